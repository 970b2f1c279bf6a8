/*
 * Turns a route record into a screen launch: startActivity reads the record's numeric view code,
 * which is compared with the constants below, and its JSON parameters, then builds and starts the
 * matching activity with the caller's context. A user who is not logged in is sent to the login
 * screen whatever the code is. The job-publish code goes through test instead, which asks the
 * server first and opens the store selection screen only when that request succeeds, showing
 * prompts for 412 and 401 errors.
 */
package com.teldezo.business_steering.tools.Route;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.teldezo.business_steering.MainActivity;
import com.teldezo.business_steering.beans.RouteBean;
import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.mode.response.mation.MationsBean;
import com.teldezo.business_steering.tools.LoginUtils;
import com.teldezo.business_steering.tools.dialg.DialgTools;
import com.teldezo.business_steering.ui.activity.WebActivity;
import com.teldezo.business_steering.ui.activity.authentication.AuthenticationActivity;
import com.teldezo.business_steering.ui.activity.authentication.EnterpriseAuthActivity;
import com.teldezo.business_steering.ui.activity.business.PartTimeSelectStoreActivity;
import com.teldezo.business_steering.ui.activity.chat.ConsultationActivity;
import com.teldezo.business_steering.ui.activity.information.InformationActivity;
import com.teldezo.business_steering.ui.activity.information.PersonalInfoActivity;
import com.teldezo.business_steering.ui.activity.information.SelectIdentityActivity;
import com.teldezo.business_steering.ui.activity.login.LoginActivity;
import com.teldezo.business_steering.ui.activity.news2_0.JobMsgActivity;

public class RouteUtil {

    /**
     * View codes compared with RouteBean.view in startActivity. Only JOB_PUBLISH, URL,
     * VERIFICATION_B, RESUME_TRACE, COMMENT_MY_B and JOB_MY_B have a case there; any other code
     * falls to default and starts nothing.
     */
    public static final int NONE = 0;

    public static final int JOBS = 1;

    public static final int JOBS_MY_C = 2;

    public static final int ORGS = 3;

    public static final int ORG = 4;

    public static final int RESUME_ME = 5;

    public static final int RESUME_BASE = 6;

    public static final int COLLECTIONS = 7;

    public static final int VERIFICATION_C = 8;

    public static final int INTENTION = 9;

    public static final int WALLET_CASH = 10;

    public static final int WALLET_CARD = 11;

    public static final int JOB = 12;

    public static final int URL = 13;

    public static final int JOB_PUBLISH = 14;

    public static final int VERIFICATION_B = 15;

    public static final int RESUME_TRACE = 16;

    public static final int COMMENT_MY_B = 17;

    public static final int JOB_MY_B = 18;

    public static final int RESUME_SOMEONE = 19;


    private static final int[] noNeedLoginId = {1, 3, 4, 12};


