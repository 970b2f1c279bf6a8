/*
 * View contract through which a presenter of type T is handed to its view.
 */
package com.teldezo.common.retrofit_rx;

public interface BaseView<T> {

    void setPresenter(T presenter);

}
