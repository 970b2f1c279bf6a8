/*
 * Holds a pair of boxed Double coordinates, set once by the constructor.
 */
package com.teldezo.business_steering.beans;

public class MyLocation {

    public Double lnt;
    public Double lat;
    public MyLocation(Double lnt, Double lat) {
       this.lnt = lnt;
       this.lat = lat;
    }

}
