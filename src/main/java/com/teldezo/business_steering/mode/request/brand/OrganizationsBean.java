/*
 * Request filtering organizations by a list of type ids and free search text.
 */
package com.teldezo.business_steering.mode.request.brand;

import java.util.List;

public class OrganizationsBean {

    /**
     * type_ids : [0]
     * search : string
     */

    public List<Integer> type_ids;
    public String search;


}
