/*
 * Shows the steps of an online job as horizontally scrolling cards: onCreate reads the bean from
 * the Intent, sets the title and hands the step list to CardAdapter, which labels each card with
 * its ordinal and loads its image from a fixed host plus the step text.
 */
package com.teldezo.business_steering.cardgallery;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.online.OnlineDetailsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The steps of an online job (Bundle "bean", an OnlineDetailsBean) as a row of cards, one image
 * per step, each card most of the screen wide and snapping into place.
 */
public class GardGalleryActivity extends TitleBackActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gard_gallery);
        setBack();
        // Requires extras that hold an OnlineDetailsBean under "bean"; the cast and getName are
        // applied without a check.
        OnlineDetailsBean bean = (OnlineDetailsBean) getIntent().getExtras().getSerializable("bean");
        setTitle(bean.getName());
        RecyclerView gallery = (RecyclerView) findViewById(R.id.gallery_list);
        gallery.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // LinearSnapHelper stops a scroll or fling with the nearest card centred.
        new LinearSnapHelper().attachToRecyclerView(gallery);
        // A null step list becomes an empty one, so the gallery shows no cards and getItemCount
        // still has a list to count.
        gallery.setAdapter(new CardAdapter(bean.getStep() == null ? new ArrayList<String>() : bean.getStep()));
    }

    class CardAdapter extends RecyclerView.Adapter<CardAdapter.Card> {
        private final List<String> steps;

        CardAdapter(List<String> steps) {
            this.steps = steps;
        }

        @Override
        public Card onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gard_gallery_item, parent, false);
            // Card width is screen width minus 60dp, e.g. 1080 px at density 3 gives 1080 − 180 =
            // 900 px, leaving part of the next card in view.
            view.getLayoutParams().width = ScreenUtil.getScreenWidth(parent.getContext()) - ScreenUtil.dip2px(parent.getContext(), 60);
            return new Card(view);
        }

        @Override
        public void onBindViewHolder(Card card, int position) {
            // Position is zero-based, so the first card reads 第1步.
            card.step.setText("第" + (position + 1) + "步");
            // The step text is appended to the host as the image path; placeholder and error use
            // the same colour, so a failed load looks like one still in progress.
            Picasso.with(GardGalleryActivity.this).load("https://www.app.example/" + steps.get(position)).placeholder(R.color.color_type_3).error(R.color.color_type_3).into(card.img);
        }

        @Override
        public int getItemCount() {
            return steps.size();
        }

        class Card extends RecyclerView.ViewHolder {
            TextView step;
            ImageView img;

            Card(View view) {
                super(view);
                step = (TextView) view.findViewById(R.id.card_step);
                img = (ImageView) view.findViewById(R.id.card_img);
            }
        }
    }
}
