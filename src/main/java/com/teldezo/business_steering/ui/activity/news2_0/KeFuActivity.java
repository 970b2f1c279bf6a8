/*
 * Runs a chat screen with one support account. It pages the conversation from the server into a
 * list, sends typed text to that account, and reloads when ImReceiver pushes a type-8 message.
 * loadMsg serves two cases: a fresh load clears the list and scrolls to the end, while a pull-down
 * fetches another page and puts it above the shown messages without auto-scrolling. A successful
 * send clears the input, reloads, and saves a local copy of the sent text on an IO thread. The
 * activity registers with ImReceiver in onCreate and unregisters in onDestroy.
 */
package com.teldezo.business_steering.ui.activity.news2_0;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.teldezo.business_steering.ApplicationI;
import com.teldezo.business_steering.ImReceiver;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.mode.base.PageBean;
import com.teldezo.business_steering.mode.news2_0.KefuMsgBean;
import com.teldezo.business_steering.mode.news2_0.MainNewBean;
import com.teldezo.business_steering.mode.news2_0.MsgContentBean;
import com.teldezo.business_steering.mode.news2_0.SendKfMsgBean;
import com.teldezo.business_steering.mode.response.mation.MationsBean;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.business_steering.myview.smoothlistview.SmoothMsgListView;
import com.teldezo.business_steering.tools.SimplePageHlep;
import com.teldezo.business_steering.ui.adapter.news2_0.KeFuAdapter;
import com.teldezo.business_steering.yunba.YuBaBean;
import com.teldezo.business_steering.yunba.YunBaSugarTool;
import com.growingio.android.sdk.autoburry.VdsAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class KeFuActivity extends TitleBackActivity implements SmoothMsgListView.ISmoothListViewListener, ImReceiver.Messager {

    Http2request http2request;
    SmoothMsgListView listView;
    EditText editText;
    ImageView image;
    KeFuAdapter keFuAdapter;

    private List<KefuMsgBean> list;
    LinearLayout linearLayout;
    SimplePageHlep simplePageHlep;

    /**
     * Set when a send starts and cleared in both send callbacks; while it is true, sedMsg does
     * nothing.
     */
    boolean isSending = false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Panning instead of resizing keeps the list's height fixed when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        simplePageHlep = new SimplePageHlep();
        http2request = new Http2request(KeFuActivity.this);
        setContentView(R.layout.activity_ke_fu);
        editText = (EditText) findViewById(R.id.editText);
        linearLayout = (LinearLayout) findViewById(R.id.linearLayout);
        listView = (SmoothMsgListView) findViewById(R.id.listview);
        // Only pull-down paging is used; onLoadMore is left empty.
        listView.setLoadMoreEnable(false);
        listView.setSmoothListViewListener(this);
        image = (ImageView) findViewById(R.id.image);

        list = new ArrayList<>();
        keFuAdapter = new KeFuAdapter(KeFuActivity.this, list);
        listView.setAdapter(keFuAdapter);
        setBack();
        setTitle("客服小葵");

        // First load, run as a fresh load rather than a page of history.
        loadMsg(false);
        ApplicationI.getInstance();
        YunBaSugarTool.read(8).subscribe();
        // Undone in onDestroy, so pushes stop reaching this activity once it is destroyed.
        ImReceiver.addMessager(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImReceiver.removeMessager(this);
    }

    /**
     * With isMore false it runs a fresh load with the spinner shown; with true it fetches another
     * page. simplePageHlep supplies the page number and hears back through loadOk only on success.
     */
    private void loadMsg(final boolean isMore) {
        final int page = simplePageHlep.getPage(isMore);
        PageBean pageBean = new PageBean();
        pageBean.setPage(page);
        if (!isMore) {
            listView.startRefresh();
        }
        http2request.loadMessages(pageBean, new Http2Interface() {
            @Override
            public void ok(String response) {

                // The spinner is stopped on both the success and the error path.
                listView.stopRefresh();
                HttpJsonBean<KefuMsgBean> jsonBean = new HttpJsonBean<KefuMsgBean>(response, KefuMsgBean.class);
                List<KefuMsgBean> loadList = jsonBean.getBeanList();
                if (!isMore) {
                    list.clear();//如果是刷新，先清空原来的数据
                    // Auto-scroll applies only to a fresh load; a page of history keeps the
                    // reader's position.
                    listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
                } else {
                    listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_DISABLED);
                }

                // older pages are inserted at the top of the list
                for (int i = 0; i < loadList.size(); i++) {
                    // Each item goes to index 0, so a page lands reversed: loading a, b, c onto a
                    // list holding x gives c, b, a, x.
                    list.add(0, loadList.get(i));
                }
                // !isMore tells the helper whether this response came from a fresh load.
                simplePageHlep.loadOk(page, !isMore);
                setPaixu(list);
                keFuAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(Context context, int code, String msg) {
                super.error(context, code, msg);
                listView.stopRefresh();
                // On error the list is kept as it was and only re-stacked.
                setPaixu(list);
            }
        });


    }

    /**
     * Click handler, hence the View parameter. Runs of newlines collapse to one, so "hi\n\n\nyou"
     * is sent as "hi\nyou". Only a zero-length string is rejected; a lone newline still sends.
     */
    public void sedMsg(View view) {
        // isSending blocks a second send while one is in flight. The icon stays grey until the
        // send finishes.
        if (!isSending) {
            String msgStr = editText.getText().toString().replaceAll("\n{1,}", "\n");
            Log.e("yjz", "4:" + msgStr);
            if (TextUtils.isEmpty(msgStr)) {
                Toast toast = Toast.makeText(KeFuActivity.this, "请输入内容", Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
                return;
            }

            final SendKfMsgBean bean = new SendKfMsgBean();
            // The recipient is the support admin id held in MetaBean.
            bean.setTo_id(MetaBean.getInstance(KeFuActivity.this).getAdmin_id_xiaokui());
            bean.setContent(msgStr);
            isSending = true;
            image.setImageResource(R.drawable.gary_feji);
            http2request.sendKfMessage(bean, new Http2Interface() {
                @Override
                public void ok(String response) {
                    // On success the input is cleared, the list reloaded so the sent text shows,
                    // and a local copy stored.
                    isSending = false;
                    editText.setText("");
                    image.setImageResource(R.drawable.black_feiji);
                    loadMsg(false);
                    saveSendMsg(bean);

                }

                @Override
                public void error(Context context, int code, String msg) {
                    super.error(context, code, msg);
                    // On failure the typed text stays in the box so it can be sent again.
                    isSending = false;
                    image.setImageResource(R.drawable.black_feiji);
                }
            });

        }
    }

    /**
     * Builds a local record of the sent message as type 8, the type this screen declares in
     * messageType. The time is kept in whole seconds (12345 ms becomes 12), and the text is
     * wrapped as the alert of a JSON MsgContentBean.
     */
    private void saveSendMsg(SendKfMsgBean bean) {
        final YuBaBean yuBaBean = new YuBaBean();
        yuBaBean.setType(8);
        yuBaBean.setFrom_id(1);
        yuBaBean.setFrom_type(2);
        yuBaBean.setTime(System.currentTimeMillis() / 1000);
        yuBaBean.isRead = 2;
        yuBaBean.resume_id = MationsBean.getResume(KeFuActivity.this).getId();
        MsgContentBean contentBean = new MsgContentBean();
        contentBean.setAlert(bean.getContent());
        yuBaBean.setContent(JSON.toJSONString(contentBean));
        //静默添加数据到数据库
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                yuBaBean.save();
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((String s) -> {


        }, (Throwable throwable) -> {

        });
    }

    @Override
    public void onRefresh() {
        // A pull-down here fetches another page of history instead of reloading.
        loadMsg(true);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onMessage(YuBaBean yuBaBean) {

        // A pushed message triggers a fresh reload, and read(8) is subscribed again as in
        // onCreate.
        loadMsg(false);
        YunBaSugarTool.read(8).subscribe();

    }

    @Override
    public void onUnRead(int unReadCount) {

    }

    @Override
    public int[] messageType() {
        int[] types = {8};
        return types;
    }

    @Override
    public void findMainNewBean(MainNewBean mainNewBean) {

    }

    /**
     * Fewer than 3 messages stack from the top; 3 or more stack from the bottom, so a short chat
     * starts at the top and a longer one is anchored to the bottom edge.
     */
    public void setPaixu(List<KefuMsgBean> datas) {
        if (datas.size() < 3) {
            listView.setStackFromBottom(false);
        } else {
            listView.setStackFromBottom(true);
        }

    }
}
