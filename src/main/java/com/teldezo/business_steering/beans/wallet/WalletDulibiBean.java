/*
 * Divides the integer dulibi count by ten as a float, so 25 gives 2.5.
 */
package com.teldezo.business_steering.beans.wallet;

public class WalletDulibiBean {
    public String uid;
    public int dulibi = 0;

    public float getRMBstr() {

        return dulibi / 10f;
    }
}
