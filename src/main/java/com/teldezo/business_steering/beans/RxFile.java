/*
 * Pairs a File with a View; its FileProgress callback does nothing with the progress values it
 * receives.
 */
package com.teldezo.business_steering.beans;

import android.view.View;

import com.teldezo.dlrbase.request.FileProgress;

import java.io.File;

public class RxFile implements FileProgress {
    public File file;
    public View view;

    @Override
    public void progress(float progress) {

    }
}
