/*
 * Renders each AddressInfo from the inherited list as a row, caching a ViewHolder in the row's tag
 * so recycled rows skip the findViewById lookups. Each bind chooses between a name-plus-address
 * layout and an address-only layout, sets the choice icon from isSelected, and shows or hides the
 * controls by the permission value read from MationsBean. Taps on the choice icon and the edit
 * button go to the presenter with the row position. The edit view instead starts
 * AccountManagementActivity for the address id. refreshData is called on the presenter every time
 * a row is bound.
 */
package com.teldezo.business_steering.ui.adapter.addressmanagement;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.beans.release.AddressInfo;
import com.teldezo.business_steering.mode.response.mation.MationsBean;
import com.teldezo.business_steering.myview.AbstractAdapter;
import com.teldezo.business_steering.ui.activity.personal_center.management.AccountManagementActivity;
import com.teldezo.business_steering.ui.presenter.addressmanagement.AddressManagementImp;

import java.util.List;

public class AddressManagementAdapter extends AbstractAdapter<AddressInfo> {
    /**
     * Receives the selection, edit and refresh calls; getView uses it on every bind, so it must
     * not be null.
     */
    private AddressManagementImp.AddressManagementPresenter managementPresenter;
    public AddressManagementAdapter(Context context, List<AddressInfo> listData,
                                    AddressManagementImp.AddressManagementPresenter managementPresenter) {
        super(context, listData);
        this.managementPresenter = managementPresenter;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means a new row: inflate it and cache its child views in a tag;
        // otherwise reuse the holder stored earlier.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_addressmanagement, null);
            viewHolder.iv_choice =  convertView.findViewById(R.id.iv_choice);
            viewHolder.btn_edit = convertView.findViewById(R.id.btn_edit);
            viewHolder.tv_nickname = convertView.findViewById(R.id.tv_nickname);
            viewHolder.tv_addressname = convertView.findViewById(R.id.tv_addressname);
            viewHolder.tv_addressname1 = convertView.findViewById(R.id.tv_addressname1);
            viewHolder.rl = convertView.findViewById(R.id.rl);
            viewHolder.edit = convertView.findViewById(R.id.edit);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final AddressInfo addressInfo = listData.get(position);

        viewHolder.tv_nickname.setText(addressInfo.getName());
        // With a non-empty name the row shows the nickname above tv_addressname; with a null or
        // empty name only tv_addressname1 is shown. Both address views get the same text further
        // down, so only the visible one matters.
        if (addressInfo.getName() != null && !addressInfo.getName().equals("")) {
            viewHolder.tv_nickname.setVisibility(View.VISIBLE);
            viewHolder.tv_addressname.setVisibility(View.VISIBLE);
            viewHolder.tv_addressname1.setVisibility(View.GONE);
        }else{
            viewHolder.tv_nickname.setVisibility(View.GONE);
            viewHolder.tv_addressname.setVisibility(View.GONE);
            viewHolder.tv_addressname1.setVisibility(View.VISIBLE);
        }
        // Both branches set an image because a recycled row would otherwise keep the icon of the
        // address it showed before.
        if (addressInfo.isSelected()) {
            viewHolder.iv_choice.setImageResource(R.drawable.bulet_choice);
        } else {
            viewHolder.iv_choice.setImageResource(R.drawable.bulef_choice);
        }


        // Permission 1, 2, 3 or 6 shows the choice icon and edit button and hides rl; any other
        // value hides both and shows rl. getPermission is called up to four times per row, once
        // for each comparison that is reached.
        if (MationsBean.getPermission(context) == 1 ||
                MationsBean.getPermission(context) == 2 ||
                MationsBean.getPermission(context) == 3 ||
                MationsBean.getPermission(context) == 6) {
            viewHolder.iv_choice.setVisibility(View.VISIBLE);
            viewHolder.btn_edit.setVisibility(View.VISIBLE);
            viewHolder.rl.setVisibility(View.GONE);

        } else {
            viewHolder.iv_choice.setVisibility(View.GONE);
            viewHolder.btn_edit.setVisibility(View.GONE);
            viewHolder.rl.setVisibility(View.VISIBLE);
        }
        viewHolder.tv_addressname1.setText(addressInfo.getAddress());
        viewHolder.tv_addressname.setText(addressInfo.getAddress());
        // Runs on every getView call, so the presenter is asked to refresh each time any row is
        // drawn or redrawn.
        managementPresenter.refreshData();
        // Listeners are rebuilt on every bind so a recycled row reports its current position
        // rather than the one it was created for.
        viewHolder.iv_choice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                managementPresenter.selected(position);
            }
        });
        viewHolder.btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                managementPresenter.edit(position);
            }
        });

        // The started screen receives the address id plus an isDz flag set to true.
        viewHolder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(context, AccountManagementActivity.class);
                it.putExtra("id", addressInfo.id);
                it.putExtra("isDz", true);
                context.startActivity(it);
            }
        });

        return convertView;
    }


    /**
     * Holds the child views of one row so reuse needs no new lookups; it is stored as the row's
     * tag.
     */
    public static class ViewHolder {
        ImageView iv_choice;
        TextView btn_edit, tv_nickname, tv_addressname, tv_addressname1,edit;
        RelativeLayout rl;
    }
}
