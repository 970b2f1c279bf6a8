/*
 * Shows a dialog for choosing work-time templates. It loads the template list from the server into
 * a flow-laid-out label list, lets the user create a new template by name, and on confirm hands
 * the selected templates to a WorkTimeListener. The list, adapter, request helper and input view
 * are fields shared by show, loadData and setAddBtn, so show must run first; it clears the list
 * and rebuilds the rest on each call. Both network callbacks only add to the list and then refresh
 * the adapter.
 */
package com.teldezo.business_steering.tools.dialg;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.mode.parttimeview.DateTemplateBean;
import com.teldezo.business_steering.tools.recycler_manage.FlowLayoutManager;
import com.teldezo.business_steering.ui.adapter.part_time.TimeLabelAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class PartTimeWorkTimeDialog {

    /**
     * Passed to the label adapter and changed by both network callbacks, each followed by
     * notifyDataSetChanged. Each item's isSelect flag decides what confirm returns.
     */
    private List<DateTemplateBean> data = new ArrayList<>();

    TimeLabelAdapter labelAdapter;
    Http2request http2request;

    EditText editText;
    RecyclerView recyclerview;

    public void show(Context context, final WorkTimeListener listener) {

        // Clearing first drops templates from an earlier showing, because the same instance keeps
        // this list between calls.
        data.clear();
        http2request = new Http2request(context);

        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
        Window window = dialog.getWindow();
        // 允许弹窗内的输入框弹出软键盘
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setContentView(R.layout.dialog_part_time_work_time);
        // Outside taps do not close the dialog, so it closes through quxiao, queding or back.
        dialog.setCanceledOnTouchOutside(false);

        final TextView select_btn = window.findViewById(R.id.select_btn);
        final TextView add_btn = window.findViewById(R.id.add_btn);
        editText = window.findViewById(R.id.ed);


        recyclerview = window.findViewById(R.id.recyclerview);
        labelAdapter = new TimeLabelAdapter(data);
        recyclerview.setAdapter(labelAdapter);
        recyclerview.setLayoutManager(new FlowLayoutManager(context));


        setAddBtn(add_btn,context);

        // The initial state shows select_btn and hides the input. Tapping select_btn swaps to the
        // input.
        showAdd(select_btn, add_btn, editText);

        select_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                showEdit(select_btn, add_btn, editText);

            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // add_btn follows the input: it is visible while the input holds at least one
                // character and gone when the input is empty, for example after a successful add
                // clears the text.
                if (charSequence.length() > 0) {
                    if (add_btn.getVisibility() != View.VISIBLE) {
                        add_btn.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (add_btn.getVisibility() != View.GONE) {
                        add_btn.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        window.findViewById(R.id.quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dialog.dismiss();
            }
        });


        window.findViewById(R.id.queding).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Dismisses first, then collects the templates whose isSelect is set, in list
                // order. An empty list is passed when none is selected.
                dialog.dismiss();
                ArrayList<DateTemplateBean> reList = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isSelect) {
                        reList.add(data.get(i));
                    }
                }

                listener.selectBean(reList);

            }
        });

        // The request starts only after the adapter and views exist, so its callback can refresh
        // labelAdapter.
        loadData(context);

    }

    private void loadData(Context context) {


        http2request.dateTemplates(new Http2Interface() {
            @Override
            public void ok(String string) {

                HttpJsonBean<DateTemplateBean> httpJsonBean = new HttpJsonBean<>(string, DateTemplateBean.class);
                // The response is placed ahead of any template created and selected before it
                // arrived, so those stay in the list.
                data.addAll(0, httpJsonBean.getBeanList());

                labelAdapter.notifyDataSetChanged();

            }
        });


    }

    private void showEdit(TextView select_btn, TextView add_btn, EditText editText) {
        // Swaps the selector for the input field. add_btn stays hidden until text is typed.
        select_btn.setVisibility(View.GONE);
        editText.setVisibility(View.VISIBLE);
    }

    private void showAdd(TextView select_btn, TextView add_btn, EditText editText) {
        select_btn.setVisibility(View.VISIBLE);
        editText.setVisibility(View.GONE);
    }

    /**
     * Receives the templates that were marked selected when queding was tapped.
     */
    public interface WorkTimeListener {
        void selectBean(List<DateTemplateBean> list);
    }


    public void setAddBtn(TextView addBtn,Context context){

        addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);

                // Each tap sends a create request with the input's current text. The new template
                // is added only when the ok callback fires.
                final String name = editText.getText().toString();
                http2request.dateTemplateCreate(name,new Http2Interface(){

                    @Override
                    public void ok(String string) {

                        HttpJsonBean<DateTemplateBean> json = new HttpJsonBean<>(string,DateTemplateBean.class);
                        DateTemplateBean bean = json.getBean();
                        // The name is the one read from the input when the request was sent.
                        bean.setName(name);

                        // The new template is marked selected and appended, so confirming right
                        // after an add returns it. Clearing the input then hides add_btn through
                        // the text watcher.
                        bean.isSelect = true;
                        data.add(bean);
                        labelAdapter.notifyDataSetChanged();
                        editText.setText("");

                    }
                });

            }
        });

    }


}
