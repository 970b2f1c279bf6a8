package com.teldezo.business_steering.mode.request.account;

import java.util.List;

/**
 * Request body {store_id, phones} that invites accounts to a store.
 */
public class AddStoreBean {
    private int store_id;
    private List<String> phones;

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public List<String> getPhones() {
        return phones;
    }

    public void setPhones(List<String> phones) {
        this.phones = phones;
    }
}
