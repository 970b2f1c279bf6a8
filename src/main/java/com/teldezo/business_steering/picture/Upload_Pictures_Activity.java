/*
 * Lets the user pick pictures, uploads a compressed copy of each one in turn, then submits the ids
 * and paths the server returned as one record. Picked paths become UpImgBean entries in all_list,
 * which is the same list the grid adapter draws. The handler drives a chain: commit() compresses
 * the first entry whose isloading flag is false on a worker thread, doupimg() uploads that copy,
 * and each outcome posts a message that starts the next pass. Commit and Index carry the copy path
 * and list position from commit() to doupimg(), and each pass overwrites them. AddPush() refuses
 * to submit while any entry's flag is still false.
 */
package com.teldezo.business_steering.picture;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.HttpBaseBean;
import com.teldezo.business_steering.beans.login.LoginInfo;
import com.teldezo.business_steering.http.HttpInterface;
import com.teldezo.business_steering.http.HttpRequest;
import com.teldezo.business_steering.tools.ImageUtil;
import com.teldezo.business_steering.tools.ResourcesUtils;
import com.teldezo.business_steering.ui.activity.picture.SelectPictureActivity;
import com.teldezo.dlrbase.request.FileProgress;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Upload_Pictures_Activity extends TitleBackActivity {

    private GridView gridview;
    private Upload_Pictures_Adapter adapter;
    private static final int REQUEST_PICK = 0;
    private TextView Btn_Commit;
    private File mediaStorageDir;
    /**
     * Last full selection returned by the picker, which includes paths that are already in
     * all_list.
     */
    private ArrayList<String> img_list = new ArrayList<>();
    /**
     * Passed by reference to the adapter, so any change here shows in the grid after
     * notifyDataSetChanged().
     */
    private ArrayList<UpImgBean> all_list = new ArrayList<>();
    private ProgressDialog dialog;
    /**
     * Position chosen by the latest commit pass; messages 4 and 5 read it to know which entry to
     * upload or drop.
     */
    private int Index = 0;
    private ProgressDialog mDialog;
    private ImgCommit imgbean;
    /**
     * Path of the latest compressed copy, written on the worker thread and read by message 4.
     */
    private String Commit = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upload_pictures_activity);
        setTitle("上传凭证");
        setBack();
        // Sets up the ImageLoader singleton the adapter draws with: a 100 MB, 300-file disk cache,
        // and LIFO order so the most recently requested cells load first.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .discCacheFileNameGenerator(new Md5FileNameGenerator())
                .discCacheSize(100 * 1024 * 1024)
                .discCacheFileCount(300)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        ImageLoader.getInstance().init(config);
        // Compressed copies go in a Night folder under the shared Pictures directory; onDestroy
        // deletes that folder with everything in it.
        mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "Night");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("MyCameraApp", "failed to create directory");
            }
        }
        init();
    }

    public void init() {
        dialog = new ProgressDialog(this);
        dialog.setMessage("正在玩命加载中");
        gridview = (GridView) findViewById(R.id.gridview);
        mDialog = new ProgressDialog(this);
        mDialog.setMessage("正在上传");
        adapter = new Upload_Pictures_Adapter(Upload_Pictures_Activity.this, all_list);
        gridview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        Btn_Commit = (TextView) findViewById(R.id.btn_commit);
        Btn_Commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddPush();
            }
        });
    }

    /**
     * Opens the picker only when no entry is still pending, and passes the current paths so the
     * picker can show them as already selected.
     */
    public void selectClick() {
        for (UpImgBean li : all_list) {
            if (!li.getIsloading()) {
                Toast.makeText(this, "图片正在上传，请稍后", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        ArrayList<String> mlist = new ArrayList<>();

        for (int i = 0; i < all_list.size(); i++) {
            mlist.add(all_list.get(i).getUrl().toString());
        }

        Intent intent = new Intent();
        intent.setClass(Upload_Pictures_Activity.this, SelectPictureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("allSelectedPicture", mlist);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_PICK);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Any result code other than RESULT_OK is ignored, so cancelling the picker leaves the
        // list as it was.
        switch (resultCode) {
            case RESULT_OK:
                try {

                    // On the UI thread, as the grid's adapter reads all_list there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            img_list = (ArrayList<String>) data.getSerializableExtra("intent_selected_picture");
                            // The picker hands back the pictures already here with the new ones.
                            List<String> added = new ArrayList<>();
                            for (UpImgBean bean : all_list) {
                                added.add(bean.getUrl());
                            }
                            // Only unseen paths are appended, as pending at 0 percent: with A in
                            // the list and the picker returning A and B, only B is added.
                            for (String Url : img_list) {
                                if (!added.contains(Url)) {
                                    UpImgBean UpImg = new UpImgBean();
                                    UpImg.setUrl(Url);
                                    UpImg.setProgress(0);
                                    UpImg.setIsloading(false);
                                    all_list.add(UpImg);
                                }
                            }
                            // Message 2 redraws the grid and starts a commit pass for the new
                            // entries.
                            handler.sendEmptyMessage(2);
                        }
                    });

                } catch (Exception ignored) {
                }
                break;
        }
    }

    /**
     * Runs one step of the upload chain. It picks the first item whose isloading flag is still
     * false, writes a compressed copy to a fresh file under mediaStorageDir, then sends message 4
     * so the main thread uploads it, or message 5 when no copy could be written. When every flag
     * is true, URL stays "" and no message is sent, so the chain stops.
     */
    private void commit() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The file name has millisecond resolution, e.g.
                    // IMG_<yyyyMMdd_HHmmssSSS>image.jpg. Uploads run one at a time, but the last
                    // copy is deleted on its own thread after its upload, so each name is new.
                    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmssSSS").format(new Date());
                    timeStamp = timeStamp + "image";
                    Commit = mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg";
                    String URL = "";
                    // Reset before the scan; when nothing is pending it stays 0, but no message is
                    // sent, so it is never used.
                    Index = 0;
                    for (int i = 0; i < all_list.size(); i++) {
                        if (!all_list.get(i).getIsloading()) {
                            Index = i;
                            URL = all_list.get(i).getUrl();
                            break;
                        }
                    }
                    if (URL != null && !URL.equals("")) {
                        try {
                            // Reads the original picture, scales it down and writes the result to
                            // Commit; the picked file itself is left untouched.
                            ImageUtil.saveFile(ImageUtil.compressScale(ImageUtil.getDiskBitmap(URL)), Commit);
                            handler.sendEmptyMessage(4);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // No copy was written, so there is nothing to send: message 5 drops
                            // the picture as a failed upload does.
                            handler.sendEmptyMessage(5);
                        }
                    }
                } catch (Exception e) {
                }
            }
        }).start();


    }

    /**
     * Uploads the file at path and records the outcome on entry pos, which is the Index of the
     * pass that wrote that file.
     */
    public void doupimg(String path, final int pos) {
        HttpRequest httpRequest = new HttpRequest(Upload_Pictures_Activity.this);
        List<File> paths = new ArrayList<>();
        paths.add(new File(path));
        httpRequest.upImg(this, paths, new HttpInterface<HttpBaseBean>() {
            @Override
            public void ok(HttpBaseBean httpBaseBean) {
                switch (httpBaseBean.getCode()) {
                    // Accepted: the entry is marked done and keeps the id and path parsed from the
                    // response content; AddPush later submits these as mid and keyword.
                    case "90001":
                        all_list.get(pos).setIsloading(true);
                        JSONObject jsonObject = JSONObject.parseObject(httpBaseBean.getContent().toString());
                        all_list.get(pos).setMid(jsonObject.getString("id"));
                        all_list.get(pos).setKeyword(jsonObject.getString("path"));
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Message 1 starts the next commit pass.
                                handler.sendEmptyMessage(1);
                            }
                        }).start();
                        break;
                    // Rejected: the server's content is shown, the entry is removed and message 2
                    // redraws and goes on with the rest.
                    default:
                        Toast.makeText(Upload_Pictures_Activity.this, httpBaseBean.getContent(), Toast.LENGTH_SHORT).show();
                        all_list.remove(pos);
                        handler.sendEmptyMessage(2);
                        break;
                }
            }

            @Override
            public void erro(int state) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Message 5 drops the failed item, Index being pos, and starts a commit
                        // pass for the rest.
                        handler.sendEmptyMessage(5);
                    }
                }).start();
            }
        }, new FileProgress() {
            @Override
            public void progress(float progress) {
                // Turns the fraction into a percent, e.g. 0.375 becomes 37; the adapter hides the
                // overlay once it reaches 100.
                all_list.get(pos).setProgress((int) (progress * 100));
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Created along with the activity, so it is bound to the main looper; every step of the chain
     * that touches all_list or the adapter runs there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    adapter.notifyDataSetChanged();
                    break;
                case 1:
                    commit();
                    break;
                case 4:
                    // Uploads the copy commit() just wrote for the entry it picked.
                    doupimg(Commit, Index);
                    break;
                // The item at Index could not be uploaded. It is dropped, so it can be picked
                // again, and the next pass goes on with the rest.
                case 5:
                    Toast.makeText(Upload_Pictures_Activity.this, ResourcesUtils.getResourcesString(R.string.network_connect_timeout), Toast.LENGTH_SHORT).show();
                    all_list.remove(Index);
                    adapter.notifyDataSetChanged();
                    commit();
                    break;
                // Sent after entries are added or a rejected one is removed: redraw, then look for
                // the next pending entry.
                case 2:
                    adapter.notifyDataSetChanged();
                    commit();
                    break;
            }
        }
    };

    /**
     * Submits one JSON record holding cid from the launching intent, the user's uid, and the ids
     * and paths of all entries as two lists in grid order; with an empty list it only asks the
     * user to pick pictures.
     */
    private void AddPush() {
        List<String> Imggeid = new ArrayList<>();
        List<String> KeyWrod = new ArrayList<>();
        if (all_list.size() > 0) {
            for (UpImgBean bean : all_list) {
                // Any entry still pending blocks the submit, so every mid and keyword sent has
                // been set by a successful upload.
                if (!bean.getIsloading()) {
                    Toast.makeText(this, "图片正在上传中，请稍后", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            for (UpImgBean bean : all_list) {
                Imggeid.add(bean.getMid());
                KeyWrod.add(bean.getKeyword());
            }
            imgbean = new ImgCommit();
            imgbean.setCid(getIntent().getStringExtra("cid"));
            // Appending "" turns the uid into the string the record holds.
            imgbean.setUid(LoginInfo.getSPbean(this).getUid() + "");
            imgbean.setMid(Imggeid);
            imgbean.setKeyword(KeyWrod);
            HttpRequest httpRequest = new HttpRequest(Upload_Pictures_Activity.this);

            mDialog.show();
            httpRequest.doPostJson(imgbean, "https://www.upload-service.example/index.php?s=/Ax/Image/upremark", new HttpInterface<HttpBaseBean>() {
                @Override
                public void ok(HttpBaseBean httpBaseBean) {
                    mDialog.dismiss();
                    // Only code 90001 returns result 101 to the caller and closes the screen;
                    // other codes show the content, or the timeout text if that toast throws.
                    switch (httpBaseBean.getCode()) {
                        case "90001":
                            setResult(101);
                            finish();
                            Toast.makeText(Upload_Pictures_Activity.this, httpBaseBean.getContent(), Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            try {
                                Toast.makeText(Upload_Pictures_Activity.this, httpBaseBean.getContent(), Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                Toast.makeText(Upload_Pictures_Activity.this, ResourcesUtils.getResourcesString(R.string.network_connect_timeout), Toast.LENGTH_SHORT).show();
                            }
                            break;
                    }
                }

                @Override
                public void erro(int state) {
                    // On error only the dialog closes; the list stays as it is, so the user can
                    // press commit again.
                    mDialog.dismiss();
                }
            });
        } else {
            Toast.makeText(this, "请选择上传图片", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (mediaStorageDir.exists()) {
                deleteFolderFile(mediaStorageDir.getPath(), true);
            }
            ImageLoader.getInstance().clearDiscCache();
            ImageLoader.getInstance().clearMemoryCache();
        } catch (Exception ignored) {
        }
    }

    /**
     * Deletes depth-first; a directory is removed only if it is empty after its children are gone,
     * e.g. Night holding two copies loses both, then Night itself. With deleteThisPath false the
     * folder is emptied but kept. An empty path does nothing.
     */
    public void deleteFolderFile(String filePath, boolean deleteThisPath) {
        if (!TextUtils.isEmpty(filePath)) {
            try {
                File file = new File(filePath);
                if (file.isDirectory()) {// 处理目录
                    File files[] = file.listFiles();
                    for (int i = 0; i < files.length; i++) {
                        File fileDelete = files[i];
                        deleteFolderFile(fileDelete.getAbsolutePath(), true);
                    }
                }
                if (deleteThisPath) {
                    if (!file.isDirectory()) {// 删除文件
                        file.delete();
                    } else {// 目录
                        if (file.listFiles().length == 0) {// 目录下没有文件或者目录，删除
                            file.delete();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
