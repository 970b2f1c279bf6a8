/*
 * Lets the user enter one head count, writes it into every work address passed in, then returns
 * the addresses with their total. The caller's address list arrives in the "address" extra. The
 * adapter shows it through that same list object. Each keystroke in the text field copies the full
 * text into every address's number and redraws the rows. Saving checks every number; if all are
 * whole numbers of at least 1, it returns result code 700 with their sum as "need" and the edited
 * list as "address", and any failing entry shows a toast and returns nothing.
 */
package com.teldezo.business_steering.ui.activity.business;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.mode.parttimeview.PartTimeAddressBean;
import com.teldezo.business_steering.ui.adapter.part_time.PeopleNumberAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PeopleNumberActivity extends TitleBackActivity {

    ListView listview;
    List<PartTimeAddressBean> data = new ArrayList<>();
    PeopleNumberAdapter peopleNumberAdapter;
    EditText et;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people_number);
        setTitle("添加招聘人数");
        setEditTitle("保存", Color.parseColor("#ff473d"));
        setTopCallBack(new TitleBackActivity.TopViewCallBack() {
            @Override
            public void onBack() {
                finish();
            }

            @Override
            public void onEdit() {

                // Running total of all numbers; with numbers "2" and "3" it ends at 5 and is sent
                // as "need".
                int count = 0;
                for (int i = 0; i < data.size(); i++) {
                    PartTimeAddressBean bean = data.get(i);
                    // A null or empty number stops the save at the first such address, so no
                    // partial result is ever set.
                    if (bean.number == null || bean.number.equals("")) {
                        Toast toast = Toast.makeText(PeopleNumberActivity.this, "有人数未填写", Toast.LENGTH_SHORT);
                        toast.show();
                        VdsAgent.showToast(toast);
                        return;
                    }
                    // Text that is not an int (letters, or beyond int range) lands in the catch
                    // and ends the save with a message and no result.
                    try {
                        count += Integer.parseInt(bean.number);
                        // Zero or negative values such as "0" or "-3" also stop the save, and the
                        // sum added just before is then discarded.
                        if (Integer.parseInt(bean.number) < 1) {
                            Toast toast = Toast.makeText(PeopleNumberActivity.this, "有人数未填写", Toast.LENGTH_SHORT);
                            toast.show();
                            VdsAgent.showToast(toast);
                            return;
                        }
                    } catch (Exception e) {
                        Toast toast = Toast.makeText(PeopleNumberActivity.this, "有人数未填写", Toast.LENGTH_SHORT);
                        toast.show();
                        VdsAgent.showToast(toast);
                        return;
                    }


                }
                int need = count;
                setResult(700, new Intent().putExtra("need", need).putExtra("address", (Serializable) data));
                finish();
            }
        });
        listview = (ListView) findViewById(R.id.listview);
        // Replaces the initial empty list with the caller's list; the adapter below, the text
        // watcher and the save step all work on this one object.
        data = (List<PartTimeAddressBean>) getIntent().getSerializableExtra("address");
        peopleNumberAdapter = new PeopleNumberAdapter(this, data);
        listview.setAdapter(peopleNumberAdapter);
        et = (EditText) findViewById(R.id.et);
        et.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every address gets the same text, so the field sets one count for all of them
                // and overwrites any per-row value.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).number = s.toString();
                }
                peopleNumberAdapter.notifyDataSetChanged();
            }
        });
    }

}
