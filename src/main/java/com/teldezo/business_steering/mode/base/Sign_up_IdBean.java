/*
 * Carries a single sign_up_id as a request body; being a primitive int, it reads 0 when never set.
 */
package com.teldezo.business_steering.mode.base;

/**
 * Request body {sign_up_id}.
 */
public class Sign_up_IdBean {
    private int sign_up_id;

    public int getSign_up_id() {
        return sign_up_id;
    }

    public void setSign_up_id(int sign_up_id) {
        this.sign_up_id = sign_up_id;
    }
}
