package com.teldezo.business_steering.interfaces.release;

/**
 * A profile or verification form: a message to show, or the submission succeeded.
 */
public interface InformationPresenter {
    void showStr(String str);

    void success();
}
