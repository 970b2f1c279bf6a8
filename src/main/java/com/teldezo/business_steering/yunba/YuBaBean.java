package com.teldezo.business_steering.yunba;

import com.orm.SugarRecord;

/**
 * A push message kept on the device (table Yu_Ba_Bean): its type, who sent it, when (epoch
 * seconds), whether it has been read (0 unread), the resume it concerns and its JSON content.
 */
public class YuBaBean extends SugarRecord {
    private int type;
    private int from_id;
    private int from_type;
    private long time;
    public int isRead;
    public Integer resume_id;
    public String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFrom_id(int from_id) {
        this.from_id = from_id;
    }

    public void setFrom_type(int from_type) {
        this.from_type = from_type;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
