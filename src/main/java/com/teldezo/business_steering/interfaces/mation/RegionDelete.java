package com.teldezo.business_steering.interfaces.mation;

/**
 * Removes the business area at the given row of the profile form's list.
 */
public interface RegionDelete {
    void delete(int index);
}
