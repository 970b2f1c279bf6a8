/*
 * Holds one int id, which reads 0 until set.
 */
package com.teldezo.business_steering.mode.base;

/**
 * Request body {id}.
 */
public class IdBean {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
