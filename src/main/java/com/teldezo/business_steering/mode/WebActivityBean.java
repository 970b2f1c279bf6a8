package com.teldezo.business_steering.mode;

/**
 * The page WebActivity opens: url and title.
 */
public class WebActivityBean {
    public String url;
    public String title;
}
