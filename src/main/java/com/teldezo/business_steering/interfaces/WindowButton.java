/*
 * Two no-argument callbacks for a window's cancel and confirm buttons.
 */
package com.teldezo.business_steering.interfaces;

public interface WindowButton {
              void cancel();
              void confirm();
}
