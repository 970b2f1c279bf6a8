/*
 * Shows a month calendar of a work item's check-in history. init reads the "wid" extra and wires
 * the views, load posts wid and the logged-in uid, and initData turns each returned record's
 * yyyy-MM-dd date into a day mark. Every record's day goes into bgs, and days with status "2" also
 * go into yichang; the calendar view draws them as background dates and error dates. showdate
 * finds the selected day in bgs and uses the same index in beanlist for the in and out times, so
 * both lists must stay in the same order.
 */
package com.teldezo.business_steering.ui.presenter.sign;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.teldezo.business_steering.R;
import com.teldezo.business_steering.base.TitleBackActivity;
import com.teldezo.business_steering.beans.CanlenderBean;
import com.teldezo.business_steering.beans.Dd1;
import com.teldezo.business_steering.beans.HttpBaseBean;
import com.teldezo.business_steering.beans.login.LoginInfo;
import com.teldezo.business_steering.http.HttpInterface;
import com.teldezo.business_steering.http.HttpRequest;
import com.teldezo.business_steering.myview.CalendarView;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SinginCanlanderActivity extends TitleBackActivity {

    private TextView select_date;
    private CalendarView calendarview;
    private TextView in;
    private TextView out;

    private final String mPageName = "SinginCanlanderActivity";
    /**
     * Days of records with status "2"; always a subset of bgs.
     */
    private ArrayList<Dd1> yichang = new ArrayList<Dd1>();
    /**
     * One entry per record, in beanlist order; showdate depends on that index match.
     */
    private ArrayList<Dd1> bgs = new ArrayList<Dd1>();
    /**
     * Replaced as a whole on each successful load.
     */
    List<CanlenderBean> beanlist = new ArrayList<CanlenderBean>();
    private String wid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signin_canlander);
        setTitle("签到");
        setBack();
        // init must run before load, because it sets wid, which load sends.
        init();
        load();
    }

    /**
     * Code "90001" parses the array and marks the calendar; any other code toasts the content. The
     * progress dialog closes in every case, including a network error.
     */
    private void load() {
        mProgressDialog.show();
        HttpRequest httpRequest = new HttpRequest(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("wid", wid);
        map.put("uid", LoginInfo.getSPbean(SinginCanlanderActivity.this).getUid() + "");
        httpRequest.loadDataPost("https://www.app.example/index.php?s=/Ax/Checkin/checkinCalendar", map, new HttpInterface<HttpBaseBean>() {
            @Override
            public void ok(HttpBaseBean bean) {
                switch (bean.getCode()) {
                    case "90001":
                        beanlist = JSON.parseArray(bean.getContent(), CanlenderBean.class);
                        initData(beanlist);
                        break;
                    default:
                        Toast.makeText(SinginCanlanderActivity.this, bean.getContent(), Toast.LENGTH_SHORT).show();
                        break;

                }
                mProgressDialog.dismiss();
            }

            @Override
            public void erro(int code) {
                mProgressDialog.dismiss();
            }
        });
    }

    /**
     * The month from Calendar is zero-based and is stored as is, so a March record gets m = 2.
     */
    private void initData(List<CanlenderBean> list) {

        for (int i = 0; i < list.size(); i++) {


            // A string that fails to parse gives null here, and cal.setTime(null) then throws.
            Date today = StringToDate(list.get(i).getData());

            Calendar cal = Calendar.getInstance();
            cal.setTime(today);

            Dd1 dd = new Dd1();
            dd.d = cal.get(Calendar.DATE);
            dd.m = cal.get(Calendar.MONTH);
            dd.y = cal.get(Calendar.YEAR);

            bgs.add(dd);
            if (list.get(i).getStatus().equals("2")) {
                yichang.add(dd);
            }

            // The lists are handed over and redrawn on every pass, so the view reflects each
            // record as it is added.
            calendarview.setBackgroundDates(bgs);
            calendarview.setErroDates(yichang);
            //刷新一下界面；
            calendarview.invalidate();
        }
        // Fills in the times for the calendar's initially selected day once the data has arrived.
        showdate(calendarview.getSelectDd());
    }

    //String类型转换为date类型
    private Date StringToDate(String str) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    private void init() {
        wid = getIntent().getStringExtra("wid");
        calendarview = (CalendarView) findViewById(R.id.calendarview);
        calendarview.setCalendarClike(calendarClike);
        select_date = (TextView) findViewById(R.id.select_date);
        // Shows only the day of the month of the initial selection.
        select_date.setText(calendarview.getSelectDd().d + "");
        in = (TextView) findViewById(R.id.in);
        out = (TextView) findViewById(R.id.out);
    }

    CalendarView.CalendarClike calendarClike = new CalendarView.CalendarClike() {
        @Override
        public void onItemClikLisner(Dd1 dd) {
            // The label reads the view's current selection, not the dd argument.
            select_date.setText(calendarview.getSelectDd().d + "");
            showdate(dd);
        }
    };

    /**
     * Both times reset to "--:--" first, so a day with no record shows placeholders. A matching
     * record supplies end_time as the in time and out_start_time as the out time; if several
     * entries match, the last one wins.
     */
    private void showdate(Dd1 dd) {
        in.setText("--:--");
        out.setText("--:--");
        for (int i = 0; i < bgs.size(); i++) {
            if (dd.isseclet(bgs.get(i))) {
                in.setText(beanlist.get(i).getEnd_time() + "");
                out.setText(beanlist.get(i).getOut_start_time() + "");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same page name is used for start and end, so the analytics agent pairs the two
        // calls.
        MobclickAgent.onPageStart(mPageName);
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
        MobclickAgent.onPause(this);
    }


}
