package com.teldezo.business_steering.http;

import com.teldezo.business_steering.mode.WorkLabelBean;
import com.teldezo.business_steering.ui.activity.business.mvp.MvpJobDetailResponse;
import com.teldezo.business_steering.ui.activity.business.mvp.OrganizationIdsRequest;
import com.teldezo.business_steering.ui.activity.business.mvp.OrganizationIdsResponse;
import com.teldezo.business_steering.ui.activity.business.mvp.PortraitsResponse;
import com.teldezo.business_steering.ui.activity.business.mvp.PublishJobRequest;
import com.teldezo.business_steering.ui.activity.business.mvp.PublishJobResponse;
import com.teldezo.business_steering.ui.activity.business.mvp.RepublishRequest;
import com.teldezo.business_steering.ui.activity.login.http.LoginModel;
import com.teldezo.business_steering.ui.activity.login.http.LoginRequest;
import com.teldezo.business_steering.ui.activity.login.http.ResetPasswordRequest;
import com.teldezo.business_steering.ui.activity.login.http.UpdatePasswordRequest;
import com.teldezo.business_steering.ui.activity.login.http.UserToken;
import com.teldezo.common.http.BaseResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * A definition of Retrofit service
 *
 */

public interface RxRetrofitService {
    /**
     * 登录
     */
    @POST("sso/api/auth/login")
    Observable<BaseResult<LoginModel>> postLogin(@Body LoginRequest loginRequest);

    /**
     * 企业id检查
     */
    @POST("persistence/b/mvp/job/organizationIds")
    Observable<BaseResult<List<OrganizationIdsResponse>>> postOrganizationIds(@Body OrganizationIdsRequest organizationIdsRequest);

    /**
     * 获取企业画像
     */
    @GET("persistence/b/mvp/job/{organizationId}/portraits")
    Observable<BaseResult<List<PortraitsResponse>>> getPortraits(@Path("organizationId") long organizationId);

    /**
     * 发布job
     */
    @POST("persistence/b/mvp/job/publish")
    Observable<BaseResult<PublishJobResponse>> postPublish(@Body PublishJobRequest organizationIdsRequest);

    /**
     * 获取mvp标签
     */
    @GET("persistence/b/mvp/job/mvpportraits")
    Observable<BaseResult<List<WorkLabelBean>>> getMvpLabel();

    /**
     * 获取普通标签
     */
    @GET("persistence/b/mvp/job/label")
    Observable<BaseResult<List<WorkLabelBean>>> getWorkLabel();

    /**
     * 获取mvp job详情
     */
    @GET("persistence/b/mvp/job/{jobId}")
    Observable<BaseResult<MvpJobDetailResponse>> getMvpJobDetail(@Path("jobId") long jobId);

    /**
     * 获取job详情mvp画像
     */
    @GET("persistence/b/mvp/job/{jobId}/portraitsByJobId")
    Observable<BaseResult<List<PortraitsResponse>>> getPortraitsByJobId(@Path("jobId") long jobId);

    /**
     * mvp一键更新
     */
    @POST("persistence/b/mvp/job/onekey/update")
    Observable<BaseResult<String>> postUpdate(@Body RepublishRequest organizationIdsRequest);

    /**
     * 一键发布
     */
    @POST("persistence/b/mvp/job/onekey/republish")
    Observable<BaseResult<String>> postRepublish(@Body RepublishRequest organizationIdsRequest);

    /**
     * 获取验证码
     */
    @POST("sso/api/auth/verificationCode")
    Observable<BaseResult<String>> postVerificationCode(@Body Map map);

    /**
     * 重置密码
     */
    @POST("sso/api/auth/info/reset")
    Observable<BaseResult<String>> postResetPassword(@Body ResetPasswordRequest resetPasswordRequest);

    /**
     * 注册
     */
    @POST("sso/api/auth/signUp")
    Observable<BaseResult<String>> postSignUp(@Body ResetPasswordRequest resetPasswordRequest);

    /**
     * 修改密码
     */
    @POST("sso/api/auth/info/update")
    Observable<BaseResult<UserToken>> postUpdatePassword(@Body UpdatePasswordRequest resetPasswordRequest);

    /**
     * 修改密码2
     */
    @POST("sso/api/auth/setPassword")
    Observable<BaseResult<UserToken>> postSetPassword(@Body Map map);

    /**
     * 退出
     */
    @GET("sso/api/auth/logout")
    Observable<BaseResult<String>> getLogout();
}
