/*
 * Callback contract with two hooks, one taking a string code and one an int.
 */
package com.teldezo.dlrbase.authcode;

public interface MyCode {
   public void getcode(String code);

   public void editCode(int code);
}
