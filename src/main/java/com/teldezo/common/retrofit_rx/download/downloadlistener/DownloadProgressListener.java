/*
 * Callback receiving bytes read so far, the total content length and a completion flag.
 */
package com.teldezo.common.retrofit_rx.download.downloadlistener;

public interface DownloadProgressListener {

    void update(long bytesRead, long contentLength, boolean done);
}
