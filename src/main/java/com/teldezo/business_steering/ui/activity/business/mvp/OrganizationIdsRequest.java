/*
 * Request body carrying store ids collected from address beans.
 */
package com.teldezo.business_steering.ui.activity.business.mvp;

import java.util.List;

public class OrganizationIdsRequest {

    public List<Integer> storeIds;

}
