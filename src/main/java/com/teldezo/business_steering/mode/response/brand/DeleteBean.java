/*
 * Carries a list of integer ids with a nullable integer named all.
 */
package com.teldezo.business_steering.mode.response.brand;

import java.util.List;

public class DeleteBean {
    public Integer all;
    public List<Integer> ids;
}
