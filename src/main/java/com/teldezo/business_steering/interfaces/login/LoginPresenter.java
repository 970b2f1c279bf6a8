/*
 * The login presenter contract, made of text and password-visibility helpers for the view plus
 * login, which receives a ProgressDialog along with the credentials.
 */
package com.teldezo.business_steering.interfaces.login;

import android.app.ProgressDialog;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public interface LoginPresenter {

    void textchange(TextView tv, String content);

    /**
     * hide and display both take the text field and the icon that toggles it.
     */
    void hide(EditText content, ImageView contentshowhide);

    void display(EditText content, ImageView contentshowhide);

    void login(String phone, String password, ProgressDialog pd);

    void setphone(EditText content, EditText password);
}
