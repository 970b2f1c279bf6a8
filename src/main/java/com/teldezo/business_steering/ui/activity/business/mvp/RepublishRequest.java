/*
 * Body for update or republish: chosen portrait id plus the job/need pairs built in commit.
 */
package com.teldezo.business_steering.ui.activity.business.mvp;

import java.util.List;

public class RepublishRequest {

    public long portraitId;
    public List<JobsBean> jobs;

    public static class JobsBean {
        public int jobId;
        public int need;
    }
}
