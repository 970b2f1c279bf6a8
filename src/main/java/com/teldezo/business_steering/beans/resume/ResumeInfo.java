package com.teldezo.business_steering.beans.resume;

/**
 * One section of the resume editor with its completion in percent.
 */
public class ResumeInfo {
    private String name;
    private int progress;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
