/*
 * Shows payout account cards (WalletCard), each with its bank type, owner name, number and a copy
 * button. The bank name comes from matching the card's card_type_id against the wallet card types
 * held by MetaBean. When no entry matches, a fixed not-found text is shown instead. The copy
 * button puts that row's card number on the clipboard.
 */
package com.teldezo.business_steering.ui.adapter.management;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.interfaces.Matcher;
import com.teldezo.business_steering.mode.base.WalletCardBean;
import com.teldezo.business_steering.mode.request.Finder;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.business_steering.mode.response.resume.WalletCard;
import com.teldezo.business_steering.myview.AbstractAdapter;
import com.teldezo.business_steering.tools.ClipboardManagerUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class ResumeAccountAdapter extends AbstractAdapter<WalletCard> {

    /**
     * Takes a raw List, so element types are not checked here; getView reads each entry as a
     * WalletCard.
     */
    public ResumeAccountAdapter(Context context, List listData) {
        super(context, listData);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Viewhode mviewhode=null;
        if(view==null){
            mviewhode=new Viewhode();
            // The row is inflated with a null parent, so the layout's root layout params are not
            // resolved against the list.
            view= LayoutInflater.from(context).inflate(R.layout.adapterresumeaccount,null);
            mviewhode.tv_acctype=(TextView)view.findViewById(R.id.tv_acctype);
            mviewhode.tv_accnumber=(TextView)view.findViewById(R.id.tv_accnumber);
            mviewhode.tv_accname=(TextView)view.findViewById(R.id.tv_accname);
            mviewhode.tv_copy=(TextView)view.findViewById(R.id.tv_copy);
            view.setTag(mviewhode);
        } else{
            mviewhode= (Viewhode) view.getTag();
        }
         final WalletCard walletcard = listData.get(i);

        //通过银行ID  比对集合查找银行
        WalletCardBean walletCardBean = Finder.findFromList(MetaBean.getInstance(context).getWallet_card_types(),
          new Matcher<WalletCardBean>() {
              @Override
              public boolean match(WalletCardBean item) {
                  return item.getId() == walletcard.getCard_type_id();
              }
          });
        if (walletCardBean!=null) {
            mviewhode.tv_acctype.setText(walletCardBean.getName());
        }else {
            mviewhode.tv_acctype.setText("未查询到该银行");
        }
        mviewhode.tv_accname.setText(walletcard.getCard_owner());
        mviewhode.tv_accnumber.setText(walletcard.getCard_number());
        // A new listener is set on every bind and captures this row's card, so a recycled row
        // copies the number it currently shows.
        mviewhode.tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
            VdsAgent.onClick(this, view);
            ClipboardManagerUtil.copyText(context,walletcard.getCard_number());
            }
        });
     return view;
    }

    /**
     * Holds the four row views, stored as the row's tag so recycled rows skip the lookups.
     */
    public static class Viewhode {
        TextView tv_acctype;
        TextView tv_accnumber;
        TextView tv_accname;
        TextView tv_copy;

    }
}
