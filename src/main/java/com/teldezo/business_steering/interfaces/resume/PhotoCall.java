package com.teldezo.business_steering.interfaces.resume;

/**
 * Taps on a resume photo: onclick shows the photo at its position, addphoto adds one.
 */
public interface PhotoCall {
    void onclick(int position, String url);

    void addphoto(int state);
}
