/*
 * Keeps a lazily loaded, process-wide list of cities, each with its regions, and looks up cities
 * and regions by id. The first getInstance call fills the static list from a JSON string saved in
 * shared preferences, or from ReadData.initCityJson when nothing is saved, and later calls reuse
 * that list. Every instance lookup goes through getCity, so any CitiesBean, even an empty one, can
 * query the shared list. The three-argument getCityName creates a fresh CityNameBean that
 * getRegions then fills with the city name.
 */
package com.teldezo.business_steering.mode.response.city;

import android.content.Context;

import com.teldezo.business_steering.interfaces.local.ReadData;
import com.teldezo.business_steering.mode.base.IdNameBean;
import com.teldezo.business_steering.tools.JsonBean;
import com.teldezo.business_steering.tools.MySharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class CitiesBean {
    /**
     * id : 1
     * name : 北京市
     * first_letter : BJS
     * is_hot : 1
     * extra : {"regions":[{"id":1,"name":"西城区"},{"id":2,"name":"东城区"},{"id":3,"name":"海淀区"},{"id":4,"name":"朝阳区"}]}
     */
    public static String file_name = "CitiesBean";

    /**
     * Set only by the three-argument getCityName; getRegions writes the matched city name into it
     * when it is not null.
     */
    private CityNameBean CityNameBean = null;
    private int id;
    private String name;
    private String first_letter;
    private int is_hot;
    private ExtraBean extra;
    private List<CitiesBean> data = new ArrayList<CitiesBean>();
    /*单例*/
    private static ArrayList<CitiesBean> citiesBean = new ArrayList<>();

    /**
     * Reloads whenever the cached list is empty, so a source that parses to no cities is read
     * again on each call.
     */
    public static ArrayList<CitiesBean> getInstance(Context mcontext) {
        //对于单例了，新建的时候一定要注意对于定义的集合的内存释放问题
        if (citiesBean.size() == 0) {
            // A null or empty saved string falls back to initCityJson.
            if (MySharedPreferences.Read(mcontext, file_name, file_name) != null && !MySharedPreferences.Read(mcontext, file_name, file_name).equals("")) {
                setInstance(MySharedPreferences.Read(mcontext, file_name, file_name));
            } else {
                setInstance(ReadData.initCityJson(mcontext));
            }
        }
        return citiesBean;
    }

    /**
     * Replaces the shared list outright; the cast succeeds only if getBeanList returns an
     * ArrayList.
     */
    public static void setInstance(String allBeans) {

        JsonBean<CitiesBean> metaBeanJsonBean = new JsonBean<>(allBeans, CitiesBean.class);
        citiesBean = (ArrayList<CitiesBean>) metaBeanJsonBean.getBeanList();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirst_letter() {
        return first_letter;
    }

    public void setFirst_letter(String first_letter) {
        this.first_letter = first_letter;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public List<CitiesBean> getCity(Context mcontext) {
        // Points data at the shared static list, so edits to the result change the cache for all
        // callers.
        data = getInstance(mcontext);
        return data;
    }

    // 获取地区
    public List<IdNameBean> getRegions(Context mcontext, int cityid) {
        // Stays empty when no city has this id.
        List<IdNameBean> regionsData = new ArrayList<>();
        for (CitiesBean cities : getCity(mcontext)) {
            if (cities.getId() == cityid) {
                if (CityNameBean != null) {
                    CityNameBean.setCityname(cities.getName());
                }
                // Returns the city's own region list, not a copy.
                regionsData = cities.extra.getRegions();
                break;
            }
        }
        return regionsData;
    }

    // 获取区域
    public IdNameBean getRegionName(Context mcontext, int cityid, int regions) {
        IdNameBean regionsBean = null;
        for (IdNameBean bena : getRegions(mcontext, cityid)) {
            if (bena.getId() == regions) {
                regionsBean = bena;
                break;
            }
        }
        // On a miss, the fallback takes the city id rather than the region id, with the name 未知.
        if (regionsBean == null) {
            regionsBean = new IdNameBean();
            regionsBean.setId(cityid);
            regionsBean.setName("未知");
        }

        return regionsBean;
    }

    // 获取城市
    public CitiesBean getCityName(Context mcontext, int cityid) {
        // Only returned when no city matches; a match returns the shared cached instance itself.
        CitiesBean citiesBean = new CitiesBean();
        for (CitiesBean bean : getCity(mcontext)) {
            if (bean.getId() == cityid) {
                return bean;
            }
        }
        citiesBean.setId(cityid);
        citiesBean.setName("未知");
        return citiesBean;
    }

    // 获取名称
    public CityNameBean getCityName(Context mcontext, int cityid, int regionsid) {
        // Replaced before getRegions runs, so the city name lands in this new holder; the region
        // stays unset if no region id matches.
        CityNameBean = new CityNameBean();
        for (IdNameBean idNameBean : getRegions(mcontext, cityid)) {
            if (idNameBean.getId() == regionsid) {
                CityNameBean.setRegion(idNameBean.getName());
                break;
            }
        }
        return CityNameBean;
    }

    public static class ExtraBean {

        private List<IdNameBean> regions;

        public List<IdNameBean> getRegions() {
            return regions;
        }

        public void setRegions(List<IdNameBean> regions) {
            this.regions = regions;
        }
    }
}
