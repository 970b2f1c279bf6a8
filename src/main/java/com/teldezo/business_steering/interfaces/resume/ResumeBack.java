package com.teldezo.business_steering.interfaces.resume;

/**
 * The resume editor's list: back() leaves the screen, refresh(position) opens that section.
 */
public interface ResumeBack {
    void back();

    void refresh(int position);
}
