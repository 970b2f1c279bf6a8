/*
 * One job portrait: display name, id stored into RepublishRequest, and conditions text.
 */
package com.teldezo.business_steering.ui.activity.business.mvp;

public class PortraitsResponse {

    public String name;
    public long portraitId;
    public String conditions;

}
