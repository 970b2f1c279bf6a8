/*
 * Turns each bus step into one line of text. It has a walking part when the step has a walk of
 * positive length and a riding part when it has a bus line. The two parts are joined by a comma
 * only when both are present. A step with neither shows empty text.
 */
package com.teldezo.business_steering.route;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.myview.AbstractAdapter;
import com.teldezo.business_steering.route.util.AMapUtil;

import java.util.List;

/**
 * The steps of one bus route: a walk, then the line taken from its departure to its arrival stop.
 */
public class BusSegmentListAdapter extends AbstractAdapter<BusStep> {

    public BusSegmentListAdapter(Context context, List<BusStep> steps) {
        super(context, steps);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflate(R.layout.bus_segment_item);
        }
        BusStep step = listData.get(position);
        StringBuilder text = new StringBuilder();
        // A walk of 0 m is left out rather than shown as 0米.
        if (step.getWalk() != null && step.getWalk().getDistance() > 0) {
            text.append("步行").append(AMapUtil.getFriendlyLength((int) step.getWalk().getDistance()));
        }
        RouteBusLineItem line = step.getBusLine();
        if (line != null) {
            if (text.length() > 0) text.append("，");
            text.append("乘坐").append(line.getBusLineName());
            // Station names and the stop count are added only when both stops are known; otherwise
            // the line name stands alone.
            if (line.getDepartureBusStation() != null && line.getArrivalBusStation() != null) {
                // The count shown is the passed stations plus one, so 4 passed stations gives
                // (5站).
                text.append("：").append(line.getDepartureBusStation().getBusStationName())
                        .append(" → ").append(line.getArrivalBusStation().getBusStationName())
                        .append("（").append(line.getPassStationNum() + 1).append("站）");
            }
        }
        ((TextView) convertView.findViewById(R.id.bus_segment_text)).setText(text.toString());
        return convertView;
    }
}
