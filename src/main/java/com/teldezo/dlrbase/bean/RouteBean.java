/*
 * Sugar ORM record that stores a view number with its parameters string.
 */
package com.teldezo.dlrbase.bean;

import com.orm.SugarRecord;

import java.io.Serializable;

public class RouteBean extends SugarRecord implements Serializable{
   public int view;
   public String parameters;
}
