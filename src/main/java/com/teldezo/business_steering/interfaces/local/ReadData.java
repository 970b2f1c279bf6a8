package com.teldezo.business_steering.interfaces.local;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The meta data and the city list bundled with the app (assets), used until the server's copy
 * has been fetched.
 */
public class ReadData {

    public static String initMetaData(Context context) {
        return readAsset(context, "meta.json");
    }

    public static String initCityJson(Context context) {
        return readAsset(context, "cities.json");
    }

    private static String readAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        }
    }
}
