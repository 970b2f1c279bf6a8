/*
 * Builds two equal-width lists side by side in code, each with zero width and weight 1. The brand
 * adapter calls choiceBrand with a position, which marks that brand, remembers its organization id
 * and requests its stores. The answer refills the stores list in place. The store adapter's
 * callback then reports that id together with the tapped store, so setBrandScreen must have been
 * called before a store is tapped.
 */
package com.teldezo.business_steering.ui.fragment.management.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.teldezo.business_steering.beans.release.AddressInfo;
import com.teldezo.business_steering.http.Http2request;
import com.teldezo.business_steering.http.HttpJsonBean;
import com.teldezo.business_steering.interfaces.brand.BrandScreen;
import com.teldezo.business_steering.interfaces.brand.DismissBrandlList;
import com.teldezo.business_steering.interfaces.http.Http2Interface;
import com.teldezo.business_steering.mode.base.IdNameBean;
import com.teldezo.business_steering.mode.request.brand.MyStoresListBean;
import com.teldezo.business_steering.ui.adapter.brand.BrandSearchAdapter;
import com.teldezo.business_steering.ui.adapter.brand.StoresSearchAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The brand and store filter shown in the brand popup: brands on the left; choosing one loads its
 * stores on the right, and choosing a store reports brand, store and store name and closes the
 * popup.
 */
public class BrandSearchFragment extends LinearLayout {
    private final ListView brandList;
    private final ListView storeList;
    private List<IdNameBean> brands = new ArrayList<>();
    private final List<AddressInfo> stores = new ArrayList<>();
    private BrandScreen brandScreen;
    private DismissBrandlList dismiss;
    private int organization_id;

    public BrandSearchFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
        brandList = new ListView(context);
        storeList = new ListView(context);
        addView(brandList, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(storeList, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        storeList.setAdapter(new StoresSearchAdapter(context, stores, position -> {
            AddressInfo store = stores.get(position);
            brandScreen.onScreen(organization_id, store.getId(), store.getName());
            dismiss.dismiss();
        }));
    }

    public void setBrandList(ArrayList<IdNameBean> list) {
        // The caller's list is kept as it is, so choiceBrand sets the choice flags on the caller's
        // own beans.
        brands = list;
        brandList.setAdapter(new BrandSearchAdapter(getContext(), brands, this::choiceBrand));
    }

    public void setBrandScreen(BrandScreen brandScreen, DismissBrandlList dismiss) {
        this.brandScreen = brandScreen;
        this.dismiss = dismiss;
    }

    private void choiceBrand(int position) {
        for (IdNameBean brand : brands) {
            // Compared by reference: the bean at position gets true and the other beans get false.
            brand.choice = brand == brands.get(position);
        }
        ((BrandSearchAdapter) brandList.getAdapter()).notifyDataSetChanged();
        organization_id = brands.get(position).id;
        MyStoresListBean request = new MyStoresListBean();
        request.organization_id = organization_id;
        // Captured so that a late answer can be matched to the brand it was asked for; the old
        // stores stay shown until the new answer arrives.
        final int requestedId = organization_id;
        new Http2request(getContext()).loadStoresList(request, new Http2Interface() {
            @Override
            public void ok(String response) {
                // Drops the answer when another brand was chosen meanwhile: tap brand id 5 and
                // then id 9, and the answer for 5 that arrives after the second tap is ignored.
                if (requestedId != organization_id) return;
                stores.clear();
                stores.addAll(new HttpJsonBean<>(response, AddressInfo.class).getBeanList());
                ((StoresSearchAdapter) storeList.getAdapter()).notifyDataSetChanged();
            }
        });
    }
}
