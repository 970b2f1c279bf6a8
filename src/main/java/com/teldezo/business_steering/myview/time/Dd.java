/*
 * One calendar cell: its day, month and year, with isukow marking a blank cell and isseclet
 * comparing cells by date.
 */
package com.teldezo.business_steering.myview.time;

class Dd {
	/** 是否空白日期 */
	boolean isukow = true;
	int d;
	int m;
	int y;
	int index;

	public boolean isseclet(Dd dd) {
		if (this.m == dd.m && this.y == dd.y && this.d == dd.d) {
			return true;
		}
		return false;

	}

}
