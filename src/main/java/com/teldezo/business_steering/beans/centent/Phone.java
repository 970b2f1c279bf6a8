package com.teldezo.business_steering.beans.centent;

/**
 * One phone number on the account invitation list with its check result message.
 */
public class Phone {
    private String phone;
    private String message;
    private boolean success;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
