/*
 * Popup callbacks: one reports a selected string with its int index, and the other closes the
 * popup.
 */
package com.teldezo.business_steering.interfaces;

public interface SelectedPopup {
    void selectedItem(String s,int i);
    void ClosePopup();
}
