/*
 * Serializable job type and sub type plus a duration, each stored as both an id and a display
 * name.
 */
package com.teldezo.dlrbase.bean;

import java.io.Serializable;

public class ExperienceBean implements Serializable{
    public int job_type_id;
    public int sub_type_id;
    public int duration_id;
    public String sub_type_name;
    public String job_type_name;
    public String duration_name;
}
