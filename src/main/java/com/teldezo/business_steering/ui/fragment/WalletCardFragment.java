/*
 * Shows a two-field form, a name and a number, whose labels and hint depend on a state string: "1"
 * gives account-style wording and any other value gives bank-card wording. The host reads the
 * typed values back through getName and getCard.
 */
package com.teldezo.business_steering.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.BaseFragment;

public class WalletCardFragment extends BaseFragment {
    private View view;
    private TextView name;
    private TextView card;
    private EditText name_et;
    private EditText card_et;

    private String t;
    /**
     * Keeps state both in the field and in the arguments Bundle; the Bundle survives the framework
     * recreating the fragment, when the field would be lost.
     */
    public static WalletCardFragment newInstance(String state) {
        WalletCardFragment myJobFragment= new WalletCardFragment();
        myJobFragment.t=state;
        Bundle args=new Bundle();
        args.putString("state",state);
        myJobFragment.setArguments(args);
        return myJobFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view=inflater.inflate(R.layout.fragment_card,null);
        name=(TextView)view.findViewById(R.id.name);
        card=(TextView)view.findViewById(R.id.card);
        name_et=(EditText)view.findViewById(R.id.name_et);
        card_et=(EditText)view.findViewById(R.id.card_et);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments value wins over the field, so a recreated fragment still picks the right
        // labels.
        if(getArguments()!=null){
            t=getArguments().getString("state");
        }

       if(t.equals("1")){
        name.setText("用户名");
           card.setText("账号");
           card_et.setHint("请输入您的支付宝账号");
       }else{
           name.setText("持卡人");
           card.setText("卡号");
           card_et.setHint("请输入您的银行卡号");
       }

    }
    /**
     * Both getters read the EditTexts found in onCreateView, so they work only after the view
     * exists.
     */
    public String getName(){
        return name_et.getText().toString();
    }
    public String getCard(){
        return card_et.getText().toString();
    }

}
