/*
 * Finds which cached ads apply to this app's end point and keeps the locally stored ad images in
 * step with them. getMetaAds filters the ads held by MetaBean. Its photo lists are compared with
 * the stored AdvertImg rows: getLoadImgs finds photos still to fetch, and getInvalidAdBeans and
 * cleanInvalidAdBeans find and remove rows no ad uses. showGg and showXXGg pick the ad to display
 * now. init supplies the context and end point type these lookups read, so it comes first.
 */
package com.teldezo.business_steering.adverts;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.utils.FileUtils;
import com.teldezo.business_steering.mode.base.AdvertsBean;
import com.teldezo.business_steering.mode.response.meta.MetaBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.threeten.bp.Instant;
import org.threeten.bp.ZonedDateTime;

public class AdvertManage {
    /**
     * Created eagerly, so getInstance always returns this one object, and its context and type are
     * shared by every caller.
     */
    private static final AdvertManage ourInstance = new AdvertManage();
    private Context context;
    public static final String TAG="AdvertManage";
    public static final int GGY=1;
    public static final int XFGG=2;
    private int type=XFGG;
    private AdvertManage() {
    }

    /**
     * Sets the context used to reach MetaBean and the end point value that getMetaAds keeps; type
     * stays XFGG until this is called.
     */
    public  void init(Context context,int type){
        this.context=context;
        this.type=type;
    }

    public static AdvertManage getInstance() {
        return ourInstance;
    }

    /**
     * Builds a fresh list of copies, so the removals below never alter the list MetaBean holds,
     * then keeps only ads whose end point equals type. With type 2 and end points 2, null and 1,
     * only the first ad survives. A missing ad list yields an empty list, never null.
     */
    public List<AdvertsBean> getMetaAds(){
        List<AdvertsBean> mList;
        if (MetaBean.getInstance(context).getAdverts()==null){
            mList=new ArrayList<>();
        }else{
            List<AdvertsBean> list = MetaBean.getInstance(context).getAdverts();
            mList=new ArrayList<>();
            for (int i=0;i<list.size();i++){
                AdvertsBean temp =list.get(i);
                AdvertsBean advertsBean=new AdvertsBean();
                advertsBean.setId(temp.getId());
                advertsBean.photo=temp.photo;
                advertsBean.setUrl(temp.getUrl());
                advertsBean.setStart_at(temp.getStart_at());
                advertsBean.setEnd_at(temp.getEnd_at());
                advertsBean.setEnd_point(temp.getEnd_point());
                advertsBean.usage=temp.usage;
                advertsBean.view=temp.view;
                advertsBean.parameters=temp.parameters;
                mList.add(advertsBean);
            }
            // 倒序遍历，删除时不会跳过元素
            for (int i=mList.size()-1;i>=0;i--){
                AdvertsBean temp=mList.get(i);
                if (temp.getEnd_point()==null){
                    mList.remove(temp);
                }else if (temp.getEnd_point()!=type){
                    mList.remove(temp);
                }
            }
        }
        return mList;
    }

    /**
     * Any exception from the database becomes an empty list, so callers can iterate without
     * checks.
     */
    public List<AdvertImg> getAdvertImgs(){
        List<AdvertImg> imsBeans;
        try {
            imsBeans= AdvertImg.listAll(AdvertImg.class);
        }catch (Exception e){
            imsBeans=new ArrayList<>();
        }
        return imsBeans;
    }

    /**
     * Returns photos of current ads that have no stored row, matched by exact string: with photos
     * a and b and a stored row for a, the result is just b. A photo shared by two ads appears
     * twice if it is not stored.
     */
    public List<String> getLoadImgs(){
        List<AdvertsBean> metaList=getMetaAds();
        List<String> returnList=new ArrayList<>();
        List<AdvertImg> imsBeans=getAdvertImgs();
        List<String> imgs_list=new ArrayList<>();
        for (int i=0;i<metaList.size();i++){
            for (int j=0;j<metaList.get(i).photo.size();j++){
                imgs_list.add(metaList.get(i).photo.get(j));
            }
        }
            if (metaList!=null&&metaList.size()!=0){
                for (String str:imgs_list) {
                    boolean isNoHave=true;
                    for (AdvertImg imgs:imsBeans) {
                        if (str.equals(imgs.photo)){
                            isNoHave=false;
                            break;
                        }
                    }
                    if (isNoHave){
                        returnList.add(str);
                    }
                }
            }
            return returnList;
    }
    /**
     * The reverse check: with rows a and c and current photos a and b, only row c is returned, and
     * with no current ads every stored row is returned.
     */
    public List<AdvertImg> getInvalidAdBeans(){
        List<AdvertsBean> metaList=getMetaAds();
        List<AdvertImg> returnList=new ArrayList<>();
        List<AdvertImg> imsBeans=getAdvertImgs();
        List<String> imgs_list=new ArrayList<>();
        for (int i=0;i<metaList.size();i++){
            for (int j=0;j<metaList.get(i).photo.size();j++){
                imgs_list.add(metaList.get(i).photo.get(j));
            }
        }
        if (imsBeans!=null&&imsBeans.size()!=0){
            for (AdvertImg imgs:imsBeans) {
                boolean isNoHave=true;
                for (String str:imgs_list) {
                    if (str.equals(imgs.photo)){
                        isNoHave=false;
                        break;
                    }
                }
                if (isNoHave){
                    returnList.add(imgs);
                }
            }
        }
        return returnList;
    }

