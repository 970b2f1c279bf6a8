/*
 * Generic callback: ok takes a typed response, erro an integer code.
 */
package com.teldezo.business_steering.http;

public interface HttpInterface<T> {

     public void ok(T response);

     public void erro(int code);

}
