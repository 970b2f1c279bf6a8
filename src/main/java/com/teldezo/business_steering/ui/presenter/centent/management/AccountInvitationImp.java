/*
 * Helpers for an invitation screen that collects phone numbers and sends them for a store. isEmpty
 * checks the input, getphone gathers the numbers, and addStore sends them. addStore's parsed reply
 * of Phone records goes back through setPhone on the presenter given to the constructor. addPhone
 * pushes a single pending number to the same presenter.
 */
package com.teldezo.business_steering.ui.presenter.centent.management;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.teldezo.business_steering.beans.centent.Phone;
import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.interfaces.centent.management.AccountInvitationPresenter;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.mode.request.account.AddStoreBean;
import com.teldezo.business_steering.tools.ToastShow;

import java.util.ArrayList;

public class AccountInvitationImp {
    private Context mcontext;
    private AccountInvitationPresenter  invitationPresente;


    public AccountInvitationImp(Context mcontext, AccountInvitationPresenter invitationPresente) {
        this.mcontext=mcontext;
        this.invitationPresente=invitationPresente;
    }

    /**
     * Linear scan using String.equals; entries whose phone is null are skipped, and an empty list
     * gives false.
     */
    public Boolean isExits(String  phone,ArrayList<Phone> data) {
        for (Phone phone1 : data) {
            if (phone1.getPhone() != null) {
                if (phone1.getPhone().equals(phone)) {
                    return true;
                }

            }
        }
        return false;
    }

    public void addPhone(final Context  context,String phone,String  start) {
        ArrayList<Phone> data=new ArrayList<>();
        Phone phone1=new Phone();
        phone1.setPhone(phone);
        // Each added number starts as not successful, so getphone includes it in the next send.
        phone1.setMessage(start);
        phone1.setSuccess(false);
        data.add(phone1);
        invitationPresente.addPhone(data);

    }

    public void addStore(Context  context,ArrayList<String> phone, int storeid) {
        AddStoreBean addStoreBean=new AddStoreBean();
        addStoreBean.setPhones(phone);
        addStoreBean.setStore_id(storeid);
        Http2request http2request=new Http2request(context);
        http2request.addStore(addStoreBean , new Http2Interface() {
            @Override
            public void ok(String str) {
                // The reply body is parsed into a list of Phone records, which is cast to
                // ArrayList before being handed to setPhone.
                HttpJsonBean<Phone> strHttpJsonBean=new HttpJsonBean<>(str,Phone.class);
                invitationPresente.setPhone((ArrayList<Phone>) strHttpJsonBean.getBeanList());
            }

        });
    }

    /**
     * Returns true when the input may be sent. With an empty list and a field of only spaces, the
     * first toast is shown and false is returned. A field reading "138 0000 000" is 10 characters
     * once spaces are removed, so it fails the length check; 11 characters pass. Only the length
     * is checked, not whether the characters are digits.
     */
    public Boolean isEmpty(ArrayList<Phone> data, EditText edittextset) {
        if (data.size() == 0 && edittextset.getText().toString().replace(" ", "").length() == 0) {
            ToastShow.Show(mcontext, "请输入手机号码");
            return false;
        }
        if (edittextset.getText().toString().replace(" ", "").length() != 0 && edittextset.getText().toString().replace(" ", "").length() != 11) {
            ToastShow.Show(mcontext, "请输入正确手机号码");
            return false;
        }
        return true;
    }

    public ArrayList<String> getphone(ArrayList<Phone> data, TextView  edittextset) {
        ArrayList<String> data1=new ArrayList<>();
        // The field text, with spaces removed, is added when not empty, followed by every listed
        // number not yet marked successful.
        String typed = edittextset.getText().toString().replace(" ", "");
        if (typed.length()!=0){
            data1.add(typed);
        }
        for (Phone phone : data) {
            if (!phone.isSuccess()) {
                data1.add(phone.getPhone());
            }
        }
        return  data1;
    }
}
