/*
 * Base activity for screens with a shared title bar: its helpers look up the title text, back
 * button and edit control by fixed ids and set their text, colors, icons and click handling. The
 * layout must contain title_txt_id, back_bt_id and edit_bt_id, and the helpers only work after the
 * content view is set. It also sizes a status-bar placeholder view to the system status bar
 * height, reports resume and pause to Umeng analytics, and offers a short toast helper.
 */
package com.teldezo.business_steering.base;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.teldezo.business_steering.R;
import com.teldezo.dlrbase.base.BaseActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;

public class TitleBackActivity extends BaseActivity {

    private View back;
    private TextView title;
    private TextView tv_edit;

    /**
     * Overloads Activity.setTitle for String arguments and writes into the layout's title view
     * rather than the window title.
     */
    public void setTitle(String str){
        title = (TextView) findViewById(R.id.title_txt_id);
        title.setText(str);
    }

    /**
     * Puts the icon to the right of the title text; setBounds is needed because
     * setCompoundDrawables draws a drawable only within its set bounds.
     */
    public  void setTitledrawble(String t, int iv, int color){
        title = (TextView) findViewById(R.id.title_txt_id);
        title.setText(t);
        title.setTextColor(color);
        Drawable drawable= getResources().getDrawable(iv);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        title.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Same as above, but leaves the current title text unchanged.
     */
    public  void setTitledrawble(int iv, int color){
        title = (TextView) findViewById(R.id.title_txt_id);
        title.setTextColor(color);
        Drawable drawable= getResources().getDrawable(iv);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        title.setCompoundDrawables(null, null, drawable, null);
    }

    public void setEditTitle(String str){
        tv_edit = (TextView) findViewById(R.id.edit_bt_id);
        tv_edit.setText(str);
    }

    /**
     * Shows the back button and makes a tap on it finish the activity.
     */
    public void setBack(){
        init(false);
    }
    public void setBack(boolean visbility){
       init(visbility);
    }


    /**
     * True hides the back button (INVISIBLE, so it still takes up space) and false shows it;
     * either way, a tap finishes the activity.
     */
    public void init(boolean visbility){
        back = findViewById(R.id.back_bt_id);
        if(visbility){
            back.setVisibility(View.INVISIBLE);
        }else{
            back.setVisibility(View.VISIBLE);
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
            }
        });
    }

    public void setEditTitle(String str,int color){
        tv_edit = (TextView) findViewById(R.id.edit_bt_id);
        tv_edit.setText(str);
        tv_edit.setTextColor(color);
    }

    public void setEditTitle(String str,int color,int drawble){
        tv_edit = (TextView) findViewById(R.id.edit_bt_id);
        tv_edit.setText(str);
        tv_edit.setTextColor(color);
        recovery(tv_edit,drawble);
    }
    /**
     * Puts the icon to the left of the given text view, unlike the title helpers, which put it on
     * the right.
     */
    public void recovery(TextView tv_select,int iv1){
        Drawable drawable= getResources().getDrawable(iv1);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_select.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Casts edit_bt_id to ImageView, so it fits only layouts where that id is an image; the
     * TextView overloads fit the others.
     */
    public void setEditTitle(int imgId){
        ImageView iv = (ImageView) findViewById(R.id.edit_bt_id);
        iv.setImageResource(imgId);
    }

    /**
     * Replaces the default back behavior: back clicks call onBack instead of finishing, and any
     * other click calls onEdit.
     */
    public void setTopCallBack(final TopViewCallBack callBack){
        back = findViewById(R.id.back_bt_id);
        tv_edit = (TextView) findViewById(R.id.edit_bt_id);
        View.OnClickListener onClickListener = new View.OnClickListener(){

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if(v.getId()==R.id.back_bt_id){
                    callBack.onBack();
                }else{
                    callBack.onEdit();
                }
            }
        };
        back.setOnClickListener(onClickListener);
        tv_edit.setOnClickListener(onClickListener);
    }

    /**
     * onclick must not be null, because it is unboxed when the title is clicked; false makes title
     * clicks do nothing, while edit clicks always call onEdit.
     */
    public void setTopCall(final TopViewCall call,final Boolean onclick){
        title = (TextView) findViewById(R.id.title_txt_id);
        tv_edit = (TextView) findViewById(R.id.edit_bt_id);
        View.OnClickListener onClickListener = new View.OnClickListener(){

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if(v.getId()==R.id.title_txt_id){
                    if(onclick == false)return;
                    call.onTitle();
                }
                if(v.getId()==R.id.edit_bt_id){
                    call.onEdit();
                }

            }
        };
        title.setOnClickListener(onClickListener);
        tv_edit.setOnClickListener(onClickListener);
    }

    /**
     * Like the one-argument version, but edit clicks reach onEdit only when onclick is true; back
     * clicks always call onBack.
     */
    public void setTopCallBack(final TopViewCallBack callBack,final Boolean onclick){
        back = findViewById(R.id.back_bt_id);
        tv_edit = (TextView) findViewById(R.id.edit_bt_id);
        View.OnClickListener onClickListener = new View.OnClickListener(){

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if(v.getId()==R.id.back_bt_id){
                    callBack.onBack();
                }else{
                    if(onclick)
                        callBack.onEdit();
                }
            }
        };
        back.setOnClickListener(onClickListener);
        tv_edit.setOnClickListener(onClickListener);
    }


    public interface TopViewCallBack{
        void onBack();
        void onEdit();
    }

    public interface TopViewCall{
        void onTitle();
        void onEdit();
    }



    /**
     * 初始化状态栏
     */
    public void initState(View view,int colorstate){
        // Below KitKat the placeholder view is left untouched; from KitKat on, it is shown, tinted
        // and made exactly as tall as the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            view.setVisibility(View.VISIBLE);
            view.setBackgroundColor(colorstate);
            //获取状态栏高度
            int statusBarHeight = getStatusBarHeight();

            ViewGroup.LayoutParams layoutParams =view.getLayoutParams();
            layoutParams.height = statusBarHeight;
            view.setLayoutParams(layoutParams);
        }
    }
    
    /**
     * Reads the status_bar_height resource id from the internal dimen class by reflection and
     * converts it to pixels; any failure is logged and 0 is returned, which collapses the
     * placeholder.
     */
    public int getStatusBarHeight() {
        int result = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            result = getResources().getDimensionPixelSize(x);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen to Umeng analytics; it stays paired with the onPause call below.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Shows a short toast and also passes it to the GrowingIO agent.
     */
    public void Showmsg(String msg) {
        Toast t =  Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        t.show();
        VdsAgent.showToast(t);
    }
}
