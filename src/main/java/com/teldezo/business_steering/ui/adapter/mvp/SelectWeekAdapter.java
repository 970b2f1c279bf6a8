/*
 * Shows one day checkbox per row in a RecyclerView and keeps each row's checked state in a
 * position-to-Boolean map supplied by the caller. The row count comes from the map's size, so the
 * caller decides how many rows appear by how many keys the map holds. Binding reads the map to set
 * each box and writes every toggle back into it. Positions 0 to 6 get Monday to Sunday
 * backgrounds.
 */
package com.teldezo.business_steering.ui.adapter.mvp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.mode.mvp.SelectWeekBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 *星期
 * */

public class SelectWeekAdapter extends RecyclerView.Adapter<SelectWeekAdapter.Holder>{
    private List<SelectWeekBean> data;
    /**
     * Holds the caller's map after construction, so state written here is visible to the caller
     * without a callback.
     */
    public Map<Integer,Boolean>  map=new HashMap<Integer,Boolean>();
    private Context context;
    public SelectWeekAdapter(Context context, Map<Integer,Boolean> map){
        this.map=map;
        this.context=context;
    }
    /**
     * Puts an unchecked entry for every row.
     */
    public void initMap(){
        // Because getItemCount is map.size(), this resets only keys 0 up to size minus one to
        // unchecked, and an empty map stays empty. For example, a map with 7 entries gets keys 0
        // to 6 set to false.
        for(int i=0;i<getItemCount();i++){
            map.put(i,false);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_select_week_item,null));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // The listener is attached before setChecked. On a recycled holder, the change that
        // setChecked fires is then written under this position and not under the one the holder
        // showed before.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VdsAgent.onCheckedChanged(this, buttonView, isChecked);
                map.put(position, isChecked);
            }
        });

        // A missing key is filled with false so that the unboxing in setChecked never meets null.
        if(map.get(position)==null){
            map.put(position, false);
        }
        holder.checkBox.setChecked(map.get(position));
        // Each position gets its own day's selector drawable, Monday at 0 through Sunday at 6.
        // Positions above 6 keep whatever background the view already had.
        if(position==0){
            holder.checkBox.setBackgroundResource(R.drawable.monday_selector);
        }else if(position==1){
            holder.checkBox.setBackgroundResource(R.drawable.tuesday_selector);
        }else if(position==2){
            holder.checkBox.setBackgroundResource(R.drawable.wednesday_selector);
        }else if(position==3){
            holder.checkBox.setBackgroundResource(R.drawable.thursday_selector);
        }else if(position==4){
            holder.checkBox.setBackgroundResource(R.drawable.friday_selector);
        }else if(position==5){
            holder.checkBox.setBackgroundResource(R.drawable.saturday_selector);
        }else if(position==6){
            holder.checkBox.setBackgroundResource(R.drawable.sunday_selector);
        }
    }

    @Override
    public int getItemCount() {
        return map.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        public Holder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.ck);
        }
    }
}
