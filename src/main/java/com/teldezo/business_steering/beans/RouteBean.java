/*
 * A Sugar ORM record that stores an int view flag and a parameter string.
 */
package com.teldezo.business_steering.beans;

import com.orm.SugarRecord;

public class RouteBean extends SugarRecord {
   public int view;//view的标志
   public String parameters;//参数
}
