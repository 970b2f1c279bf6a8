/*
 * Holds boxed integer ids and positions, so any field can stay null when unset.
 */
package com.teldezo.dlrbase.bean;

public class BrowseLogBean {
    public Integer job_id;
    public Integer resume_id;
    public Integer page_id;
    public Integer type_id;
    public Integer position_max;
    public Integer position_exit;
}
