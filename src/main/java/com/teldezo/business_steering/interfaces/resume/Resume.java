package com.teldezo.business_steering.interfaces.resume;

/**
 * The two answers of the resume prompt.
 */
public interface Resume {
    void next();

    void exit();
}
