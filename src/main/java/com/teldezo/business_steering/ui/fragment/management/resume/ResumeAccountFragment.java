/*
 * Shows a résumé's bank cards: one card in a header area, the remaining cards in a list below it,
 * and the sign-up address. init builds the adapter over cdata, creates the presenter and requests
 * the cards for resumeId. The ResumeCardsCall callbacks setdata and error then update the views.
 * setdata picks the header card, refills cdata and hands the header card to setWallteTextValue for
 * display. Callers may pass resumeId and ResumeBean before or after the views exist; both values
 * are stored and applied again in init.
 */
package com.teldezo.business_steering.ui.fragment.management.resume;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.LazyLoadFragment;
import com.teldezo.business_steering.interfaces.Matcher;
import com.teldezo.business_steering.interfaces.resume.ReadingResumeCall;
import com.teldezo.business_steering.interfaces.resume.ResumeCardsCall;
import com.teldezo.business_steering.mode.base.WalletCardBean;
import com.teldezo.business_steering.mode.request.Finder;
import com.teldezo.business_steering.mode.response.meta.MetaBean;
import com.teldezo.business_steering.mode.response.resume.ResumeBean;
import com.teldezo.business_steering.mode.response.resume.WalletCard;
import com.teldezo.business_steering.tools.ClipboardManagerUtil;
import com.teldezo.business_steering.ui.adapter.management.ResumeAccountAdapter;
import com.teldezo.business_steering.ui.presenter.resume.ReadingResumePresenterImp;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;

/**
 * 银行卡
 */

public class ResumeAccountFragment extends LazyLoadFragment implements ReadingResumeCall, ResumeCardsCall {
    private ListView mListView;
    private View view;
    //其他银行卡
    private ResumeAccountAdapter accountAdapter;
    private ReadingResumePresenterImp readingResumePresenterImp;

    private WalletCard walletCard = null;

    private LinearLayout layout;
    private TextView tv_none;
    private LinearLayout layout_other;
    TextView tv_acctype, tv_accnumber;
    TextView tv_accname, tv_copy, tv_address;

    /**
     * Holds the cards that are not shown in the header. The same list object is handed to
     * accountAdapter, so setdata must change it in place rather than assign a new list.
     */
    private ArrayList<WalletCard> cdata = new ArrayList<>();
    //简历ID
    private int resumeId = 0;
    private ResumeBean resumeBean;


