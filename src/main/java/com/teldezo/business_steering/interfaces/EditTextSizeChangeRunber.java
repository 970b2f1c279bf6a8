/*
 * Callback that receives a View together with an int value m.
 */
package com.teldezo.business_steering.interfaces;

import android.view.View;

public interface EditTextSizeChangeRunber {
     void getViewSize(View view, int m);
}
