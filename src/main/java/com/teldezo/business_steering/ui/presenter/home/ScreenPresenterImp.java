/*
 * Drives a filter bar of four tabs (type, city, time, screen) and two option groups (sex, sort)
 * for an Activity that is also its ScreenView. Each click first returns every tab or option to its
 * plain look and then marks the chosen one. Type and city clicks also pull a list from
 * DicitionaryManage and pass it to ScreenView.addDataInfo. The city dictionary is loaded once, in
 * the constructor, before any click can happen.
 */
package com.teldezo.business_steering.ui.presenter.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.interfaces.home.ScreenPresenter;
import com.teldezo.business_steering.interfaces.home.ScreenView;
import com.teldezo.business_steering.tools.city.DicitionaryManage;
import com.teldezo.business_steering.tools.city.DictionaryBean;

import java.util.ArrayList;

public class ScreenPresenterImp implements ScreenPresenter {

    private Context context;
    private ScreenView screenView ;
    private ArrayList<DictionaryBean> data ;
    private DicitionaryManage dicitionarymanage ;

    /**
     * The context must be an Activity that implements ScreenView; otherwise one of the casts fails
     * with a ClassCastException.
     */
    public ScreenPresenterImp(Context mactivity) {
        context = mactivity ;
        screenView = (ScreenView)mactivity;
        dicitionarymanage = new DicitionaryManage((Activity) mactivity);
        dicitionarymanage.loadingCity(mactivity);
    }

    @Override
    public void Onclick(int type , TextView tv_type, TextView tv_city, TextView tv_time, TextView tv_screen) {

        // All four tabs are reset first, so only the tab clicked last stays marked; a type outside
        // 1 to 4 just resets them.
        recovery(tv_type,tv_city,tv_time,tv_screen);

        switch (type){
            case 1:
                showonclick(tv_type);
                getdata(type);
                break;
            case 2:
                showonclick(tv_city);
                getdata(type);
                break;
            case 3:
                showonclick(tv_time);
                // The time and screen tabs change only their look and load no data.
                break;
            case 4:
                showonclick(tv_screen);
                break;
        }

    }

    @Override
    public void GetSex(int type, TextView tv_unlimited, TextView tv_sexmale, TextView tv_sexfemale) {
        setTextColor(tv_unlimited,0);
        setTextColor(tv_sexmale,0);
        setTextColor(tv_sexfemale,0);

        // A type outside 1 to 3 leaves all three options plain.
        switch (type){
            case 1:
                setTextColor(tv_unlimited,1);
                break;
            case 2:
                setTextColor(tv_sexmale,1);
                break;
            case 3:
                setTextColor(tv_sexfemale,1);
                break;
        }

    }

    @Override
    public void GetSort(int type, TextView tv_default, TextView tv_newest, TextView tv_wages, TextView tv_distance) {
        setTextColor(tv_default,0);
        setTextColor(tv_newest,0);
        setTextColor(tv_wages,0);
        setTextColor(tv_distance,0);

        // The same pattern applies here: 1 is default, 2 newest, 3 wages and 4 distance; any other
        // type leaves all four plain.
        switch (type){
            case 1:
                setTextColor(tv_default,1);
                break;
            case 2:
                setTextColor(tv_newest,1);
                break;
            case 3:
                setTextColor(tv_wages,1);
                break;
            case 4:
                setTextColor(tv_distance,1);
                break;
        }

    }

    /**
     * 设置颜色
     * textView TextView控件
     * Type 颜色类型 0 白色 1 红色
     */
    public void setTextColor(TextView textView,int Type){
        // Any Type other than 0 or 1 changes nothing on the view.
        if( Type==0 ){
            textView.setTextColor(Color.parseColor("#7d7d7d"));
            textView.setBackgroundResource(R.drawable.textview_white);
        }else if( Type==1 ){
            textView.setTextColor(Color.parseColor("#ff473d"));
            textView.setBackgroundResource(R.drawable.textview_orange);
        }
    }

//    恢复的方法
    public void recovery(TextView tv_type,TextView tv_city,TextView tv_time,TextView tv_screen) {
        // One drawable with bounds set is shared by all four tabs. setCompoundDrawables draws by
        // the bounds it is given, so without setBounds the arrow would not appear.
        Drawable d = context.getResources().getDrawable(R.drawable.screenicon);
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());// 这里调整近长度与宽度
        tv_type.setTextColor(Color.parseColor("#7d7d7d"));
        tv_type.setCompoundDrawables(null, null, d, null);

        tv_city.setTextColor(Color.parseColor("#7d7d7d"));
        tv_city.setCompoundDrawables(null, null, d, null);

        tv_time.setTextColor(Color.parseColor("#7d7d7d"));
        tv_time.setCompoundDrawables(null, null, d, null);

        tv_screen.setTextColor(Color.parseColor("#7d7d7d"));
        tv_screen.setCompoundDrawables(null, null, d, null);

    }

    //点击之后的效果
    public void showonclick(TextView tv_view){
        Drawable d2 = context.getResources().getDrawable(R.drawable.screenicon_up);
        d2.setBounds(0, 0, d2.getMinimumWidth(), d2.getMinimumHeight());// 这里调整近长度与宽度
        // The darker text and the up arrow mark the open tab against the #7d7d7d text that
        // recovery sets.
        tv_view.setTextColor(Color.parseColor("#313131"));
        tv_view.setCompoundDrawables(null, null, d2, null);
    }

    /**
     * 获取数据
     */
    public void getdata(int type){

        try{
            // Any type other than 1 or 2 sends this empty list to the view.
            data = new ArrayList<DictionaryBean>();
            if( type == 1  ) {
                data = (ArrayList<DictionaryBean>) dicitionarymanage.getDictionary().getType();
            }else if( type == 2 ){
                data = dicitionarymanage.GetCity((Activity) context,"1073");
            }
            // If the lookup or the cast throws, the exception is logged and addDataInfo is not
            // called for that click.
            screenView.addDataInfo(data);

        }catch (Exception e){
            Log.e("ScreenPresenterImp", "getdata failed for type " + type, e);
        }
    }
}
