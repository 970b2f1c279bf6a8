/*
 * Static, stateless helpers that shrink pictures for upload. getFitSampleBitmap decodes a file at
 * a power-of-two reduction chosen from its bounds alone. compressScale caps the size of a decoded
 * bitmap, and saveFile writes JPEG at quality 85, creating missing folders first.
 */
package com.teldezo.business_steering.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Pictures prepared for upload: read from a file (sampled down to fit a size), scaled down and
 * saved as JPEG.
 */
public class ImageUtil {
    private static final int MAX_SIDE = 1280;

    public static Bitmap getDiskBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    public static Bitmap getFitSampleBitmap(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the bounds into outWidth and outHeight, without allocating
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Doubles the sample size while the next smaller image would still cover width by height.
        // For example, 4000x3000 asked for 1000x1000: 2000x1500 fits, so it becomes 2; 1000x750
        // does not, so it stays 2.
        while (options.outWidth / (options.inSampleSize * 2) >= width && options.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Scales the picture so its longer side is at most 1280 pixels.
     */
    public static Bitmap compressScale(Bitmap bitmap) {
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side <= MAX_SIDE) {
            return bitmap;
        }
        // For example, 2560x1440 gives a scale of 0.5, so 1280x720.
        float scale = MAX_SIDE / (float) side;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
    }

    public static void saveFile(Bitmap bitmap, String path) throws IOException {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        }
    }
}
