/*
 * Uploads local image files by path through FileUploadTool.test, with one subscription per file.
 * Progress and each resulting URL are reported to an UploadPicture callback. The two overloads
 * differ only in error handling: the first prints the stack trace, and the second calls
 * UploadPictureError.error.
 */
package com.teldezo.business_steering.tools;

import android.app.Activity;

import com.teldezo.business_steering.beans.RxFile;
import com.teldezo.business_steering.http.FileUploadTool;
import com.teldezo.business_steering.interfaces.UploadPicture;
import com.teldezo.business_steering.interfaces.UploadPictureError;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;

public class MyPictureUpload {
    public static  void  PictureUpload(Activity activity, ArrayList<String> img_list, UploadPicture Progress) {
        ArrayList<RxFile> listurl = new ArrayList<>();
        // Paths are wrapped as RxFile objects first. An empty list starts no upload and fires no
        // callback.
        for (int i = 0; i < img_list.size(); i++) {
            RxFile rxFile = new RxFile();
            rxFile.file = new File(img_list.get(i));
            listurl.add(rxFile);
        }
        for (RxFile rxFile : listurl) {
            // Progress from every file goes to the same setProgress, scaled by 100, so a value of
            // 0.5 is reported as 50. setUrl fires once for each file that succeeds.
            FileUploadTool.test(activity, rxFile.file, value ->

                    Progress.setProgress(value * 100)).subscribe(new Consumer<String>() {
                @Override
                public void accept(String s) throws Exception {
                    Progress.setUrl(s);
                }
            }, Throwable::printStackTrace);
        }
    }
    public static  void  PictureUpload(Activity activity, ArrayList<String> img_list, UploadPicture Progress,UploadPictureError uploadPictureError) {
        ArrayList<RxFile> listurl = new ArrayList<>();
        for (int i = 0; i < img_list.size(); i++) {
            RxFile rxFile = new RxFile();
            rxFile.file = new File(img_list.get(i));
            listurl.add(rxFile);
        }
        for (RxFile rxFile : listurl) {
            FileUploadTool.test(activity, rxFile.file, value ->
                    Progress.setProgress(value * 100)).subscribe(s -> { Progress.setUrl(s);}, throwable -> uploadPictureError.error());
        }
    }
}
