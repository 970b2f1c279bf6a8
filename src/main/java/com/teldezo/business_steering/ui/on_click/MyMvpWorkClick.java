/*
 * Handles taps on the action buttons of one job row, branching on the tapped view's id and on the
 * int type. Depending on the branch, it shows a confirmation dialog, sends a network call through
 * Http2request keyed on the job's batch_id, opens a popup menu, or starts another screen with the
 * job's id and batch_id as extras. After a successful delete or take-down, the JobBean is removed
 * from the adapter's list and the list is redrawn. Launches that wait for a result cast the
 * context to Activity, so those paths need an Activity context.
 */
package com.teldezo.business_steering.ui.on_click;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.cardgallery.ScreenUtil;
import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.mode.manage.JobBean;
import com.teldezo.business_steering.myview.AbstractAdapter;
import com.teldezo.business_steering.myview.popup_window.FabuPopupWindow;
import com.teldezo.business_steering.myview.popup_window.GuanliPpWindow;
import com.teldezo.business_steering.tools.dialg.DialgTools;
import com.teldezo.business_steering.ui.activity.business.SelectAddressActivity;
import com.teldezo.business_steering.ui.activity.business.mvp.MvpQuickPublishActivity;
import com.teldezo.business_steering.ui.activity.management.myjob.SceneEmploymentActivity;
import com.teldezo.business_steering.ui.activity.management.resume.ResumeManagementActivity;
import com.teldezo.business_steering.ui.activity.news2_0.SendMsgActivity;
import com.teldezo.business_steering.ui.fragment.management.FaBuGuanLiActivity;

/**
 * Each instance is bound to a single JobBean, so one listener can be set on all of a row's buttons
 * and tell them apart by view id.
 */
public class MyMvpWorkClick implements View.OnClickListener {
    JobBean jobBean;
    Context context;
    AbstractAdapter adapter;
    /**
     * Only 1, 2 and 3 lead anywhere in testChongfa. For btn3 and btn4, 2 is compared against every
     * other value.
     */
    int type;
    Http2request http2request;
    /**
     * Anchor for the centered FabuPopupWindow in yijianfabuDilog; it is distinct from the tapped
     * view that guanli anchors to.
     */
    private View view;
    public MyMvpWorkClick(JobBean jobBean, Context context, int type, AbstractAdapter adapter, View view) {
        this.view=view;
        this.jobBean = jobBean;
        this.context = context;
        this.type = type;
        // A single Http2request, built from the same context, serves every confirm dialog of this
        // listener.
        this.http2request = new Http2request(context);
        this.adapter=adapter;
    }

