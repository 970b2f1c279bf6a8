/*
 * Builds and shows the app's reusable dialogs and popups: AlertDialogs whose buttons forward to
 * caller-supplied callbacks, custom-layout dialogs wired by view id, and full-screen PopupWindows
 * for picking a label or a brand. Most methods are self-contained, so each one creates, shows and
 * wires one dialog and keeps no reference to it. The popup methods differ: showComplaint or
 * showJobLabel store their view and window in the complaint fields, and showBrandList stores
 * brand_Window. showComplaintWindow, showBrandWindow, showAsDropDown and dismissWindow act on
 * those stored windows, so they need the matching builder to have run first, and building again
 * replaces the stored popup.
 */
package com.teldezo.business_steering.tools.dialg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.utils.ScreenUtils;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.interfaces.Citypersenter;
import com.teldezo.business_steering.interfaces.DialogClike;
import com.teldezo.business_steering.interfaces.WindowButton;
import com.teldezo.business_steering.interfaces.brand.BrandScreen;
import com.teldezo.business_steering.interfaces.brand.DismissBrandlList;
import com.teldezo.business_steering.interfaces.dialog.OnSelectedList;
import com.teldezo.business_steering.interfaces.dialog.SelectedList;
import com.teldezo.business_steering.interfaces.resume.Resume;
import com.teldezo.business_steering.mode.base.IdNameBean;
import com.teldezo.business_steering.mode.parttimeview.LabelBean;
import com.teldezo.business_steering.ui.activity.business.mvp.PortraitsResponse;
import com.teldezo.business_steering.ui.adapter.home.DetailsAdapter;
import com.teldezo.business_steering.ui.adapter.home.DetailsMvpAdapter;
import com.teldezo.business_steering.ui.fragment.management.search.BrandSearchFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

//dialg公共类
public class DialgTools {
    /**
     * Shared by showComplaint and showJobLabel: the most recently built label popup's root view,
     * window and list. They are null until one of those runs, and showComplaintWindow does nothing
     * while the window is null.
     */
    private View complaint_VIEW = null;
    private PopupWindow complaint_Window = null;
    private ListView listView_Complaint;
    /**
     * Set by showBrandList. dismissWindow and showBrandWindow do nothing while it is null, and
     * showAsDropDown expects it to be set already.
     */
    private PopupWindow brand_Window = null;

