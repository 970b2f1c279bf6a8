/*
 * Collects picture keys from the intent into one list, puts the requested key in it if absent, and
 * shows the list in a ViewPager built in code with one ImageView per page. Pages resolve their key
 * and start the Glide load only when the pager creates them, and the pager opens on the requested
 * key's index.
 */
package com.teldezo.business_steering;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.teldezo.business_steering.http.FileUploadTool;
import com.teldezo.business_steering.mode.response.resume.PhotoBean;
import com.teldezo.business_steering.tools.glide.GlideUrlWithToken;
import com.teldezo.dlrbase.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pictures: the one in "url" (a file key or a whole URL), paged among those of
 * "list_url" (PhotoBean JSON) when given; a tap closes the screen.
 */
public class Picture_Activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        String list = getIntent().getStringExtra("list_url");
        final List<String> urls = new ArrayList<>();
        if (list != null) {
            // Each PhotoBean contributes its md5url as the key, in the order of the list.
            for (PhotoBean photo : JSON.parseArray(list, PhotoBean.class)) {
                urls.add(photo.getMd5url());
            }
        }
        // Putting a missing url first guarantees indexOf finds it: list [a, b] with url c gives
        // [c, a, b] and opens at 0, while url b keeps [a, b] and opens at 1.
        if (!urls.contains(url)) {
            urls.add(0, url);
        }
        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so a page matches
                // only its own view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(Picture_Activity.this);
                String key = urls.get(position);
                // A key that starts with "http" is used as the address as it is; any other key
                // goes through getFileURL with both size arguments 0.
                String address = key.startsWith("http") ? key : new FileUploadTool().getFileURL(key, 0, 0);
                Glide.with(Picture_Activity.this).load(new GlideUrlWithToken(address, key)).into(image);
                image.setOnClickListener(v -> finish());
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the view of a page the pager lets go, so views of pages far from the
                // current one are freed.
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(urls.indexOf(url));
        setContentView(pager);
    }
}
