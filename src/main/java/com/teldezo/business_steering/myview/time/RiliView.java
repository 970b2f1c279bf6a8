/*
 * Draws a month grid with a weekday header and circles over the selected days, and toggles a day's
 * selection on tap. onDraw derives the text size and cell size from the view's size. It draws the
 * header, then the day numbers from list, then a ring for each entry of selectdate that falls in
 * the shown year and month. onTouchEvent maps a tap to an index in list and adds or removes that
 * Dd in selectdate. update moves the shown month and rebuilds list, and getselcetStr turns the
 * selection into text.
 */
package com.teldezo.business_steering.myview.time;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class RiliView extends View {
	int TEXTSIZE = 20;
	int max_x;
	int max_y;
	int b_x;
	int b_y;
	private Point rilimianban;
	String[] riqi = new String[] { "周日", "周一", "周二", "周三", "周四", "周五", "周六" };
	TimeUtil timeUtil = new TimeUtil();
	Canvas canvas;
	int w_x;
	int w_y;
	Paint basePaint = new Paint();
	private int year = 0;
	private int month = 0;
	/**
	 * Built once at construction from timeUtil.getN() and getY(), then replaced by update; cell i
	 * sits in row i / 7, column i % 7.
	 */
	ArrayList<Dd> list = timeUtil.getDdList(timeUtil.getN(),
			timeUtil.getY());
	/** 被选中日期 */
	ArrayList<Dd> selectdate = new ArrayList<Dd>();

	public RiliView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RiliView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		w_x = this.getWidth();
		w_y = this.getHeight();
		// For example, a 700 px wide view gives text of 28 px, columns 100 px wide (700 / 7), and
		// for a 600 px height rows 100 px tall (600 / 6).
		TEXTSIZE = w_x / 25;
		max_x = this.getWidth();
		max_y = this.getHeight();
		b_x = max_x / 7;
		b_y = max_y / 6;
		// Dates start one row down, below the header drawn at half a row, and half a column in
		// from the left.
		rilimianban = new Point(b_x / 2, b_y);
		drawbase(canvas, b_x / 2, b_y / 2);

		drawDats(canvas, rilimianban.x, rilimianban.y, list);
		drawO(canvas, rilimianban.x, rilimianban.y);
		this.canvas = canvas;
	}

	/** 向前或者向后翻看的月份变化 */
	private int changgemouth = 0;

	private void drawO(Canvas canvas, int x, int y) {
		int r = 0;
		// The radius is the smaller side over 14; for 700 by 600 it is 42, and drawRing draws it
		// at 36.
		if (w_x < w_y) {
			r = w_x / 14;
		} else {
			r = w_y / 14;
		}
		int index, i, j;
		for (int k = 0; k < selectdate.size(); k++) {
			// A Dd keeps the index it had when tapped, so it gets a ring only while its own year
			// and month are on show.
			if (selectdate.get(k).y == timeUtil.getshowyear()
					&& selectdate.get(k).m == timeUtil.getshowmouth()) {
				index = selectdate.get(k).index;
				j = index / 7;
				i = index % 7;
				// Shifted half the text size right and up to centre on the number, which drawDats
				// draws from its baseline.
				Ring ring = new Ring(canvas, r, b_x * i + x + TEXTSIZE
						/ 2, b_y * j + y - TEXTSIZE / 2);
				ring.drawRing();
			}
		}

	}

	/**
	 * A translucent filled circle, built for each selected day on each draw.
	 */
	class Ring {
		Canvas canvas;
		Paint p = new Paint();
		private int r;
		private int x;
		private int y;

		public Ring(Canvas canvas, int r, int x, int y) {
			p.setColor(Color.argb(80, 99, 0, 0));
			p.setAntiAlias(true);
			this.canvas = canvas;
			this.r = r;
			this.x = x;
			this.y = y;

		}

		public void drawRing() {
			canvas.drawCircle(x, y, r - 6, p);
		}

	}

	private void drawDats(Canvas canvas, int x, int y, ArrayList<Dd> list) {
		Paint paint = new Paint();
		paint.setColor(Color.rgb(150, 150, 150));
		paint.setAntiAlias(true);
		paint.setTextSize(TEXTSIZE);

		int j;
		int i;
		for (int cell = 0; cell < list.size(); cell++) {
			// Blank cells (isukow true) leave their grid slot empty.
			if (!list.get(cell).isukow) {
				j = cell / 7;
				i = cell % 7;

				// Days below 10 get a leading zero, so 5 is drawn as "05".
				if (list.get(cell).d < 10) {
					canvas.drawText("0" + list.get(cell).d, b_x * i + x,
							b_y * j + y, paint);
				} else {
					canvas.drawText("" + list.get(cell).d, b_x * i + x,
							b_y * j + y, paint);
				}
			}
		}

	}

	public void drawbase(Canvas canvas, int x, int y) {
		basePaint.setColor(Color.rgb(0, 0, 0));
		basePaint.setAntiAlias(true);
		basePaint.setTextSize(TEXTSIZE);
		for (int i = 0; i < riqi.length; i++) {
			canvas.drawText(riqi[i], b_x * i + x, y, basePaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Taps in the top row, the weekday header, select nothing.
			if (event.getY() < b_y) {

			} else {
				// Column and row come from the tap's share of the width and height, each times 7.
				// For a 700 by 600 view, a tap at (250, 200) gives column 2 and row 2, which is
				// list index (2 - 1) * 7 + 2 = 9.
				int x = (int) ((event.getX() / w_x) * 7);
				int y = (int) ((event.getY() / w_y) * 7);
				if (list.get((y - 1) * 7 + x).isukow) {
				} else {
					boolean isneedadd = true;
					// Matching is by date through isseclet, so a day already selected is removed,
					// and one not found is added.
					for (int i = 0; i < selectdate.size(); i++) {
						if (selectdate.get(i).isseclet(
								list.get((y - 1) * 7 + x))) {
							selectdate.remove(i);
							isneedadd = false;
							break;
						}
					}
					if (isneedadd) {
						// The index is stored so drawO can place the ring without searching list.
						list.get((y - 1) * 7 + x).index = (y - 1) * 7 + x;
						selectdate.add(list.get((y - 1) * 7 + x));
					}
				}
				this.invalidate();
			}
			break;
		}
		// Returns true for every event, so the view keeps receiving the rest of each gesture.
		return true;
	}

	public String update(boolean isadd) {
		if (isadd) {
			// changgemouth is a running offset added to timeUtil.getY() on each rebuild.
			changgemouth = changgemouth + 1;
		} else {
			changgemouth = changgemouth - 1;
		}
		list = timeUtil.getDdList(timeUtil.getN(), timeUtil.getY()
				+ changgemouth);
		this.invalidate();
		// Formats timeUtil.getCalendar() as year and month, such as "yyyy-MM".
		return new SimpleDateFormat("yyyy-MM").format(new Date(timeUtil
				.getCalendar().getTimeInMillis()));
	}

	public String getselcetStr() {
		String str = "";
		for (int i = 0; i < selectdate.size(); i++) {
			str += selectdate.get(i).y
					+ "-"
					+ (selectdate.get(i).m + 1)
					+ "-"
					+ selectdate.get(i).d + ",";
		}
		return str;
	}

}
