/*
 * Fetches hot search words and the user's own search history through Request and passes the parsed
 * lists to the SearchPreenter given to the constructor. It also sends deletes for single history
 * entries. Each call makes its own Request and returns at once; results arrive later in the
 * HttpInterface callbacks.
 */
package com.teldezo.business_steering.ui.presenter.home;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.teldezo.business_steering.beans.HttpBaseBean;
import com.teldezo.business_steering.beans.home.HotWord;
import com.teldezo.business_steering.beans.home.Search;
import com.teldezo.business_steering.beans.login.LoginInfo;
import com.teldezo.business_steering.http.HttpInterface;
import com.teldezo.business_steering.interfaces.home.SearchPreenter;
import com.teldezo.business_steering.source.Request;

import java.util.ArrayList;
import java.util.List;

public class SearchPreenterImp {

   private SearchPreenter searchPreenter ;

    public SearchPreenterImp( SearchPreenter searchPreenter ){
        this.searchPreenter = searchPreenter ;
    }

    /**
     * 获取热门搜索
     */
    public void getHotWord(Context mcontext){
        Request request = new Request();
        request.getHotWord(mcontext, new HttpInterface<HttpBaseBean>() {
            @Override
            public void ok(HttpBaseBean httpBaseBean) {
                // Only code "90001" is acted on; any other code, and any erro call, leaves
                // searchPreenter uncalled.
                switch ( httpBaseBean.getCode() ){
                    case "90001" :
                        List<HotWord> hotWords = new ArrayList<HotWord>();
                        // The content string is parsed as a JSON array of HotWord, and a parse
                        // error is not caught here.
                        hotWords = JSON.parseArray( httpBaseBean.getContent() , HotWord.class );
                        searchPreenter.hot( hotWords );
                        break;
                }
            }

            @Override
            public void erro(int code) {

            }
        });
    }

    /**
     * 获取我的搜索记录
     */
    public void getMyRecord(Context mcontext){
        Request request = new Request() ;
        // The user id comes from the login data saved in LoginInfo and is sent as text.
        request.getRecord(mcontext, LoginInfo.getSPbean(mcontext).getUid()+"", new HttpInterface<HttpBaseBean>() {
            @Override
            public void ok(HttpBaseBean httpBaseBean) {
                switch ( httpBaseBean.getCode() ){
                    // The same rule applies as in getHotWord: only "90001" parses the content into
                    // Search rows for searchPreenter.Search.
                    case "90001" :
                        List<Search> searches = new ArrayList<Search>();
                        searches = JSON.parseArray( httpBaseBean.getContent() , Search.class );
                        searchPreenter.Search(searches);

                        break;
                }
            }

            @Override
            public void erro(int code) {

            }
        });
    }

    /**
     * 删除记录
     * @param mcontext
     * @param id
     */
    public void deteleMyRecord(Context mcontext,String id){
        Request request = new Request() ;
        // Both callbacks are empty, so neither the success nor the failure of the delete reaches
        // searchPreenter.
        request.deletrRecord(mcontext, id, new HttpInterface<HttpBaseBean>() {
            @Override
            public void ok(HttpBaseBean httpBaseBean) {

            }

            @Override
            public void erro(int code) {

            }
        });
    }

}
