/*
 * Custom view that shows one month as a grid under a header bar holding the month label and two
 * arrows. Each onDraw recomputes the layout from the view size, paints the header and hands the
 * date list, selection, error dates and background dates to a fresh Content. Taps on the arrows
 * shift a month offset, rebuild the list and relabel the header. Taps on a grid cell store it as
 * selected, redraw, and notify the two optional listeners. The error and background lists are only
 * read while drawing, so a change to them shows at the next redraw.
 */
package com.teldezo.business_steering.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.teldezo.business_steering.beans.Dd1;
import com.teldezo.business_steering.tools.TimeUtil1;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CalendarView extends View {
	private Context context;
	private float width = 0;
	private float height = 0;
	private float headheight = 0;
	private float margin = 0;
	private float contentwidth = 0;
	private String nowday = "";
	private CalendarClike calendarClike;
	private Dd1 selectDd;
	private ArrayList<Dd1> backgroundDates = new ArrayList<>();
	private ArrayList<Dd1> erroDates = new ArrayList<>();
	/** 工具对象 */
	TimeUtil1 timeUtil1 = new TimeUtil1();
	/** 日期集合 */
	ArrayList<Dd1> list = timeUtil1.getlist(timeUtil1.getN(),
			timeUtil1.getY());

	/**
	 * Running month shift from the arrow taps, +1 per forward tap and -1 per back tap; nothing in
	 * this class resets it.
	 */
	private int changgemouth = 0;

	public CalendarView(Context context) {
		super(context);
		this.context = context;
		initCalendarView();
	}

	public Dd1 getSelectDd() {
		return selectDd;
	}

	public void setSelectDd(Dd1 selectDd) {
		this.selectDd = selectDd;
	}

	public CalendarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initCalendarView();
	}

	public CalendarView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initCalendarView();
	}

	private OnClikeView clikeView;

	public void setClikeView(OnClikeView clikeView) {
		this.clikeView = clikeView;
	}

	public ArrayList<Dd1> getErroDates() {
		return erroDates;
	}

	public void setErroDates(ArrayList<Dd1> erroDates) {
		this.erroDates = erroDates;
	}

	public ArrayList<Dd1> getBackgroundDates() {
		return backgroundDates;
	}

	public void setBackgroundDates(ArrayList<Dd1> backgroundDates) {
		this.backgroundDates = backgroundDates;
	}

	/**
	 * The label starts as getshowyear, a dot and getshowmouth()+1, the same year.month shape that
	 * update returns; today is preselected.
	 */
	public void initCalendarView() {
		nowday = timeUtil1.getshowyear() + "." + (timeUtil1.getshowmouth() + 1);
		selectDd = timeUtil1.getToday();
	}

	public void init() {
		width = getWidth();
		height = getHeight();
		// Layout ratios: for a 350 by 380 view the header is 60 high, the side margin 15 and the
		// square grid 320 wide.
		headheight = height * 60 / 380;
		margin = width * 15 / 350;
		contentwidth = width - margin * 2;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Sizes are read on every draw because getWidth and getHeight are zero before layout.
		init();
		drawHead(canvas);
		Point pp = new Point(100, 100);
		Point point = new Point((int) margin, (int) headheight);
		Content content = new Content(point, contentwidth, canvas);
		content.draw(list, selectDd, erroDates, backgroundDates);
	}

	public void drawHead(Canvas canvas) {
		Paint p = new Paint();
		p.setStyle(Paint.Style.FILL);
		p.setAntiAlias(true);
		p.setColor(Color.rgb(234, 235, 240));
		canvas.drawRect(0, 0, width, headheight, p);
		p.setColor(Color.rgb(128, 131, 149));
		// The label baseline is headheight/2 + size/2 - size/5 with size = headheight/3, e.g. a
		// header of 60 gives size 20 and baseline 36.
		p.setTextSize(headheight / 3);
		canvas.drawText(nowday, width / 15,
				headheight / 2 + headheight / 3 / 2
						- headheight / 3 / 5, p);
		Paint.FontMetricsInt fontMetrics = p.getFontMetricsInt();
		float baseline = (fontMetrics.bottom - fontMetrics.top) / 2;
		// The arrows sit at 13/15 and 14/15 of the width, the same boundaries onTouchEvent uses to
		// tell back from forward.
		canvas.drawText("<", width * 13 / 15,
				headheight / 2 + baseline / 2, p);
		canvas.drawText(">", width * 14 / 15,
				headheight / 2 + baseline / 2, p);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only ACTION_DOWN is acted on; returning true keeps the rest of each gesture coming to
		// this view.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (event.getY() < headheight) {
				// A tap between 13/15 and 14/15 of the width steps back a month, and a tap beyond
				// 14/15 steps forward; header taps left of 13/15 do nothing.
				if (event.getX() > width * 13 / 15
						&& event.getX() < width * 14 / 15) {
					nowday = update(false);
				} else if (event.getX() > width * 14 / 15) {
					nowday = update(true);
				}

			} else {
				// The grid is a square of side contentwidth below the header, seven columns by
				// seven rows, with the weekday titles in row 0.
				if (event.getX() > margin && event.getX() < width - margin
						&& event.getY() < headheight + contentwidth) {
					// Example: contentwidth 320, margin 15, header 60. A tap at x 100, y 140 gives
					// column (85/320*7) = 1 and row (80/320*7) = 1, so list index 1.
					int x = (int) ((event.getX() - margin) / contentwidth * 7);
					int y = (int) ((event.getY() - headheight) / contentwidth * 7);
					// Row 0 holds titles and isukow entries are not selectable, so both end the
					// handling without selecting or notifying.
					if (y == 0 || list.get((y - 1) * 7 + x).isukow) {
						break;
					}
					selectDd = list.get((y - 1) * 7 + x);
					invalidate();
					if (calendarClike != null) {
						calendarClike.onItemClikLisner(list.get((y - 1) * 7 + x));
					}
					if (clikeView != null) {
						String mouth;
						String date;
						Dd1 dateInfo = list.get((y - 1) * 7 + x);
						// m is zero-based, so the shown month is m + 1
						if (dateInfo.m + 1 < 10) {
							mouth = "0" + (dateInfo.m + 1);
						} else {
							mouth = "" + (dateInfo.m + 1);
						}
						if (dateInfo.d < 10) {
							date = "0" + (dateInfo.d);
						} else {
							date = "" + (dateInfo.d);
						}
						// Builds y-MM-dd with a zero-padded month and day, e.g. m 2 and d 5 give
						// y-03-05.
						String result = dateInfo.y + "-" + mouth + "-"
								+ date;
						clikeView.onClikeCalendar(result);
					}
				}
			}
			break;
		}
		return true;
	}

	public void setCalendarClike(CalendarClike calendarClike) {
		this.calendarClike = calendarClike;
	}

	public interface CalendarClike {
		void onItemClikLisner(Dd1 dateInfo);
	}

	public interface OnClikeView {
		void onClikeCalendar(String date);
	}

	/**
	 * is true moves one month forward and false one back; the list is rebuilt from getY() plus the
	 * running offset, and the view is redrawn.
	 */
	public String update(boolean is) {
		if (is) {
			changgemouth++;
		} else {
			changgemouth--;
		}
		list = timeUtil1.getlist(timeUtil1.getN(),
				timeUtil1.getY() + changgemouth);
		invalidate();
		// The label is formatted as yyyy.M from timeUtil1's calendar, so the month has no leading
		// zero, matching the label from initCalendarView.
		SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy.M");
		String date = sDateFormat.format(new Date(timeUtil1
				.getCalendar().getTimeInMillis()));
		return date;
	}
}
