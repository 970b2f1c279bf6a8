package com.teldezo.dlrbase.request;

/**
 * Upload progress, from 0 to 1.
 */
public interface FileProgress {
    void progress(float progress);
}
