/*
 * Drives the wallet, saved-jobs and voucher-picture screens under Robolectric against the shared
 * test server, checking both what the screen shows and what the server holds afterwards. Every
 * test logs in as OWNER, builds an activity with the intent a caller would send, acts through
 * clicks and typing, and waits for asynchronous answers with waitFor. Hops between screens are
 * checked by catching the started intent and building the next activity from it, and results going
 * back are replayed with receiveResult. The wallet() and card() helpers read the owner's wallet
 * straight from server state, so assertions see what requests changed.
 */
package com.teldezo.business_steering.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.wallet.UserWallet;
import com.teldezo.business_steering.picture.ImageViewActivity;
import com.teldezo.business_steering.picture.MultiplePictureActivity;
import com.teldezo.business_steering.picture.UpImgBean;
import com.teldezo.business_steering.picture.Upload_Pictures_Activity;
import com.teldezo.business_steering.ui.activity.home.DetailsActivity;
import com.teldezo.business_steering.ui.activity.personal_center.CollectionActivity;
import com.teldezo.business_steering.ui.activity.picture.SelectPictureActivity;
import com.teldezo.business_steering.ui.activity.wallet.AddWalletActivity;
import com.teldezo.business_steering.ui.activity.wallet.TixianActivity;
import com.teldezo.business_steering.ui.activity.wallet.WalletAccountActivity;
import com.teldezo.business_steering.ui.activity.wallet.WalletDetailActivity;
import com.teldezo.business_steering.ui.activity.wallet.WalletMainActivity;
import com.teldezo.business_steering.ui.activity.wallet.WalletRestPwdActivity;
import com.teldezo.business_steering.ui.activity.wallet.WalletSetPwdActivity;
import com.teldezo.business_steering.ui.activity.wallet.WalletShuoMing;
import com.teldezo.business_steering.ui.presenter.news.NoticePresenterImp;
import com.teldezo.stub.StubServer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The wallet chain on the old API, saved jobs and the voucher pictures. */
public class PersonalWalletTest extends PersonalTestBase {

    /**
     * Reads the owner's wallet JSON from the server state on each call, so a call made after a
     * request sees that request's effect on the balance, password, cards and log.
     */
    private static JsonObject wallet() {
        return server().wallets.get(OWNER);
    }

    /**
     * Turns the Gson "cards" array back into text so fastjson can parse it into UserWallet beans,
     * then returns the bean whose id matches, or null when none does; the null is what proves a
     * deletion.
     */
    private static UserWallet card(String id) {
        for (UserWallet w : com.alibaba.fastjson.JSON.parseArray(wallet().getAsJsonArray("cards").toString(), UserWallet.class)) {
            if (w.getId().equals(id)) return w;
        }
        return null;
    }

    @Test
    public void theWalletNoticeOpensTheBalanceHistoryAndWithdrawal() {
        loggedIn(OWNER);
        // Notice type "10" is routed to the wallet home; a bare activity that has been set up
        // serves as the context, and the intent it starts is caught next.
        new NoticePresenterImp().toNoticeA(Robolectric.buildActivity(Activity.class).setup().get(), "10", null, null, null);
        Intent open = nextStarted();
        assertTrue(started(open, WalletMainActivity.class));
        WalletMainActivity home = Robolectric.buildActivity(WalletMainActivity.class, open).setup().get();
        ListView history = home.findViewById(R.id.listview);
        // The history fills only after an asynchronous request, so the wait covers both a missing
        // adapter and a short list.
        waitFor("the history", () -> history.getAdapter() != null && history.getAdapter().getCount() >= 2);
        click(home.findViewById(R.id.shuoming));
        assertTrue(started(nextStarted(), WalletShuoMing.class));
        click(home.findViewById(R.id.tixian_tv));
        Intent tixian = nextStarted();
        assertTrue(started(tixian, TixianActivity.class));
        // The withdrawal screen gets the account as the serializable "bean" extra, and card 801 is
        // expected to be the one handed over.
        assertEquals("801", ((UserWallet) tixian.getSerializableExtra("bean")).getId());
    }

