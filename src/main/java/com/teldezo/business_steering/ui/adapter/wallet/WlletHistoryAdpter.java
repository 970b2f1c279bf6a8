/*
 * Fills one recycled row view per withdrawal record from the list held by the base adapter: the
 * holder caches the three text views, and getView writes the amount, the formatted time and the
 * state label into them.
 */
package com.teldezo.business_steering.ui.adapter.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.wallet.MxBean;
import com.teldezo.business_steering.myview.AbstractAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Rows of the wallet history: amount in yuan, date and the state of each withdrawal.
 */
public class WlletHistoryAdpter extends AbstractAdapter<MxBean> {
    /**
     * Labels indexed by the record's status, so status 0, 1 and 2 pick the first, second and third
     * entry; any other status shows an empty label.
     */
    private static final String[] STATES = {"审核中", "已到账", "已驳回"};

    public WlletHistoryAdpter(Context context, ArrayList<MxBean> listData) {
        super(context, listData);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.adapter_wallet_history, null);
            holder.money = (TextView) view.findViewById(R.id.money);
            holder.time = (TextView) view.findViewById(R.id.time);
            holder.state = (TextView) view.findViewById(R.id.state);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        MxBean bean = listData.get(position);
        // The stored amount is divided by ten as a float; a value of 1234 shows as ¥123.4.
        holder.money.setText("提现 ¥" + bean.getMoney() / 10f);
        // Addtime is taken as epoch seconds and multiplied into the milliseconds that Date
        // expects.
        holder.time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(bean.getAddtime() * 1000)));
        holder.state.setText(bean.getStatus() >= 0 && bean.getStatus() < STATES.length ? STATES[bean.getStatus()] : "");
        return view;
    }

    public static class ViewHolder {
        TextView money, time, state;
    }
}
