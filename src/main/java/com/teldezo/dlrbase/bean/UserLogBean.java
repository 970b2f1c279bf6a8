/*
 * Log record of boxed ids plus a list of value ids; unset fields stay null.
 */
package com.teldezo.dlrbase.bean;

import java.util.List;

public class UserLogBean {
    public Integer relation_id;
    public Integer module_id;
    public Integer page_id;
    public Integer resume_id;
    public Integer position_id;
    public List<Long> value_ids;
}
