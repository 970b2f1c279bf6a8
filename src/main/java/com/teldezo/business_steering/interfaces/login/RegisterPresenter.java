/*
 * The contract for registering and resetting a password: the visibility and text helpers match
 * LoginPresenter, and register, reset and getcode each also take a ProgressDialog.
 */
package com.teldezo.business_steering.interfaces.login;

import android.app.ProgressDialog;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public interface RegisterPresenter {
    void hide(EditText content, ImageView contentshowhide);

    void display(EditText content, ImageView contentshowhide);

    void textchange(TextView tv, String content);

    /**
     * register and reset take the same account, code and password parameters, so a caller can
     * switch between them without reshaping its input.
     */
    void register(String account, String code, String password, ProgressDialog pd);

    void reset(String account, String code, String password, ProgressDialog pd);

    /**
     * Takes a TextView along with the account, so an implementer can update that view when a code
     * is requested.
     */
    void getcode(TextView tv,String account, ProgressDialog pd);
}
