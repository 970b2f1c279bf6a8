/*
 * Evaluation insert body; star and stand are Integer and may stay null, while the int fields
 * default to 0.
 */
package com.teldezo.business_steering.mode.request.evaluate;

public class InsertEBean {

    /**
     * sign_up_id : 0
     * type_id : 0
     * star : 5
     * content : 这里是内容
     * hidden : 1
     */

    public int sign_up_id;
    public int type_id;
    public int hidden;
    public String content;
    public Integer stand;
    public Integer star;

}
