/*
 * Serializable record of one store: its name, an integer id and a long create_at value.
 */
package com.teldezo.business_steering.mode.response.brand;

import java.io.Serializable;

public class StoresList implements Serializable{
    public String name;
    public int id;
    public long create_at;
}
