/*
 * Builds and shows a multi-choice dialog of the resume labels held by MetaBean. It pre-ticks each
 * label whose id is in the list given to the constructor. The dialog's own tick state lives in one
 * boolean array that both click listeners share. Only the "确定" button reports back, through
 * RemarksCallBack, with the ids ticked at that moment. "取消" closes the dialog without any
 * callback.
 */
package com.teldezo.business_steering.tools.dialg;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.teldezo.business_steering.mode.base.IdNameBean;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a candidate's labels from the meta resume labels, the ones given ticked; "确定" hands the
 * ticked label ids back.
 */
public class RemarksDialog {
    private final List<Integer> selected;

    /**
     * A null list becomes an empty one, so show() can call contains() without a null check. The
     * list is only read and is never changed by the dialog.
     */
    public RemarksDialog(List<Integer> selected) {
        this.selected = selected == null ? new ArrayList<Integer>() : selected;
    }

    public void show(Context context, final RemarksCallBack callBack) {
        List<IdNameBean> labels = MetaBean.getInstance(context).getResume_labels();
        // With no labels loaded, the dialog shows no items, and "确定" reports an empty list.
        final List<IdNameBean> items = labels == null ? new ArrayList<IdNameBean>() : labels;
        String[] names = new String[items.size()];
        // checked is index-aligned with items and names. The multi-choice listener writes to it
        // and the positive button reads it, so it must stay final and shared.
        final boolean[] checked = new boolean[items.size()];
        for (int i = 0; i < items.size(); i++) {
            names[i] = items.get(i).getName();
            checked[i] = selected.contains(items.get(i).getId());
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("标签")
                .setMultiChoiceItems(names, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        checked[which] = isChecked;
                    }
                })
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int which) {
                        VdsAgent.onClick(this, dialog, which);
                        List<Integer> ids = new ArrayList<>();
                        // Ids are collected in label order, not tick order. For example, labels
                        // with ids 3, 7 and 9 where 9 and 3 were ticked give [3, 9].
                        for (int i = 0; i < items.size(); i++) {
                            if (checked[i]) {
                                ids.add(items.get(i).getId());
                            }
                        }
                        callBack.getLabel(ids);
                    }
                }).create();
        dialog.show();
        VdsAgent.showDialog(dialog);
    }

    public interface RemarksCallBack {
        void getLabel(List<Integer> list);
    }
}
