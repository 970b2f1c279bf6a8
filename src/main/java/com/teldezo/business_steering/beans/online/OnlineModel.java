/*
 * Public-field record of an online task whose status string is read as a code. isErro tests the
 * field for "-1", while getStatusStr maps its argument, not the field, to a label and returns
 * empty for unknown codes.
 */
package com.teldezo.business_steering.beans.online;

public class OnlineModel {
    public String id, bgimg, name, tag, appimg, money, status, j_content;

    public boolean isErro()
    {
        return status.equals("-1");
    }


    public String getStatusStr(String status) {
        switch (status) {
            case "0":
                return "正在进行";
            case "1":
                return "在审核";
            case "2":
                return "已完成";
            case "-1":
                return "未通过";
            default:
                return "";
        }
    }
}
