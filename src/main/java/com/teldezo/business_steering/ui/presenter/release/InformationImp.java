/*
 * Checks company or team profile forms and verification forms, builds request beans from the
 * input, and sends them with Http2request, reporting every outcome through the
 * InformationPresenter given to the constructor. Each isEmpty overload tests fields in a fixed
 * order and stops at the first failure, showing one prompt through showStr and returning false.
 * The update methods fill the bean from MationsBean.getResume and pass it to commitMation, while
 * the auth methods build an AuthBean and pass it to updataAuth. Both network paths show the
 * progress dialog first, dismiss it in either callback, and on success call loadMation before
 * showStr and success().
 */
package com.teldezo.business_steering.ui.presenter.release;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.interfaces.login.LoginView;
import com.teldezo.business_steering.interfaces.release.InformationPresenter;
import com.teldezo.business_steering.mode.request.mation.AuthBean;
import com.teldezo.business_steering.mode.request.mation.UpMation;
import com.teldezo.business_steering.mode.response.mation.EnterpriseAddressesBean;
import com.teldezo.business_steering.mode.response.mation.MationsBean;
import com.teldezo.business_steering.ui.presenter.login.LoginPresenterImp;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;

public class InformationImp {
    /**
     * Target for all prompts and the success signal, used by the checks and by both asynchronous
     * callbacks.
     */
    private InformationPresenter informationPresenter;

    public InformationImp(InformationPresenter informationPresenter) {
        this.informationPresenter = informationPresenter;
    }

    /**
     * Company form check. Spaces are removed before each emptiness test, so a field holding only
     * spaces counts as empty, while "a b" does not; when several fields are blank, only the first
     * one in this order is reported.
     */
    public Boolean isEmpty(EditText ed_Name,EditText ed_Industry,EditText ed_Nature,
                           EditText ed_Region,EditText ed_Address,EditText ed_Contacts,
                           EditText ed_Telephone,EditText ed_Mailbox,EditText ed_Introduction){
        if (TextUtils.isEmpty(ed_Name.getText().toString().replace(" ",""))){
            informationPresenter.showStr("请输入公司名称");
            return false;
        }
        if (TextUtils.isEmpty(ed_Industry.getText().toString().replace(" ",""))){
            informationPresenter.showStr("请选择所属行业");
            return false;
        }
        if (TextUtils.isEmpty(ed_Nature.getText().toString().replace(" ",""))){
            informationPresenter.showStr("请选择公司性质");
            return false;
        }
        if (TextUtils.isEmpty(ed_Region.getText().toString().replace(" ",""))){
            informationPresenter.showStr("请选择公司区域");
            return false;
        }
        if (TextUtils.isEmpty(ed_Address.getText().toString().replace(" ",""))){
            informationPresenter.showStr("请输入详细地址");
            return false;
        }
        if (TextUtils.isEmpty(ed_Contacts.getText().toString().replace(" ",""))){
            informationPresenter.showStr("请输入负责联系人姓名");
            return false;
        }
        if (TextUtils.isEmpty(ed_Telephone.getText().toString().replace(" ",""))){
            informationPresenter.showStr("请输入负责人电话");
            return false;
        }
        if (TextUtils.isEmpty(ed_Telephone.getText().toString().replace(" ",""))){
            informationPresenter.showStr("请输入负责人电话");
            return false;
        }
        if (TextUtils.isEmpty(ed_Introduction.getText().toString().replace(" ",""))){

            informationPresenter.showStr("请描述公司简介，企业文化等");
            return false;
        }
        // Length is measured on the text as typed, spaces included, unlike the emptiness checks
        // above: 19 characters fail and 20 pass.
        if (ed_Introduction.getText().toString().length()<20){
            informationPresenter.showStr("公司简介至少20字");
            return false;
        }
        return true;
    }

