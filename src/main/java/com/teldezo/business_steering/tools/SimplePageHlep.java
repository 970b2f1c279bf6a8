/*
 * Tracks the next page to request: loadOk(3, false) stores 4, a clean reload stores 1, and
 * getPage(false) returns 0.
 */
package com.teldezo.business_steering.tools;

/**向后台传递的分页辅助器*/
public class SimplePageHlep {
    private int page=0;

    public int  getPage(boolean isMore) {
        return isMore?page:0;
    }
    /**每次成功时调用*/
    public void loadOk(int ipage, boolean isClean) {
        if (isClean)
            page=1;
        else
            page=ipage+1;	}
}
