/*
 * Single callback that passes an int index back to the implementer.
 */
package com.teldezo.business_steering.interfaces;

public interface DialogClike {

    void retrunIndex(int index);

}
