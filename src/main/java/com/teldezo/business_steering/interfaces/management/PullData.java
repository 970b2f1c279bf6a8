/*
 * A single callback that asks for a refresh of the item with the given id.
 */
package com.teldezo.business_steering.interfaces.management;

public interface PullData {

    void refresh(int id);
}
