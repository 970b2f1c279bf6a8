/*
 * Declares an empty class with no fields or methods.
 */
package com.teldezo.business_steering.tools.toast;

public class Toast {
}
