/*
 * Builder-style request wrapper. Each method stores one service observable in targetObervable and
 * returns this, and getObservable hands that stored observable back regardless of the Retrofit
 * argument. Callers chain one method and then call execute with a listener, as in
 * getMvpJobDetail(id).execute(listener). Calling two methods on one instance keeps only the last
 * observable.
 */
package com.teldezo.business_steering.ui.activity.business.mvp;

import android.app.Activity;

import com.teldezo.business_steering.http.base.ReqBaseApi;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class PartTimeJobMvpApi extends ReqBaseApi {

    public PartTimeJobMvpApi(Activity activity) {
        super(activity);
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return targetObervable;
    }

    /**
     * Each method below only replaces the pending observable; the activity starts the request by
     * calling execute on the returned instance.
     */
    public PartTimeJobMvpApi postOrganizationIds(OrganizationIdsRequest requestBody) {
        targetObervable = getService().postOrganizationIds(requestBody);
        return this;
    }

    public PartTimeJobMvpApi getPortraits(long organizationId) {
        targetObervable = getService().getPortraits(organizationId);
        return this;
    }

    public PartTimeJobMvpApi getPortraitsByJobId(long jobId) {
        targetObervable = getService().getPortraitsByJobId(jobId);
        return this;
    }

    public PartTimeJobMvpApi postPublish(PublishJobRequest requestBody) {
        targetObervable = getService().postPublish(requestBody);
        return this;
    }

    public PartTimeJobMvpApi getMvpJobDetail(long jobId) {
        targetObervable = getService().getMvpJobDetail(jobId);
        return this;
    }

    public PartTimeJobMvpApi postUpdate(RepublishRequest requestBody) {
        targetObervable = getService().postUpdate(requestBody);
        return this;
    }

    public PartTimeJobMvpApi postRepublish(RepublishRequest requestBody) {
        targetObervable = getService().postRepublish(requestBody);
        return this;
    }

    public PartTimeJobMvpApi getWorkLabel() {
        targetObervable = getService().getWorkLabel();
        return this;
    }

    public PartTimeJobMvpApi getMvpLabel() {
        targetObervable = getService().getMvpLabel();
        return this;
    }
}
