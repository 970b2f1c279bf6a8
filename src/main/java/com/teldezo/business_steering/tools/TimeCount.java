package com.teldezo.business_steering.tools;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The verification-code countdown on a button: it shows the seconds left and can't be tapped
 * until the time is up.
 */
public class TimeCount extends CountDownTimer {
    private final TextView view;

    public TimeCount(long millisInFuture, long countDownInterval, TextView view) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setClickable(false);
        view.setText(millisUntilFinished / 1000 + "秒后重发");
    }

    @Override
    public void onFinish() {
        view.setText("重新获取");
        view.setClickable(true);
    }
}
