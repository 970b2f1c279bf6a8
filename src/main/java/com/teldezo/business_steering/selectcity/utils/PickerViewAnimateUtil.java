/*
 * Maps a popup gravity and an in/out flag to a slide animation resource id.
 */
package com.teldezo.business_steering.selectcity.utils;

import android.view.Gravity;

import com.teldezo.business_steering.R;

public class PickerViewAnimateUtil
{
    private final static int INVALID = -1;

    public static int getAnimationResource(int gravity, boolean isInAnim)
    {
        switch (gravity)
        {
            case Gravity.BOTTOM:
                return isInAnim ? R.anim.slide_in_bottom : R.anim.slide_out_bottom;

        }
        // Any gravity other than BOTTOM falls through to -1.
        return INVALID;
    }
}
