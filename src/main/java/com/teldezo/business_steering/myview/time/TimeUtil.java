package com.teldezo.business_steering.myview.time;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Month arithmetic of RiliView: today's year and month, and the cells of a shown month.
 */
class TimeUtil {
	/** The month RiliView shows: the one getDdList built last. */
	private Calendar calendar = Calendar.getInstance();

	/** This year. */
	public int getN() {
		return Calendar.getInstance().get(Calendar.YEAR);
	}

	/** This month, 0-based. */
	public int getY() {
		return Calendar.getInstance().get(Calendar.MONTH);
	}

	/**
	 * Six weeks of month y (0-based; past 11 or below 0 it runs into the next or last years) of
	 * year n, from the Sunday on or before its first day; cells of other months stay blank
	 * (isukow). That month becomes the shown one.
	 */
	public ArrayList<Dd> getDdList(int n, int y) {
		calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(n, y, 1);
		Calendar c = (Calendar) calendar.clone();
		c.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - c.get(Calendar.DAY_OF_WEEK));
		ArrayList<Dd> list = new ArrayList<Dd>();
		for (int i = 0; i < 42; i++) {
			Dd dd = new Dd();
			dd.y = c.get(Calendar.YEAR);
			dd.m = c.get(Calendar.MONTH);
			dd.d = c.get(Calendar.DAY_OF_MONTH);
			dd.isukow = dd.m != calendar.get(Calendar.MONTH);
			list.add(dd);
			c.add(Calendar.DAY_OF_MONTH, 1);
		}
		return list;
	}

	public int getshowyear() {
		return calendar.get(Calendar.YEAR);
	}

	/** The shown month, 0-based. */
	public int getshowmouth() {
		return calendar.get(Calendar.MONTH);
	}

	public Calendar getCalendar() {
		return calendar;
	}
}
