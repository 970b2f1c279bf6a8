package com.teldezo.business_steering.interfaces.resume;

/**
 * Told when the own resume has been fetched and cached, so the screen reads it again.
 */
public interface ResumePresenter {
    void pull();
}
