/*
 * Single callback carrying a URL string; JavascriptInterface.setSharUrl forwards page URLs to it.
 */
package com.teldezo.business_steering.interfaces;

public interface SetStringPresenter {
    void setUrl(String url);
}
