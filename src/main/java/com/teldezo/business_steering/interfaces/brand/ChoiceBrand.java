/*
 * A callback that reports which brand entry was picked, by its list position.
 */
package com.teldezo.business_steering.interfaces.brand;

/**
 * 选择品牌
 */

public interface ChoiceBrand {

    void choiceBrand(int posoition);
}
