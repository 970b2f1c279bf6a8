package com.teldezo.business_steering.route.util;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;

/**
 * Texts and conversions for the bus route screens.
 */
public class AMapUtil {

    public static LatLng convertToLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /** Seconds as "N小时N分钟", or "N分钟" under an hour. */
    public static String getFriendlyTime(int second) {
        if (second >= 3600) {
            return second / 3600 + "小时" + (second % 3600) / 60 + "分钟";
        }
        if (second >= 60) {
            return second / 60 + "分钟";
        }
        return second + "秒";
    }

    /** Metres as "N.N公里" from 1 km on, else "N米". */
    public static String getFriendlyLength(int lenMeter) {
        if (lenMeter > 10000) {
            return lenMeter / 1000 + "公里";
        }
        if (lenMeter >= 1000) {
            return String.format(java.util.Locale.ROOT, "%.1f公里", lenMeter / 1000f);
        }
        return lenMeter + "米";
    }

    /** The bus lines of the path joined by " > ", e.g. "地铁1号线 > 49路". */
    public static String getBusPathTitle(BusPath busPath) {
        if (busPath == null || busPath.getSteps() == null) return "";
        StringBuilder sb = new StringBuilder();
        for (BusStep step : busPath.getSteps()) {
            RouteBusLineItem line = step.getBusLine();
            if (line == null) continue;
            String name = line.getBusLineName() == null ? "" : line.getBusLineName().replaceAll("\\(.*?\\)", "");
            if (sb.length() > 0) sb.append(" > ");
            sb.append(name);
        }
        return sb.toString();
    }
}
