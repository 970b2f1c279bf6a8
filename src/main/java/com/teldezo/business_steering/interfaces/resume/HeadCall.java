package com.teldezo.business_steering.interfaces.resume;

/**
 * The avatar and name step of the resume wizard: onhead(url) when an avatar is known,
 * onjump() when the name field is left.
 */
public interface HeadCall {
    void onhead(String url);

    void onjump();
}