    /**
     * Company variant: fills industry, property and website on the bean from getResume. The
     * addresses are wrapped in a new ExtraBean, so setExtra replaces whatever extra the bean held
     * before.
     */
    public void updateinformation(Context mcontext, String avatar,String name,int industry_id,int property_id,
                                  ArrayList<EnterpriseAddressesBean> citydata,String officer,String officer_phone,
                                  String officer_mail,String introduction,String website,ProgressDialog myProgressDialog){

        MationsBean.ExtraBean extraBean = new MationsBean.ExtraBean();
        extraBean.setEnterprise_addresses(citydata);
        MationsBean mationsBean = MationsBean.getResume(mcontext);
        mationsBean.setAvatar(avatar);
        mationsBean.setName(name);
        mationsBean.setIndustry_id(industry_id);
        mationsBean.setProperty_id(property_id);
        mationsBean.setExtra(extraBean);
        mationsBean.setOfficer(officer);
        mationsBean.setOfficer_phone(officer_phone);
        mationsBean.setOfficer_mail(officer_mail);
        mationsBean.setIntroduction(introduction);
        // Type 2 is the value enterpriseAuth also sets, while the team paths use 1.
        mationsBean.setEnterprise_type_id(2);
        mationsBean.setWebsite(website);
        commitMation(mcontext,mationsBean,myProgressDialog);
    }

    /**
     * Team or individual form check: only name, industry, contact, telephone and introduction are
     * tested, in that order, with the same space stripping and 20-character rule as the company
     * check.
     */
    public Boolean isEmpty(EditText ed_Name,EditText ed_Industry,
                           EditText ed_Region,EditText ed_Contacts,
                           EditText ed_Telephone,EditText ed_Mailbox,EditText ed_Introduction){
        if (TextUtils.isEmpty(ed_Name.getText().toString().replace(" ",""))){
            informationPresenter.showStr("请输入个人或团体名称");
            return false;
        }
        if (TextUtils.isEmpty(ed_Industry.getText().toString().replace(" ",""))){
            informationPresenter.showStr("请选择主攻行业");
            return false;
        }


        if (TextUtils.isEmpty(ed_Contacts.getText().toString().replace(" ",""))){
            informationPresenter.showStr("请输入负责人姓名");
            return false;
        }
        if (TextUtils.isEmpty(ed_Telephone.getText().toString().replace(" ",""))){
            informationPresenter.showStr("请输入负责人电话");
            return false;
        }
        if (TextUtils.isEmpty(ed_Introduction.getText().toString().replace(" ",""))){

            informationPresenter.showStr("请描述个人或团队简介");
            return false;
        }
        if (ed_Introduction.getText().toString().length()<20){
            informationPresenter.showStr("团队简介至少20字");
            return false;
        }
        return true;
    }

    /**
     * Team variant: the chosen industry goes into job_type_id rather than industry_id, no property
     * or website is set, and the type is 1.
     */
    public void updateTeamMtion(Context mcontext, String avatar,String name,int industry_id,
                                ArrayList<EnterpriseAddressesBean> citydata,String officer,String officer_phone,
                                String officer_mail,String introduction,ProgressDialog myProgressDialog){

        MationsBean.ExtraBean extraBean = new MationsBean.ExtraBean();
        extraBean.setEnterprise_addresses(citydata);
        MationsBean mationsBean = MationsBean.getResume(mcontext);
        mationsBean.setAvatar(avatar);
        mationsBean.setName(name);
        mationsBean.setJob_type_id(industry_id);
        mationsBean.setExtra(extraBean);
        mationsBean.setOfficer(officer);
        mationsBean.setOfficer_phone(officer_phone);
        mationsBean.setOfficer_mail(officer_mail);
        mationsBean.setIntroduction(introduction);
        mationsBean.setEnterprise_type_id(1);
        commitMation(mcontext,mationsBean,myProgressDialog);
    }



    //企业认证
    public void enterpriseAuth(Context mcontext, ArrayList<String> authdata, ProgressDialog myProgressDialog) {
        // Company verification sends only the license list; the identity card fields are set to
        // null explicitly.
        AuthBean authBean = new AuthBean();
        authBean.setIdentity_card_name(null);
        authBean.setIdentity_card_number(null);
        authBean.setLicenses(authdata);
        MationsBean mationsBean = MationsBean.getResume(mcontext);
        mationsBean.setLicenses(authdata);
        mationsBean.setEnterprise_type_id(2);
        mationsBean.setVerification_id(2);
        // The bean is saved with verification_id 2 before the request is sent, so it is saved
        // whatever the server answers.
        MationsBean.savaResume(mcontext,mationsBean);
        updataAuth(mcontext,authBean,myProgressDialog);
    }

