// Stand-in for the TimePickerDialog library's dialog (com.jzxiang.pickerview), which no registry
// serves: a DialogFragment holding Android's DatePicker and/or TimePicker (24-hour) for the Type,
// starting at now within [min, max]; "确定" hands the chosen time, in milliseconds, to the
// OnDateSetListener. Look settings (cyclic, text size, colours) are accepted and not used.
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private long minMillseconds;
    private long maxMillseconds;
    private String title;
    private Type type = Type.ALL;
    private OnDateSetListener callBack;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(clamp(System.currentTimeMillis()));
        LinearLayout content = new LinearLayout(getActivity());
        content.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = type == Type.HOURS_MINS ? null : new DatePicker(getActivity());
        final TimePicker timePicker = type == Type.YEAR_MONTH_DAY ? null : new TimePicker(getActivity());
        if (datePicker != null) {
            if (minMillseconds > 0) datePicker.setMinDate(minMillseconds);
            if (maxMillseconds > 0) datePicker.setMaxDate(maxMillseconds);
            datePicker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
            content.addView(datePicker);
        }
        if (timePicker != null) {
            timePicker.setIs24HourView(true);
            timePicker.setCurrentHour(start.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(start.get(Calendar.MINUTE));
            content.addView(timePicker);
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setView(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    Calendar chosen = (Calendar) start.clone();
                    if (datePicker != null) {
                        chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                    }
                    if (timePicker != null) {
                        chosen.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
                        chosen.set(Calendar.MINUTE, timePicker.getCurrentMinute());
                    }
                    chosen.set(Calendar.SECOND, 0);
                    chosen.set(Calendar.MILLISECOND, 0);
                    if (callBack != null) callBack.onDateSet(this, clamp(chosen.getTimeInMillis()));
                })
                .create();
    }

    private long clamp(long millis) {
        if (maxMillseconds > 0 && millis > maxMillseconds) millis = maxMillseconds;
        if (minMillseconds > 0 && millis < minMillseconds) millis = minMillseconds;
        return millis;
    }

    public static class Builder {
        private final TimePickerDialog dialog = new TimePickerDialog();

        public Builder setMinMillseconds(long millseconds) {
            dialog.minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            dialog.maxMillseconds = millseconds;
            return this;
        }

        public Builder setTitleStringId(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setType(Type type) {
            dialog.type = type;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            dialog.callBack = listener;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            return this;
        }

        public Builder setThemeColor(int color) {
            return this;
        }

        public Builder setToolBarTextColor(int color) {
            return this;
        }

        public TimePickerDialog build() {
            return dialog;
        }
    }
}
