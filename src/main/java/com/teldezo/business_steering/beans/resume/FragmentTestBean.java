/*
 * Serializable holder carrying one public string field.
 */
package com.teldezo.business_steering.beans.resume;

import java.io.Serializable;

public class FragmentTestBean implements Serializable {

    public String s;
}
