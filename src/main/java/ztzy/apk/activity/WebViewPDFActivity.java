/*
 * Downloads a PDF from the URL extra into a cache file with a unique name and shows its pages as a
 * stack of images. initData checks the extra and the platform version. download copies the
 * response body to the file off the main thread, and onSuccess passes the file to render and then
 * deletes it. On failure the file is removed and a toast is shown; if the activity has been
 * destroyed, only the file is deleted.
 */
package ztzy.apk.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import widget.CommonToolbar;

import ztzy.apk.R;
import ztzy.apk.base.BaseActivity;

/**
 * A PDF (contract, protocol) from a URL: extras "mUrl" and "mTitle". The file is downloaded to the
 * cache and its pages are drawn with PdfRenderer, one image per page; a failed download or an
 * unreadable file ends in a toast.
 */
public class WebViewPDFActivity extends BaseActivity {
    CommonToolbar ctb_title;
    private LinearLayout llPages;
    private ProgressBar pbLoading;

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public int setView() {
        return R.layout.activity_web_view_pdf;
    }

    @Override
    public void initData() {
        llPages = findViewById(R.id.ll_pdf_pages);
        pbLoading = findViewById(R.id.pb_loading);
        String mTitle = getIntent().getStringExtra("mTitle");
        if (!TextUtils.isEmpty(mTitle)) {
            ctb_title.setTitle(mTitle);
        }
        String mUrl = getIntent().getStringExtra("mUrl");
        // PdfRenderer exists only from Android 5.0 (LOLLIPOP), so older devices and an empty URL
        // stop here with a toast and send no request.
        if (TextUtils.isEmpty(mUrl) || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            pbLoading.setVisibility(View.GONE);
            showToast("无法打开该文件");
            return;
        }
        download(mUrl);
    }

    private void download(String url) {
        // The time stamp in the name keeps two downloads from writing to the same file.
        final File file = new File(getCacheDir(), "pdf_" + System.currentTimeMillis() + ".pdf");
        OkGo.<File>get(url).execute(new AbsCallback<File>() {
            @Override
            public File convertResponse(okhttp3.Response response) throws Throwable {
                ResponseBody body = response.body();
                if (body == null) {
                    throw new IOException("empty body");
                }
                InputStream in = body.byteStream();
                OutputStream out = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    // The finally block closes both streams even when a read or write fails, and
                    // then the exception moves on.
                    out.close();
                    in.close();
                }
                return file;
            }

            @Override
            public void onSuccess(Response<File> response) {
                // A response that arrives after the activity is gone must not touch its views, so
                // only the cache file is removed.
                if (isDestroyed()) {
                    file.delete();
                    return;
                }
                pbLoading.setVisibility(View.GONE);
                render(response.body());
                // Deleting after render is possible because the pages are already drawn into
                // bitmaps and the renderer has been closed.
                response.body().delete();
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                // The file may hold a partial download, so it is deleted whether or not the
                // activity still exists.
                file.delete();
                if (isDestroyed()) {
                    return;
                }
                pbLoading.setVisibility(View.GONE);
                showToast("文件下载失败，请稍后重试");
            }
        });
    }

    /** Draws every page at the screen's width into an ImageView of ll_pdf_pages. */
    private void render(File file) {
        int width = getResources().getDisplayMetrics().widthPixels;
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                // Keeps the page's aspect ratio at screen width. For example, a 595×842 page at
                // 1080 px gives 1080*842/595 = 1528 px after integer division. The inner max
                // avoids division by zero, and the outer one keeps the bitmap at least 1 px high.
                int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // Filled with white first, because render draws only the page content onto the
                // bitmap.
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                // PdfRenderer allows only one open page at a time, so each page is closed before
                // the next openPage.
                page.close();
                ImageView imageView = new ImageView(this);
                imageView.setAdjustViewBounds(true);
                imageView.setImageBitmap(bitmap);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.bottomMargin = 8;
                llPages.addView(imageView, params);
            }
        } catch (Exception e) {
            // not a PDF, damaged, or no renderer on this device
            llPages.removeAllViews();
            showToast("文件无法显示");
        }
    }
}
