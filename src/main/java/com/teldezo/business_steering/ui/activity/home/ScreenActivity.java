/*
 * Shows a filterable list of work items with a strip of four tabs: type, city, time and a
 * gender/sort screen. The type and city tabs share one list popup, time opens a month calendar
 * popup and screen opens a gender and sort popup. Each choice is stored in a field, and applying
 * it clears the list and reloads through HomePageFragmentPresenter. setUrl joins every non-empty
 * filter into a path suffix. The presenter's callbacks fill the list and hide the refresh spinner,
 * and ScreenPresenterImp restyles the tabs and option buttons.
 */
package com.teldezo.business_steering.ui.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.BannerBean;
import com.teldezo.business_steering.beans.main.AutoButtonBean;
import com.teldezo.business_steering.beans.main.WorkDetailBean;
import com.teldezo.business_steering.interfaces.home.ScreenPresenter;
import com.teldezo.business_steering.interfaces.home.ScreenView;
import com.teldezo.business_steering.myview.MoreListView;
import com.teldezo.business_steering.myview.time.RiliView;
import com.teldezo.business_steering.tools.city.DictionaryBean;
import com.teldezo.business_steering.ui.adapter.home.DictionaryAdapter;
import com.teldezo.business_steering.ui.adapter.main.MainListviewAdpter;
import com.teldezo.business_steering.ui.contract.home.HomePageFragmentView;
import com.teldezo.business_steering.ui.presenter.home.HomePageFragmentPresenter;
import com.teldezo.business_steering.ui.presenter.home.ScreenPresenterImp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScreenActivity extends TitleBackActivity implements ScreenView,HomePageFragmentView,MoreListView.ListViewScrollListener,OnClickListener{
	private PopupWindow mpopupWindow,SpopupWindow,TpopupWindow;
	private ListView list_type;
	@BindView(R.id.ly_type)  LinearLayout ly_type;
	@BindView(R.id.ly_city)  LinearLayout lycity;
	@BindView(R.id.ly_time)  LinearLayout ly_time;
	@BindView(R.id.ly_screen)  LinearLayout ly_screen;
	@BindView(R.id.tv_type) TextView tv_type;
	@BindView(R.id.tv_city)  TextView tv_city;
	@BindView(R.id.rlat)   RelativeLayout relativeLayout;
	@BindView(R.id.tv_time)  TextView tv_time;
	@BindView(R.id.tv_screen)  TextView tv_screen;
	@BindView(R.id.morelist)  MoreListView morelist;
	@BindView(R.id.swipeRefreshLayout)  SwipeRefreshLayout  swipeRefreshLayout;
	private DictionaryAdapter adapter;
	private MainListviewAdpter mianAdpter;
	private ScreenPresenter  screenPresenter;
	private HomePageFragmentPresenter pageFragmentPresenter;
	private  View PopuView,SPopuView,TPopuView;
	private  TextView tv_sexfemale,tv_sexmale,tv_unlimited,tv_default,tv_newest,tv_wages,tv_distance,btn_commit,
	tv_tltle,tv_cmtime; 
	/**
	 * Filter values read by setUrl. A null or empty value is left out of the query, so every
	 * filter starts unset except typeId, which comes from the intent.
	 */
	private String gender,order,countyName,typeId,jianzhi,date,ppid;
	private ArrayList<DictionaryBean> data;
	/**
	 * Tells the shared list popup which tab opened it: 1 for type, 2 for city, 0 before either tab
	 * has been used.
	 */
	private int lyNum=0;
	/**
	 * Backing list for mianAdpter. Any in-place change must be followed by notifyDataSetChanged.
	 */
	private List<WorkDetailBean>  datas=new ArrayList<>();
	private  ImageView iv_next,iv_on;
	private RiliView rv_time;
	/**
	 * Seven-character "yyyy-MM" month label. Date_Time sets it, the calendar arrows replace it,
	 * and it is shown as the time popup's title.
	 */
	private String str_time;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.screenactivity);
		ButterKnife.bind(this);
		init();
	}
	/**
	 * All three popups must be inflated before their views are looked up below. Date_Time must run
	 * before str_time is shown, and typeId must be read from the intent before the first setUrl
	 * call.
	 */
	void init(){
		data=new ArrayList<>();
		screenPresenter=new ScreenPresenterImp(this);
		GetTypewWindow();
		GetScreen();
		GetTimewWindow();
		Date_Time();
		setTitle(getIntent().getStringExtra("title"));
		typeId=getIntent().getStringExtra("typeid");
		setBack();
		list_type=(ListView) PopuView.findViewById(R.id.pwlist);
		tv_unlimited=(TextView) SPopuView.findViewById(R.id.txt_unlimited);
		tv_unlimited.setOnClickListener(this);
		tv_sexmale=(TextView) SPopuView.findViewById(R.id.txt_sexmale);
		tv_sexmale.setOnClickListener(this);
		tv_sexfemale=(TextView) SPopuView.findViewById(R.id.txt_sexfemale);
		tv_sexfemale.setOnClickListener(this);
		tv_default=(TextView) SPopuView.findViewById(R.id.txt_sortdefault);
		tv_default.setOnClickListener(this);
		tv_newest=(TextView) SPopuView.findViewById(R.id.txt_sortnewest);
		tv_newest.setOnClickListener(this);
		tv_wages=(TextView) SPopuView.findViewById(R.id.txt_sortwages);
		tv_wages.setOnClickListener(this);
		tv_distance=(TextView) SPopuView.findViewById(R.id.txt_sortlately);
		tv_distance.setOnClickListener(this);
		btn_commit=(TextView) SPopuView.findViewById(R.id.btn_confirm);
		btn_commit.setOnClickListener(this);
		iv_on=(ImageView) TPopuView.findViewById(R.id.txt_sahng);
		iv_on.setOnClickListener(this);
		iv_next=(ImageView) TPopuView.findViewById(R.id.txt_xia);
		iv_next.setOnClickListener(this);
		rv_time=(RiliView) TPopuView.findViewById(R.id.view_time);
		tv_tltle=(TextView) TPopuView.findViewById(R.id.txt_rili);
		tv_cmtime=(TextView) TPopuView.findViewById(R.id.btn_queding);
		tv_cmtime.setOnClickListener(this);
		tv_tltle.setText(str_time);		
		mianAdpter=new MainListviewAdpter(ScreenActivity.this, datas);
		morelist.setAdapter(mianAdpter);
		mianAdpter.notifyDataSetChanged();
		adapter=new DictionaryAdapter(this, data);
		list_type.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		morelist.setSwipeRefreshLayout(swipeRefreshLayout);
		morelist.setListener(this);
		pageFragmentPresenter=new HomePageFragmentPresenter(this, this);
		// Shows the spinner for the first load. It stays up until dimissSwipeRefresh runs.
		swipeRefreshLayout.setRefreshing(true);
		pageFragmentPresenter.loadWorks(false, setUrl());
        //下拉监听
		list_type.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
											   int position, long id) {
				// When lyNum is 0 neither filter changes, but the list is still cleared and
				// reloaded.
				if(lyNum==1){
				    typeId = data.get(position).getCode_id();
					tv_type.setText(data.get(position).getCode_name());
				}else if(lyNum==2){
					countyName = data.get(position).getCode_id();
					tv_city.setText(data.get(position).getCode_name());
				}
			// The old rows are cleared before the reload, so results from the previous filter do
			// not stay in the list.
			datas.clear();
			mianAdpter.notifyDataSetChanged();
			swipeRefreshLayout.setRefreshing(true);
			pageFragmentPresenter.loadWorks(false, setUrl());
			mpopupWindow.dismiss();
			}
		});
		morelist.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
											   int position, long id) {
				Intent minten = new Intent(ScreenActivity.this, DetailsActivity.class);
				// Appending "" turns the item id into a String extra.
				minten.putExtra("id", datas.get(position).id + "");
				startActivity(minten);			}
		});

	}
	/**
	 * Each tab toggles its popup. Type and city share mpopupWindow, so while it is open either tab
	 * only closes it. lyNum is set after the popup opens, and the list's item handler reads it.
	 */
	@OnClick({R.id.ly_type,R.id.ly_city,R.id.ly_time,R.id.ly_screen})
	void  OnClick(View view){
		switch (view.getId()) {
		case R.id.ly_type:
			if(mpopupWindow.isShowing()){
				mpopupWindow.dismiss();
			}else{
				showtype(view, 1);
				lyNum = 1;
			}
			break;
		case R.id.ly_city:
			if(mpopupWindow.isShowing()){
				mpopupWindow.dismiss();
			}else{
				showtype(view, 2);
				lyNum=2;
			}

	        break;
		case R.id.ly_time:
			if(TpopupWindow.isShowing()){
				TpopupWindow.dismiss();
			}else{
				showtime(view, 3);
			}
			break;
	case R.id.ly_screen:
		if(SpopupWindow.isShowing()){
			SpopupWindow.dismiss();
		}else{
			showscreen(view, 4);
		}
			break;
         default:break;
		}
		
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.txt_unlimited:
			gender="0";
			screenPresenter.GetSex(1, tv_unlimited, tv_sexmale, tv_sexfemale);
			break;
		case R.id.txt_sexmale:
			gender="1";
			screenPresenter.GetSex(2, tv_unlimited, tv_sexmale, tv_sexfemale);
			break;
		case R.id.txt_sexfemale:
			gender="2";
			screenPresenter.GetSex(3, tv_unlimited, tv_sexmale, tv_sexfemale);
			break;
		case R.id.txt_sortdefault:
			order="0";
			screenPresenter.GetSort(1, tv_default, tv_newest, tv_wages, tv_distance);
			break;
		case R.id.txt_sortnewest:
			order="1";
			screenPresenter.GetSort(2, tv_default, tv_newest, tv_wages, tv_distance);
			break;
		case R.id.txt_sortwages:
			order="2";
			screenPresenter.GetSort(3, tv_default, tv_newest, tv_wages, tv_distance);
			break;
		case R.id.txt_sortlately:
			order="3";
			screenPresenter.GetSort(4, tv_default, tv_newest, tv_wages, tv_distance);
			break;
		case R.id.btn_confirm:
			SpopupWindow.dismiss();
			datas.clear();
			mianAdpter.notifyDataSetChanged();
			swipeRefreshLayout.setRefreshing(true);
			pageFragmentPresenter.loadWorks(false, setUrl());
			break;
		case R.id.txt_sahng:
			// txt_sahng calls update(false) and txt_xia calls update(true). The returned label
			// replaces the title.
			str_time=rv_time.update(false);
			tv_tltle.setText(str_time);
			break;
		case R.id.txt_xia:
			 str_time=rv_time.update(true);
			tv_tltle.setText(str_time);
			break;
		case R.id.btn_queding:
			TpopupWindow.dismiss();
			// date is set only when the selection is longer than five characters, and then its
			// last character is dropped. For example, an 11-character selection gives its first
			// 10. A shorter selection keeps the previous date, but the list is still reloaded.
			if(rv_time.getselcetStr().length()>5){
			   date=rv_time.getselcetStr().substring(0,rv_time.getselcetStr().length()-1);
			}
			datas.clear();
			mianAdpter.notifyDataSetChanged();
			swipeRefreshLayout.setRefreshing(true);
			pageFragmentPresenter.loadWorks(false, setUrl());
			break;
		default:
			break;
		}
		
	}


    /**
     * Opens the popup under the tapped tab, then passes the tab's code to Onclick. The code is 1
     * or 2 here, 4 from showscreen and 3 from showtime.
     */
    private  void  showtype(View view,int type){
    	mpopupWindow.showAsDropDown(view);
		screenPresenter.Onclick(type, tv_type, tv_city, tv_time, tv_screen);
    }
	private  void  showscreen(View view,int screentype){
		SpopupWindow.showAsDropDown(view);
		screenPresenter.Onclick(screentype, tv_type, tv_city, tv_time, tv_screen);
	}
	private  void  showtime(View view,int screentype){
		TpopupWindow.showAsDropDown(view);
		screenPresenter.Onclick(screentype, tv_type, tv_city, tv_time, tv_screen);
	}
	private  void  Date_Time(){
		// The pattern gives a year and a zero-padded month, matching the seven-character title
		// format.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM");
		Date curDate  =  new Date(System.currentTimeMillis());//获取当前时间 
		str_time = formatter.format(curDate);
	};
	/**
	 * Builds the query path from the set filters in a fixed order: jianzhi, countyName, typeId,
	 * order, date, gender, ppid. For example, countyName "12" with order "1" gives
	 * "/countyName/12/order/1". jianzhi and ppid are read from the intent on every call, and
	 * values are appended without encoding.
	 */
	private  String  setUrl(){
		StringBuffer getUlr=new  StringBuffer();
		if(getIntent().getStringExtra("jianzhi")!=null&&!getIntent().getStringExtra("jianzhi").equals("")){
			getUlr.append("/jianzhi/"+getIntent().getStringExtra("jianzhi"));
		}
		if(countyName!=null&&!countyName.equals("")){
			getUlr.append("/countyName/"+countyName);
		}
		if(typeId!=null&&!typeId.equals("")){
			getUlr.append("/typeId/"+typeId);
		}
		if(order!=null&&!order.equals("")){
			getUlr.append("/order/"+order);
		}
		if(date!=null&&!date.equals("")){
			getUlr.append("/date/"+date);
		}
		if(gender!=null&&!gender.equals("")){
			getUlr.append("/gender/"+gender);
		}
		if(getIntent().getStringExtra("ppid")!=null&&!getIntent().getStringExtra("ppid").equals("")){
			getUlr.append("/ppid/"+getIntent().getStringExtra("ppid"));
		}
		return  getUlr.toString();
	};
	@Override
	public void addDataInfo(ArrayList<DictionaryBean> qdata) {
		// Replaces the dictionary rows shown by the shared type/city list. The old rows are
		// cleared first, so the same list can show either set.
		if(data.size()>0){
			data.clear();
			adapter.notifyDataSetChanged();
		}
		for (DictionaryBean  dictionaryBean : qdata) {
			data.add(dictionaryBean); 
			adapter.notifyDataSetChanged();
		}
	}
	@Override
	public void getButton(List<AutoButtonBean> datas) {

	}
	@Override
	public void getWorkDetailBean(List<WorkDetailBean> data, boolean isClean) {
		// With isClean the list is cleared before the new items are added. Otherwise the items are
		// appended after the existing rows.
		if(isClean){
			datas.clear();
			mianAdpter.notifyDataSetChanged();
		}
		for (WorkDetailBean datai : data) {
			datas.add(datai);
			mianAdpter.notifyDataSetChanged();
	}
	}
	@Override
	public void getWorkDetailBeanSql(List<WorkDetailBean> data) {
	}
	@Override
	public void showBanner(List<BannerBean> bannerBeanList) {
	}
	@Override
	public void dimissSwipeRefresh() {
		// When no rows are loaded, relativeLayout is shown and the footer is set to state 4. When
		// rows exist, relativeLayout is hidden.
		morelist.dimissSwipeRefresh();
		if(datas.size()>0){
			relativeLayout.setVisibility(View.GONE);
		}else{
			relativeLayout.setVisibility(View.VISIBLE);
			morelist.dimissFootView(4);
		}
	}
	@Override
	public void dimissFootView(int FootType) {
		morelist.dimissFootView(FootType);
	}
	@Override
	public void onDow() {
		// This is the only loadWorks call that passes true; every other call passes false.
		if (datas.size() > 0) { // 已有数据时才加载更多
			pageFragmentPresenter.loadWorks(true, setUrl());
		}
	}
	@Override
	public void onUp() {
		// Unlike the filter handlers, this reload does not clear datas itself.
		pageFragmentPresenter.loadWorks(false, setUrl());
	}
	/**
	 * Builds the shared type/city popup at full screen over a translucent grey backdrop. The
	 * backdrop drawable together with outside-touchable lets taps outside the popup close it. A
	 * tap on the root view closes it too, and every dismissal resets the tabs through Onclick with
	 * code 0.
	 */
	private void GetTypewWindow() {
		PopuView = LayoutInflater.from(this).inflate(R.layout.screenlistview, null);
		mpopupWindow=new PopupWindow(PopuView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		mpopupWindow.setFocusable(true);
		mpopupWindow.setOutsideTouchable(true);
		ColorDrawable cd = new ColorDrawable(Color.argb(200, 66, 66, 66));
		mpopupWindow.setBackgroundDrawable(cd);
		PopuView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mpopupWindow.dismiss();
				screenPresenter.Onclick(0, tv_type, tv_city, tv_time, tv_screen);
			}
		});
		mpopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			
			@Override
			public void onDismiss() {
				screenPresenter.Onclick(0, tv_type, tv_city, tv_time, tv_screen);
			}
		});
	}
	/**
	 * Builds the gender/sort popup like the type popup. Here the root tap only dismisses, and the
	 * dismiss listener then resets the tabs.
	 */
	private void GetScreen() {
		SPopuView = LayoutInflater.from(this).inflate(R.layout.screenview, null);
		SpopupWindow=new PopupWindow(SPopuView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		SpopupWindow.setFocusable(true);
		SpopupWindow.setOutsideTouchable(true);
		ColorDrawable cd = new ColorDrawable(Color.argb(200, 66, 66, 66));
		SpopupWindow.setBackgroundDrawable(cd);
		SPopuView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				SpopupWindow.dismiss();
			}
		});
		SpopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				screenPresenter.Onclick(0, tv_type, tv_city, tv_time, tv_screen);
			}
		});
	}
	/**
	 * Builds the calendar popup in the same way: a root tap dismisses, and dismissal resets the
	 * tabs with code 0.
	 */
	private void GetTimewWindow() {
		TPopuView = LayoutInflater.from(this).inflate(R.layout.screentime, null);
		TpopupWindow=new PopupWindow(TPopuView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		TpopupWindow.setFocusable(true);
		TpopupWindow.setOutsideTouchable(true);
		ColorDrawable cd = new ColorDrawable(Color.argb(200, 66, 66, 66));
		TpopupWindow.setBackgroundDrawable(cd);
		TPopuView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				TpopupWindow.dismiss();
			}
		});
		TpopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				screenPresenter.Onclick(0, tv_type, tv_city, tv_time, tv_screen);
			}
		});
	}
}
