package com.teldezo.business_steering.mode.manage;

import java.util.List;

/**
 * Request body {resume_id, labels} that sets the labels of a resume.
 */
public class ResumeLabelBean {
    private Integer resume_id;
    private List<Integer> labels;

    public Integer getResume_id() {
        return resume_id;
    }

    public void setResume_id(Integer resume_id) {
        this.resume_id = resume_id;
    }

    public List<Integer> getLabels() {
        return labels;
    }

    public void setLabels(List<Integer> labels) {
        this.labels = labels;
    }
}
