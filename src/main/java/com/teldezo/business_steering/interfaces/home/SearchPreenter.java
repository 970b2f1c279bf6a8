/*
 * Callbacks for search: hot receives HotWord lists, Search receives Search lists, and delete takes
 * a string and an int type.
 */
package com.teldezo.business_steering.interfaces.home;

import com.teldezo.business_steering.beans.home.HotWord;
import com.teldezo.business_steering.beans.home.Search;

import java.util.List;

public interface SearchPreenter {
    void hot(List<HotWord> hot);

    void Search(List<Search> search);

    void delete(String data,int type);
}
