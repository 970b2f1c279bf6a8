/*
 * Serializable holder with public fields for alert text, a URL, and job, resume and sign-up status
 * ids.
 */
package com.teldezo.business_steering.yunba;

import java.io.Serializable;

public class ContentBean implements Serializable {

    public String alert;
    public String url;
    public String job_id;
    public int resume_id;
    public String sign_up_status_id;
}
