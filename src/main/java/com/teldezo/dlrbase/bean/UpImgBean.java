/*
 * Tracks one picked image through compression and upload. path is the local source, and save()
 * writes a scaled copy, storing its location in upPath. isOk treats a non-empty id as a finished
 * upload, except for the picture-selection entry. reset clears the upload state so the image can
 * go through the steps again.
 */
package com.teldezo.dlrbase.bean;

import android.graphics.Bitmap;
import android.os.Environment;

import com.blankj.utilcode.utils.FileUtils;
import com.teldezo.dlrbase.tools.ImageUtil;
import com.teldezo.dlrbase.uiview.imageview.ProcessImageView;

import io.reactivex.Observable;

import java.io.File;

public class UpImgBean {
   public String path;//本地路径
   public String upPath;//上传裁剪路径
   public String id;
   public int progress;
   public boolean isUp = false;
   public boolean isSelectPic = false;

   /**
    * Entries flagged isSelectPic never count as done; others count once id is neither null nor
    * empty.
    */
   public boolean isOk() {
      if (isSelectPic) {
         return false;
      } else {
         return this.id != null && !this.id.equals("");
      }
   }

   public ProcessImageView imageView;

   public Observable<UpImgBean> save() {
      // Nothing runs until subscription; the subscriber then gets this same bean with upPath set,
      // or the exception from the steps in the try.
      Observable<UpImgBean> observable = Observable.create(emitter -> {
         Bitmap bitmap = ImageUtil.getDiskBitmap(path);
         bitmap = ImageUtil.compressScale(bitmap);
         try {
            File f = FileUtils.getFileByPath(path);
            String url = setUrl(f);
            ImageUtil.saveFile(bitmap, url);
            upPath = url;
            emitter.onNext(this);
            emitter.onComplete();
         } catch (Exception ex) {
            ex.printStackTrace();
            emitter.onError(ex);
         }
      });
      return observable;
   }

   /**
    * Creates the shared pictures subdirectory on first use and returns a target path inside it.
    */
   private String setUrl(File f) {
      File mediaStorageDir = new File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            "jobpics");
      if (!mediaStorageDir.exists()) {
         if (!mediaStorageDir.mkdirs()) {
         }
      }
      // The name is "jobpics" plus a hash of the source path and the source file name, so sources
      // with the same name in different folders map to different files.
      return mediaStorageDir.getPath() + File.separator + "jobpics"
            + Integer.toHexString(f.getAbsolutePath().hashCode()) + "_" + f.getName();
   }

   /**
    * path, isSelectPic and imageView are kept, so the same image can be saved and uploaded again.
    */
   public void reset() {
      upPath = "";
      id = "";
      progress = 0;
      isUp = false;
   }
}
