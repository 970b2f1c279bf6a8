/*
 * A callback that reports which store entry was picked, by its list position.
 */
package com.teldezo.business_steering.interfaces.brand;

/**
 * 选择门店
 */

public interface ChoiceStores {
    void choiceStores(int position);
}
