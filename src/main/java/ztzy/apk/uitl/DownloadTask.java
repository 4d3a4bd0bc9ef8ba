package ztzy.apk.uitl;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the app update (an APK) over OkGo's OkHttp client while the ProgressDialog shows the
 * percentage, then opens the system installer. The file goes to the app's download directory,
 * named after the URL's last path segment. Like every OkGo request it goes to the server the
 * "okgo.server" system property names, when set (same path and query).
 * The installer gets a content Uri from the FileProvider "<package>.fileprovider"
 * (res/xml/uitl_file_paths.xml) on Android 7 and later.
 * The result passed to onPostExecute is null on success, else the error text.
 */
public class DownloadTask extends AsyncTask<String, Integer, String> {

    private final Context context;
    private final ProgressDialog progressDialog;
    private File apkFile;

    public DownloadTask(Context context, ProgressDialog progressDialog) {
        this.context = context;
        this.progressDialog = progressDialog;
    }

    /** The APK already downloaded from url, or null. */
    public File isExistFile(String url) {
        File file = targetFile(url);
        return file.exists() ? file : null;
    }

    @Override
    protected void onPreExecute() {
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setIndeterminate(false);
        progressDialog.setMax(100);
        progressDialog.setProgress(0);
        progressDialog.show();
    }

    @Override
    protected String doInBackground(String... urls) {
        String url = urls[0];
        apkFile = targetFile(url);
        File part = new File(apkFile.getPath() + ".part");
        Request request = new Request.Builder().url(serverUrl(url)).build();
        InputStream in = null;
        OutputStream out = null;
        Response response = null;
        try {
            response = OkGo.getInstance().getOkHttpClient().newCall(request).execute();
            if (!response.isSuccessful()) {
                return "HTTP " + response.code();
            }
            ResponseBody body = response.body();
            long total = body.contentLength();
            in = body.byteStream();
            out = new FileOutputStream(part);
            byte[] buffer = new byte[8192];
            long done = 0;
            int n;
            while ((n = in.read(buffer)) != -1) {
                if (isCancelled()) {
                    return "cancelled";
                }
                out.write(buffer, 0, n);
                done += n;
                if (total > 0) {
                    publishProgress((int) (done * 100 / total));
                }
            }
            out.close();
            out = null;
            if (apkFile.exists()) {
                apkFile.delete();
            }
            return part.renameTo(apkFile) ? null : "cannot save " + apkFile;
        } catch (IOException e) {
            return e.toString();
        } finally {
            close(in);
            close(out);
            if (response != null) {
                response.close();
            }
            if (part.exists()) {
                // left over from a failed or cancelled download
                part.delete();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        progressDialog.setProgress(values[0]);
    }

    @Override
    protected void onPostExecute(String error) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (error != null) {
            Toast.makeText(context, "下载失败：" + error, Toast.LENGTH_SHORT).show();
            return;
        }
        install(apkFile);
    }

    @Override
    protected void onCancelled(String result) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private File targetFile(String url) {
        List<String> segments = HttpUrl.get(url).pathSegments();
        String name = segments.get(segments.size() - 1);
        if (name.isEmpty()) {
            name = "update.apk";
        }
        return new File(FileUtil.getExStorageDirectory(context, Environment.DIRECTORY_DOWNLOADS), name);
    }

    /** url, or the same path and query on the "okgo.server" server when that is set. */
    private static HttpUrl serverUrl(String url) {
        HttpUrl target = HttpUrl.get(url);
        String server = System.getProperty("okgo.server");
        if (server == null || server.isEmpty()) {
            return target;
        }
        HttpUrl base = HttpUrl.get(server);
        return target.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
