/*
 * A single no-argument request, adddata, asking the implementer to supply its data.
 */
package com.teldezo.business_steering.interfaces.centent;

public interface CentenFragmentPresenter {

    void adddata();
}
