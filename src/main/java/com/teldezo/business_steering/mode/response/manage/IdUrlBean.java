/*
 * Plain holder pairing an integer id with a name and a URL, read and written through public
 * fields.
 */
package com.teldezo.business_steering.mode.response.manage;

public class IdUrlBean {

    public int id;
    public String name;
    public String url;
}