    /**
     *
     * 删除dialg公公用方法
     * */
    public void deletDialog(final DialogClike dialogClike, final int index, Context context, String msg){
        // Showing before setContentView matters: AlertDialog installs its own layout when first
        // shown, so the custom layout set afterwards replaces it. The name view in deletlayout is
        // the only action.
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.deletlayout);
        final TextView name =  window.findViewById(R.id.name);
        ViewGroup.LayoutParams params = name.getLayoutParams();
        // Stretches the text row to the full screen width so the tappable area spans the dialog.
        params.width= ScreenUtils.getScreenWidth(context);
        name.setLayoutParams(params);
        name.setText(msg);
        name.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Hands back the index given when the dialog was built; for example,
                // deletDialog(cb, 3, ctx, msg) calls cb.retrunIndex(3), and this runs before
                // dismiss.
                dialogClike.retrunIndex(index);
                dialog.dismiss();
            }
        });
    }

    /**
     *
     * 弹窗方法，选择
     *
     * */
    public void baseOkNoDialog(Context context, String strtitle, String msg, String strok, String strno, final DialogInterface.OnClickListener listener) {
        // Both buttons share one listener, so the caller tells them apart by the which argument:
        // DialogInterface.BUTTON_POSITIVE (-1) for strok and BUTTON_NEGATIVE (-2) for strno. The
        // builder's buttons dismiss the dialog themselves after the click.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(strtitle);//提示
        builder.setMessage(msg);//内容
        builder.setPositiveButton(strok, listener);//确定
        builder.setNegativeButton(strno, listener);//取消
        AlertDialog dialog = builder.create();
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
    }



    /**
     *
     * 弹窗方法，确定
     *
     * */

    public void baseOkNoDialog(Context context, String strtitle, String msg, String strok,  final DialogInterface.OnClickListener listener) {
        // Single-button variant, so the listener only ever sees BUTTON_POSITIVE. Closing by back
        // press or outside tap calls no listener.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(strtitle);//提示
        builder.setMessage(msg);//内容
        builder.setPositiveButton(strok, listener);//确定
        AlertDialog dialog = builder.create();
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
    }


    public void toastDialog (Context context, String content, String title) {
        // Returns without showing anything when the context is not an Activity or the Activity is
        // finishing, because a dialog needs a live Activity window. For example, an application
        // context shows nothing.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(content);
        // A null title leaves the dialog untitled. No buttons are added, so it closes only by back
        // press or outside tap.
        if (title!=null){
            builder.setTitle(title);
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);

    }

    public void applyDialog(Context context, String title, String content, final WindowButton windowButton) {
        // Three actions come from dialog_apply. cancel only closes the dialog, while quit and
        // confirm close it and then call windowButton.cancel() or windowButton.confirm(). The quit
        // view is the one that maps to windowButton.cancel().
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_apply);
        window.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dialog.dismiss();
            }
        });

        window.findViewById(R.id.quit).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dialog.dismiss();
                windowButton.cancel();
            }
        });

        window.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dialog.dismiss();
                windowButton.confirm();
            }
        });

        // The texts are set only after setContentView, because the title and msg views exist only
        // once dialog_apply is in the window. One TextView variable is reused for both.
        TextView textView = (TextView) window.findViewById(R.id.title);
        textView.setText(title);
        textView = (TextView) window.findViewById(R.id.msg);
        textView.setText(content);


    }

    public void agreementDialog(Context mContext, String title, String content, Spanned spanned, String positiveName, String negativeName, final View.OnClickListener listener) {
        // Unlike the window-based dialogs, this one puts its custom view on the builder before
        // create, so show can come last.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_agreement, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_message)).setText(content);
        TextView tv_agreement = (TextView) view.findViewById(R.id.tv_agreement);
        // Takes a Spanned so that styling prepared by the caller is kept in the agreement text.
        tv_agreement.setText(spanned);
        Button btn_negative = (Button) view.findViewById(R.id.btn_negative);
        btn_negative.setText(negativeName);
        Button btn_positive = (Button) view.findViewById(R.id.btn_positive);
        btn_positive.setText(positiveName);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        // Outside taps do not close this dialog, so only the two buttons or back close it.
        alertDialog.setCanceledOnTouchOutside(false);
        // All three views report to the same listener with the clicked View, so the caller tells
        // them apart by id (tv_agreement, btn_negative, btn_positive). A tap on the agreement text
        // leaves the dialog open, while both buttons dismiss it after the callback.
        tv_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                listener.onClick(v);
            }
        });
        btn_negative.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                listener.onClick(v);
                alertDialog.dismiss();
            }
        });

        btn_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                listener.onClick(v);
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
        VdsAgent.showDialog((Dialog) alertDialog);
    }


    public void showResume(Context mcontext, final Resume resume) {
        final AlertDialog dialog = new AlertDialog.Builder(mcontext).create();
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.resume_commit);
        // tv_next is bound to R.id.tv_cancel and triggers resume.exit(), and tv_exit is bound to
        // R.id.tv_perfect and triggers resume.next(). Each callback runs before dismiss.
        TextView tv_next = window.findViewById(R.id.tv_cancel);
        TextView tv_exit = window.findViewById(R.id.tv_perfect);
        tv_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                resume.next();
                dialog.dismiss();
            }
        });
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                resume.exit();
                dialog.dismiss();
            }
        });
    }


    public void showLogin(Context mcontext) {
        // Shows the showlogin layout with only its close icon wired; no callback reports back to
        // the caller.
        final AlertDialog dialog = new AlertDialog.Builder(mcontext).create();
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.showlogin);
        ImageView iv_delete = window.findViewById(R.id.iv_delete);
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dialog.dismiss();
            }
        });
    }


    /**
     * 弹窗控制类
     * @param mcontext
     * @param StrTitle
     * @param windowButton
     */
    public void showWindowButton(final Context mcontext, String StrTitle,
                                 final WindowButton windowButton) {
        // The title and button labels are fixed. The positive button calls windowButton.confirm()
        // and the negative button calls cancel(), each before dismissing. Closing by back press or
        // outside tap calls neither.
        AlertDialog.Builder builder = new AlertDialog.Builder(mcontext);
        builder.setMessage(StrTitle);//内容
        builder.setTitle("温馨提示");//提示
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialogInterface, int i) {
                VdsAgent.onClick(this, dialogInterface, i);
                windowButton.confirm();
                dialogInterface.dismiss();
            }
        });//确定

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialogInterface, int i) {
                VdsAgent.onClick(this, dialogInterface, i);
                windowButton.cancel();
                dialogInterface.dismiss();
            }
        });//取消
        AlertDialog dialog = builder.create();
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
    }




    /**
     * 弹窗控制类
     * @param mcontext
     * @param StrTitle
     *   @param windowButton
     */
    public void showWindowButton(final Context mcontext, String StrTitle, String ok, String no ,
                                 final WindowButton windowButton) {
        // Same flow as the three-argument overload, except that the caller supplies the button
        // labels ok and no.
        AlertDialog.Builder builder = new AlertDialog.Builder(mcontext);
        builder.setMessage(StrTitle);//内容
        builder.setTitle("温馨提示");//提示
        builder.setPositiveButton(ok, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialogInterface, int i) {
                VdsAgent.onClick(this, dialogInterface, i);
                windowButton.confirm();
                dialogInterface.dismiss();
            }
        });//确定

        builder.setNegativeButton(no, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialogInterface, int i) {
                VdsAgent.onClick(this, dialogInterface, i);
                windowButton.cancel();
                dialogInterface.dismiss();
            }
        });//取消
        AlertDialog dialog = builder.create();
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
    }

    public void showaddress(Context mcontext, final Citypersenter citypersenter){
        // Confirms a change of work address. The positive button calls citypersenter.ok("") and
        // the negative calls error(""), so only the choice is reported and no data goes with it.
        AlertDialog.Builder builder = new AlertDialog.Builder(mcontext);
        builder.setMessage("您确定要更换工作地址?");//内容
        builder.setTitle("温馨提示");//提示
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialogInterface, int i) {
                VdsAgent.onClick(this, dialogInterface, i);
                citypersenter.ok("");
                dialogInterface.dismiss();
            }
        });//确定

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialogInterface, int i) {
                VdsAgent.onClick(this, dialogInterface, i);
                citypersenter.error("");
                dialogInterface.dismiss();
            }
        });//取消
        AlertDialog dialog = builder.create();
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
    }

    public void showComplaint(Context mcontext,final List<LabelBean> dataB, final OnSelectedList selectedList){
        // Builds the popup but does not show it. Each call inflates a fresh view and overwrites
        // the shared complaint fields, so a later showComplaintWindow shows the most recent popup.
        complaint_VIEW = LayoutInflater.from(mcontext).inflate(R.layout.contact_information, null);
        complaint_Window = new PopupWindow(complaint_VIEW, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        complaint_Window.setFocusable(true);
        complaint_Window.setOutsideTouchable(true);
        // Alpha 200 of 255 makes a mostly opaque grey backdrop, set on the root view behind the
        // list.
        ColorDrawable cd = new ColorDrawable(Color.argb(200, 66, 66, 66));
        listView_Complaint = (ListView) complaint_VIEW.findViewById(R.id.lt_view);
        View view = LayoutInflater.from(mcontext).inflate(R.layout.detailscontactsfoot, null);
        // The footer adds one row after the data, so positions run from 0 to dataB.size(), and
        // position dataB.size() is the footer.
        listView_Complaint.addFooterView(view);

        DetailsAdapter adapter = new DetailsAdapter(mcontext, dataB);
        listView_Complaint.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        complaint_VIEW.setBackgroundDrawable(cd);

        listView_Complaint.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                // The popup closes on every row tap, footer included, before the callback runs.
                complaint_Window.dismiss();
                // 点击底部的 footer 时不回调
                if(i!=dataB.size()) {
                    // For example, with 3 labels, positions 0 to 2 pass dataB.get(i), and position
                    // 3 is skipped.
                    selectedList.onselected(dataB.get(i));
                }
            }
        });

        // A tap on the root view, meaning backdrop space not covered by the list, closes the popup
        // without a selection.
        complaint_VIEW.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                complaint_Window.dismiss();
            }
        });

    }


    /**
     * 展示岗位标签
     * @param mcontext
     * @param dataBeans
     * @param selectedList
     */
    public void showJobLabel(Context mcontext,final List<PortraitsResponse> dataBeans, final SelectedList selectedList){
        // Builds the same full-screen popup as showComplaint into the same fields, but with
        // DetailsMvpAdapter over PortraitsResponse items and no footer. Whichever of the two ran
        // last is the popup that showComplaintWindow toggles.
        complaint_VIEW = LayoutInflater.from(mcontext).inflate(R.layout.contact_information, null);
        complaint_Window = new PopupWindow(complaint_VIEW, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        complaint_Window.setFocusable(true);
        complaint_Window.setOutsideTouchable(true);
        ColorDrawable cd = new ColorDrawable(Color.argb(200, 66, 66, 66));
        listView_Complaint = (ListView) complaint_VIEW.findViewById(R.id.lt_view);
        DetailsMvpAdapter adapter = new DetailsMvpAdapter(mcontext, dataBeans);
        listView_Complaint.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        complaint_VIEW.setBackgroundDrawable(cd);

        listView_Complaint.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                complaint_Window.dismiss();
                if(i!=dataBeans.size()) {
                    // Reports the tapped PortraitsResponse after the popup has already been
                    // dismissed.
                    selectedList.onselected(dataBeans.get(i));
                }
            }
        });

        complaint_VIEW.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                complaint_Window.dismiss();
            }
        });

    }

    /**
     * Toggles the stored label popup: it hides the popup if it is showing and otherwise shows it
     * through showAnimation. Before any builder has run, the window is null and nothing happens.
     */
    public void showComplaintWindow(){
        if(complaint_Window!=null)
            if (complaint_Window.isShowing()){
                complaint_Window.dismiss();
            }else{
                showAnimation(complaint_VIEW, complaint_Window);
            }


    }


    /**
     * The anchor view only supplies the window token, and the popup is placed at offset 0,0 with
     * no gravity. The animation is attached rather than started, so it runs when the content is
     * next drawn. It moves the content from 400 pixels below its place up to its final position
     * over 200 ms.
     */
    public void showAnimation(View view, PopupWindow popupWindow){
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        VdsAgent.showAtLocation(popupWindow, view, Gravity.NO_GRAVITY, 0, 0);
        Animation animation = new TranslateAnimation(0, 0, 400, 0);
        animation.setDuration(200);
        view.setAnimation(animation);
    }


    /**
     * Builds, but does not show, the full-screen brand popup and stores it in brand_Window;
     * showBrandWindow later displays it under an anchor.
     */
    public void showBrandList(Context mcontext, BrandScreen brandScreen, ArrayList<IdNameBean> brandListBeen){
        View brand_View = LayoutInflater.from(mcontext).inflate(R.layout.showbrandlist, null);
        brand_Window = new PopupWindow(brand_View, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        brand_Window.setFocusable(true);
        brand_Window.setOutsideTouchable(true);
        ColorDrawable cd = new ColorDrawable(Color.argb(200, 66, 66, 66));
        brand_View.setBackgroundDrawable(cd);

        // The BrandSearchFragment found in the inflated layout gets the brand list and the
        // caller's BrandScreen. Its DismissBrandlList callback lets it close brand_Window.
        BrandSearchFragment brandSearchFragment = (BrandSearchFragment)brand_View.findViewById(R.id.search_brandfragment);
        brandSearchFragment.setBrandList(brandListBeen);
        brandSearchFragment.setBrandScreen(brandScreen, new DismissBrandlList() {
            @Override
            public void dismiss() {
                // Reads the field when called, so it closes whichever brand window is stored at
                // that moment.
                brand_Window.dismiss();
            }
        });

        // A tap on the grey backdrop closes the brand popup.
        brand_View.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                brand_Window.dismiss();
            }
        });

    }

    /**
     * Hides the brand popup only if it exists and is showing. Otherwise it does nothing, so it can
     * be called at any time.
     */
    public void dismissWindow(){
        if(brand_Window!=null)
            if (brand_Window.isShowing()){
                brand_Window.dismiss();
            }

    }


    /**
     *  展示品牌列表弹窗
     * @param view
     */
    public void showBrandWindow(View view){
        // Toggles the brand popup against the given anchor. It does nothing until showBrandList
        // has built the window.
        if(brand_Window!=null)
        if (brand_Window.isShowing()){
            brand_Window.dismiss();
        }else{
            showAsDropDown(view);
        }
    }

    /**
     * Places brand_Window directly under the anchor view, and needs showBrandList to have run.
     */
    public void showAsDropDown(View view){


        if (Build.VERSION.SDK_INT < 24) {
            brand_Window.showAsDropDown(view);
            VdsAgent.showAsDropDown(brand_Window, view);
        } else {
            // API 24 及以上 showAsDropDown 在全屏弹窗下位置异常，改为手动计算位置
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // The y offset is the anchor's bottom edge on screen, with x fixed at 0. For example,
            // an anchor whose top is at y=300 with height 120 puts the popup's top at 420.
            int i = location[1] + view.getHeight();
            brand_Window.showAtLocation(view, Gravity.NO_GRAVITY, 0, i);
            VdsAgent.showAtLocation(brand_Window, view, Gravity.NO_GRAVITY, 0, i);
        }

        // Pushes the window's current settings to the popup that is now showing.
        brand_Window.update();

    }


}
