package com.teldezo.dlrbase.event;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 *  记录页面 event
 *  clickResId 为点击资源 名
 */
@Data
@AllArgsConstructor
public class ActivityRecordEvent extends EventBase {
    /**
     * Lombok makes the only constructor take this String, which is what instance(Class, String)
     * looks up.
     */
    public String clickResId;
}
