/*
 * Holds one phone number string, set once through the constructor.
 */
package com.teldezo.business_steering.mode.request.sign;

public class Phone {
    public Phone(String phone) {
        this.phone = phone;
    }
    public String phone;
}
