/*
 * Represents a calendar date as public day, zero-based month and year fields, and converts it to
 * and from strings, epoch seconds and epoch milliseconds. Because m runs 0 to 11, every formatter
 * and conversion adds or subtracts one. The string helpers build yyyy-MM-dd text that
 * getSpecifiedDayAfter parses back, and compareTo orders dates by a packed number.
 */
package com.teldezo.dlrbase.bean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public class Dd1 implements Comparable {
   public boolean isukow = true;
   public int d;
   public int m;
   public int y;
   int index;

   /**
    * Parses a yyyy-MM-dd string and returns the next day in the same format, for example
    * 2020-02-28 gives 2020-02-29.
    */
   public static String getSpecifiedDayAfter(String specifiedDay) {
      Calendar c = Calendar.getInstance();
      Date date = null;

      try {
         date = new SimpleDateFormat("yyyy-MM-dd").parse(specifiedDay);
      } catch (ParseException e) {
         e.printStackTrace();
      }

      c.setTime(date);
      // The lenient Calendar rolls day 32 over to the 1st of the next month and carries into the
      // year.
      int day = c.get(Calendar.DAY_OF_MONTH);
      c.set(Calendar.DAY_OF_MONTH, day + 1);
      String dayAfter = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
      return dayAfter;
   }

   /**
    * Returns midnight of the given date in the current zone, as epoch seconds.
    */
   public static long getTimestamp(Dd1 date) {
      ZonedDateTime zonedDateTime = ZonedDateTime.of(date.y, date.m + 1, date.d,
            0, 0, 0, 0, ZonedDateTime.now().getZone());
      return zonedDateTime.toInstant().getEpochSecond();
   }

   /**
    * Takes epoch seconds, reads the date in the system default zone and drops the time of day.
    */
   public static Dd1 timestampToDd1(long timestamp) {
      //将秒时间戳转换成毫秒后得到Instant
      Instant instant = Instant.ofEpochMilli(timestamp * 1000);
      //获取Instant所对应的标准地理位置ZonedDateTime
      ZonedDateTime zt = ZonedDateTime.ofInstant(instant, ZoneId.systemDefault());
      Dd1 date = new Dd1();
      date.y = zt.getYear();
      date.m = zt.getMonthValue() - 1;
      date.d = zt.getDayOfMonth();
      return date;
   }

   /**
    * Only year, month and day are compared; isukow and index are ignored.
    */
   public boolean isseclet(Dd1 c2) {
      return this.m == c2.m && this.y == c2.y && this.d == c2.d;
   }

   private String getMonthString() {
      // m below 9 means months 1 to 9, which get a leading zero: m = 2 gives 03.
      return this.m < 9 ? "0" + (this.m + 1) : "" + (this.m + 1);
   }

   public String getString() {
      return this.y + "-" + this.getMonthString() + "-" + this.getDayString();
   }

   private String getDayString() {
      return this.d < 10 ? "0" + this.d : "" + this.d;
   }

   /**
    * Ignores this and checks that c2 is the day after c1 by comparing strings, so month and year
    * ends follow Calendar.
    */
   public boolean isNextDate(Dd1 c1, Dd1 c2) {
      String ss1 = c1.y + "-" + c1.getMonthString() + "-" + c1.getDayString();
      String ss2 = c2.y + "-" + c2.getMonthString() + "-" + c2.getDayString();
      String testStr = getSpecifiedDayAfter(ss1);
      return testStr.equals(ss2);
   }

   /**
    * Returns local midnight in milliseconds, not seconds as getTimestamp does, or 0 if parsing
    * fails.
    */
   public long getLong() {
      String temp1 = this.y + "-" + this.getMonthString() + "-" + this.getDayString();
      long l = 0L;

      try {
         // dateToStamp expects a time part as well
         l = this.dateToStamp(temp1 + " 00:00:00");
      } catch (ParseException e) {
         e.printStackTrace();
      }

      return l;
   }

   public long dateToStamp(String s) throws ParseException {
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      Date date = simpleDateFormat.parse(s);
      long ts = date.getTime();
      return ts;
   }

   @Override
   public int compareTo(Object o) {
      Dd1 c1 = (Dd1) o;
      // For example, 2021 with m = 11 and d = 5 packs to 20211105; m and d stay below 100, so this
      // order matches date order.
      int yuan = c1.y * 10000 + c1.m * 100 + c1.d;
      int yuan2 = this.y * 10000 + this.m * 100 + this.d;
      return yuan2 < yuan ? -1 : (yuan2 == yuan ? 0 : 1);
   }

   /**
    * For example, y = 2021, m = 0, d = 7 gives 2021.01.07.
    */
   public String getDateString() {
      int thisM = this.m + 1;
      String m;
      if (thisM > 9) {
         m = "" + thisM;
      } else {
         m = "0" + thisM;
      }

      String s2 = this.d > 9 ? "" + this.d : "0" + this.d;
      String s = this.y + "." + m + "." + s2;
      return s;
   }

   public long getTimestamp() {
      ZonedDateTime zonedDateTime = ZonedDateTime.of(y, m + 1, d, 0, 0, 0, 0,
            ZonedDateTime.now().getZone());
      return zonedDateTime.toInstant().getEpochSecond();
   }
}
