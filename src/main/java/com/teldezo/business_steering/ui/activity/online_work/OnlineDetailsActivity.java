/*
 * Shows one part-time job fetched by the id extra and lets the user act on it, with the boolean
 * extra isMyOnline switching between the market view and the user's own job. onCreate reads the
 * flag, init binds the views and calls load, and a 90001 reply goes to setView, which keeps the
 * bean and fills the title, texts and button label. The button then either enrolls through
 * saveOnline or opens OnlineUpActivity for result 123. A 9001 result from that screen makes
 * onActivityResult call load again.
 */
package com.teldezo.business_steering.ui.activity.online_work;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.HttpBaseBean;
import com.teldezo.business_steering.beans.online.OnlineDetailsBean;
import com.teldezo.business_steering.cardgallery.GardGalleryActivity;
import com.teldezo.business_steering.http.HttpInterface;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.http.HttpRequest;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 兼职的详情
 * 也包括我的在线兼职的详情
 */
public class OnlineDetailsActivity extends TitleBackActivity {
    HttpRequest httpRequest;
    String id;
    TextView ms, nr, rButton;
    /**
     * Null until the first successful load; bddw and rbuttonClick check it before use, and
     * saveOnline changes it in place.
     */
    private OnlineDetailsBean bean=null;
    private boolean isMyOnline = false;//判断兼职类型（true为我的兼职  false为兼职市场）

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_details);
        isMyOnline = getIntent().getBooleanExtra("isMyOnline",false);
        init();
    }
    void init()
    {
        setBack();
        httpRequest = new HttpRequest(this);
        id = getIntent().getStringExtra("id");
        ms = (TextView) findViewById(R.id.ms);
        nr = (TextView)findViewById(R.id.nr);
        rButton = (TextView)findViewById(R.id.rButton);
        rButton.setOnClickListener(rbuttonClick);
        load();
    }
    private void load()
    {
        mProgressDialog.show();
        VdsAgent.showDialog((Dialog) mProgressDialog);
        httpRequest.onLineDetail(id, new HttpInterface<HttpBaseBean>() {
            @Override
            public void ok(HttpBaseBean httpBaseBean) {
                mProgressDialog.dismiss();
                // Only code 90001 fills the view; any other code just closes the dialog, leaving
                // the title, texts and button as they were.
                switch (httpBaseBean.getCode()){
                    case "90001":
                        HttpJsonBean<OnlineDetailsBean> onlineDetailsBeanHttpJsonBean =
                                new HttpJsonBean<>(httpBaseBean.getContent(), OnlineDetailsBean.class);
                        setView(onlineDetailsBeanHttpJsonBean.getBean());
                        break;
                }
            }

            @Override
            public void erro(int code) {
                mProgressDialog.dismiss();
            }
        });
    }
    public void setView(final OnlineDetailsBean bean)
    {
        this.bean = bean;
        // setString fetches the pictures over the network, which the UI thread may not do, so the
        // texts are made on a worker and set back on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Spanned content = setString(bean.getContent());
                final Spanned miaoshu = setString(bean.getMiaoshu());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        nr.setText(content);
                        ms.setText(miaoshu);
                    }
                });
            }
        }).start();
        // Title and button text are set at once on the UI thread, while the two HTML texts may
        // still be being built.
        setTitle(bean.getName());

        // The bean carries two labels: one for the user's own job and one for the market.
        if(isMyOnline){
            rButton.setText(bean.getMyButtonString());
        }
        else{
            rButton.setText(bean.getButtonString());
        }
    }
    /**
     * Passes the whole loaded bean, serialized under the key bean, to the gallery screen; before
     * the first load returns it does nothing.
     */
    public void bddw(View view)
    {
        if (bean != null)
        {
            Intent it = new Intent(this, GardGalleryActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", bean);
            it.putExtras(bundle);
            startActivity(it);
        }
    }
    /**
     * Turns HTML into styled text. Every img tag calls the getter below, which downloads the
     * picture on the calling thread, so this must run off the UI thread, as it does in setView.
     */
    public Spanned setString(String string)
    {
        Spanned conten =  Html.fromHtml(string, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Drawable myDrawable = null;
                try {
                    myDrawable= Drawable.createFromStream(new URL(source).openStream(), "src");
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // A bad URL or a failed download leaves the drawable null, and null is handed back
                // to Html for that image.
                if (myDrawable == null) {
                    return null;
                }
                // Width is fixed at 280 pixels while height stays the picture's own, e.g. a
                // 560×400 picture is laid out 280 wide and 400 high.
                myDrawable.setBounds(0, 0, 280, myDrawable.getIntrinsicHeight());
                return myDrawable;
            }
        }, null);
        return conten;
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode){
            // 123 is the request code used when opening OnlineUpActivity, and 9001 is what that
            // screen returns after a successful submission, so the reload picks up the new job
            // state.
            case 123:
            if(resultCode== 9001)
                load();
                break;
        }
    }

        View.OnClickListener rbuttonClick = new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
               VdsAgent.onClick(this, v);

               Log.e("yjz","sss："+(bean==null));
               // Expired jobs (isGuoQi) ignore clicks. In the market a click enrolls only if the
               // user has not entered yet; for the user's own job it opens the submission screen
               // only when isCanToDo allows it.
               if(bean!=null&&!bean.isGuoQi()){
                   if (!isMyOnline) {
                       if(bean.isNoEntered())
                            saveOnline();
                   }
                   else {
                       if (bean.isCanToDo()){
                           Intent it = new Intent(OnlineDetailsActivity.this,OnlineUpActivity.class);
                           it.putExtra("id",id);
                           startActivityForResult(it,123);
                       }

                   }
               }
            }
        };

    private void saveOnline()
    {
        mProgressDialog.show();
        VdsAgent.showDialog((Dialog) mProgressDialog);
        // Enrolls the user in job id. On code 90001 the loaded bean is marked with setYjbm(1); any
        // other code or a network error shows a failure message, and the dialog is closed in every
        // case.
        httpRequest.saveOnline(id, new HttpInterface<HttpBaseBean>() {
            @Override
            public void ok(HttpBaseBean httpBaseBean) {
                switch (httpBaseBean.getCode()){
                    case  "90001":
                        bean.setYjbm(1);
                        break;
                    default:
                        Showmsg("操作失败");
                        break;
                }
                mProgressDialog.dismiss();
            }

            @Override
            public void erro(int code) {
                Showmsg("操作失败");
                mProgressDialog.dismiss();
            }
        });

    }
}
