/*
 * Static explanation screen: it inflates its layout, calls setBack and sets the title "说明"
 * ("Explanation"), with no other logic.
 */
package com.teldezo.business_steering.ui.activity.wallet;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;

public class WalletShuoMing extends TitleBackActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shuoming);
        setBack();
        setTitle("说明");
    }
}
