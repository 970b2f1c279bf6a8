package com.teldezo.business_steering.ui.activity.picture;

import android.content.Intent;
import android.os.Bundle;

import com.teldezo.business_steering.tools.SelectpictureUtil;
import com.teldezo.dlrbase.base.BaseActivity;

import java.util.ArrayList;

/**
 * Picks several pictures with the system picker. The caller's pictures ("allSelectedPicture")
 * come back first, followed by the new ones, as "intent_selected_picture" with RESULT_OK; a
 * cancelled pick returns RESULT_CANCELED.
 */
public class SelectPictureActivity extends BaseActivity {
    private ArrayList<String> selected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> before = getIntent().getStringArrayListExtra("allSelectedPicture");
        if (before != null) {
            selected.addAll(before);
        }
        if (savedInstanceState == null) {
            SelectpictureUtil.selectClick(this, selected, 9 - selected.size());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SelectpictureUtil.REQUEST_CODE && resultCode == RESULT_OK) {
            selected.addAll(SelectpictureUtil.getfilepath(data));
            setResult(RESULT_OK, new Intent().putExtra("intent_selected_picture", selected));
        }
        finish();
    }
}
