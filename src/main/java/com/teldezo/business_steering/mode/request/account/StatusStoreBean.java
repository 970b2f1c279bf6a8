/*
 * Carries a store id and a list of account status ids as the request body for listing a store's
 * accounts; both setters store the given values without checks, so a null list stays null.
 */
package com.teldezo.business_steering.mode.request.account;

import java.util.List;

/**
 * Request body {store_id, status_ids} of a store's account list.
 */
public class StatusStoreBean {
    private int store_id;
    private List<Integer> status_ids;

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public List<Integer> getStatus_ids() {
        return status_ids;
    }

    public void setStatus_ids(List<Integer> status_ids) {
        this.status_ids = status_ids;
    }
}
