/*
 * Fills adapter_wallet_account rows from UserWallet: bank icon, bank name, the card text from
 * getXXcard and a select mark. A ViewHolder kept in the row's tag saves the four lookups when a
 * row is reused.
 */
package com.teldezo.business_steering.ui.adapter.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.wallet.UserWallet;
import com.teldezo.business_steering.myview.AbstractAdapter;

import java.util.ArrayList;

/**
 * Rows of the payout accounts: bank icon and name, the masked number, and a mark on the default.
 */
public class WalletAccountAdpter extends AbstractAdapter<UserWallet> {

    public WalletAccountAdpter(Context context, ArrayList<UserWallet> listData) {
        super(context, listData);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            // Inflated with no parent, then tagged with its holder so the else branch can recover
            // it.
            view = LayoutInflater.from(context).inflate(R.layout.adapter_wallet_account, null);
            holder.icon = (ImageView) view.findViewById(R.id.icon);
            holder.type = (TextView) view.findViewById(R.id.type);
            holder.card = (TextView) view.findViewById(R.id.card);
            holder.select = (ImageView) view.findViewById(R.id.select);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        UserWallet wallet = listData.get(position);
        holder.icon.setImageResource(wallet.getIconId());
        holder.type.setText(wallet.getYhName());
        holder.card.setText(wallet.getXXcard());
        // GONE rather than INVISIBLE, so a non-default row gives up the mark's space; both
        // branches are set, so a recycled row drops an earlier mark.
        holder.select.setVisibility(wallet.isSelect() ? View.VISIBLE : View.GONE);
        return view;
    }

    /**
     * Holds the four views, filled once per inflated row.
     */
    public static class ViewHolder {
        ImageView icon, select;
        TextView type, card;
    }
}