    /**
     * Returns false for a null route. Otherwise it returns true when the login redirect ran, when
     * the job-publish path was taken, or when an intent built in the switch was started.
     */
    public static boolean startActivity(RouteBean start, Context context) {
        if (start == null)
            return false;
        boolean isStartOK = false;
        Intent intent;
        // The login check comes before the view code, so a logged-out user always lands on
        // LoginActivity and the route's parameters are never parsed.
        if (!LoginUtils.isLogin()) {
            intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
            isStartOK = true;
        }else{
            // When parsing yields null, an empty object stands in, so the getString and
            // getIntValue calls below read null or 0 instead of throwing.
            JSONObject bunlebean = JSONObject.parseObject(start.parameters);
            if (bunlebean == null) {
                bunlebean = JSONObject.parseObject("{}");
            }
            // Only cases that assign an intent reach the shared start at the end; cases that
            // launch their own screen leave it null.
            intent = null;
            switch (start.view) {
                case JOB_PUBLISH:
                    // Returns true at once, although the store screen opens only after the server
                    // answers.
                    test(context);
                    return true;
                case URL: {
                    intent = new Intent(context, WebActivity.class);
                    // Title and url come straight from the parameters, so a missing key puts a
                    // null extra.
                    intent.putExtra("title", bunlebean.getString("title"));
                    intent.putExtra("url", bunlebean.getString("url"));
                    break;
                }
                case VERIFICATION_B:
                {//商家认证
                    // The cached profile's enterprise type picks the screen: 1 opens
                    // AuthenticationActivity, 2 opens EnterpriseAuthActivity, and anything else,
                    // including null, opens SelectIdentityActivity. Each branch starts its screen
                    // directly, so intent stays null here.
                    MationsBean m = MationsBean.getResume(context);
                    if (m.getEnterprise_type_id() != null && m.getEnterprise_type_id() == 1) {
                        AuthenticationActivity.startActivity(context);
                    } else if (m.getEnterprise_type_id() != null && m.getEnterprise_type_id() == 2) {
                        EnterpriseAuthActivity.startActivity(context);
                    } else {
                        context.startActivity(new Intent(context, SelectIdentityActivity.class));
                    }
                }
                break;
                case RESUME_TRACE:
                    intent = new Intent(context, JobMsgActivity.class);
                    break;
                case COMMENT_MY_B:
                    intent = new Intent(context, ConsultationActivity.class);
                    break;
                case JOB_MY_B:
                {
                    // Opens MainActivity with show_page 2 and the parameters' type, which is 0
                    // when absent; for example {"type":3} passes 3.
                    intent = new Intent(context, MainActivity.class);
                    intent.putExtra("show_page", 2);
                    intent.putExtra("type", bunlebean.getIntValue("type"));
                }
                    break;
                default:
                    break;
            }
            if (intent != null){
                context.startActivity(intent);
                isStartOK = true;
            }
        }
        return isStartOK;
    }

    /**
     * Shows a progress dialog, calls Http2request.available, and closes the dialog in both
     * callbacks before acting. Success opens PartTimeSelectStoreActivity and ignores the response
     * text; error codes other than 412 and 401 only close the dialog.
     */
    public static void test(final Context context){

        final ProgressDialog progressDialog=new ProgressDialog(context);
        progressDialog.setMessage("\u6b63\u5728\u8bf7\u6c42\uff0c\u8bf7\u7a0d\u7b49");
        progressDialog.show();
        // Created up front and final so the anonymous error callback can use it.
        final DialgTools dialgTools = new DialgTools();



        Http2request http2request = new Http2request(context);
        http2request.available(new Http2Interface() {
            @Override
            public void ok(String dataJsonObject) {
                progressDialog.dismiss();
                context.startActivity(new Intent(context, PartTimeSelectStoreActivity.class));
            }

            @Override
            public void error(Context errorContext, int errorCode, String errorMsg) {
                progressDialog.dismiss();
                switch (errorCode){
                    case 412:
                        // A 412 shows a two-button prompt. Its positive button picks a profile
                        // screen by enterprise type: 1 opens PersonalInfoActivity, 2 opens
                        // InformationActivity, and other or null opens SelectIdentityActivity. The
                        // negative button only dismisses.
                        dialgTools.baseOkNoDialog(context,"\u63d0\u793a","\u5546\u5bb6\u4fe1\u606f\u672a\u5b8c\u5584\uff0c\u73b0\u5728\u53bb\u5b8c\u5584","\u73b0\u5728\u53bb","\u518d\u7b49\u7b49",new DialogInterface.OnClickListener(){
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE:
                                        MationsBean m = MationsBean.getResume(context);
                                         if (m.getEnterprise_type_id() != null && m.getEnterprise_type_id() == 1)
                                            context.startActivity(new Intent(context, PersonalInfoActivity.class));
                                        else if (m.getEnterprise_type_id() != null && m.getEnterprise_type_id() == 2)
                                            context.startActivity(new Intent(context,InformationActivity.class));
                                        else
                                            context.startActivity(new Intent(context, SelectIdentityActivity.class));
                                        dialog.dismiss();
                                        break;

                                    case DialogInterface.BUTTON_NEGATIVE:
                                        dialog.dismiss();
                                        break;
                                }
                            }
                        });
                        break;
                    case 401:
                        // A 401 only shows a message dialog; this callback starts no login screen.
                        dialgTools.toastDialog(context,"\u8bf7\u91cd\u65b0\u767b\u5f55","\u63d0\u793a");
                }
            }
        });
    }


}
