/*
 * Response model for setting or changing a password, carrying the token.
 */
package com.teldezo.business_steering.ui.activity.login.http;

public class UserToken {
    public String token;
}
