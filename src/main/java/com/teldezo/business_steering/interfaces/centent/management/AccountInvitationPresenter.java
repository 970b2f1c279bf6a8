/*
 * Callbacks for a phone list: addPhone and setPhone pass a whole list of Phone entries, and delete
 * removes one position.
 */
package com.teldezo.business_steering.interfaces.centent.management;

import com.teldezo.business_steering.beans.centent.Phone;

import java.util.ArrayList;

public interface AccountInvitationPresenter {
    void addPhone(ArrayList<Phone>phones);
    void delete( int pos);
    void setPhone(ArrayList<Phone>phones);
}
