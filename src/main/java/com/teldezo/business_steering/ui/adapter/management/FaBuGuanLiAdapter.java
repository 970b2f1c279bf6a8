/*
 * Lists published jobs (BatchBean) with a logo, store name, address and action buttons, and runs
 * the take-down and republish flows from those buttons. A job whose status id is 3 shows only the
 * third button, and every other job shows the first two. Taking a job down asks for confirmation,
 * calls jobOut, and on success removes the item and refreshes the list. Republishing opens a popup
 * whose choices either take the job down and open address selection, or open a quick-publish
 * screen for the job id. The context must be an Activity, because screens are started through a
 * cast to Activity.
 */
package com.teldezo.business_steering.ui.adapter.management;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.mode.manage.BatchBean;
import com.teldezo.business_steering.myview.AbstractAdapter;
import com.teldezo.business_steering.myview.popup_window.FabuPopupWindow;
import com.teldezo.business_steering.tools.dialg.DialgTools;
import com.teldezo.business_steering.tools.glide.GlideShowLoad;
import com.teldezo.business_steering.ui.activity.business.QuickPublishActivity;
import com.teldezo.business_steering.ui.activity.business.SelectAddressActivity;
import com.teldezo.business_steering.ui.activity.business.mvp.MvpQuickPublishActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class FaBuGuanLiAdapter extends AbstractAdapter<BatchBean> {
  /**
   * Anchor view the republish popup is centered on; it is separate from the row view that getView
   * receives under the same name.
   */
  private View view;
  /**
   * Decides which quick-publish screen yijianchongfa opens, and is also sent to that screen as the
   * isMvp extra.
   */
  private boolean isMvp;

  public FaBuGuanLiAdapter(boolean isMvp,  Context context, List<BatchBean> listData,
      View view) {
    super(context, listData);
    this.view = view;
    this.isMvp = isMvp;
  }

  class Holder {
    ImageView imageView;
    TextView name;
    TextView address;
    TextView btn1;
    TextView btn2;
    TextView btn3;
  }

  @Override
  public View getView(int position, View view, ViewGroup parent) {
    Holder holder = null;
    if (view == null) {
      holder = new Holder();
      view = inflate(R.layout.fabu_guanli_item);
      holder.address = (TextView) view.findViewById(R.id.address);
      holder.name = (TextView) view.findViewById(R.id.name);
      holder.imageView = (ImageView) view.findViewById(R.id.imageView);
      holder.btn1 = (TextView) view.findViewById(R.id.btn1);
      holder.btn2 = (TextView) view.findViewById(R.id.btn2);
      holder.btn3 = (TextView) view.findViewById(R.id.btn3);
      view.setTag(holder);
    } else {
      holder = (Holder) view.getTag();
    }
    final BatchBean batchBean = listData.get(position);
    // Visibility is set for all three buttons in both branches because rows are recycled; setting
    // only one side would leave buttons visible from the previous item.
    if (batchBean.getJob_status_id() == 3) {
      holder.btn1.setVisibility(View.GONE);
      holder.btn2.setVisibility(View.GONE);
      holder.btn3.setVisibility(View.VISIBLE);
    } else {
      holder.btn1.setVisibility(View.VISIBLE);
      holder.btn2.setVisibility(View.VISIBLE);
      holder.btn3.setVisibility(View.GONE);
    }

    // The logo is preferred, and a null logo falls back to the avatar; either one is loaded at 90
    // by 90.
    GlideShowLoad.showHead(batchBean.getLogo() == null ? batchBean.getAvatar() : batchBean.getLogo(), 90, 90,
        holder.imageView,context);
    holder.name.setText(batchBean.getStore_name());
    holder.address.setText(batchBean.getAddress());
    // One listener is built on each bind and shared by the three buttons. It captures this row's
    // batchBean, so a recycled row always acts on the item it currently shows, and it dispatches
    // on the clicked view's id.
    View.OnClickListener click = new View.OnClickListener() {
      @Override
      @Instrumented
      public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
        case R.id.btn1:
          out(batchBean);
          break;
        case R.id.btn2:
          //重复发布，一键发布
          yijianfabuDilog(new FabuPopupWindow.Click() {
            @Override public void click(View v) {
              switch (v.getId()){
                case R.id.chongfa:
                  // 下架重发
                  xiajiachongfa(batchBean);
                  break;
                case R.id.yijianchongfa:
                  //一键重发
                  yijianchongfa(true,batchBean);
                  break;
              }
            }
          }, true);

          break;
        }
      }
    };
    holder.btn1.setOnClickListener(click);
    holder.btn2.setOnClickListener(click);
    holder.btn3.setOnClickListener(click);

    return view;
  }

  /**
   * Both branches send the same extras and differ only in the target screen; the job id is sent
   * under "id", and the screen is started with request code 0.
   */
  private void yijianchongfa(boolean isChange,BatchBean batchBean) {
    Intent intent  = new Intent();

    if (isMvp){
      intent.setClass(context, MvpQuickPublishActivity.class)
          .putExtra("isMvp",isMvp)
          .putExtra("isChange", isChange)
          .putExtra("isMoreAddress",false)
          .putExtra("id", batchBean.getJob_id());
    }else{
      intent.setClass(context, QuickPublishActivity.class)
          .putExtra("isMvp",isMvp)
          .putExtra("isChange", isChange)
          .putExtra("isMoreAddress",false)
          .putExtra("id", batchBean.getJob_id());
    }
    ((Activity)context).startActivityForResult(intent,0);
  }

  /**
   * Confirms first, then takes the job down on the server. Only after jobOut succeeds does it open
   * SelectAddressActivity for the same job id and drop the item from this list, so a failed
   * request leaves the list as it was.
   */
  private void xiajiachongfa(final BatchBean batchBean) {
    DialgTools dialgTools = new DialgTools();
    dialgTools.baseOkNoDialog(context, "提示", "修改信息之前将下架这条在招兼职信息，是否确认修改？", "确定",
        "取消", new DialogInterface.OnClickListener() {
          @Override
          @Instrumented
          public void onClick(final DialogInterface dialog, int which) {
            VdsAgent.onClick(this, dialog, which);
            switch (which) {
              case DialogInterface.BUTTON_POSITIVE:
                Http2request http2request =
                    new Http2request(context);
                http2request.jobOut(batchBean.getJob_id(), new Http2Interface() {
                  @Override
                  public void ok(String string) {
                    dialog.dismiss();//跳到发布地点
                    Intent it = new Intent(context,SelectAddressActivity.class);
                    it.putExtra("id", batchBean.getJob_id());
                    it.putExtra("isMoreAddress",false);
                    ((Activity)context).startActivityForResult(
                        it,0);
                    // Removal uses the captured bean, and notifyDataSetChanged then redraws the
                    // list so the taken-down job disappears.
                    listData.remove(batchBean);
                    notifyDataSetChanged();
                  }

                  @Override
                  public void error(Context context, int error, String code) {
                    super.error(context, error, code);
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
   * Public so that callers can open the same popup. The FabuPopupWindow's first flag is false and
   * isXiugai is passed through; the popup is centered on the anchor field, and the same placement
   * is also passed to the VdsAgent hook.
   */
  public void yijianfabuDilog(FabuPopupWindow.Click click, boolean isXiugai) {
    // 实例化一个PopupWindow
    FabuPopupWindow fabuPopupWindow =new FabuPopupWindow(context,false,isXiugai, click);
    fabuPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    VdsAgent.showAtLocation((PopupWindow) fabuPopupWindow, view, Gravity.CENTER, 0, 0);
  }

  /**
   * Uses the same confirm-then-jobOut pattern as xiajiachongfa. On success it only dismisses the
   * dialog and removes the item; the negative button just dismisses.
   */
  private void out(final BatchBean batchBean) {
    DialgTools dialgTools = new DialgTools();
    dialgTools.baseOkNoDialog(context, "提示", "是否下架该工作", "确定",
        "取消", new DialogInterface.OnClickListener() {
          @Override
          @Instrumented
          public void onClick(final DialogInterface dialog, int which) {
            VdsAgent.onClick(this, dialog, which);
            switch (which) {
              case DialogInterface.BUTTON_POSITIVE:
                Http2request http2request =
                    new Http2request(context);
                http2request.jobOut(batchBean.getJob_id(),
                    new Http2Interface() {
                      @Override
                      public void ok(String string) {
                        dialog.dismiss();
                        listData.remove(batchBean);
                        notifyDataSetChanged();
                      }

                      @Override
                      public void error(Context context, int error, String code) {
                        super.error(context, error, code);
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
  
  
}
