/*
 * Callback reporting upload progress as bytes sent against the total size.
 */
package com.teldezo.common.retrofit_rx.listener.upload;

public interface UploadProgressListener {

    void onProgress(long progress, long total);
}