    @Override
    public void onClick(View view) {
        // Ids not listed here fall through and do nothing.
        switch (view.getId()) {
            case R.id.bomRightTv:
                delete();
                break;
            case R.id.btn1:
                refresh();
                break;
            // With type 2, the management popup opens anchored on the tapped button. Any other
            // type gets the same confirm-and-delete flow as bomRightTv.
            case R.id.btn4:
                if (type == 2) {
                    guanli(view);
                } else {
                    delete();
                }

                break;
            // With type 2, SceneEmploymentActivity opens with the job id. Otherwise the republish
            // flow runs, the same as btn2.
            case R.id.btn3:
                if (type == 2) {
                    context.startActivity(new Intent(context, SceneEmploymentActivity.class).putExtra("id", jobBean.getId()));
                } else {
                    testChongfa();
                }
                break;
            case R.id.btn2:
                testChongfa();
                break;
            case R.id.zixun:
                // The id is appended to an empty string, so this extra is a String. The other
                // launches pass getId() unchanged, and receivers must read each with the matching
                // getter.
                context.startActivity(new Intent(context, SendMsgActivity.class).putExtra("id", jobBean.getId() + "").putExtra("bid", jobBean.getExtra().batch_id).putExtra("status", jobBean.status));
                break;
            // The four ResumeManagementActivity launches differ only in position: yibaomign sends
            // 1, mianshi 2, yiluyong 3 and shanggang 4.
            case R.id.mianshi:
                context.startActivity(new Intent(context, ResumeManagementActivity.class).putExtra("bid", jobBean.getExtra().batch_id).putExtra("id", jobBean.getId()).putExtra("isMvp", true).putExtra("jobtitle",jobBean.getTitle()).putExtra("position", 2));
                break;
            case R.id.yiluyong:
                context.startActivity(new Intent(context, ResumeManagementActivity.class).putExtra("bid", jobBean.getExtra().batch_id).putExtra("id", jobBean.getId()).putExtra("isMvp", true).putExtra("jobtitle", jobBean.getTitle()).putExtra("position", 3));
                break;
            case R.id.yibaomign:
                context.startActivity(new Intent(context, ResumeManagementActivity.class).putExtra("bid", jobBean.getExtra().batch_id).putExtra("id", jobBean.getId()).putExtra("isMvp", true).putExtra("jobtitle", jobBean.getTitle()).putExtra("position", 1));
                break;
            case R.id.shanggang:
                context.startActivity(new Intent(context, ResumeManagementActivity.class).putExtra("bid", jobBean.getExtra().batch_id).putExtra("id", jobBean.getId()).putExtra("isMvp", true).putExtra("jobtitle", jobBean.getTitle()).putExtra("position", 4));
                break;
        }
    }

