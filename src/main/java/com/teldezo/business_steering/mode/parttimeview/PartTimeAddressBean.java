package com.teldezo.business_steering.mode.parttimeview;

import com.teldezo.business_steering.beans.release.AddressInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A work address picked for a posting (rows of /api/b/job/address/list). The head count is kept
 * as the typed text in number. Serializable because the selection travels in Intents.
 */
public class PartTimeAddressBean implements Serializable {
    public int id;
    public String number;//head count as typed
    public long store_id;
    public boolean isSelect;
    public String address;

    private String name;
    private Integer city_id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getCity_id() {
        return city_id;
    }

    public void setCity_id(Integer city_id) {
        this.city_id = city_id;
    }

    /**
     * The addresses as PartTimeExtra.job_addresses entries: id, name, address and need, where a
     * number that does not parse as an int counts as 0.
     */
    public static List<AddressInfo> toPartTimeList(List<PartTimeAddressBean> list) {
        List<AddressInfo> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (PartTimeAddressBean bean : list) {
            AddressInfo info = new AddressInfo();
            info.id = bean.id;
            info.setName(bean.getName());
            info.setAddress(bean.address);
            info.setCity_id(bean.getCity_id());
            try {
                info.need = Integer.parseInt(bean.number);
            } catch (Exception e) {
                info.need = 0;
            }
            result.add(info);
        }
        return result;
    }
}
