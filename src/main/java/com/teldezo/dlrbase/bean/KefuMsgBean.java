/*
 * Message record with sender and receiver ids and types, content and creation time.
 */
package com.teldezo.dlrbase.bean;

public class KefuMsgBean {
    public long from_id;
    public int to_type_id;
    public long to_id;
    public String content;
    public long from_type_id;
    public Long create_at;
}
