/*
 * Lets the user fill in a keyword, sign number and phone number, attach up to four pictures,
 * upload them and submit the job. Pictures live in datas, shared with the grid adapter, with one
 * trailing placeholder entry that opens the picker; the picker answers through callBack. onClick
 * checks the input, test1 uploads every picture through uploads and collects the returned
 * addresses in pics, and once all are in, submit sends them joined by commas. Success returns
 * result 9001 and closes the screen; a failure leaves the screen open after resetData.
 */
package com.teldezo.business_steering.ui.activity.online_work;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.HttpBaseBean;
import com.teldezo.business_steering.beans.UpImgBean;
import com.teldezo.business_steering.http.HttpInterface;
import com.teldezo.business_steering.http.HttpRequest;
import com.teldezo.business_steering.tools.SelectpictureUtil;
import com.teldezo.business_steering.ui.adapter.online.OnlineUpAdpter;
import com.teldezo.dlrbase.base.BaseActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 在线兼职审核界面
 *
 */
public class OnlineUpActivity extends TitleBackActivity implements BaseActivity.PictureCallBack, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, View.OnClickListener
{
    private OnlineUpAdpter adpter;
    private GridView gridView;
    private EditText  gjc_et,qdbh_et,sjhm_et;
    private TextView commitBt;
    private HttpRequest rq;//网络请求类
    private String id;//兼职的id
    /**
     * Shared with OnlineUpAdpter; each change must be followed by notifyDataSetChanged so the grid
     * matches.
     */
    private List<UpImgBean> datas = new ArrayList<>();//存放上传图片的对象
    private ArrayList<String> paths = new ArrayList<>();//存放上传图片的路径
    /**
     * Addresses returned by the uploads of the current attempt; cleared at the start of each
     * attempt.
     */
    List<String> pics = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mProgressDialog.setMessage("正在上传");
        id  =getIntent().getStringExtra("id");
        setContentView(R.layout.activity_online_up);
        setBack();
        setTitle("在线兼职");
        rq = new HttpRequest(this);
        initview();
        setPictureCallBack(this);
        initGridView();

        adpter = new OnlineUpAdpter(this,datas);
        gridView.setAdapter(adpter);

