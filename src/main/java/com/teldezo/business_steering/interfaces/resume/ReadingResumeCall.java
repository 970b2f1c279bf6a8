package com.teldezo.business_steering.interfaces.resume;

import com.teldezo.business_steering.mode.response.resume.ResumeBean;

/**
 * Receives a candidate's resume once it has loaded.
 */
public interface ReadingResumeCall {
    void setResume(ResumeBean data);
}
