/*
 * Paged request for entries tied to one resume id, both ints defaulting to 0.
 */
package com.teldezo.business_steering.mode.request.evaluate;

public class EnterpriseBean {

    /**
     * page : 0
     * resume_id : 0
     */

    public int page;
    public int resume_id;


}
