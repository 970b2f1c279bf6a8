/*
 * Caches the server's dictionary JSON in shared preferences and answers lookups on it. loadingCity
 * fetches and stores the raw text. getDictionary parses that text into a Dictionary kept in a
 * field, which getCityShiQu reads, so getDictionary must run first. The name and id helpers scan a
 * list they are given, while GetArea and GetCity build a fresh manager for the passed activity and
 * read the cache through it.
 */
package com.teldezo.business_steering.tools.city;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.teldezo.business_steering.beans.HttpBaseBean;
import com.teldezo.business_steering.http.HttpInterface;
import com.teldezo.business_steering.source.Request;
import com.teldezo.business_steering.tools.MySharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class DicitionaryManage {
	Request request;
	private Activity activity;
	private Dictionary dictionary = null;
	DicitionaryManage dicitionarymanage;

	public DicitionaryManage(Activity activity) {
		this.activity = activity;
		request = new Request();
	}

	// 读取字典
	public void loadingCity(Context context) {
		// Only a response whose code is "90001" is stored, under Dictionary.CX_NAME as both file
		// and key. Other codes and errors leave the earlier cache as it was.
		request.getDataInfo(context, new HttpInterface<HttpBaseBean>() {

			@Override
			public void ok(HttpBaseBean baseBean) {
				switch (baseBean.getCode()) {
				case "90001":
					MySharedPreferences.Writ(activity, Dictionary.CX_NAME,
							Dictionary.CX_NAME, baseBean.getContent());
					break;

				}
			}

			@Override
			public void erro(int code) {
			}
		});
	}

	/**
	 * Starts from an empty Dictionary, so an absent or empty cache returns one whose lists are all
	 * null. A parse failure finishes the activity and still returns that empty Dictionary.
	 */
	public Dictionary getDictionary() {
		try {
			dictionary = new Dictionary();
			if (MySharedPreferences.Read(activity, Dictionary.CX_NAME,
					Dictionary.CX_NAME) != null
					&& !MySharedPreferences.Read(activity, Dictionary.CX_NAME,
							Dictionary.CX_NAME).equals("")) {
				dictionary = JSON.parseObject(MySharedPreferences.Read(
						activity, Dictionary.CX_NAME, Dictionary.CX_NAME),
						Dictionary.class);
			}
		} catch (Exception e) {
			activity.finish();
		}
		return dictionary;
	}

	/**
	 * A linear scan that keeps the last match, so duplicate ids return the final entry's name. No
	 * match returns an empty string, and code_id must not be null.
	 */
	public String getCodeName(List<DictionaryBean> type_list, String code_id) {
		String code_name = "";
		for (int i = 0; i < type_list.size(); i++) {
			if (code_id.equals(type_list.get(i).getCode_id())) {
				code_name = type_list.get(i).getCode_name();
			}
		}
		return code_name;
	}

	/**
	 * The same scan from name to id: the last match wins, and an empty string comes back when
	 * nothing matches.
	 */
	public String getCodeId(List<DictionaryBean> type_list, String code_name) {
		String code_id = "";
		for (int i = 0; i < type_list.size(); i++) {
			if (code_name.equals(type_list.get(i).getCode_name())) {
				code_id = type_list.get(i).getCode_id();
			}
		}
		return code_id;
	}

	/**
	 * 根据区编码和 市编码，来获取城市。 可以使用的情况要满足，刚加载的时候。拿到数据信息的时候
	 */
	public String getCityShiQu(String city, String code_id) {
		// Any exception, including a null dictionary field before getDictionary has run, is
		// swallowed and leaves the result empty. Each matching pair appends the area name, then
		// the city name; for example, area name "A" with code name "B" gives "AB".
		String code_name = "";
		try {
			ArrayList<CityDictionaryBean> area = (ArrayList<CityDictionaryBean>) dictionary
					.getCity();

			for (CityDictionaryBean area_name : area) {
				// 当地区符合要求的时候。找对应的城市。
				if (area_name.getArea().equals(city)) {
					ArrayList<DictionaryBean> cityName = (ArrayList<DictionaryBean>) area_name
							.getCode();
					for (DictionaryBean cityBean : cityName) {
						if (cityBean.getCode_id().equals(code_id)) {
							code_name += area_name.getName()
									+ cityBean.getCode_name();
						}
					}
				}
			}
		} catch (Exception e) {
		}

		return code_name;
	}

	/**
	 * Finds the area code whose display name equals the argument, and the last match wins. Returns
	 * "00000" when the cache exists but nothing matches, and "1073" when the cache is missing or
	 * empty or the lookup throws.
	 */
	@SuppressWarnings("unchecked")
	public String GetArea(Activity acyivity, String area) {
		String code_id = "";

		try {
			code_id = null;
			dicitionarymanage = new DicitionaryManage(acyivity);

			if (MySharedPreferences.Read(acyivity, Dictionary.CX_NAME,
					Dictionary.CX_NAME) != null
					&& !MySharedPreferences.Read(acyivity, Dictionary.CX_NAME,
							Dictionary.CX_NAME).equals("")) {

				ArrayList<CityDictionaryBean> city_list = (ArrayList<CityDictionaryBean>) dicitionarymanage
						.getDictionary().getCity();

				for (int i = 0; i < city_list.size(); i++) {
					if (city_list.get(i).getName().equals(area)) {
						code_id = city_list.get(i).getArea();
					}
				}
				if (code_id == null || code_id.equals("")) {
					code_id = "00000";
				}
			} else {
				code_id = "1073";
			}
		} catch (Exception e) {
			code_id = "1073";
		}

		return code_id;
	}

	/**
	 * Returns the code list of the last entry whose area equals the argument, or null when nothing
	 * matched or that list is empty. If the dictionary has no city list, the exception is
	 * swallowed and the initial empty list comes back instead of null.
	 */
	@SuppressWarnings("unchecked")
	public ArrayList<DictionaryBean> GetCity(Activity acyivity, String area) {
		ArrayList<DictionaryBean> city_list = new ArrayList<DictionaryBean>();
		try {
			dicitionarymanage = new DicitionaryManage(acyivity);

			ArrayList<CityDictionaryBean> citys = (ArrayList<CityDictionaryBean>) dicitionarymanage
					.getDictionary().getCity();
			for (int i = 0; i < citys.size(); i++) {
				if (citys.get(i).getArea().equals(area)) {
					city_list = (ArrayList<DictionaryBean>) citys.get(i)
							.getCode();
				}
			}
			if (city_list.size() == 0) {
				city_list = null;
			}
		} catch (Exception e) {

		}

		return city_list;
	}
}
