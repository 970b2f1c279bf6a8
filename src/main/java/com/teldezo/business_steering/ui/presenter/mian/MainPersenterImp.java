/*
 * Handles bottom-tab highlighting and loads two startup data sets. onclick first resets all four
 * tabs through recovery, then highlights the chosen one through showonclick. getMeta and getCities
 * each fetch JSON, store the raw response in shared preferences and load it into a static
 * instance. On a request error they fill the instance from ReadData instead.
 */
package com.teldezo.business_steering.ui.presenter.mian;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.utils.AppUtils;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.interfaces.local.ReadData;
import com.teldezo.business_steering.mode.response.city.CitiesBean;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.business_steering.tools.MySharedPreferences;

public class MainPersenterImp {
    private Context context;

    public MainPersenterImp(Context mContext) {

        context = mContext;
    }


    //tab点击事件
    public void onclick(int index, ImageView iv_home, TextView tv_home, ImageView iv_management, TextView tv_management, ImageView iv_news, TextView tv_news, ImageView iv_personal, TextView tv_personal) {
        // Resetting first leaves at most one tab highlighted. Index 1 is home, 2 is management, 3
        // is news and 4 is personal; any other value leaves all four unselected.
        recovery(iv_home, tv_home, iv_management, tv_management, iv_news, tv_news, iv_personal, tv_personal);
        switch (index) {
            case 1:
                showonclick(iv_home, tv_home, R.drawable.home_to);
                break;
            case 2:
                showonclick(iv_management, tv_management, R.drawable.management_to);
                break;
            case 3:
                showonclick(iv_news, tv_news, R.drawable.news_to);
                break;
            case 4:
                showonclick(iv_personal, tv_personal, R.drawable.personal_to);
                break;
            default:
                break;
        }
    }

    //获取meta信息并保存版本号
    public void getMeta(final Context mcontext) {
        Http2request http2request = new Http2request(mcontext);
        http2request.getMeta(new Http2Interface() {
            @Override
            public void ok(String string) {
                // The running app's version code is saved next to the meta JSON. Both key and file
                // name come from MetaBean.versioncode.
                MySharedPreferences.WritInt(mcontext, MetaBean.versioncode, MetaBean.versioncode, AppUtils.getAppVersionCode(mcontext));
                MySharedPreferences.Writ(mcontext, MetaBean.file_name, MetaBean.file_name, string);
                // The in-memory instance is set only after both values are written to preferences.
                MetaBean.setInstance(string);
            }

            @Override
            public void error(Context context, int errNo, String eStr) {
                // On failure the meta comes from ReadData.initMetaData, and this path writes
                // nothing to preferences.
                MetaBean.setInstance(ReadData.initMetaData(mcontext));
            }
        });
    }

    /**
     * 获取城市
     */
    public void getCities(final Context mcontext) {
        Http2request http2request = new Http2request(mcontext);
        http2request.getCities(new Http2Interface() {
            @Override
            public void ok(String string) {
                // Same pattern as getMeta: cache the raw city JSON, then set the instance. On
                // error, ReadData.initCityJson is used instead.
                MySharedPreferences.Writ(mcontext, CitiesBean.file_name, CitiesBean.file_name, string);
                CitiesBean.setInstance(string);
            }

            @Override
            public void error(Context context, int errNo, String eStr) {
                CitiesBean.setInstance(ReadData.initCityJson(mcontext));
            }
        });
    }


    //恢复界面，未选中状态
    public void recovery(ImageView iv_home, TextView tv_home, ImageView iv_management, TextView tv_management, ImageView iv_news, TextView tv_news, ImageView iv_personal, TextView tv_personal) {
        iv_home.setImageResource(R.drawable.home);
        // Gray #313131 marks an unselected tab, and showonclick uses red #ff473d for the selected
        // one.
        tv_home.setTextColor(Color.parseColor("#313131"));

        iv_management.setImageResource(R.drawable.management);
        tv_management.setTextColor(Color.parseColor("#313131"));

        iv_news.setImageResource(R.drawable.news);
        tv_news.setTextColor(Color.parseColor("#313131"));

        iv_personal.setImageResource(R.drawable.personal);
        tv_personal.setTextColor(Color.parseColor("#313131"));
    }

    //显示选中状态
    public void showonclick(ImageView iv_imgage, TextView tv_view, int drawable) {
        iv_imgage.setImageResource(drawable);
        tv_view.setTextColor(Color.parseColor("#ff473d"));
    }
}
