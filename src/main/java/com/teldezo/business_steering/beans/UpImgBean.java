/*
 * Tracks one image through a local save step and an upload step, and holds the state a list row
 * shows for it. save() reads the image at path, compresses it, writes the copy under the public
 * Pictures folder and stores that location in upPath. upload() then sends the file at upPath and
 * emits the id from the reply. Progress updates write isUp and progress and refresh adpter, and
 * reset() clears the upload state so the bean can be reused.
 */
package com.teldezo.business_steering.beans;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.blankj.utilcode.utils.FileUtils;
import com.teldezo.business_steering.http.HttpInterface;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.http.HttpRequest;
import com.teldezo.business_steering.myview.ProcessImageView;
import com.teldezo.business_steering.tools.ImageUtil;
import com.teldezo.business_steering.ui.adapter.online.OnlineUpAdpter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.util.ArrayList;

public class UpImgBean {
    public String upPath;//上传时的路径
    public String path;
    public int progress;
    public String id;
    public boolean isUp = false;//是否上传
    public ProcessImageView imageView;
    public boolean isSelectPic=false;//是否选择了本地的图片
    public OnlineUpAdpter adpter;
    /**
     * True only when no local picture is chosen and id is non-null and empty, as it is right after
     * reset().
     */
    public boolean isOk(){
        if(!isSelectPic){
            if(id!=null&&id.equals("")){
                return true;
            }
        }
        return false;
    }

    public Observable<UpImgBean> save() {
        return Observable.create(new ObservableOnSubscribe<UpImgBean>() {
            @Override
            public void subscribe(ObservableEmitter<UpImgBean> e) throws Exception {
                Bitmap bitmap = ImageUtil.getDiskBitmap(path);
                bitmap = ImageUtil.compressScale(bitmap);
                try {
                    // 首先保存图片
                    File file = FileUtils.getFileByPath(path);
                    String url = setUrl(file);
                    ImageUtil.saveFile(bitmap, url);
                    // Set only after the write succeeds, so upload() sends the compressed copy
                    // rather than the source file at path.
                    upPath = url;
                    e.onNext(UpImgBean.this);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    e.onError(e1);
                } finally {
                    e.onComplete();
                }
            }
        });
    }
    /**
     * Returns a path without writing anything. The name is "teldezo" plus a hash of the source
     * path and the source file name, so sources with the same name in different folders map to
     * different files.
     */
    public static String setUrl(File file) {
        File mediaStorageDir = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "teldezo");

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {

            }
        }
        String file1 = mediaStorageDir.getPath() + File.separator
                + "teldezo" + Integer.toHexString(file.getAbsolutePath().hashCode()) + "_" + file.getName();
        return file1;
    }

    public Observable<String> upload(Context context) {
        // upPath is read here, when upload() is called rather than on subscribe, so save() must
        // already have emitted.
        ArrayList<File> files = new ArrayList<>();
        files.add(new File(upPath));
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                HttpRequest request = new HttpRequest(context);
                request.upImg(context, files, new HttpInterface<HttpBaseBean>() {
                    @Override
                    public void ok(HttpBaseBean httpBaseBean) {
                        // Parses the reply content as an ImgBean, emits its id once, then
                        // completes.
                        HttpJsonBean<ImgBean> jsonBean = new HttpJsonBean<>(httpBaseBean.getContent(), ImgBean.class);
                        e.onNext(jsonBean.getBean().getId());
                        e.onComplete();
                    }

                    @Override
                    public void erro(int statuCode) {
                        // The status code becomes the exception message, so a code of 404 gives
                        // the message "404".
                        e.onError(new Exception(statuCode + ""));
                    }
                }, percentage -> {
                    isUp = true;
                    // Scales the fraction to a whole percent and truncates it, so 0.427 becomes
                    // 42; adpter must be set before any progress arrives.
                    progress = (int) (percentage * 100);
                    adpter.notifyDataSetChanged();
                });
            }
        });
    }

    public void reset() {
        // Leaves path, isSelectPic and imageView unchanged, so save() can run again on the same
        // source image.
        upPath = "";
        id = "";
        progress = 0;
        isUp = false;
    }
}
