/*
 * Callbacks for a detail screen: contacts and addresses arrive as separate lists, a fresh
 * DetailsBean comes through refresh, and plain strings come through shoemsg, success and error.
 */
package com.teldezo.business_steering.interfaces.home;

import com.teldezo.business_steering.mode.response.deteils.ContactsBean;
import com.teldezo.business_steering.mode.response.deteils.DetailsBean;
import com.teldezo.business_steering.mode.response.deteils.JobAdressBean;

import java.util.ArrayList;

public interface DetailsPersenter {
    
    void jobContacts(ArrayList<ContactsBean> content);
    
    void jobAddress(ArrayList<JobAdressBean>address);
    
    void  shoemsg(String ok);

    void success(String sb);

    void refresh(DetailsBean sb);

    void error(String res);
}
