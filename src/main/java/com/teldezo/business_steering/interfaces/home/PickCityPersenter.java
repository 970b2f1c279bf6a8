/*
 * Callbacks for a city picker: initData supplies CityEntity rows, and setcitycode reports the
 * chosen code with its name.
 */
package com.teldezo.business_steering.interfaces.home;

import com.teldezo.business_steering.beans.home.CityEntity;

import java.util.List;

public interface PickCityPersenter {
    void initData(List<CityEntity> data);
    void setcitycode(String code,String cname);
}