    /**
     * Builds a focusable popup with a transparent background but defers showing it until the next
     * global layout. At that point getLocationOnScreen reports the anchor's settled position.
     */
    private void guanli(final View view) {
        final GuanliPpWindow popupWindow = new GuanliPpWindow(context);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        //测量view到底部和顶部的距离
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first because global layout fires again on later
                // passes; without this, one tap would show the popup repeatedly.
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int location[] = new int[2];
                //获取view在屏幕中的位置
                view.getLocationOnScreen(location);
                int x1 = location[0];
                int y1 = location[1];
                Log.i("yjz", "onCreate: x1=" + x1);
                Log.i("yjz", "onCreate: y1=" + y1);
                // pY is the usable bottom (screen height minus 60dp) and vY is the 100dp of room
                // the popup needs below the anchor. Example: if pY is 1740, vY is 300 and y1 is
                // 1600, the gap of 140 is less than 300. Then offonHeight becomes 140 - 300 - 30 =
                // -190, which lifts the popup 190px from just below the anchor.
                int pY = ScreenUtil.getScreenHeight(context) - ScreenUtil.dip2px(context, 60);
                int vY = ScreenUtil.dip2px(context, 100);
                // offonWidth shifts the popup 50px left of the anchor's left edge in both cases.
                int offonWidth = -50, offonHeight;
                if (pY - y1 < vY) {
                    //计算控件是否能容纳pop显示
                    int distance = pY - y1;
                    offonHeight = distance - vY - 30;
                    showAsDropDown(popupWindow, view, offonWidth, offonHeight);

                } else {
                    // With enough room, the popup still overlaps the anchor's bottom by 30px.
                    offonHeight = -30;
                    showAsDropDown(popupWindow, view, offonWidth, offonHeight);
                }

            }
        });
        // requestLayout forces a layout pass so the listener above fires even if nothing else in
        // the tree changes.
        view.requestLayout();
        // true opens FaBuGuanLiActivity with the whole JobBean as an extra; false goes to the
        // take-down confirmation. The popup is dismissed in both cases.
        popupWindow.fabuPpInterface = new GuanliPpWindow.fabuPpInterface() {
            @Override
            public void onClick(boolean isGuanli) {
                if (isGuanli) {
                    context.startActivity(new Intent(context, FaBuGuanLiActivity.class).putExtra("isMvp", true).putExtra("bean", jobBean));
                } else {
                    out();
                }
                popupWindow.dismiss();
            }
        };

    }

    /**
     * Type 1 goes straight to the address picker. Types 2 and 3 show FabuPopupWindow with isChange
     * true and false respectively, and map its two buttons differently. Any other type does
     * nothing.
     */
    private void testChongfa() {
        if (type==1){
            putongfabu();
        }else if (type==2){
            yijianfabuDilog(new FabuPopupWindow.Click() {
                @Override
                public void click(View view) {
                    switch (view.getId()) {
                        case R.id.chongfa:
                            xiajiachongfa();//mvp 下架重发是普通的重发
                            break;

                        case R.id.yijianchongfa:
                            yijianchongfa(true);//mvp 一键重发 是要iscahng 的时候为true
                            break;
                    }
                }
            }, true);
        }else if (type==3){
            // Only more than one complaint blocks republishing: a count of 1 still opens the
            // popup, while 2 shows the toast.
            if (jobBean.getExtra().complaint_times > 1 ) {
                Toast.makeText(context,"该兼职信息已被用户投诉，部分功能暂时不能使用，如有问题请联系客服",Toast.LENGTH_SHORT).show();
            } else {
                yijianfabuDilog(new FabuPopupWindow.Click() {
                    @Override
                    public void click(View view) {
                        switch (view.getId()) {
                            case R.id.chongfa:
                                putongfabu();
                                break;

                            case R.id.yijianchongfa:
                                yijianchongfa(false);
                                break;
                        }
                    }
                }, false);
            }




        }

    }

    /**
     * Request code 0 sends the result to the hosting Activity's onActivityResult. The cast throws
     * ClassCastException when the context is not an Activity.
     */
    private void yijianchongfa(boolean isChange) {
        Intent intent = new Intent(context, MvpQuickPublishActivity.class).putExtra("isMvp", true).putExtra("isChange", isChange).putExtra("id", jobBean.getId()).putExtra("isMoreAddress", true).putExtra("batch_id",jobBean.getExtra().batch_id);
        ((Activity) context).startActivityForResult(intent, 0);
    }
    /**
     * Opens the address picker without taking the job down first, unlike xiajiachongfa. It sends
     * the same four extras.
     */
    private void putongfabu() {

        Intent it = new Intent(context, SelectAddressActivity.class);
        it.putExtra("batch_id", jobBean.getExtra().batch_id);
        it.putExtra("id", jobBean.getId());
        it.putExtra("isMoreAddress", true);
        it.putExtra("isMvp", true);

        ((Activity) context).startActivityForResult(it, 0);


    }

    /**
     * After confirmation, the job is taken down with jobOut. Only on success does the dialog
     * close, the address picker open with putongfabu's extras, and the row leave the list.
     */
    private void xiajiachongfa() {
        DialgTools dialgTools = new DialgTools();
        dialgTools.baseOkNoDialog(context, "提示", "修改信息之前将下架这条在招兼职信息，是否确认修改？", "确定", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        // Error handling is left to the Http2Interface default, and on that path
                        // this code never dismisses the dialog.
                        http2request.jobOut(jobBean.getExtra().batch_id, new Http2Interface() {
                            @Override
                            public void ok(String string) {
                                dialog.dismiss();
                                Intent it = new Intent(context, SelectAddressActivity.class);
                                it.putExtra("batch_id", jobBean.getExtra().batch_id);
                                it.putExtra("id", jobBean.getId());
                                it.putExtra("isMoreAddress", true);
                                it.putExtra("isMvp", true);

                                ((Activity) context).startActivityForResult(it, 0);
                                // List.remove(Object) drops the first element equal to jobBean. A
                                // list without it is left unchanged, while the adapter is still
                                // notified.
                                adapter.getListData().remove(jobBean);
                                adapter.notifyDataSetChanged();


                            }

                            @Override
                            public void error(Context context, int errorNo, String strMsg) {
                                super.error(context, errorNo, strMsg);
                            }
                        });
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                }
            }
        });


    }


    /**
     * Shows the publish popup centered on the constructor's view with zero offsets. isChange is
     * forwarded to the popup, and click receives the taps on its buttons.
     */
    public void yijianfabuDilog(FabuPopupWindow.Click click, boolean isChange) {
        FabuPopupWindow fabuPopupWindow = new FabuPopupWindow(context, true, isChange,click);
        fabuPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Confirms, then calls jobRefresh. Success only shows a toast, and the list is not changed.
     */
    private void refresh() {
        DialgTools dialgTools = new DialgTools();
        dialgTools.baseOkNoDialog(context, "提示", "是否刷新该工作", "确定", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:

                        http2request.jobRefresh(jobBean.getExtra().batch_id, new Http2Interface() {
                            @Override
                            public void ok(String string) {
                                Toast.makeText(context, "刷新成功",Toast.LENGTH_SHORT).show();

                            }

                            @Override
                            public void error(Context context, int errorNo, String strMsg) {

                                // A null server message falls back to a generic retry message.
                                if (strMsg != null) {
                                    Toast.makeText(context, strMsg,Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(context, "操作失败 请重试",Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        di.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * Follows the same confirm-then-request flow as refresh but calls jobStick. The success
     * callback is empty, so the user sees no feedback on success.
     */
    private void stick() {

        DialgTools dialgTools = new DialgTools();
        dialgTools.baseOkNoDialog(context, "提示", "是否置顶该工作", "确定", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:

                        http2request.jobStick(jobBean.getExtra().batch_id, new Http2Interface() {
                            @Override
                            public void ok(String string) {
                            }

                            @Override
                            public void error(Context context, int errorNo, String strMsg) {

                                if (strMsg != null) {
                                    Toast.makeText(context, strMsg,Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(context, "操作失败 请重试",Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        di.dismiss();
                        break;
                }

            }
        });
    }

    /**
     * Confirms, then calls jobDelete on the batch_id. The dialog closes and the row is removed
     * only when the request succeeds.
     */
    private void delete() {

        DialgTools dialgTools = new DialgTools();
        dialgTools.baseOkNoDialog(context, "提示", "是否删除/取消发布该工作", "是", "否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:

                        http2request.jobDelete(jobBean.getExtra().batch_id, new Http2Interface() {
                            @Override
                            public void ok(String string) {
                                dialog.dismiss();
                                adapter.getListData().remove(jobBean);
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void error(Context context, int errorNo, String strMsg) {
                                // Failure handling is left to the Http2Interface default.
                                super.error(context, errorNo, strMsg);

                            }
                        });
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                }

            }
        });
    }

    /**
     * Confirms, then calls jobOut, and handles success and failure exactly like delete. It is
     * reached from the management popup's non-manage choice.
     */
    private void out() {
        DialgTools dialgTools = new DialgTools();
        dialgTools.baseOkNoDialog(context, "提示", "是否下架该工作", "确定", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:

                        http2request.jobOut(jobBean.getExtra().batch_id, new Http2Interface() {
                            @Override
                            public void ok(String string) {
                                dialog.dismiss();
                                adapter.getListData().remove(jobBean);
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void error(Context context, int errorNo, String strMsg) {
                                super.error(context, errorNo, strMsg);

                            }
                        });
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                }

            }
        });


    }

    /**
     * Below API 24 this delegates to PopupWindow.showAsDropDown. From 24 on, it places the popup
     * in screen coordinates itself with NO_GRAVITY: x is the anchor's x plus offsetX, and y is the
     * anchor's bottom plus offsetY. Example: an anchor at (200, 1600) with height 120 and offsets
     * -50 and -190 yields (150, 1530).
     */
    public void showAsDropDown(PopupWindow popupWindow, View anchor, int offsetX, int offsetY) {
        if (Build.VERSION.SDK_INT < 24) {
            popupWindow.showAsDropDown(anchor, offsetX, offsetY);
        } else {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + offsetX, location[1] + anchor.getHeight() + offsetY);
        }
    }
}
