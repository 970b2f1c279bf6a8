/*
 * Holds a month, year and day; isseclet returns true only when all three match the other
 * instance's.
 */
package com.teldezo.business_steering.beans;

public class Dd1 {
    public int m;
    public int y;
    public int d;
    int index;
    public boolean isukow = true;

    public boolean isseclet(Dd1 dd) {
        if (m == dd.m && y == dd.y && d == dd.d) {
            return true;
        }
        return false;
    }


}
