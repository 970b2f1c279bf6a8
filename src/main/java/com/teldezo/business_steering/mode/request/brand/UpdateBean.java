package com.teldezo.business_steering.mode.request.brand;

import java.util.List;

/**
 * id and type_id are primitives, so an unset value reads as 0.
 */
public class UpdateBean {

    /**
     * id : 0
     * type_id : 0
     * name : string
     * slogan : string
     * introduction : string
     * logo : string
     * image : string
     * images : ["string"]
     */

    public int id;
    public int type_id;
    public String name;
    public String slogan;
    public String introduction;
    public String logo;
    public String image;
    public List<String> images;


}