    public static Fragment newInstance(int position) {
        ResumeAccountFragment fragment = new ResumeAccountFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragmentresumeaccount, null);
        mListView = (ListView) view.findViewById(R.id.lt_view);
        View head = LayoutInflater.from(getActivity()).inflate(R.layout.resumeaccount_head, null);
        // The header carries the main card fields, the no-card text and the other-cards section,
        // so those views are looked up in head rather than in view.
        mListView.addHeaderView(head);
        tv_acctype = (TextView) head.findViewById(R.id.tv_acctype);
        tv_accnumber = (TextView) head.findViewById(R.id.tv_accnumber);
        tv_accname = (TextView) head.findViewById(R.id.tv_accname);
        tv_copy = (TextView) head.findViewById(R.id.tv_copy);
        tv_none = (TextView) head.findViewById(R.id.tv_none);
        layout = (LinearLayout) head.findViewById(R.id.linear_head);
        tv_address = (TextView) head.findViewById(R.id.tv_address);
        layout_other = (LinearLayout) head.findViewById(R.id.layout_other);


        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();

    }

    private void init() {
        //银行卡
        accountAdapter = new ResumeAccountAdapter(getActivity(), cdata);
        mListView.setAdapter(accountAdapter);
        accountAdapter.notifyDataSetChanged();
        readingResumePresenterImp = new ReadingResumePresenterImp(getActivity(), this);
        // Uses the id stored by setResume_id if that ran before the views existed; otherwise
        // resumeId is still 0 here.
        readingResumePresenterImp.loadCards(resumeId, this);
        // Applies again a ResumeBean that setTextValue received before tv_address existed.
        setTextValue(resumeBean);

        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Copies whatever text tv_copy itself currently shows.
                ClipboardManagerUtil.copyText(getActivity(), tv_copy.getText().toString());
            }
        });

    }


    /**
     * The bean is stored first so init can apply it later. The address is shown only when extra
     * exists and the sign-up address list is non-empty, and only the first entry's name is used.
     */
    public void setTextValue(ResumeBean resumeBean) {
        this.resumeBean = resumeBean;
        if (resumeBean != null
                && resumeBean.getExtra() != null
                && resumeBean.getExtra().getSign_up_address().size() != 0) {
            if (tv_address != null) {
                tv_address.setText(resumeBean.getExtra().getSign_up_address().get(0).getName());
            }
        }
    }

    public void setWallteTextValue(WalletCard walletCard) {

        if (walletCard != null) {
            // Finds the card type name in the cached metadata by matching the type id to the
            // card's card_type_id; when nothing matches, a "bank not found" text is shown instead.
            WalletCardBean data = Finder.findFromList(MetaBean.getInstance(getActivity()).getWallet_card_types(), new Matcher<WalletCardBean>() {
                @Override
                public boolean match(WalletCardBean item) {
                    return item.getId() == walletCard.getCard_type_id();
                }
            });
            if (data != null) {
                tv_acctype.setText(data.getName());
            } else {
                tv_acctype.setText("未查询到该银行");
            }
            tv_accnumber.setText(walletCard.getCard_number());
            tv_accname.setText(walletCard.getCard_owner());
        }
    }

    @Override
    public void setResume(ResumeBean data) {

    }

    @Override
    public void setdata(ArrayList<WalletCard> wdata) {

        // Each load starts from an empty list and no header card, so nothing from the previous
        // result carries over.
        if (cdata.size() != 0) {
            cdata.clear();
        }
        walletCard = null;
        if (layout != null) {

        }
        // An empty result hides the header card and the other-cards section and shows the no-card
        // text.
        if (wdata.size() == 0) {
            layout.setVisibility(View.GONE);
            tv_none.setVisibility(View.VISIBLE);
            layout_other.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
            tv_none.setVisibility(View.GONE);
        }
        // With exactly one card, that card goes to the header and the list stays empty.
        if (wdata.size() == 1) { //如果只有一张卡默认显示 一张卡
            layout_other.setVisibility(View.GONE);
            walletCard = wdata.get(0);
        } else if (wdata.size() != 0) {
            layout_other.setVisibility(View.VISIBLE);
            for (WalletCard walletCard : wdata) {
                if (walletCard.default_id == 2) {//如果有多张 存在默认选项，则显示默认选项
                    this.walletCard = walletCard;
                } else {
                    cdata.add(walletCard);
                    accountAdapter.notifyDataSetChanged();
                }
            }

        }
        // With several cards and no default, every card was added to cdata, so the first card
        // moves to the header and index 0 is removed from the list. Example: cards A, B, C with no
        // default give header A and list B, C.
        if (this.walletCard == null && wdata.size() != 0) {//如果有多张 不存在默认 则显示第1张
            this.walletCard = wdata.get(0);
            cdata.remove(0);
            accountAdapter.notifyDataSetChanged();
        }
        // This passes the field, which is null for an empty result, so the header texts are left
        // as they were.
        setWallteTextValue(walletCard);
    }

    /**
     * Before init has created the presenter, only the id is stored and init loads the cards later.
     */
    public void setResume_id(int resume_id) {
        this.resumeId = resume_id;
        if (readingResumePresenterImp != null) readingResumePresenterImp.loadCards(resumeId, this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void error() {
        layout.setVisibility(View.GONE);
        tv_none.setVisibility(View.VISIBLE);
        layout_other.setVisibility(View.GONE);
    }
}
