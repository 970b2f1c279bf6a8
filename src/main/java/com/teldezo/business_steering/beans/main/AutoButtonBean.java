/*
 * Mutable holder for a button: two names, one of four actions, an icon id and a colour.
 */
package com.teldezo.business_steering.beans.main;

public class AutoButtonBean{
    public enum Action{
        nearby,weekend,endOfDay,OnLine
    }
    public String name,smName;
    public Action action;
    public int iconId;
    public int bgColor;
}
