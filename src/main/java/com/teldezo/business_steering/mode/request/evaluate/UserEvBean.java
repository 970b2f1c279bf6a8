/*
 * Serializable holder of a sign-up id, head and name strings, and a nullable index.
 */
package com.teldezo.business_steering.mode.request.evaluate;

import java.io.Serializable;

public class UserEvBean implements Serializable {
    public int sign_up_id;
    public String head;
    public String name;
    public Integer index;
}
