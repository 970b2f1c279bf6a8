package com.teldezo.business_steering.interfaces.userfeed;

/**
 * Taps on a cell of a photo grid (feedback, brand images), by the cell's position: see a photo,
 * add photos (the add cell), delete a photo.
 */
public interface UserFeedBack {
    void see(int index);

    void add(int index);

    void delete(int index);
}