    @Test
    public void withdrawalChecksItsFieldsAndThePasswordAndTakesTheMoney() {
        loggedIn(OWNER);
        // The bean comes from the server's own card list, so the screen carries an id the server
        // recognises.
        TixianActivity screen = Robolectric.buildActivity(TixianActivity.class, new Intent().putExtra("bean", card("801"))).setup().get();
        TextView setmm = screen.findViewById(R.id.setmm);
        // The reset label appears only once the password state has been fetched, which means a
        // password already exists for this wallet.
        waitFor("the password state", () -> setmm.getVisibility() == View.VISIBLE);
        assertEquals("重置密码？", setmm.getText().toString());
        // An empty amount is refused locally with a toast, before any request is made.
        click(screen.findViewById(R.id.commit));
        assertEquals("请填写金额", toast());
        type(screen, R.id.money, "12");
        // A wrong password is tried first so that the server's refusal is seen; 246810 is the
        // password the test expects the server to accept.
        type(screen, R.id.pwd, "000000");
        click(screen.findViewById(R.id.commit));
        waitFor("the refusal", () -> "提现密码错误".equals(toast()));
        type(screen, R.id.pwd, "246810");
        click(screen.findViewById(R.id.commit));
        waitFor("the withdrawal", () -> screen.isFinishing());
        assertEquals(TixianActivity.DRAWCASH_OK, shadowOf(screen).getResultCode());
        // Withdrawing 12 takes 120 dulibi from the starting 1250, ten per unit of money, and the
        // log ends with three entries.
        assertEquals(1250 - 120, wallet().get("dulibi").getAsInt());
        assertEquals(3, wallet().getAsJsonArray("log").size());
    }

