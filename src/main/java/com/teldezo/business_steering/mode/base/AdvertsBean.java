package com.teldezo.business_steering.mode.base;

import java.util.List;

/**
 * One advert from meta "adverts". start_at and end_at are epoch seconds; end_point is the
 * screen the advert belongs to and may be null.
 */
public class AdvertsBean {
    public List<String> photo;//image keys, the first one is shown
    public int usage;//1 launch ad, 2 other
    public int view;//target screen flag, as in RouteBean
    public String parameters;//target parameters, as in RouteBean

    private int id;
    private String url;
    private Long start_at;
    private Long end_at;
    private Integer end_point;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Long getStart_at() {
        return start_at;
    }

    public void setStart_at(Long start_at) {
        this.start_at = start_at;
    }

    public Long getEnd_at() {
        return end_at;
    }

    public void setEnd_at(Long end_at) {
        this.end_at = end_at;
    }

    public Integer getEnd_point() {
        return end_point;
    }

    public void setEnd_point(Integer end_point) {
        this.end_point = end_point;
    }
}
