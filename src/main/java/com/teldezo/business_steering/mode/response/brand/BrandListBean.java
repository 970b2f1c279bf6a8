/*
 * Serializable record of one brand, with a local selection flag alongside its data fields.
 */
package com.teldezo.business_steering.mode.response.brand;

import java.io.Serializable;
import java.util.List;

public class BrandListBean implements Serializable{
        /**
         * name : 品牌01
         */

        public String name;
        public int id;
        public String image;
        public String logo;
        public String introduction;
        public String slogan;
        public int type_id;
        public long create_at;
        public long update_at;
        public List<String> images;
        /**
         * Defaults to false, so every new brand starts unselected.
         */
        public Boolean choice = false;
}