    //  更新认证
    public void updataAuth(Context mcontext, AuthBean authBean, final ProgressDialog myProgressDialog){
        // The dialog must be shown here because both callbacks dismiss it; VdsAgent.showDialog
        // reports the show to the GrowingIO SDK.
        myProgressDialog.show();
        VdsAgent.showDialog((Dialog) myProgressDialog);
        Http2request http2request = new Http2request(mcontext);
        http2request.updataAuth(authBean, new Http2Interface() {
            @Override
            public void ok(String string) {
                myProgressDialog.dismiss();
                // Both LoginView callbacks are empty, so loadMation runs only for its own effects
                // and its result is not observed here.
                LoginPresenterImp loginPresenterImp = new LoginPresenterImp(mcontext, new LoginView() {
                    @Override
                    public void success(Boolean islogin) {

                    }

                    @Override
                    public void showMsg(String msg) {

                    }
                });
                loginPresenterImp.loadMation(mcontext,null);
                informationPresenter.showStr("提交成功");
                informationPresenter.success();
            }

            @Override
            public void error(Context context, int code, String msg) {
                myProgressDialog.dismiss();
                // The server message is shown as is; the error code is ignored.
                informationPresenter.showStr(msg);
            }
        });
    }

    //  团队信息是否完成
    public Boolean isEmpty(TextView tv_name, TextView tv_umber, ArrayList<String> arrayList) {

        // ID verification check: real name, then ID number, then number length, then the photo
        // list.
        if (TextUtils.isEmpty(tv_name.getText().toString().replace(" ",""))){
            informationPresenter.showStr("请输入真实姓名");
            return false;
        }
        if (TextUtils.isEmpty(tv_umber.getText().toString().replace(" ",""))){
            informationPresenter.showStr("请输入身份证号");
            return false;
        }
        // Only the length is checked, on the text as typed: 15 or 18 characters pass, and 17 fails
        // whatever the characters are.
        if ((tv_umber.getText().toString().length()!=15)&&(!(tv_umber.getText().toString().length()==18))){
            informationPresenter.showStr("请输入正确的身份证号");
            return false;
        }
        // Every entry must be non-null and non-empty; an empty list passes this loop.
        for (String str :arrayList){
            if (str == null||str.equals("")){
                informationPresenter.showStr("请上传身份证照");
                return false;
            }
        }
        return  true;

    }

    /**
     * Team verification stores the name, ID number and licenses both on the saved bean and in the
     * request.
     */
    public void teamAuth(Context mcontext, String identity_card_name, String identity_card_number, ArrayList<String> authdata, ProgressDialog myProgressDialog) {
        MationsBean mationsBean = MationsBean.getResume(mcontext);
        mationsBean.setLicenses(authdata);
        mationsBean.setIdentity_card_name(identity_card_name);
        mationsBean.setIdentity_card_number(identity_card_number);
        mationsBean.setEnterprise_type_id(1);
        mationsBean.setVerification_id(2);
        AuthBean authBean = new AuthBean();
        authBean.setIdentity_card_name(identity_card_name);
        authBean.setIdentity_card_number(identity_card_number);
        authBean.setLicenses(authdata);
        updataAuth(mcontext,authBean,myProgressDialog);
        // Runs after updataAuth returns, so the bean is saved whatever the response.
        MationsBean.savaResume(mcontext,mationsBean);
    }

    //  提交修改
    public void commitMation(Context mcontext, MationsBean mationsBean, final ProgressDialog myProgressDialog) {
        myProgressDialog.show();
        VdsAgent.showDialog((Dialog) myProgressDialog);
        // The profile bean is turned into JSON text with fastjson and handed to HttpJsonBean with
        // UpMation.class; getBean supplies the object that is sent.
        HttpJsonBean<UpMation> upMationBean = new HttpJsonBean<>(JSON.toJSONString(mationsBean),UpMation.class);
        Http2request http2request = new Http2request(mcontext);
        http2request.updateMation(upMationBean.getBean(), new Http2Interface() {
            @Override
            public void ok(String string) {
                myProgressDialog.dismiss();
                LoginPresenterImp loginPresenterImp = new LoginPresenterImp(mcontext, new LoginView() {
                    @Override
                    public void success(Boolean islogin) {

                    }

                    @Override
                    public void showMsg(String msg) {

                    }
                });
                loginPresenterImp.loadMation(mcontext,null);
                informationPresenter.showStr("提交成功");
                informationPresenter.success();
            }

            @Override
            public void error(Context context, int code, String msg) {
                myProgressDialog.dismiss();
                informationPresenter.showStr(msg);
            }
        });

    }

}
