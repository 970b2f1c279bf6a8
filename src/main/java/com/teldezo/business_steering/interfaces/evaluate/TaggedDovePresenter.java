/*
 * A single callback that passes one int count to TaggedDove.
 */
package com.teldezo.business_steering.interfaces.evaluate;

/**
 * Description:简历被打标签鸽数
 */

public interface TaggedDovePresenter {
    void TaggedDove(int value);
}
