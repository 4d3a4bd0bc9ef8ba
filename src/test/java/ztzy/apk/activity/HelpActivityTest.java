/*
 * Tests the help screen opened from the mine tab of a copied messages data set. setUp copies the
 * data, logs in, launches and taps mine_help, so each test starts on HelpActivity's list. Row 0 of
 * that list is the link header and the later rows are contracts. Tapping a contract opens
 * WebViewPDFActivity, which downloads the file with GET and shows one ImageView per PDF page. The
 * tests cover a good PDF, an HTML answer in its place, a contract with no file served, and the
 * header's two links.
 */
package ztzy.apk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ztzy.apk.Host;
import ztzy.apk.R;
import ztzy.apk.TestData;

import java.io.File;

/**
 * Help, contracts and public notices: the help page lists the driver's contracts; a contract
 * is downloaded and shown as a PDF; the header rows open the trade rules and the notices.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    private Host host;
    /**
     * Copied for each test, so the PDF answer can be replaced without changing the shared data.
     */
    private File data;

    @Before
    public void setUp() throws Exception {
        data = TestData.copy("messages");
        host = Host.loggedIn(data);
        host.launch();
        host.step("click tab_mine");
        host.step("click mine_help");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Row 0 of the list is the header with the two links. */
    private View row(int position) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so only
        // rows on screen can be read this way.
        return ((RecyclerView) host.find("lv_list")).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aContractIsDownloadedAndOpenedAsAPdf() throws Exception {
        assertTrue(host.current() instanceof HelpActivity);
        // the request names no user (userId and userFlag go empty): the token does
        assertEquals("Bearer a1b2c3d4-token-13912345678",
                host.requests("contractInfo/getContractInfoV2").get(0).authorization);
        assertEquals("货物运输协议_王建国", Host.text(row(1), R.id.tv_name));
        assertEquals("网络货运服务协议_王建国", Host.text(row(2), R.id.tv_name));

        host.tap(row(1));
        assertTrue(host.current() instanceof WebViewPDFActivity);
        assertEquals("货物运输协议", host.text("cv_toolbar_title"));
        assertEquals("GET", host.requests("contract/file/HT20240512001.pdf").get(0).method);
        // The loading bar is hidden once the pages are shown.
        assertEquals(View.GONE, host.find("pb_loading").getVisibility());
        // one image per page, as wide as the screen, as high as the page's size gives
        ViewGroup pages = (ViewGroup) host.find("ll_pdf_pages");
        assertEquals(2, pages.getChildCount());
        int width = host.current().getResources().getDisplayMetrics().widthPixels;
        // Each page's height is the screen width times the page's height over its width. The first
        // page is taller than wide and the second the reverse, so at 1080 px wide the heights are
        // 1080*842/595 = 1528 and 1080*595/842 = 763.
        assertEquals(width * 842 / 595, bitmap(pages.getChildAt(0)).getHeight());
        assertEquals(width * 595 / 842, bitmap(pages.getChildAt(1)).getHeight());
        // No toast means neither the download nor the rendering reported an error.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aServedFileThatIsNoPdfIsNotShown() throws Exception {
        // The file answer becomes HTML, which the screen must refuse instead of showing.
        TestData.answer(data, "wlhy-web/contract/file/HT20240512001.pdf", "<html>系统维护中</html>");
        host.tap(row(1));
        assertTrue(host.current() instanceof WebViewPDFActivity);
        assertEquals("文件无法显示", ShadowToast.getTextOfLatestToast());
        // No page views are added for a file that cannot be read as a PDF.
        assertEquals(0, ((ViewGroup) host.find("ll_pdf_pages")).getChildCount());
    }

    private static Bitmap bitmap(View page) {
        // Each page child must be an ImageView holding a BitmapDrawable, or these casts fail.
        return ((BitmapDrawable) ((ImageView) page).getDrawable()).getBitmap();
    }

    @Test
    public void aMissingContractFileShowsTheDownloadFailure() throws Exception {
        host.tap(row(2));
        // The second contract's file is requested once, and its missing file surfaces as the
        // download failure toast.
        assertEquals(1, host.requests("contract/file/HT20240601007.pdf").size());
        assertEquals("文件下载失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theHeaderOpensTheTradeRulesAndTheNotices() throws Exception {
        host.step("click ll_item");
        assertTrue(host.current() instanceof WebViewActivity);
        assertEquals("交易规则", host.text("cv_toolbar_title"));
        // Back returns to the help list so the second header link can be tapped.
        host.step("back");
        host.step("click ll_announcement");
        assertEquals("我的公示", host.text("cv_toolbar_title"));
    }
}
