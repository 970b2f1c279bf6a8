/*
 * Collects phone numbers, typed in or picked from the contacts app, into a list and sends them in
 * one batch as invitations for the id given in the store extra. Each typed or picked number goes
 * through isExits, which strips spaces, rejects duplicates and anything that is not 11 characters
 * long, and hands the rest to AccountInvitationImp.addPhone. The presenter answers through
 * addPhone, delete and setPhone. setPhone spreads the per-number results over the list rows or the
 * status line under the input, and when none failed it sets result 101 and closes.
 */
package com.teldezo.business_steering.ui.activity.personal_center.management;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.centent.Phone;
import com.teldezo.business_steering.interfaces.centent.management.AccountInvitationPresenter;
import com.teldezo.business_steering.tools.ToastShow;
import com.teldezo.business_steering.ui.adapter.personal.management.AccountInvitationAdapter;
import com.teldezo.business_steering.ui.presenter.centent.management.AccountInvitationImp;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

public class AccountInvitationActivity extends TitleBackActivity implements TextWatcher, TitleBackActivity.TopViewCallBack, View.OnClickListener, AccountInvitationPresenter
{
    private EditText ed_phone;
    private AccountInvitationImp accountInvitationImp;
    private TextView tv_add, btn_send, tv_start;
    /**
     * Numbers queued for invitation, shared with the adapter; the newest entries sit at index 0.
     */
    private ArrayList<Phone> data = new ArrayList<Phone>();
    private AccountInvitationAdapter adapter;
    private ListView listView;
    private int storeid;
    /**
     * Set to false by any failed result in setPhone and reset to true before each send, so one
     * failure keeps the screen open until a later send fully succeeds.
     */
    private Boolean isSuccess=true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityaccountinvitation);
        init();
    }

    private void init() {
        setTitle("批量邀请");
        // The 添加 title button starts grey with the inactive icon and setTopCallBack(this, false),
        // matching the empty input; afterTextChanged switches it.
        setEditTitle("添加", Color.parseColor("#e7e7e7"), R.drawable.add_flase);
        setTopCallBack(this, false);
        // Defaults to 0 when the caller passes no store extra.
        storeid = getIntent().getIntExtra("store", 0);
        listView = (ListView) findViewById(R.id.lt_view);
        View headview = LayoutInflater.from(this).inflate(R.layout.headaccountinvitation, null);
        ed_phone = (EditText) headview.findViewById(R.id.ed_phone);
        ed_phone.addTextChangedListener(this);
        tv_start = (TextView)headview.findViewById(R.id.tv_start);
        tv_add=(TextView)headview.findViewById(R.id.tv_add);
        tv_add.setOnClickListener(this);
        // The input row and the send button live in the list's header and footer views, so they
        // scroll along with the queued numbers.
        listView.addHeaderView(headview);
        View footview = LayoutInflater.from(this).inflate(R.layout.textview_btn, null);
        btn_send = (TextView) footview.findViewById(R.id.btn_send);
        btn_send.setOnClickListener(this);
        listView.addFooterView(footview);
        adapter = new AccountInvitationAdapter(this, data, this);
        listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        accountInvitationImp = new AccountInvitationImp(this, this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s)
    {
        // Any edit clears the status line left by the last send.
        tv_start.setText("");
        if (s.length()==0){
            setEditTitle("添加", Color.parseColor("#e7e7e7"), R.drawable.add_flase);
            setTopCallBack(this, false);
        }else {
            setEditTitle("添加", Color.parseColor("#ff473d"), R.drawable.add_true);
            setTopCallBack(this, true);
        }

    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onEdit() {
        // The title button adds whatever is typed, after the same checks a picked contact goes
        // through.
        isExits(ed_phone.getText().toString());
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.btn_send:
                // isEmpty decides whether there is anything to send; getphone is given both the
                // queued list and the input field.
                if (accountInvitationImp.isEmpty(data, ed_phone)) {
                    isSuccess=true;
                    accountInvitationImp.addStore(this,accountInvitationImp.getphone(data, ed_phone), storeid);
                }
                break;
            case R.id.tv_add:
                // Opens the system contact picker; the pick comes back in onActivityResult under
                // request code 101.
                Uri uri = ContactsContract.Contacts.CONTENT_URI;
                Intent intent = new Intent(Intent.ACTION_PICK, uri);
                startActivityForResult(intent, 101);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled pick brings no intent and is ignored, and a contact without a phone gives
        // null and is skipped too; only the number, contacts[1], is used.
        if (requestCode == 101 && intent != null) {
            Uri uri = intent.getData();
            String[] contacts = getPhoneContacts(uri);
            if (contacts != null) {
                isExits(contacts[1].toString());
            }
        }
    }


    public String[] getPhoneContacts(Uri uri) {
        // Returns {name, first phone number} for the picked contact URI, or null when the contact
        // query returns no cursor or the contact has no phone. The number comes from a second
        // query on the phone table filtered by the contact's _ID, and only its first row is read.
        String[] contact = new String[2];
        //得到ContentResolver对象  
        ContentResolver cr = getContentResolver();
        //取得电话本中开始一项的光标  
        Cursor cursor = cr.query(uri, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            //取得联系人姓名  
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
            contact[0] = cursor.getString(nameFieldColumnIndex);
            //取得联系人电话号码  
            String ContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{ContactId},
                    null);
            if (phone != null && phone.moveToFirst()) {
                contact[1] = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1));
            } else {
                // 联系人没有电话号码
                contact = null;
            }
            if (phone != null) {
                phone.close();
            }
            cursor.close();
        } else {
            return null;
        }
        return contact;
    }

    /**
     * 判断手机号码是否存在
     * @param phone
     */
    private void isExits(String phone)
    {
        // Spaces are removed before comparing and measuring, so "123 4567 8901" counts as 11
        // characters. Duplicates already in data are rejected before the length check, and a
        // number that is accepted also clears the input.
        if (!accountInvitationImp.isExits(phone.replace(" ",""), data))
        {
            if (phone.replace(" ","").length()==11){
                accountInvitationImp.addPhone(this, phone.replace(" ", ""),null);
                ed_phone.setText("");
            }else {
                Showmsg("请输入正确手机号码");
            }
        } else
        {
            Showmsg("该账号已经存在");
        }

    }

    @Override
    public void addPhone(ArrayList<Phone> pdata)
    {
        // Each number is inserted at index 0, so the newest shows first; a batch of several
        // numbers ends up in reverse order.
        for (Phone bean : pdata)
        {
            data.add(0, bean);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void delete(int index) {
        data.remove(index);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPhone(ArrayList<Phone> pdata)
    {
        tv_start.setText("");
        // While the input still holds text, the result for that typed number goes to the status
        // line, red on failure and green on success; every other result updates its matching
        // queued row.
        if (ed_phone.getText().toString().replace(" ","").length()!=0){
            for (Phone phone : pdata)
            {
                if (!phone.isSuccess()){
                    isSuccess=false;
                }
                // Compared against the input with spaces removed, as it was sent.
                if (phone.getPhone().equals(ed_phone.getText().toString().replace(" ",""))){
                    if (!phone.isSuccess()){
                        tv_start.setTextColor(Color.parseColor("#ff473d"));
                    }else {
                        tv_start.setTextColor(Color.parseColor("#0cc99c"));
                    }
                    tv_start.setText(phone.getMessage());
                }else {
                    // Only the first queued row with the same number is updated.
                    for (Phone bean:data)
                    {
                        if (phone.getPhone().equals(bean.getPhone()))
                        {
                            bean.setMessage(phone.getMessage());
                            bean.setSuccess(phone.isSuccess());
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
        }else {
            // With an empty input, every result is matched against the queued rows only; a result
            // with no matching row changes no row but can still clear isSuccess.
            for (Phone phone : pdata)
            {
                if (!phone.isSuccess()){
                    isSuccess=false;
                }
                for (Phone bean:data)
                {
                    if (phone.getPhone().equals(bean.getPhone()))
                    {
                        bean.setMessage(phone.getMessage());
                        bean.setSuccess(phone.isSuccess());
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }

        // Only a batch with no failures closes the screen with result code 101; otherwise the
        // screen stays open showing the per-number messages.
        if (isSuccess){
            ToastShow.Show(this,"发送邀约成功");
            setResult(101);
            finish();
        }
    }
}
