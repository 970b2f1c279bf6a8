/*
 * Opens the screen that matches a notice's type code, starting it from the given context. Each
 * type code passes only the extras its target screen is given here.
 */
package com.teldezo.business_steering.ui.presenter.news;

import android.content.Context;
import android.content.Intent;

import com.teldezo.business_steering.ui.activity.WebActivity;
import com.teldezo.business_steering.ui.activity.authentication.AuthenticationActivity;
import com.teldezo.business_steering.ui.activity.home.DetailsActivity;
import com.teldezo.business_steering.ui.activity.wallet.WalletMainActivity;

public class NoticePresenterImp {
    //跳转部分
    public void toNoticeA(Context mcontext, String type, String url, String title, String job_id) {
        // A switch on a String throws NullPointerException when type is null. "10" opens the
        // wallet. "12" opens job details with job_id as "id". "16" opens authentication. "11" and
        // "17" open the web page with title and url. Any other code does nothing.
        switch (type) {
            case "10":
                Intent intent1 = new Intent(mcontext, WalletMainActivity.class);
                mcontext.startActivity(intent1);
                break;
            case "12":
                Intent intent = new Intent(mcontext, DetailsActivity.class);
                intent.putExtra("id", job_id);
                mcontext.startActivity(intent);
                break;
            case "16":
                Intent intent2 = new Intent(mcontext, AuthenticationActivity.class);
                mcontext.startActivity(intent2);
                break;
            case "11":
            case "17":
                Intent intent3 = new Intent(mcontext, WebActivity.class);
                intent3.putExtra("title", title);
                intent3.putExtra("url", url);
                mcontext.startActivity(intent3);
                break;
            default:
                break;
        }
    }
}
