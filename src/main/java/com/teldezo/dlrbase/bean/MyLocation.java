/*
 * Pairs the lnt and lat values that the constructor sets.
 */
package com.teldezo.dlrbase.bean;

public class MyLocation {
   public Double lnt;
   public Double lat;

   public MyLocation(Double lnt, Double lat) {
      this.lnt = lnt;
      this.lat = lat;
   }
}
