/*
 * Each call takes a choice index p and the TextViews of one option group, three for GetSex and
 * four for GetSort and Onclick.
 */
package com.teldezo.business_steering.interfaces.home;

import android.widget.TextView;

public interface ScreenPresenter {
    void GetSex(int p,TextView first,TextView second,TextView third);
    void GetSort(int p,TextView first,TextView second,TextView third,TextView four);
    void Onclick(int p,TextView first,TextView second,TextView third,TextView four);
}
