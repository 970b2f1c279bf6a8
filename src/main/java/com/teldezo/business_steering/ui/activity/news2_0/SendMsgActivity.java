/*
 * Shows a job's summary header above a list of messages for that job, with a reply bar for
 * answering one message. The job id, status and bid extras from the Intent feed LoadMsgPresenter,
 * which loads messages and calls back into getMsg, sendBtnOpen/sendBtnClose and the other MsgView
 * methods. Job details are fetched separately and turned into header text by looking up ids in the
 * MetaBean lists. Tapping a message in the adapter stores it in selectBean and opens the reply
 * bar. The text watcher keeps that message's draft in sendMsg. sedMsg hands the text and
 * selectBean to the presenter, and a touch outside the bar closes it and clears the selection.
 */
package com.teldezo.business_steering.ui.activity.news2_0;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.interfaces.Matcher;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.mode.base.IdBean;
import com.teldezo.business_steering.mode.base.IdNameBean;
import com.teldezo.business_steering.mode.news2_0.MsgBean;
import com.teldezo.business_steering.mode.request.Finder;
import com.teldezo.business_steering.mode.response.deteils.DetailsBean;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.business_steering.myview.smoothlistview.SmoothListView;
import com.teldezo.business_steering.tools.FloatUtil;
import com.teldezo.business_steering.ui.activity.home.DetailsActivity;
import com.teldezo.business_steering.ui.adapter.news2_0.ReplyNewsAdapter;
import com.teldezo.business_steering.ui.contract.news2_0.MsgView;
import com.teldezo.business_steering.ui.presenter.news2_0.LoadMsgPresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class SendMsgActivity extends TitleBackActivity implements SmoothListView.ISmoothListViewListener, MsgView, ReplyNewsAdapter.HuiFuCallBack,View.OnClickListener,TextWatcher {
    SmoothListView listView;
    EditText editText;
    LinearLayout linearLayout;
    ReplyNewsAdapter replyNewsAdapter;
    LoadMsgPresenter loadMsgPresenter;
    ImageView image;
    /**
     * The same constant is passed to both the adapter and the presenter, so they work on the same
     * kind of message list.
     */
    private final int type = 2;
    private int jobId;
    View headView;
    RelativeLayout layout;
    TextView title,jiage,danwei,typetv,sex;
    private int status;
    private ArrayList<MsgBean> msgs;
    /**
     * The message being replied to. It is set by the adapter callback, cleared by hideEditView,
     * and passed to bSendMsg, so it is null whenever the reply bar is hidden.
     */
    private MsgBean selectBean;
   /**
    * sendBtnClose sets this and sendBtnOpen clears it. sedMsg ignores taps while it is true, so a
    * second send cannot start before the presenter reopens the button.
    */
   boolean isSending=false;
    private String bid="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode shifts the window so the focused reply field stays above the keyboard instead
        // of resizing the list.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_send_msg);
        msgs=new ArrayList<>();
        try {
            // The id arrives as a string and is parsed. A missing or non-numeric value throws and
            // calls finish(). If the bid extra is absent, bid becomes null rather than keeping its
            // "" default.
            jobId = Integer.parseInt(getIntent().getStringExtra("id"));
            status=getIntent().getIntExtra("status", 0);
            bid=getIntent().getStringExtra("bid");
        }catch (Exception e){
            finish();
        }
        editText=findViewById(R.id.editText);

        editText.addTextChangedListener(this);

        linearLayout=findViewById(R.id.linearLayout);
        listView=findViewById(R.id.listview);
        // Refresh and load-more stay off until the first page arrives. getMsg then turns them on.
        listView.setRefreshEnable(false);
        listView.setLoadMoreEnable(false);
        listView.setSmoothListViewListener(this);
        image=findViewById(R.id.image);
        replyNewsAdapter=new ReplyNewsAdapter(this,msgs,type);
        loadMsgPresenter=new LoadMsgPresenter(this,this,type,jobId,bid,status);
        // The header is added before the adapter and is not selectable, so taps on it reach only
        // the layout's own click listener.
        listView.addHeaderView(setHead(),null,false);
        listView.setAdapter(replyNewsAdapter);
        setFabuCallBack();
       // false asks for the first page, which replaces the list in getMsg.
       loadMsgPresenter.loadMsg(false);
        loadHeadData();
        setBack();
        setTitle("咨询");
    }

    private void loadHeadData() {
        Http2request request=new Http2request(this);
        IdBean bean=new IdBean();
        bean.setId(jobId);
        // Only the success callback is overridden, so the header stays empty if the request fails.
        request.getJobdetails(bean, new Http2Interface() {
            @Override
            public void ok(String json) {
                HttpJsonBean<DetailsBean> jsonBean=new HttpJsonBean(json, DetailsBean.class);
                setHeadView(jsonBean.getBean());
            }
        });
    }

    private View setHead() {
        headView= LayoutInflater.from(this).inflate(R.layout.news_head_view,null,false);

        layout=headView.findViewById(R.id.layout);
        layout.setOnClickListener(this);
        title=headView.findViewById(R.id.title);
        jiage=headView.findViewById(R.id.jiage);
        danwei=headView.findViewById(R.id.danwei);
        typetv=headView.findViewById(R.id.type);
        sex=headView.findViewById(R.id.sex);
        return headView;
    }

    /**
     * Each id on the job is resolved against a MetaBean list. A lookup that finds nothing leaves
     * its view unchanged. For example, type name X and title Y give the title 【X】Y.
     */
    public void setHeadView(final DetailsBean bean){
        MetaBean.JobTypesV2Bean idNameBean=Finder.findFromList(MetaBean.getInstance(this).getJob_types_v2(), new Matcher<MetaBean.JobTypesV2Bean>() {
            @Override
            public boolean match(MetaBean.JobTypesV2Bean item) {
                return item.getId()==bean.getType_id_v2();
            }
        });

        String typename="";
        if (idNameBean!=null)typename="【"+idNameBean.getName()+"】";
        title.setText(typename+bean.getTitle());
        IdNameBean danweiBean=Finder.findFromList(MetaBean.getInstance(this).getSalary_units(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId().intValue()==bean.getSalary_unit_id();
            }
        });

        // FloatUtil.toFloat's result is compared as a string. A null, empty or "0" salary shows a
        // blank price with the negotiable label, and the salary-unit lookup is used only for other
        // values.
        if (FloatUtil.toFloat(bean.getSalary())==null||FloatUtil.toFloat(bean.getSalary()).equals("")||FloatUtil.toFloat(bean.getSalary()).equals("0")){
            jiage.setText("");
            danwei.setText("面议");
        }else{
            jiage.setText(FloatUtil.toFloat(bean.getSalary()));
            if (danweiBean!=null)danwei.setText(danweiBean.getName());
        }

        IdNameBean typeBean=Finder.findFromList(MetaBean.getInstance(this).getSalary_periods(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId().intValue()==bean.getSalary_period_id();
            }
        });

        if (typeBean!=null)typetv.setText(typeBean.getName());
        IdNameBean sexBean=Finder.findFromList(MetaBean.getInstance(this).getGenders(), new Matcher<IdNameBean>() {
            @Override
            public boolean match(IdNameBean item) {
                return item.getId().intValue()==bean.getGender_id();
            }
        });
        if (sexBean!=null)sex.setText(sexBean.getName());
    }

    private void setFabuCallBack() {
        replyNewsAdapter.setHuiFuCallBack(this);
    }

    @Override
    public void onRefresh() {
        loadMsgPresenter.loadMsg(false);
    }

    @Override
    public void onLoadMore() {
        loadMsgPresenter.loadMsg(true);
    }

    @Override
    public void getMsg(int type, boolean isMore, List<MsgBean> datas) {
        listView.setRefreshEnable(true);
        if (!isMore){
            msgs.clear();
            if (datas.size()>15) {
                listView.setLoadMoreEnable(true);
            }

        }else{
            if (datas.size()<20) {
                listView.setLoadMoreEnable(false);
            }
        }
        msgs.addAll(datas);
       replyNewsAdapter.notifyDataSetChanged();
    }



    @Override
    public void stopRefresh() {
        listView.stopRefresh();
    }

    @Override
    public void stopLoadMore() {
        listView.stopLoadMore();
    }

    @Override
    public void sendBtnOpen(boolean needClean) {
        isSending=false;
        image.setImageResource(R.drawable.black_feiji);
        // Clearing the text also fires afterTextChanged, so a still-selected message's draft is
        // reset to empty.
        if (needClean)editText.setText("");
    }
    @Override
    public void sendBtnClose() {
        isSending=true;
        image.setImageResource(R.drawable.gary_feji);
    }

    @Override
    public void hideEditView() {
        linearLayout.setVisibility(View.GONE);
        // The selection is cleared before the keyboard closes, so later text changes no longer
        // write into the old message.
        selectBean =null;
        closeKey(editText);
    }

    @Override
    public void showEditView(MsgBean msgBean) {
      linearLayout.setVisibility(View.VISIBLE);
      // Restores the draft that afterTextChanged saved for this message, so switching between
      // messages keeps each one's text.
      editText.setText(msgBean.sendMsg);
      editText.setHint("回复："+msgBean.getOwner().getName());
      etNameGetFocus(editText);
    }

    public void sedMsg(View view){
        if (!isSending){
            // Runs of newlines collapse to one, so "a\n\n\nb" is sent as "a\nb". The empty check
            // runs on the collapsed text.
            String msgStr=editText.getText().toString().replaceAll("\n{1,}","\n");

            if (TextUtils.isEmpty(msgStr)) {
                Toast toast = Toast.makeText(this,"请输入内容",Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
            }
            else{
                // A null selectBean is passed through as is.
                loadMsgPresenter.bSendMsg(msgStr,selectBean);
            }
        }
    }

    @Override
    public void onClick(MsgBean msgBean) {
        selectBean =msgBean;
        showEditView(msgBean);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // The header layout is the only view given this listener. The job id goes to
        // DetailsActivity as an int extra.
        VdsAgent.onClick(this, view);
        startActivity(new Intent(this, DetailsActivity.class).putExtra("id",jobId));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
          // The draft is stored on the selected message, which is what showEditView reads back
          // when that message is chosen again.
          if (this.selectBean !=null&&s!=null)
              this.selectBean.sendMsg=s.toString();
    }

    /**
     * 让etName获得焦点
     */
    private void etNameGetFocus(final EditText etName) {
        etName.requestFocus();
        // Posting makes the keyboard request run after the focus request has been handled.
        etName.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager manager =  (InputMethodManager) etName.getContext().getSystemService(INPUT_METHOD_SERVICE);
                manager.showSoftInput(etName, 0);
            }
        });

        etName.setSelection(etName.getText().length());//将光标置于EditText的文字的末尾

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each finger-down, the reply bar's on-screen bounds are checked. When the bar is
        // already gone, the rectangle stays empty, so every touch runs the hide path again. super
        // is still called afterward, so the tap also reaches the view under it.
        if(ev.getAction()==MotionEvent.ACTION_DOWN) {
            View  view =  linearLayout;

            if(view != null) // 判断是否需要隐藏
            {

                Rect mRect = new Rect();
                view.getGlobalVisibleRect(mRect);
                final int x= (int) ev.getX(),y= (int) ev.getY();
                if(!mRect.contains(x,y))
                {
                    view.clearFocus();
                    closeKey(view);
                    hideEditView();
                }

            }
        }
        return super.dispatchTouchEvent(ev);// 必不可少，否则所有的组件都不会有TouchEvent了
    }

    public void closeKey(View view) {
        // The window token of the given view picks which window's keyboard is hidden.
        InputMethodManager inputmanger = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
