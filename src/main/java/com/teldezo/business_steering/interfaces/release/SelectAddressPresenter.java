package com.teldezo.business_steering.interfaces.release;

/**
 * The address history screen, told by a row's delete button which record to remove.
 */
public interface SelectAddressPresenter {
    void delete(int position, String id);
}
