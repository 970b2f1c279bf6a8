/*
 * Presenter contract with a subscribe call and a matching unsubscribe call.
 */
package com.teldezo.common.retrofit_rx;

public interface BasePresenter {

    void subscribe();

    void unsubscribe();
}
