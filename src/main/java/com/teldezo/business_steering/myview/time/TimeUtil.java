package com.teldezo.business_steering.myview.time;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Month pages for RiliView: the cells of one month (blank cells before the 1st and after the last
 * day fill whole weeks) and the year and month last shown.
 */
class TimeUtil {
	private final Calendar calendar = Calendar.getInstance();
	private int showyear;
	private int showmouth;

	/** Current year. */
	public int getN() {
		return Calendar.getInstance().get(Calendar.YEAR);
	}

	/** Current month, 0 for January. */
	public int getY() {
		return Calendar.getInstance().get(Calendar.MONTH);
	}

	/** The cells of the month; a month outside 0-11 rolls into the year before or after. */
	public ArrayList<Dd> getDdList(int year, int month) {
		calendar.clear();
		calendar.set(year, month, 1);
		showyear = calendar.get(Calendar.YEAR);
		showmouth = calendar.get(Calendar.MONTH);
		ArrayList<Dd> list = new ArrayList<Dd>();
		int blank = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
		for (int i = 0; i < blank; i++) list.add(new Dd());
		int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		for (int d = 1; d <= days; d++) {
			Dd dd = new Dd();
			dd.isukow = false;
			dd.y = showyear;
			dd.m = showmouth;
			dd.d = d;
			list.add(dd);
		}
		while (list.size() % 7 != 0) list.add(new Dd());
		return list;
	}

	public int getshowyear() {
		return showyear;
	}

	public int getshowmouth() {
		return showmouth;
	}

	public Calendar getCalendar() {
		return calendar;
	}
}
