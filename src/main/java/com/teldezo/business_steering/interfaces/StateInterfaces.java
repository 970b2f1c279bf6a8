/*
 * Outcome callback: success carries an id string, and error carries a message string.
 */
package com.teldezo.business_steering.interfaces;

public interface StateInterfaces {
   void success(String id);
   void error(String msg);
}
