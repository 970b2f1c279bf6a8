/*
 * Stores message JSON as YuBaBean rows and serves message lists, unread counts and read marks from
 * the Yu_Ba_Bean table. saveMsg is the write path: it parses the text, keeps only certain type
 * codes, marks the row unread and, for some types, tags it with the current resume id, which the
 * per-resume queries later filter on. Readers run a query through YuBaBean's static helpers inside
 * an Observable that executes on the IO scheduler and delivers on the Android main thread. Nothing
 * runs until subscription, and each subscription queries again. readBean and deleteMsg act
 * synchronously on the caller's thread.
 */
package com.teldezo.business_steering.yunba;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.teldezo.business_steering.ApplicationI;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.mode.news2_0.MainNewBean;
import com.teldezo.business_steering.mode.news2_0.MsgContentBean;
import com.teldezo.business_steering.mode.response.mation.MationsBean;
import com.teldezo.business_steering.tools.JsonBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class YunBaSugarTool {

    /**
     * Returns the saved bean, or null when parsing yields no bean or the type is not one of 1, 3,
     * 4, 5, 7, 8, 10; for example, type 2 is discarded and nothing is written.
     */
    public static YuBaBean saveMsg(String msg, Context mContext) {

        HttpJsonBean<YuBaBean> jsonBean = new HttpJsonBean<YuBaBean>(msg, YuBaBean.class);
        YuBaBean yuBaBean = jsonBean.getBean();
        if (yuBaBean != null && (yuBaBean.getType() == 1
                || yuBaBean.getType() == 3
                || yuBaBean.getType() == 4
                || yuBaBean.getType() == 5
                || yuBaBean.getType() == 7
                || yuBaBean.getType() == 8
                || yuBaBean.getType() == 10)) {
            // Every stored message starts unread (0), which is what the unread-count queries match
            // with is_Read = '0'.
            yuBaBean.isRead = 0;
            if (yuBaBean.getType() == 3 ||
                    yuBaBean.getType() == 8 ||
                    yuBaBean.getType() == 7 ||
                    yuBaBean.getType() == 10
                    ) {
                // Types 3, 7, 8 and 10 are scoped to the current resume so getJobMsg and
                // getMainMsg can find them by resumeid; other types keep whatever resume_id was
                // parsed. MationsBean.getResume must return a resume here.
                Integer resumeId = MationsBean.getResume(ApplicationI.getInstance()).getId();
                yuBaBean.resume_id = resumeId;
            }
            Log.e("yjz", "存储前对象" + JSON.toJSONString(yuBaBean));
            yuBaBean.save();
        }else {
            yuBaBean = null;
        }
        return yuBaBean;
    }

    /**
     * Page size shared by the paged list queries.
     */
    public static final int LIMIT = 20;

    /**
     * Pages are zero-based: index 2 binds LIMIT 20 OFFSET 40, giving rows 41 to 60 of types 1, 4
     * and 5, newest first. All parameters are bound as strings.
     */
    public static Observable<List<YuBaBean>> getSystemMsg(final int index) {
        String sql = "select * from Yu_Ba_Bean where  type = ? or type = ? or type = ? order by time desc  Limit ? OFFSET ?";
        String[] parms = new String[]{1 + "", 4 + "", 5 + "", LIMIT + "", index * LIMIT + ""};
        return getBean(index,sql,parms);
    }

    /**
     * Same paging as getSystemMsg, but restricted to types 3 and 10 of one resume.
     */
    public static Observable<List<YuBaBean>> getJobMsg(final int index, int resumeid) {
        String sql = "select * from Yu_Ba_Bean where resumeid = ?  and  type in(3,10) order by time desc  Limit ? OFFSET ?";
        String[] parms = new String[]{resumeid + "", LIMIT + "", index * LIMIT + ""};
        return getBean(index,sql,parms);
    }

    /**
     * Runs the query once per subscription and emits the whole list as one item; index is used
     * only in the log line. A query exception is logged and passed to onError.
     */
    public static Observable<List<YuBaBean>> getBean(final int index,final String sql ,final String[] parms){
        return Observable.create(new ObservableOnSubscribe<List<YuBaBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<YuBaBean>> e) throws Exception {
                try {
                    Log.e("yjz", index + "sssss");
                    List<YuBaBean> messages = YuBaBean.findWithQuery(YuBaBean.class, sql, parms);
                    e.onNext(messages);
                } catch (Exception e1) {
                    Log.e("yjz", e1.getLocalizedMessage());
                    e.onError(e1);
                } finally {
                    e.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Counts unread rows of every type by loading them and taking the list size.
     */
    public static Observable<Integer> getUnreadMsg() {
        return Observable.<Integer>create(e -> {
            e.onNext(YuBaBean.findWithQuery(YuBaBean.class, "select * from Yu_Ba_Bean where is_Read = ?", "0").size());
            e.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Same count restricted to a single type code.
     */
    public static Observable<Integer> getUnreadMsg(int type) {
        return Observable.<Integer>create(e -> {
            e.onNext(YuBaBean.findWithQuery(YuBaBean.class, "select * from Yu_Ba_Bean where is_Read = ? and type = ?", "0",type + "").size());
            e.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Unread total over types 1, 4 and 5, the same set getSystemMsg lists.
     */
    public static Observable<Integer> getSystemUnreadMsg() {
        return Observable.<Integer>create(e -> {
            List<YuBaBean> messages = YuBaBean.findWithQuery(YuBaBean.class, "select * from Yu_Ba_Bean where is_Read = ? and type in (1, 4, 5);", "0");
            e.onNext(messages.size());
            e.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Unread total over types 3 and 10, matching getJobMsg's types but without its resume filter.
     */
    public static Observable<Integer> getGzUnreadMsg() {
        return Observable.<Integer>create(e -> {
            List<YuBaBean> messages = YuBaBean.findWithQuery(YuBaBean.class, "select * from Yu_Ba_Bean where is_Read = ? and type in (3,10);", "0");
            e.onNext(messages.size());
            e.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * 修改yubabean为已读
     */
    public static void readBean(YuBaBean yuBaBean) {
        // Saves on the calling thread, unlike the Observable-based helpers.
        yuBaBean.isRead = 1;
        yuBaBean.save();
    }

    /**
     * 修改yubabean 类型为{type}的为已读
     */
    public static Observable<Integer> read(int type) {
        return Observable.<Integer>create(e ->
        {
            // Emits 1 only if the update succeeds. If the update throws, nothing is emitted and
            // the stream only completes.
            try {
                YuBaBean.executeQuery("update Yu_Ba_Bean set is_Read = ? where type = ?", "1", type + "");
                e.onNext(1);
            } catch (Exception e1) {
                return;
            } finally {
                e.onComplete();
            }

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 修改系统消息字段为已读
     */
    public static Observable<Integer> readSystemMsg() {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> e) throws Exception {
                // Marks types 1, 4 and 5 read in one statement. An exception from the update
                // reaches subscribers through onError.
                YuBaBean.executeQuery("update Yu_Ba_Bean set is_Read = ? where type = ? or type = ? or type = ?", "1", 1 + "", 4 + "", 5 + "");
                e.onNext(1);
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fills each summary field with the alert of only the newest row of its group (LIMIT 1 OFFSET
     * 0): admin from types 1, 4 and 5 across all resumes, kefu from 8, work from 3 and 10, zixun
     * from 7. The last three are filtered by the current resume.
     */
    public static Observable<MainNewBean> getMainMsg() {
        return Observable.<MainNewBean>create(e -> {
            MainNewBean mainNewBean = new MainNewBean();
            String sql = "select * from Yu_Ba_Bean where type = ? or type = ? or type = ? order by time desc  Limit ? OFFSET ?";
            String[] parms = new String[]{1 + "", 4 + "", 5 + "", 1 + "", 0 + ""};
            mainNewBean.admin = getMainContent(sql, parms);
            Integer resumeId = MationsBean.getResume(ApplicationI.getInstance()).getId();
            // Without a resume id only admin is filled; the other fields stay as a new MainNewBean
            // has them.
            if (resumeId != null) {
                String kefuS = "select * from Yu_Ba_Bean where type = ? and resumeid = ? order by time desc  Limit ? OFFSET ?";
                String[] kefuP = new String[]{8 + "", resumeId + "", 1 + "", 0 + ""};
                mainNewBean.kefu = getMainContent(kefuS, kefuP);

                String work = "select * from Yu_Ba_Bean where type in (?,?)  and resumeid = ? order by time desc  Limit ? OFFSET ?";
                String[] parmsWork = new String[]{3 + "", 10 + "", resumeId + "", 1 + "", 0 + ""};
                mainNewBean.work = getMainContent(work, parmsWork);

                String zixun = "select * from Yu_Ba_Bean where type = ? and resumeid = ? order by time desc  Limit ? OFFSET ?";
                String[] parmszixun = new String[]{7 + "", resumeId + "", 1 + "", 0 + ""};
                mainNewBean.zixun = getMainContent(zixun, parmszixun);


            }

            e.onNext(mainNewBean);
            e.onComplete();

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Parses the first row's content as MsgContentBean JSON and returns its alert, or null when
     * there are no rows or the content does not yield a bean.
     */
    public static String getMainContent(String sql, String[] parms) {
        List<YuBaBean> yummBeans = YuBaBean.findWithQuery(YuBaBean.class, sql, parms);
        String content = null;
        if (yummBeans != null && yummBeans.size() > 0) {
            JsonBean<MsgContentBean> jsonBean = new JsonBean<MsgContentBean>(yummBeans.get(0).content, MsgContentBean.class);
            if (jsonBean.getBean() != null) {
                content = jsonBean.getBean().getAlert();
            }
        }
        return content;
    }

    public static void deleteMsg(){
        // Removes every stored message, synchronously.
        YuBaBean.deleteAll(YuBaBean.class);
    }
}
