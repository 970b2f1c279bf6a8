/*
 * Publish response holding a status code, a message and a list of job ids.
 */
package com.teldezo.business_steering.ui.activity.business.mvp;

import java.util.List;

public class PublishJobResponse {

    public int code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {
        public long jobId;
    }
}
