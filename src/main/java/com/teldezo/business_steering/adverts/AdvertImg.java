package com.teldezo.business_steering.adverts;

import com.orm.SugarRecord;
import com.orm.dsl.Unique;

/**
 * 本地数据库广告图
 */
public class AdvertImg extends SugarRecord {
    /**
     * 广告图
     */
    @Unique
    public String photo;


}
