/*
 * Holds one daily work period as second offsets and formats it as HH:MM-HH:MM text.
 */
package com.teldezo.business_steering.mode.parttimeview;

import java.io.Serializable;

public class TimeBean implements Serializable{


    public long start_at;//每个工作日的开工时间戳（不含年月日） Working time starts. Unit: timestamp.
    public long end_at;//每个工作日的收工时间戳（不含年月日） Working time ends. Unit: timestamp.


    public TimeBean(){

    }

    public String getPickerViewText() {

        // For example, 30600 to 64800 gives "08:30-18:00". Hours are not wrapped at 24.
        return unitFormat(start_at / 3600)+":"+unitFormat((start_at / 60) % 60)+"-"+unitFormat(end_at / 3600)+":"+unitFormat((end_at / 60) % 60);
    }

    public  static  String unitFormat(long i) {
        String retStr;
        // Pads only 0 to 9 with a leading zero. Negative values and values of 10 or more are
        // printed as they are.
        if (i >= 0 && i < 10)
            retStr = "0" + i;
        else
            retStr = "" + i;
        return retStr;
    }
}
