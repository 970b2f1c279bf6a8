package com.teldezo.business_steering.interfaces.release;

/**
 * The address search screen, told by its list when rows are drawn, to show or hide "no result".
 */
public interface SearchPresenter {
    void pull();
}
