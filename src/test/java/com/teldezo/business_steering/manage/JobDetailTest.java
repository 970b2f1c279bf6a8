/*
 * Covers the job detail and the on-site hiring screen. A refused job shows the loaded title, pay
 * and the reason taken from the intent, and its five-item menu shares the job link and starts the
 * résumé export. A pending job's note opens the publishing rules page. The hiring QR code is
 * decoded with ZXing to prove it encodes the job's link.
 */
package com.teldezo.business_steering.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.ui.activity.WebActivity;
import com.teldezo.business_steering.ui.activity.management.myjob.SceneEmploymentActivity;
import com.teldezo.business_steering.ui.activity.management.myjob.WorkManagementActvity;
import com.teldezo.business_steering.ui.activity.management.resume.ExportResumeActivity;
import com.umeng.socialize.ShareAction;

import org.junit.Test;

/** J4 and J5: the job review detail with its menu and share, and the on-site hiring QR code. */
public class JobDetailTest extends ManageTestBase {

    /**
     * Opens the detail screen with the extras the job list sends; the title given here is a
     * placeholder that the loaded details replace.
     */
    private static WorkManagementActvity open(int status, int id, String batch) {
        return start(WorkManagementActvity.class, new Intent().putExtra("status", status).putExtra("id", id)
                .putExtra("jobtitle", "标题").putExtra("status_str", "岗位描述中含有联系方式，请修改后重新提交").putExtra("batch_id", batch));
    }

    @Test
    public void aRefusedJobShowsWhyAndItsMenuSharesTheJobLink() {
        login(1);
        WorkManagementActvity screen = open(4, 7004, "M7004");
        // Waits until the loaded title replaces the placeholder, so the rest of the screen has
        // been filled.
        waitFor("the details", () -> "后厨帮工".equals(text(screen.getWindow().getDecorView(), R.id.tv_title)));
        assertEquals("审核未通过", text(screen.getWindow().getDecorView(), R.id.tv_state));
        assertEquals("岗位描述中含有联系方式，请修改后重新提交", text(screen.getWindow().getDecorView(), R.id.tv_buchong));
        assertEquals("150", text(screen.getWindow().getDecorView(), R.id.tv_money));
        assertEquals("元/天", text(screen.getWindow().getDecorView(), R.id.tv_company));

        GridView menu = screen.findViewById(R.id.gridview);
        assertEquals(5, menu.getAdapter().getCount());
        // The share reads its link from scanBean, loaded separately, so sharing before it arrives
        // would have no link.
        waitFor("the job link", () -> field(screen, "scanBean") != null);
        // Menu item 4 shares and item 2 exports; each item is built by the adapter and clicked on
        // its ly_btn.
        click(menu.getAdapter().getView(4, null, menu), R.id.ly_btn);
        assertEquals("https://www.jobsite.example/h5/job.html?id=7004", ShareAction.getLastOpened().getMedia().getUrl());
        assertEquals("后厨帮工", ShareAction.getLastOpened().getMedia().getTitle());

        click(menu.getAdapter().getView(2, null, menu), R.id.ly_btn);
        Intent export = nextStarted();
        assertTrue(started(export, ExportResumeActivity.class));
        assertEquals(7004, export.getIntExtra("id", 0));
    }

    @Test
    public void aPendingJobLinksTheReviewRules() {
        login(1);
        WorkManagementActvity screen = open(1, 7003, "M7003");
        assertEquals("待审核", text(screen.getWindow().getDecorView(), R.id.tv_state));
        // For a pending job the note opens the rules page instead of showing the refusal reason.
        click(screen.getWindow().getDecorView(), R.id.tv_buchong);
        Intent rules = nextStarted();
        assertTrue(started(rules, WebActivity.class));
        assertEquals("https://www.jobsite.example/html/rules-publish.html", rules.getStringExtra("url"));
    }

    @Test
    public void theHiringQrCodeHoldsTheJobLink() throws Exception {
        login(1);
        SceneEmploymentActivity screen = start(SceneEmploymentActivity.class, new Intent().putExtra("id", 7001));
        ImageView code = screen.findViewById(R.id.iv_code);
        waitFor("the QR code", () -> code.getDrawable() != null);
        Bitmap b = ((BitmapDrawable) code.getDrawable()).getBitmap();
        // getPixels fills one ARGB int per pixel, row by row, which is the layout
        // RGBLuminanceSource expects.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // HybridBinarizer turns the luminance into black and white before QRCodeReader decodes it,
        // so a wrong or blurred image fails here.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
        assertEquals("https://www.jobsite.example/h5/job.html?id=7001", text);
    }
}
