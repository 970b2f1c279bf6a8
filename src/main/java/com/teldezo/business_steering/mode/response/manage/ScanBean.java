/*
 * Holds a single job URL string behind a getter and setter, with no other state.
 */
package com.teldezo.business_steering.mode.response.manage;

public class ScanBean {

        private String job_url;

        public String getJob_url() {
            return job_url;
        }

        public void setJob_url(String job_url) {
            this.job_url = job_url;
        }
}