    @Test
    public void aWithdrawalOfOneAndAHalfYuanTakesFifteenDulibi() {
        loggedIn(OWNER);
        TixianActivity screen = Robolectric.buildActivity(TixianActivity.class, new Intent().putExtra("bean", card("801"))).setup().get();
        waitFor("the password state", () -> screen.findViewById(R.id.setmm).getVisibility() == View.VISIBLE);
        type(screen, R.id.money, "1.5");
        type(screen, R.id.pwd, "246810");
        click(screen.findViewById(R.id.commit));
        // This waits for the latest dialog to close, which is when the answer has arrived, rather
        // than waiting for the screen to finish.
        waitFor("the answer", () -> !ShadowDialog.getLatestDialog().isShowing());
        // At ten per unit, 1.5 takes 15 dulibi and not 10, so the fraction is not dropped.
        assertEquals(1250 - 15, wallet().get("dulibi").getAsInt());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void payoutAccountsAreListedAddedAndDeleted() {
        loggedIn(OWNER);
        WalletAccountActivity list = Robolectric.buildActivity(WalletAccountActivity.class).setup().get();
        ListView accounts = list.findViewById(R.id.list);
        // The owner starts with two payout accounts.
        waitFor("the accounts", () -> accounts.getAdapter().getCount() == 2);
        click(list.findViewById(R.id.add));
        // Adding is started for a result; the test then builds AddWalletActivity on its own
        // instead of from that intent.
        assertTrue(started(shadowOf(list).getNextStartedActivityForResult().intent, AddWalletActivity.class));

        AddWalletActivity add = Robolectric.buildActivity(AddWalletActivity.class).setup().get();
        waitFor("the card page", () -> add.findViewById(R.id.name_et) != null);
        type(add, R.id.name_et, "王磊");
        type(add, R.id.card_et, "wanglei@qinghe.example");
        click(add.findViewById(R.id.commit));
        waitFor("the new account", () -> add.isFinishing());
        assertEquals(AddWalletActivity.SUCCESSADD, shadowOf(add).getResultCode());
        // The server's card list grows from two to three.
        assertEquals(3, wallet().getAsJsonArray("cards").size());

        WalletDetailActivity detail = Robolectric.buildActivity(WalletDetailActivity.class, new Intent().putExtra("bean", card("802"))).setup().get();
        // Card 802 is shown under the "other" type label.
        assertEquals("其他", ((TextView) detail.findViewById(R.id.type)).getText().toString());
        click(detail.findViewById(R.id.delet));
        waitFor("the deletion", () -> detail.isFinishing());
        assertEquals(WalletDetailActivity.DELOKCODE, shadowOf(detail).getResultCode());
        // Once deleted, card 802 is gone from the server's list.
        assertNull(card("802"));
    }

    @Test
    public void theWalletPasswordIsSetWithTheSmsCodeAndChangedWithTheOldOne() {
        loggedIn(OWNER);
        WalletSetPwdActivity set = Robolectric.buildActivity(WalletSetPwdActivity.class, new Intent().putExtra("title", "设置密码")).setup().get();
        type(set, R.id.pwd, "135790");
        // Two passwords that differ are refused locally before any code is asked for.
        type(set, R.id.pwd1, "135791");
        click(set.findViewById(R.id.commit));
        assertEquals("两次输入的密码不一致", toast());
        // The SMS code button needs a phone number first.
        click(set.findViewById(R.id.yzm));
        assertEquals("请输入手机号码", toast());
        type(set, R.id.phone, "13800000001");
        click(set.findViewById(R.id.yzm));
        // The server records the last code sent to each phone, and the test reads it back to type
        // it in.
        waitFor("the code", () -> StubServer.state().lastCode("13800000001") != null);
        type(set, R.id.pwd1, "135790");
        type(set, R.id.yzm_et, StubServer.state().lastCode("13800000001"));
        click(set.findViewById(R.id.commit));
        waitFor("the new password", () -> set.isFinishing());
        assertEquals(WalletSetPwdActivity.PWDOK, shadowOf(set).getResultCode());
        // The server now holds the new password exactly as typed.
        assertEquals("135790", wallet().get("password").getAsString());

        WalletRestPwdActivity change = Robolectric.buildActivity(WalletRestPwdActivity.class, new Intent().putExtra("title", "重置密码")).setup().get();
        type(change, R.id.oldpwd, "135790");
        type(change, R.id.newpwd, "24680");
        // Both the phone and the new password are invalid here; the phone toast comes first, so
        // the phone is checked before the length.
        type(change, R.id.phone, "1380000");
        click(change.findViewById(R.id.commit));
        assertEquals("请填写正确手机号", toast());
        type(change, R.id.phone, "13800000001");
        click(change.findViewById(R.id.commit));
        assertEquals("密码必须达到6位数", toast());
        // Six digits pass the length rule, and the old password matches what was set above.
        type(change, R.id.newpwd, "864200");
        click(change.findViewById(R.id.commit));
        waitFor("the change", () -> change.isFinishing());
        assertEquals("864200", wallet().get("password").getAsString());
    }

    @Test
    public void savedJobsAreListedOpenedAndRemoved() {
        loggedIn(OWNER);
        CollectionActivity screen = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.list);
        // The adapter count includes header and footer rows, so these are taken off to count only
        // saved jobs.
        waitFor("the saved jobs", () -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2);
        // the feed's row of another merchant's job: its district, and no distance without a place
        assertEquals("浦东新区", ((TextView) list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.address)).getText().toString());
        // The click is sent with a null view, and the tap is expected to open the details of job
        // 9001.
        list.performItemClick(null, 0, 0);
        Intent details = nextStarted();
        assertTrue(started(details, DetailsActivity.class));
        assertEquals(9001, details.getIntExtra("id", 0));
        DetailsActivity job = Robolectric.buildActivity(DetailsActivity.class, details).setup().get();
        // The details screen loads the job asynchronously, so the wait is for its title to appear.
        waitFor("the saved job", () -> ((TextView) job.findViewById(R.id.tv_title)).getText().toString().equals("展会接待员"));
        // The long-click listener is called directly; it opens a dialog whose remove button is
        // then clicked.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消收藏").performClick();
        waitFor("the removal", () -> server().collections.get(OWNER).size() == 1);
        // Job 9002 is the only one left in the owner's collection.
        assertEquals(9002, server().collections.get(OWNER).get(0).getAsJsonObject().get("id").getAsInt());
    }

    /** Under native graphics, as a person sees it: the picked picture is read with BitmapFactory for real. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void voucherPicturesArePickedUploadedWithTheirRemarkAndViewed() {
        loggedIn(OWNER);
        // The "cid" extra is the id that ends up in the remark sent to the server.
        Upload_Pictures_Activity screen = Robolectric.buildActivity(Upload_Pictures_Activity.class, new Intent().putExtra("cid", "321")).setup().get();
        // Committing with no picture is refused with a toast.
        screen.findViewById(R.id.btn_commit).performClick();
        assertEquals("请选择上传图片", toast());
        screen.selectClick();
        Intent ask = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertTrue(started(ask, SelectPictureActivity.class));
        SelectPictureActivity picker = Robolectric.buildActivity(SelectPictureActivity.class, ask).setup().get();
        pick(picker, picture("voucher.png"));
        assertTrue(picker.isFinishing());
        // The picker's result code and intent are delivered to the upload screen the way the
        // framework would deliver them.
        shadowOf(screen).receiveResult(ask, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        GridView grid = screen.findViewById(R.id.gridview);
        // One picture gives two grid cells, the picture followed by one more, and the wait lasts
        // until that picture's loading flag is true.
        waitFor("the upload", () -> grid.getAdapter().getCount() == 2 && ((UpImgBean) grid.getAdapter().getItem(0)).getIsloading());
        screen.findViewById(R.id.btn_commit).performClick();
        waitFor("the remark", () -> screen.isFinishing());
        // A successful remark finishes the screen with result code 101.
        assertEquals(101, shadowOf(screen).getResultCode());
        JsonObject remark = server().remarks.get(0);
        assertEquals("321", remark.get("cid").getAsString());
        // The remark lists picture keys, which index the server's picture map; the stored path is
        // used as the viewer's url.
        JsonObject uploaded = server().pictures.get(remark.getAsJsonArray("pictures").get(0).getAsString());

        // The picture list screen is only set up, so the check is that it builds for this cid and
        // uid without failing.
        Robolectric.buildActivity(MultiplePictureActivity.class, new Intent().putExtra("cid", "321").putExtra("uid", "1001")).setup();
        // An 8 by 8 ARGB bitmap is passed along with the url.
        ImageViewActivity view = Robolectric.buildActivity(ImageViewActivity.class, new Intent()
                .putExtra("url", uploaded.get("path").getAsString())
                .putExtra("bitmap", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))).setup().get();
        // Picasso hands its results over in batches a little later: the clock is let run.
        waitFor("the picture", () -> {
            // Running the main looper on a clock lets the batched results be delivered inside each
            // poll.
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            return view.findViewById(R.id.progBar).getVisibility() == View.GONE;
        });
        // The loaded picture is expected to end up as the image view's drawable.
        assertNotNull(((android.widget.ImageView) view.findViewById(R.id.image_view)).getDrawable());
    }

    /** The picker hands back the picture already uploaded with the new one: only the new one is added. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSecondPickAddsOnlyTheNewPictureAndTwoAreSent() {
        loggedIn(OWNER);
        Upload_Pictures_Activity screen = Robolectric.buildActivity(Upload_Pictures_Activity.class, new Intent().putExtra("cid", "321")).setup().get();
        GridView grid = screen.findViewById(R.id.gridview);
        // After n pictures the grid has n + 1 cells, and the newest picture sits at count - 2,
        // just before the last cell.
        for (int n = 1; n <= 2; n++) {
            pickOnScreen(screen, picture("voucher" + n + ".png"));
            // The count is copied into an effectively final local so the lambda can capture it,
            // because n changes on each pass.
            int cells = n + 1;
            waitFor("upload " + n, () -> grid.getAdapter().getCount() >= cells
                    && ((UpImgBean) grid.getAdapter().getItem(grid.getAdapter().getCount() - 2)).getIsloading());
        }
        // Two pictures plus the extra cell gives three.
        assertEquals(3, grid.getAdapter().getCount());
        screen.findViewById(R.id.btn_commit).performClick();
        waitFor("the remark", () -> screen.isFinishing());
        // Only the two distinct pictures are sent, so nothing was added twice.
        assertEquals(2, server().remarks.get(0).getAsJsonArray("pictures").size());
    }

    /** An empty file (a download that failed) gives no picture to send: it leaves the grid with a message, and another can be sent. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedFileThatIsNoPictureIsDroppedWithAMessage() throws IOException {
        loggedIn(OWNER);
        Upload_Pictures_Activity screen = Robolectric.buildActivity(Upload_Pictures_Activity.class, new Intent().putExtra("cid", "321")).setup().get();
        // A zero-byte file in the cache directory cannot be decoded as a picture.
        File empty = new File(RuntimeEnvironment.getApplication().getCacheDir(), "empty.png");
        assertTrue(empty.createNewFile());
        pickOnScreen(screen, empty);
        GridView grid = screen.findViewById(R.id.gridview);
        // The grid falls back to its single extra cell, and the upload failure is shown as a
        // toast.
        waitFor("the picture's removal", () -> grid.getAdapter().getCount() == 1 && "网络连接超时".equals(toast()));
        screen.findViewById(R.id.btn_commit).performClick();
        // With the failed picture removed there is nothing to send.
        assertEquals("请选择上传图片", toast());

        pickOnScreen(screen, picture("voucher.png"));
        // A real picture picked afterwards is added and uploaded as usual.
        waitFor("the next upload", () -> grid.getAdapter().getCount() == 2 && ((UpImgBean) grid.getAdapter().getItem(0)).getIsloading());
    }

    /** Opens the picker from the upload screen, picks the file in it and hands its answer back. */
    private static void pickOnScreen(Upload_Pictures_Activity screen, File file) {
        screen.selectClick();
        Intent ask = shadowOf(screen).getNextStartedActivityForResult().intent;
        SelectPictureActivity picker = Robolectric.buildActivity(SelectPictureActivity.class, ask).setup().get();
        pick(picker, file);
        // The picker's code and intent are replayed into the upload screen just as a real result
        // would be.
        shadowOf(screen).receiveResult(ask, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
