/*
 * Binds each bus path of a route result to a row showing its line title, duration and distance.
 * The context must be an Activity. A row tap casts it, sets result code 100 with the tapped path
 * and the full result as extras, and finishes it.
 */
package com.teldezo.business_steering.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.myview.AbstractAdapter;
import com.teldezo.business_steering.route.util.AMapUtil;

/**
 * The other routes of a bus search: title, time and distance of each path. A tap returns the
 * chosen path with the whole result (result 100, "bus_path", "bus_result") to the route screen.
 */
public class BusResultListAdapter extends AbstractAdapter<BusPath> {
    private final BusRouteResult result;

    public BusResultListAdapter(Context context, BusRouteResult result) {
        // The adapter's items are exactly the result's path list.
        super(context, result.getPaths());
        this.result = result;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflate(R.layout.bus_result_item);
        }
        final BusPath path = listData.get(position);
        ((TextView) convertView.findViewById(R.id.bus_path_title)).setText(AMapUtil.getBusPathTitle(path));
        ((TextView) convertView.findViewById(R.id.bus_path_des)).setText(AMapUtil.getFriendlyTime((int) path.getDuration())
                + " | " + AMapUtil.getFriendlyLength((int) path.getDistance()));
        // The listener is set on every bind, so a recycled row returns the path now at its
        // position, not the one it first showed.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = (Activity) context;
                activity.setResult(100, new Intent().putExtra("bus_path", path).putExtra("bus_result", result));
                activity.finish();
            }
        });
        return convertView;
    }
}
