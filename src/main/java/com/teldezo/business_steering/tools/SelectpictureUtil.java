package com.teldezo.business_steering.tools;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.teldezo.dlrbase.ApplicationBase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The picture pick: opens the system's image picker and turns its answer into local file paths.
 */
public class SelectpictureUtil {
    public static final int REQUEST_CODE = 0x2f1;
    private static int maxCount = Integer.MAX_VALUE;

    /**
     * Lets the user choose up to max more images; the answer reaches the activity's
     * onActivityResult under REQUEST_CODE.
     */
    public static void selectClick(Activity activity, ArrayList<String> selected, int max) {
        maxCount = max;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * The paths of the picked images; a content Uri is copied into the cache first.
     */
    public static ArrayList<String> getfilepath(Intent data) {
        ArrayList<Uri> uris = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            ClipData clip = data.getClipData();
            for (int i = 0; i < clip.getItemCount() && uris.size() < maxCount; i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<String> paths = new ArrayList<>();
        Context context = ApplicationBase.getBaseApplication();
        for (Uri uri : uris) {
            if ("file".equals(uri.getScheme())) {
                paths.add(uri.getPath());
                continue;
            }
            File copy = new File(context.getCacheDir(), "pick_" + System.nanoTime() + ".jpg");
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                paths.add(copy.getPath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return paths;
    }
}
