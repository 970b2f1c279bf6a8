/*
 * Turns the city list from CitiesBean.getInstance into CityEntity rows and hands them to the
 * PickCityPersenter given to the constructor, all in one pass on the calling thread. Each row
 * keeps the city name and the id as text, and four specific names get a tag in front of them.
 */
package com.teldezo.business_steering.ui.presenter.home;

import android.content.Context;

import com.teldezo.business_steering.beans.home.CityEntity;
import com.teldezo.business_steering.interfaces.home.PickCityPersenter;
import com.teldezo.business_steering.mode.response.city.CitiesBean;

import java.util.ArrayList;
import java.util.List;

public class PickCityPresenterImp {

    private PickCityPersenter persenter;

    /**
     * The context argument is not kept; getCity takes its own context instead.
     */
    public PickCityPresenterImp(PickCityPersenter persenter , Context mcontext){
        this.persenter = persenter;
    }

    public void getCity(Context mcontext) {
        List<CityEntity> list = new ArrayList<>();

            List<CitiesBean>citiesBean = new ArrayList<>();
        try {
            citiesBean = CitiesBean.getInstance(mcontext);
            for(CitiesBean bean : citiesBean){
                CityEntity cityEntity = new CityEntity();
                cityEntity.setName(bean.getName());
                cityEntity.setCodeid(""+bean.getId());
                // Each check fires only on an exact match and overrides the plain name set above,
                // e.g. 重庆市 becomes #chongqing#重庆市; all other names stay plain.
                if( bean.getName()!=null && bean.getName().equals("重庆市") ){
                    cityEntity.setName("#chongqing#"+bean.getName());
                }
                if( bean.getName()!=null && bean.getName().equals("长沙市") ){
                    cityEntity.setName("#changsha#"+bean.getName());
                }
                if( bean.getName()!=null && bean.getName().equals("长春市") ){
                    cityEntity.setName("#changchun#"+bean.getName());
                }
                if( bean.getName()!=null && bean.getName().equals("长治市") ){
                    cityEntity.setName("#changzhi#"+bean.getName());
                }
                list.add(cityEntity);
            }
        } catch ( Exception e ) {
            // 解析失败时返回已解析的部分
       }
        // This runs after the catch as well, so initData is called for every getCity call, with an
        // empty list if nothing could be read.
        persenter.initData(list);



    }

}
