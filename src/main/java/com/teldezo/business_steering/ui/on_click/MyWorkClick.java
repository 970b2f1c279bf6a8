/*
 * Handles taps on one job row's buttons and routes each by the tapped view's id and by `type`.
 * Some taps open confirmation dialogs that call `Http2request`. Others start publish, republish,
 * resume or messaging screens, and one anchors a management popup to the tapped button. All paths
 * share the same `jobBean`, `adapter` and `context`. A successful delete or take-down removes the
 * bean from the adapter's list and refreshes it. Flows using `startActivityForResult` cast
 * `context` to `Activity`, so that is required there.
 */
package com.teldezo.business_steering.ui.on_click;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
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
import com.teldezo.business_steering.ui.activity.business.QuickPublishActivity;
import com.teldezo.business_steering.ui.activity.business.SelectAddressActivity;
import com.teldezo.business_steering.ui.activity.management.myjob.SceneEmploymentActivity;
import com.teldezo.business_steering.ui.activity.management.resume.ResumeManagementActivity;
import com.teldezo.business_steering.ui.activity.news2_0.SendMsgActivity;
import com.teldezo.business_steering.ui.fragment.management.FaBuGuanLiActivity;

/**
 * One instance is bound to a single job bean, so one listener can serve several buttons of a row,
 * told apart by view id.
 */
public class MyWorkClick implements View.OnClickListener {
    JobBean jobBean;
    /**
     * Selects behaviour: 2 changes what btn3 and btn4 do and which republish menu appears, 1 and 3
     * take their own republish paths, and other values make the republish button do nothing.
     */
    int type;
    Http2request http2request;
    AbstractAdapter adapter;
    Context context;
    /**
     * Anchor that the republish popup is centered over. It is separate from the tapped view passed
     * to onClick, which shadows this field inside that method.
     */
    private View view;
public MyWorkClick(JobBean jobBean, Context context, int type, AbstractAdapter adapter,View view) {
        this.view = view;
    this.jobBean = jobBean;
    this.context = context;
    this.type = type;
    // Built once per listener from the same context, so every request of this row shares it.
    http2request = new Http2request(context);
    this.adapter = adapter;
}


    @Override
    public void onClick(View view) {
        // Ids not listed fall through the switch and the tap is ignored.
        switch (view.getId()) {
            case R.id.bomRightTv:
                delete();
                break;
            case R.id.btn1:
                refresh();
                break;
            case R.id.btn2:
                testChongfa();
                break;
            case R.id.btn3:
                // For type 2 this button opens the on-site hiring screen, while for other types it
                // repeats the republish flow of btn2.
                if (type == 2) {
                    context.startActivity(new Intent(context, SceneEmploymentActivity.class).putExtra("id", jobBean.getId()));
                } else {
                    testChongfa();
                }
                break;
            case R.id.btn4:
                // For type 2 the management popup is anchored at the tapped button, and for other
                // types this button deletes like bomRightTv.
                if (type == 2) {
                    guanli(view);
                } else {
                    delete();
                }
                break;
            case R.id.mianshi:
                // All four resume buttons open the same screen and differ only in the position
                // extra: yibaomign 1, mianshi 2, yiluyong 3, shanggang 4. Each reads the batch id
                // through getExtra(), so the bean's extra must be present.
                context.startActivity(new Intent(context, ResumeManagementActivity.class).putExtra("bid", jobBean.getExtra().batch_id).putExtra("id", jobBean.getId()).putExtra("jobtitle", jobBean.getTitle()).putExtra("position", 2).putExtra("status", jobBean.status));

                break;
            case R.id.shanggang:
                context.startActivity(new Intent(context, ResumeManagementActivity.class).putExtra("bid", jobBean.getExtra().batch_id).putExtra("id", jobBean.getId()).putExtra("jobtitle", jobBean.getTitle()).putExtra("position", 4).putExtra("status", jobBean.status));

                break;
            case R.id.yibaomign:
                context.startActivity(new Intent(context, ResumeManagementActivity.class).putExtra("bid", jobBean.getExtra().batch_id).putExtra("id", jobBean.getId()).putExtra("jobtitle", jobBean.getTitle()).putExtra("position", 1).putExtra("status", jobBean.status));

                break;
            case R.id.yiluyong:
                context.startActivity(new Intent(context, ResumeManagementActivity.class).putExtra("bid", jobBean.getExtra().batch_id).putExtra("id", jobBean.getId()).putExtra("jobtitle", jobBean.getTitle()).putExtra("position", 3).putExtra("status", jobBean.status));

                break;
            case R.id.zixun:
                // The id is sent here as a String built by concatenation, unlike the other
                // screens, which get the raw value from getId().
                context.startActivity(new Intent(context, SendMsgActivity.class).putExtra("id", "" + jobBean.getId()).putExtra("bid", jobBean.getExtra().batch_id).putExtra("status", jobBean.status));
                break;
        }
    }

