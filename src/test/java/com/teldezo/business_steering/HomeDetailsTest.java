/*
 * Opens the job details screen two ways and checks what it shows. With the id extra as a String,
 * as the feed sends it, the screen fills its fields, fetches the job's page address once and
 * shares that page. With the id as an int plus a false shar extra, as management sends it, the
 * screen fetches no page address and leaves the share button blank. An unknown id ends in a toast.
 * Each test signs in first and waits on the screen's own network answers before asserting.
 */
package com.teldezo.business_steering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.teldezo.business_steering.ui.activity.home.DetailsActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job details from the feed (id as text) or from management (id as a number), and its share (job 6). */
public class HomeDetailsTest extends HomeTestBase {

    /**
     * Reads a TextView's text by view id; the cast fails if the id names another kind of view.
     */
    private static String text(DetailsActivity d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void aJobFromTheFeedShowsItsDetailsAndSharesItsPage() {
        signedIn(1002);
        DetailsActivity d = Robolectric.buildActivity(DetailsActivity.class, new Intent(app(), DetailsActivity.class).putExtra("id", "2005")).setup().get();
        waitFor("the job", () -> text(d, R.id.tv_title).equals("会展现场签到员"));
        assertEquals("200", text(d, R.id.tv_money));
        assertEquals("元/天", text(d, R.id.tv_company));
        assertEquals("日结", text(d, R.id.tv_datas));
        assertEquals("零售促销理货员", text(d, R.id.tv_zhiwei));
        assertEquals("18－28岁", text(d, R.id.tv_age));
        assertEquals("名额(9/8)", text(d, R.id.tv_count));
        assertEquals("小李活动执行团队", text(d, R.id.tv_copynametwo));
        assertEquals("分享", text(d, R.id.edit_bt_id));

        // The share needs the job page's address, so the tap waits until exactly one request for
        // it has been made.
        waitFor("the job page", () -> count("/api/common/job/url") == 1);
        ShareAction before = ShareAction.getLastOpened();
        // The click sits inside the condition, so each check taps again until the last opened
        // ShareAction differs from the one captured before. This proves a new share opened and not
        // an earlier one.
        waitFor("the share", () -> {
            d.findViewById(R.id.edit_bt_id).performClick();
            return ShareAction.getLastOpened() != before;
        });
        ShareAction share = ShareAction.getLastOpened();
        assertTrue(share.getMedia().getUrl(), share.getMedia().getUrl().contains("2005"));
        assertEquals("会展现场签到员", share.getMedia().getTitle());
        // The share text prints the money as a double, 200.0, while the money field above shows
        // 200.
        assertTrue(share.getText(), share.getText().startsWith("200.0元/天日结,"));
        assertEquals(Arrays.asList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE), share.getDisplayList());

        // another merchant's job of the feed opens too, with its address
        DetailsActivity other = Robolectric.buildActivity(DetailsActivity.class, new Intent(app(), DetailsActivity.class).putExtra("id", "2003")).setup().get();
        waitFor("their job", () -> text(other, R.id.tv_title).equals("快递分拣夜班") && text(other, R.id.tv_address).equals("上海市徐汇区漕溪北路88号"));
    }

    @Test
    public void aJobFromManagementNeedsNoShareAndAnUnknownJobIsReported() {
        signedIn(1002);
        Intent own = new Intent(app(), DetailsActivity.class).putExtra("id", 2004).putExtra("batch_id", "b2004").putExtra("shar", false);
        DetailsActivity d = Robolectric.buildActivity(DetailsActivity.class, own).setup().get();
        waitFor("the job", () -> text(d, R.id.tv_title).equals("餐厅传菜员（长期）"));
        assertEquals("长期招聘", text(d, R.id.tv_banci));
        assertEquals("年龄不限", text(d, R.id.tv_age));
        assertEquals("", text(d, R.id.edit_bt_id));
        // No page address is requested when shar is false, unlike the feed case.
        assertEquals(0, count("/api/common/job/url"));

        Robolectric.buildActivity(DetailsActivity.class, new Intent(app(), DetailsActivity.class).putExtra("id", "9999").putExtra("shar", false)).setup();
        waitFor("the refusal", () -> "兼职不存在".equals(toast()));
    }
}
