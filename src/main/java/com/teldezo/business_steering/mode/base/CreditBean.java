/*
 * Plain data holder for one credit band: bounds and a name.
 */
package com.teldezo.business_steering.mode.base;

/**
 * One credit band from meta "credits": min inclusive, max exclusive.
 */
public class CreditBean {
    /**
     * With min inclusive and max exclusive, bands 0–60 and 60–80 place a score of 60 in the
     * second.
     */
    private int min;
    private int max;
    private String name;

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
