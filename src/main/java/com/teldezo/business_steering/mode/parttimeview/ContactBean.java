package com.teldezo.business_steering.mode.parttimeview;

import java.io.Serializable;

public class ContactBean implements Serializable{


    public int type_id;//Required. Channel type id
    public String value;//Required. Accounts (ID) of a certain channel type
    public int hidden;//Whether hidden, 1 & 0, default = 0 (not hidden)

}