    /**
     * Removes each stale row and then passes its photo string to FileUtils.deleteDir as a path.
     */
    public void cleanInvalidAdBeans(){
        List<AdvertImg> imgs=getInvalidAdBeans();
        for (AdvertImg temp:imgs){
            temp.delete();
            FileUtils.deleteDir(temp.photo);
        }
    }

    public interface ShowCallBack{
        void showAdvert(AdvertsBean bean);
        void noAdvert();
    }

    /**
     * Reports the first ad in list order whose time window contains now and whose usage is 1, else
     * noAdvert. It also answers noAdvert when the table is empty or cannot be read; stored rows
     * are only counted, not matched to the chosen ad.
     */
    public  void showGg(ShowCallBack callBack){
        List<AdvertsBean> metas=getMetaAds();
        List<AdvertImg> sqlImgs=null;
        try {
            sqlImgs = AdvertImg.listAll(AdvertImg.class);
        }catch (Exception e){
          Log.e("yjz"," List<AdvertImg> sqlImgs = AdvertImg.listAll(AdvertImg.class);异常");
        }
        if (metas==null||metas.size()==0||sqlImgs==null||sqlImgs.size()==0){
            callBack.noAdvert();
        }else{
            for (AdvertsBean temp:metas){
                if (isNow(temp.getStart_at(),temp.getEnd_at())){
                    if (temp.usage==1){
                        callBack.showAdvert(temp);
                        return;
                    }
                }
            }
            callBack.noAdvert();
        }
    }

    /**
     * Same selection as showGg, but the ad must have usage 2.
     */
    public void showXXGg(ShowCallBack callBack){
        List<AdvertsBean> metas=getMetaAds();
        List<AdvertImg> sqlImgs =AdvertImg.listAll( AdvertImg.class);
        if (metas==null||metas.size()==0||sqlImgs==null||sqlImgs.size()==0){
            callBack.noAdvert();
        }else{
            for (AdvertsBean temp:metas){
                if (isNow(temp.getStart_at(),temp.getEnd_at())){
                   if (temp.usage==2){
                       callBack.showAdvert(temp);
                       return;
                   }
                }
            }
            callBack.noAdvert();
        }
    }

    /**
     * Both bounds are epoch seconds and both comparisons are strict: with start 100, end 200 and
     * now 150 it returns true, but now exactly 100 or 200 gives false.
     */
    private boolean isNow(Long start,Long end){
        Instant start_at=Instant.ofEpochSecond(start);
        Instant end_at=Instant.ofEpochSecond(end);
        ZonedDateTime now = ZonedDateTime.now();
        boolean isStart=start_at.isBefore(now.toInstant());
        boolean isEnd=end_at.isAfter(now.toInstant());
        return isStart&&isEnd;
    }
    public boolean isSqlHave(String url){
        List<AdvertImg> imgs =AdvertImg.listAll(AdvertImg.class);
        for (int i=0;i<imgs.size();i++){
            if (url.equals(imgs.get(i).photo)){
                return true;
            }
        }
         return false;
    }

    /**
     * Deletes only the first row whose photo equals url and logs the outcome; the image file on
     * disk is left where it is.
     */
    public void deleteAdvertImg(String url){
        List<AdvertImg> imgs =AdvertImg.listAll(AdvertImg.class);
        Log.e("yjz","要删除的："+url);
        Log.e("yjz", JSON.toJSONString(imgs));
        for (int i=0;i<imgs.size();i++){
            if (url.equals(imgs.get(i).photo)){
               boolean isDelete=imgs.get(i).delete();
                Log.e("yjz","删除结果："+isDelete);
                break;
            }
        }
    }

}