    /**
     * Builds the management popup but defers showing it to the next global layout, when the
     * anchor's screen position is measured. The requestLayout call below forces that pass.
     */
    private void guanli(View vv) {
        final GuanliPpWindow popupWindow = new GuanliPpWindow(context);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

//设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Outside touches do not dismiss the popup, and being focusable lets it take key events
        // such as back.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);

        final View view = vv;
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first means later layout passes do not show the popup
                // again for the same tap.
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                int x1 = location[0];
                int y1 = location[1];
                Log.i("yjz", "onCreate: x1=" + x1);
                Log.i("yjz", "onCreate: y1=" + y1);
                // pY is the lowest y allowed (screen height minus 60dp) and vY is the space
                // reserved for the popup (100dp). If dip2px yields 180 and 300 on a 1920px screen,
                // pY is 1740, and a button at y1 1500 leaves 240, which is under 300. The popup
                // then flips upward with yOff = 1740 - (1500 + 300) - 30 = -90.
                int pY = ScreenUtil.getScreenHeight(context) - ScreenUtil.dip2px(context,  60);

                int vY = ScreenUtil.dip2px(context,  100);
                if (pY - y1 < vY) {//判断需要向上弹出
                    showAsDropDown(popupWindow, view, -50, pY - (y1 + vY) - 30);

                } else {//向下弹出
                    // With room below, the popup is shifted 50px left and 30px up from the
                    // anchor's bottom edge.
                    showAsDropDown(popupWindow, view, -50, -30);
                }

            }
        });
        view.requestLayout();
        // The top choice opens the management screen with the bean as an extra, and the other asks
        // to take the job down. The popup is dismissed after either choice.
        popupWindow.fabuPpInterface = new GuanliPpWindow.fabuPpInterface() {
            @Override
            public void onClick(boolean isUp) {
                if (isUp) {
                    context.startActivity(new Intent(context, FaBuGuanLiActivity.class).putExtra("bean",jobBean));

                } else {
                    out();

                }
                popupWindow.dismiss();
            }


        };

    }

    /**
     * Type 1 goes straight to address selection. Type 2 offers a menu where chongfa takes the job
     * down before reselecting and yijianchongfa opens quick publish with isChange true. Type 3
     * offers the same menu, but chongfa selects an address without a take-down and quick publish
     * gets isChange false.
     */
    private void testChongfa() {
        if (type == 1) {
            putongfabu();
        } else if (type == 2){
            yijianfabuDilog(new FabuPopupWindow.Click() {
                @Override
                public void click(View v) {
                    switch (v.getId()) {
                        case R.id.chongfa:
                            xiajiachongfa();
                            break;
                        case R.id.yijianchongfa:
                            yijianchongfa(true);
                            break;
                    }

                }
            },true);
        }else if (type == 3){
            // A complaint count of 1 still passes, while 2 or more stops the flow with a toast
            // before any menu is shown.
            if (jobBean.getExtra().complaint_times > 1) {
                Toast.makeText(context,"该兼职信息已被用户投诉，部分功能暂时不能使用，如有问题请联系客服",Toast.LENGTH_SHORT).show();
                return;
            }
            yijianfabuDilog(new FabuPopupWindow.Click() {
                @Override
                public void click(View v) {
                    switch (v.getId()) {
                        case R.id.chongfa:
                            putongfabu();
                            break;
                        case R.id.yijianchongfa:
                            yijianchongfa(false);
                            break;
                    }

                }
            },false);
        }
    }

    /**
     * 一键重发
     */
    private void yijianchongfa(boolean isChange) {
        // Request code 0 sends the result to the host activity's onActivityResult. A non-Activity
        // context fails the cast with ClassCastException.
        Intent intent = new Intent(context, QuickPublishActivity.class).
                putExtra("isChange", isChange)
                .putExtra("isMoreAddress", true)
                .putExtra("id", jobBean.getId())
                .putExtra("batch_id", jobBean.getExtra().batch_id);
        ((Activity) context).startActivityForResult(intent,0);
    }

    /**
     * Opens address selection for the same batch without contacting the server first.
     */
    private void putongfabu() {
        Intent it = new Intent(context, SelectAddressActivity.class);
        it.putExtra("isMoreAddress", true);
        it.putExtra("batch_id", jobBean.getExtra().batch_id);
        it.putExtra("id", jobBean.getId());
        ((Activity) context).startActivityForResult(it, 0);

    }

    /**
     * Asks to confirm a take-down, then calls jobOut. Only on success does it close the dialog,
     * open address selection for a new publish, and drop the row from the list.
     */
    private void xiajiachongfa() {
        DialgTools dialgTools = new DialgTools();
        DialogInterface.OnClickListener p = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                    case DialogInterface.BUTTON_POSITIVE:
                        http2request.jobOut(jobBean.getExtra().batch_id, new Http2Interface() {
                            @Override
                            public void ok(String string) {
                                dialog.dismiss();
                                Intent it = new Intent(context, SelectAddressActivity.class);
                                it.putExtra("batch_id",jobBean.getExtra().batch_id);
                                it.putExtra("id",jobBean.getId());
                                it.putExtra("isMoreAddress", true);

                                ((Activity) context).startActivityForResult(it, 0);
                                // Removal uses the list's equality check on the bean, and
                                // notifyDataSetChanged redraws the whole list.
                                adapter.getListData().remove(jobBean);
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void error(Context context, int e, String m) {
                                // Failures go to the default handling in Http2Interface, and the
                                // dialog stays open.
                                super.error(context, e, m);
                            }
                        });
                        break;
                }
            }
        };
        dialgTools.baseOkNoDialog(context, "提示", "修改信息之前将下架这条在招兼职信息，是否确认修改？", "确定", "取消", p);

    }

    /**
     * Centers a FabuPopupWindow over the constructor's view field, not the tapped button.
     * `isXiugai` is true for type 2 and false for type 3.
     */
    public void yijianfabuDilog(FabuPopupWindow.Click click, boolean isXiugai) {
        FabuPopupWindow fabuPopupWindow = new FabuPopupWindow(context, false, isXiugai, click);
        fabuPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Asks for confirmation and calls jobRefresh. A success only shows a toast and leaves the list
     * unchanged.
     */
    private void refresh() {
        DialgTools dialgTools = new DialgTools();
        DialogInterface.OnClickListener p = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface di, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_NEGATIVE:
                        di.dismiss();

                        break;
                    case DialogInterface.BUTTON_POSITIVE:
                        http2request.jobRefresh(jobBean.getExtra().batch_id, new Http2Interface() {
                            @Override
                            public void ok(String string) {
                                Toast.makeText(context, "刷新成功", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void error(Context context, int e, String m) {
                                // A server message is shown when one is given, and otherwise a
                                // generic retry prompt.
                                if (m != null)
                                    Toast.makeText(context, m, Toast.LENGTH_SHORT).show();
                                else
                                    Toast.makeText(context, "操作失败 请重试", Toast.LENGTH_SHORT).show();

                            }
                        });
                        break;
                }

            }
        };
        dialgTools.baseOkNoDialog(context, "提示", "是否刷新该工作", "确定", "取消", p);

    }

    /**
     * Same confirm-then-request pattern with jobStick. A success does nothing, while a failure
     * shows the server message or the generic prompt.
     */
    private void stick() {
        DialgTools dialgTools = new DialgTools();
        DialogInterface.OnClickListener p = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface di, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_NEGATIVE:
                        di.dismiss();

                        break;
                    case DialogInterface.BUTTON_POSITIVE:
                        http2request.jobStick(jobBean.getExtra().batch_id, new Http2Interface() {
                            @Override
                            public void ok(String string) {
                            }

                            @Override
                            public void error(Context context, int e, String m) {
                                if (m != null)
                                    Toast.makeText(context, m, Toast.LENGTH_SHORT).show();
                                else
                                    Toast.makeText(context, "操作失败 请重试", Toast.LENGTH_SHORT).show();

                            }
                        });
                        break;
                }

            }
        };
        dialgTools.baseOkNoDialog(context, "提示", "是否置顶该工作", "确定", "取消", p);

    }

    /**
     * Confirms, then calls jobDelete for the batch. On success the dialog is closed and the row is
     * removed from the adapter's data, while on failure both stay as they were.
     */
    private void delete() {
        final DialgTools dialgTools = new DialgTools();
        DialogInterface.OnClickListener p = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                    case DialogInterface.BUTTON_POSITIVE:
                        http2request.jobDelete(jobBean.getExtra().batch_id, new Http2Interface() {
                            @Override
                            public void ok(String string) {
                                dialog.dismiss();
                                adapter.getListData().remove(jobBean);
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void error(Context context, int e, String m) {
                                super.error(context, e, m);
                            }
                        });
                        break;
                }
            }
        };
        dialgTools.baseOkNoDialog(context, "提示", "是否删除/取消发布该工作", "是", "否", p);

    }

    /**
     * Same jobOut request as xiajiachongfa, but a success only removes the row and opens no
     * publish screen.
     */
    private void out() {
        final DialgTools dialgTools = new DialgTools();
        DialogInterface.OnClickListener p = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                    case DialogInterface.BUTTON_POSITIVE:
                        http2request.jobOut(jobBean.getExtra().batch_id, new Http2Interface() {
                            @Override
                            public void ok(String string) {
                                dialog.dismiss();
                                adapter.getListData().remove(jobBean);
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void error(Context context, int e, String m) {
                                super.error(context, e, m);
                            }
                        });
                        break;
                }
            }
        };
        dialgTools.baseOkNoDialog(context, "提示", "是否下架该工作", "确定", "取消", p);
    }

    /**
     * Below API 24 this uses the platform's own drop-down placement. From 24 on it computes the
     * screen position itself and shows the popup there. For an anchor at (600, 1500) with height
     * 120 and offsets -50 and -30, the popup appears at (550, 1590).
     */
    public void showAsDropDown(PopupWindow popupWindow, View anchor, int xOff, int yOff) {
        if (Build.VERSION.SDK_INT < 24) {
            popupWindow.showAsDropDown(anchor, xOff, yOff);
        } else {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, xOff + x, anchor.getHeight() + y + yOff);
        }
    }
}