        gridView.setOnItemClickListener(this);
        gridView.setOnItemLongClickListener(this);
    }
    //初始化控件
    private void initview()
    {
        gjc_et = (EditText)findViewById(R.id.gjc_et); //完成获取关键字的editext
        qdbh_et = (EditText)findViewById(R.id.qdbh_et);//完成获取签到编号的editext
        sjhm_et = (EditText)findViewById(R.id.sjhm_et);//完成获取手机号码的editext
        commitBt = (TextView)findViewById(R.id.commit);
        commitBt.setOnClickListener(this);
    }
    //初始化gridview
    private void initGridView()
    {
        gridView = (GridView)findViewById(R.id.gridview);

        // While datas is empty the grid shows this view instead, so the first pick starts from it.
        // It is added to the grid's parent so it is part of the layout and can be shown.
        View emptyView=getLayoutInflater().inflate(R.layout.up_img_emptyview,null);
        ((ViewGroup)gridView.getParent()).addView(emptyView);
        gridView.setEmptyView(emptyView);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                SelectpictureUtil.selectClick(OnlineUpActivity.this, paths, 4);
            }
        });
    }
   //图片选择之后的回调
    @Override
    public void callBack(ArrayList<String> paths)
    {
        // The picker returns only the new picks: they go after the pictures already chosen (up to
        // 4 in all), then one placeholder entry (isSelectPic) that acts as the add button. After
        // any pick, datas holds n pictures plus 1.
        if (datas.size() != 0 && datas.get(datas.size() - 1).isSelectPic) datas.remove(datas.size() - 1);
        // E.g. with 2 pictures plus the placeholder, a pick of 3 paths removes the placeholder,
        // adds 2 until datas reaches 4, skips the third path, and appends a new placeholder,
        // giving 5 entries.
        for (int i = 0; i < paths.size() && datas.size() < 4; i++)
        {
            UpImgBean bean  = new UpImgBean();
            bean.path = paths.get(i);
            bean.adpter = adpter;
            datas.add(bean);
        }
        UpImgBean bean  = new UpImgBean();
        bean.isSelectPic=true;
        datas.add(bean);
        adpter.notifyDataSetChanged();
    }
    //点击事件的回调
    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // Only the placeholder reacts to a tap: it leaves delete mode and reopens the picker with
        // the same limit of 4.
        if(datas.get(position).isSelectPic)
        {
            adpter.closeDeleteMode();
            SelectpictureUtil.selectClick(this,paths,4);
        }
        else
        {
            Log.e("yjz", "查看大图");
        }
    }
    //长按事件回调
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
    {
        // The placeholder leaves a long press unconsumed; a picture switches the adapter into
        // delete mode and consumes it.
        if(datas.get(position).isSelectPic)
        {
            return false;
        }
        else
        {
            adpter.deleteMode();
            return true;
        }

    }
    //点击事件
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId())
        {
            case R.id.commit: //点击提交按钮
                // Once something was picked, datas ends with the placeholder, so fewer than 2
                // entries means no picture. Phone and sign number are not checked.
                if(datas.size()<2) //  若上传的图片小于1张 则弹出错误提示
                {
                    Showmsg("请上传图片");
                    return;
                }
                if(gjc_et.getText().toString().equals(""))//若关键字为空 则弹出错误提示
                {
                    Showmsg("请填写关键字");
                    return;
                }
                test1(); //调用提交方法
                break;
        }
    }
    //上传所有图片，全部上传完成后提交
    void test1( )
    {
        mProgressDialog.show();
        VdsAgent.showDialog((Dialog) mProgressDialog);
        pics.clear();
        uploads(this,datas).subscribe (s -> {
            pics.add(s);
            // With n pictures datas holds n+1 entries, so the test passes when the nth address
            // arrives, e.g. 3 pictures: datas size 4, submit after the third address since 3 > 2.
            if(pics.size()>datas.size()-2) //所有图片都已上传完成
            {
                    submit(); //调用提交方法
            }
        }, throwable -> {
            // Any failed save or upload ends the whole chain, so the dialog closes and resetData
            // shows a retry message.
            mProgressDialog.dismiss();
            resetData();
        });
    }
    //提交
    void submit()
    {
        // E.g. addresses a, b, c become "a,b,c". The order follows the order in which the uploads
        // finish, which need not be the grid order.
        String pic  = "";
        //拼接已上传图片的地址
        for (int i = 0; i < pics.size(); i++)
        {
            pic+=pics.get(i); //将上传图片的地址添加到string字符串变量
            if(pics.size()!=i+1) pic+=","; //不是最后一张时添加逗号分隔
        }
        //传入数据 调用onLineUp（）方法
        rq.onLineUp(id, gjc_et.getText().toString(), sjhm_et.getText().toString(), qdbh_et.getText().toString(), pic, new HttpInterface<HttpBaseBean>() {
            @Override
            public void ok(HttpBaseBean httpBaseBean) {
                switch (httpBaseBean.getCode()){
                    case "90001":
                        Showmsg("提交成功");
                        // 9001 is the result OnlineDetailsActivity waits for before reloading its
                        // data.
                        setResult(9001);
                        finish();
                        break;
                    default:
                        Showmsg(httpBaseBean.getContent());
                        resetData(); //执行重置方法
                        break;
                }
                mProgressDialog.dismiss();
            }

            @Override
            public void erro(int code) {
                mProgressDialog.dismiss();
                resetData(); //执行重置方法
            }
        });
    }
    /**
     * Calls reset on every entry, placeholder included, redraws the grid and shows the retry
     * message. On the server-error path in submit, two messages are therefore shown.
     */
    public void resetData()
    {
        for (int i = 0; i < datas.size(); i++)
        {
            //重置
            datas.get(i).reset();
        }
        adpter.notifyDataSetChanged();
        Showmsg("上传失败,请重试");
    }
/**
 * 将各图片的上传合并成一个Observable，每张图片上传完成就发射出它的地址
 */
    Observable<String> uploads(Context context, List<UpImgBean>models)
    {
        List<Observable<String>> observables = new ArrayList<>();
        ArrayList<Observable<UpImgBean>>observables1  = new ArrayList<>();
        //遍历图片对象
        for (UpImgBean model : models)
        {
            // The placeholder has no path set, so it is skipped.
            if(model.isSelectPic) continue;
            //将执行上传图片操作执行的图片对象添加到observables1对象中
            observables1.add(model.save());
        }
        // For each picture, save comes before upload. merge subscribes to all the saves at once on
        // the io scheduler, and flatMap turns each saved bean into its upload, whose emitted
        // string is the address collected in pics.
        Observable<String> tempObservable = Observable.merge(observables1).subscribeOn(Schedulers.io())
                                                     .flatMap(upImgBean -> upImgBean.upload(context));
        return tempObservable;
    }

}
