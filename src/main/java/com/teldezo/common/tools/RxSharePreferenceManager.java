/*
 * Declares an empty class with no fields or methods.
 */
package com.teldezo.common.tools;

public class RxSharePreferenceManager {

}
