/*
 * Exposes the three entered fields to the wizard as trimmed strings.
 */
package com.teldezo.business_steering.ui.fragment.resume;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.BaseFragment;

/**
 * The last step of the resume wizard: age, the place one lives and a phone number.
 */
public class UserBaseFragment extends BaseFragment {
    /**
     * Set only in onCreateView; each getter checks its field for null before reading it.
     */
    private EditText et_age, et_city, et_phone;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_base, null);
        et_age = (EditText) view.findViewById(R.id.et_age);
        et_city = (EditText) view.findViewById(R.id.et_city);
        et_phone = (EditText) view.findViewById(R.id.et_phone);
        return view;
    }

    public String getAge() {
        // Null before onCreateView has found the field; afterwards the trimmed text, which is
        // empty when nothing was typed. The other two getters work the same way.
        return et_age != null ? et_age.getText().toString().trim() : null;
    }

    public String getCity() {
        return et_city != null ? et_city.getText().toString().trim() : null;
    }

    public String getPhone() {
        return et_phone != null ? et_phone.getText().toString().trim() : null;
    }
}
