/*
 * Represents a calendar day as year, zero-based month and day-of-month fields, and converts it to
 * and from text and epoch times. getString and toString print year-month-day and getDateString
 * prints year.month.day, each with a two-digit month and day. The following day is found by
 * parsing that text with SimpleDateFormat. getTimestamp and timestampToDd1 form a pair in epoch
 * seconds in the default zone, while getLong gives epoch milliseconds.
 */
package com.teldezo.business_steering.my_calendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public class Dd1 implements  Comparable{
    int index;
    public int y;
    /**
     * Month is zero-based as in Calendar, so every text or ZonedDateTime conversion adds 1 and
     * timestampToDd1 subtracts it.
     */
    public int m;
    public int d;
    public  boolean   isukow=true;
    public boolean  isseclet(Dd1 dd){
        if ((this.m==dd.m)&&( this.y==dd.y)&&(this.d==dd.d)){
            return  true;
        }
        return  false;
    }

    /**
     * Pads the printed month to two digits: index 8 prints 09, and index 9 goes to the else branch
     * and prints 10.
     */
    private String getM(){

        if (m<9){

            return  "0"+(m+1);


        }else {

            return  (m+1)+"";
        }
    }
    public  String getString(){

     return y+"-"+getM()+"-"+getD();

    }

    @Override
    public String toString() {

        return y+"-"+getM()+"-"+getD();
    }

    private String getD() {


        if (d<10){

            return  "0"+d;


        }else {

            return  (d)+"";
        }
    }

    /**
     * Uses only its two arguments, not this instance: it formats dd1, asks getSpecifiedDayAfter
     * for the following day, and compares that text with the formatted nextDd.
     */
    public  boolean   isNextDate(Dd1 dd1,Dd1 nextDd){



            String dd1str = dd1.y + "-" + dd1.getM() + "-" + dd1.getD();
            String nextDdstr=nextDd.y+"-"+nextDd.getM()+"-"+nextDd.getD();

            String testStr=getSpecifiedDayAfter(dd1str);
            return  testStr.equals(nextDdstr);


    }

    public long  getLong() {

        // dateToStamp expects a full date-time, so start of day is appended
        String dd1str = y + "-" + getM() + "-" + getD() + " 00:00:00";
        long stramp=0;
        try {
             stramp = dateToStamp(dd1str);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Stays 0 when parsing fails, because the exception is caught and only printed.
        return stramp;
    }


    /***
     *
     * 取下一天
     *
     */
    public static String getSpecifiedDayAfter(String specifiedDay){
        Calendar c = Calendar.getInstance();
        Date date=null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(specifiedDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.setTime(date);
        int day=c.get(Calendar.DATE);
        // Setting DATE to day+1 relies on Calendar's lenient rollover, so the last day of a month
        // becomes the first of the next month, and in December the first of the next year.
        c.set(Calendar.DATE,day+1);

        String dayAfter=new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        return dayAfter;
    }


    public  long  dateToStamp(String s) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateFormat.parse(s);
        long ts = date.getTime();

        return ts;
    }

    @Override
    public int compareTo(Object o) {



        Dd1 dd1=(Dd1) o;
       // Packs each date into one int as year*10000 + month*100 + day; month 11 with day 5 adds
       // 1105, and because month and day stay below 100 the int order matches calendar order.
       int compareDate = dd1.y*10000+dd1.m*100+dd1.d;
        int         thisDate = this.y*10000+this.m*100+this.d;

        if (thisDate<compareDate){

            return -1;

        }else if (thisDate==compareDate){

            return  0;
        }else {

            return  1;

        }


    }


    public  String getDateString(){

        String str="";
        String   monthstr="";
        String     daystr="";
        int  thisM= this.m+1;

        if (thisM>9){

            monthstr=""+thisM;
        }else {

            monthstr="0"+thisM;

        }

        if (d>9){

            daystr=""+d;
        }else {
            daystr="0"+d;

        }

        str=y+"."+monthstr+"."+daystr;
        return  str;
    }
    public  long   getTimestamp(){

        // Midnight at the start of the day in the zone of the current time, with m+1 giving the
        // 1-based month that ZonedDateTime expects.
        ZonedDateTime zonedDateTime = ZonedDateTime.of(y,m+1,d, 0, 0, 0, 0,
                ZonedDateTime.now().getZone());

        long time=zonedDateTime.toInstant().getEpochSecond();

         return  time;
    }
    public  static  Dd1 timestampToDd1(long time){
        // Input is epoch seconds, as returned by getTimestamp, so it is scaled to milliseconds
        // here.
        Instant instant = Instant.ofEpochMilli(time * 1000);
        ZonedDateTime zt = ZonedDateTime.ofInstant(instant, ZoneId.systemDefault());

       Dd1 dd1=new Dd1();
       dd1.y = zt.getYear();
       dd1.m= zt.getMonthValue()-1;
        dd1.d=zt.getDayOfMonth();
        return dd1;
    }


}
