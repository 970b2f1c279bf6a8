/*
 * Member actions for one row, by list position: removing the member, and setting a role code.
 */
package com.teldezo.business_steering.interfaces.brand;

public interface MemberDelete {
    void deletemenber(int position);

    void settingshopowner(int position, int role);
}
