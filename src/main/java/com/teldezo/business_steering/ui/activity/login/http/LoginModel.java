/*
 * Login response shape: a token, phone, user id, new-user and has-password flags, and extra data
 * listing account services, each with an id, a name and a status id.
 */
package com.teldezo.business_steering.ui.activity.login.http;

import java.util.List;

public class LoginModel  {

    public ExtraBeanX extra;
    public String token;
    public String phone;
    public int id;
    public boolean isNewUser;
    public boolean isHavePassword;

    public static class ExtraBeanX {
        public List<AccountServicesBean> accountServices;

        public static class AccountServicesBean {

            public int id;
            public String name;
            public ExtraBean extra;

            public static class ExtraBean {
                public int statusId;

            }
        }
    }
}
