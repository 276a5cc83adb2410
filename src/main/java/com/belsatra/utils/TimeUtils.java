/*
 * Date and time helpers built on SimpleDateFormat and Calendar. They format epoch millis as text
 * and parse text back into a Date, a Calendar or millis. They test whether a date string falls on
 * today, tomorrow, next month or next year, and they work out zone offsets and countdown text.
 * Formatting helpers build a new SimpleDateFormat on each call, while isCurrentDay and IsToday
 * share the per-thread "yyyy-MM-dd" formatter from getDateFormat. Some parsing methods throw
 * ParseException, while isCurrentDay and timeStr2Calendar catch it and return false or the current
 * time instead.
 */
package com.belsatra.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 功能描述：[实现部分时间格式化方法 ]
 */
public class TimeUtils {

    /**
     * Holds one SimpleDateFormat per thread, created lazily by getDateFormat, because a
     * SimpleDateFormat keeps mutable parse state and must not be used by two threads at once.
     */
    private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<SimpleDateFormat>();

    /**
     * 功能描述：[将时间戳转String类型]
     *
     * @param date timestamp
     * @return 时间值
     */
    public static String getMsgTime(Long date) {
        // Formats in the default time zone as month-day and 24-hour time with no year, using the
        // locale from LangUtils.getLocale(). The date argument is auto-unboxed, so null throws
        // NullPointerException.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm", LangUtils.getLocale());
        return sdf.format(new Date(date));
    }

    /**
     * 字符串转日期
     *
     * @param time
     * @param pattern
     * @return
     * @throws ParseException
     */
    public static Date stringToDate(String time, String pattern) throws ParseException {
        // 注意format的格式要与日期String的格式相匹配
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        // Uses the default locale and time zone. parse(String) throws ParseException when the
        // start of time does not match pattern, and any text after the matched part is ignored.
        return sdf.parse(time);
    }

    /**
     * 判断时间是否为当前日期
     *
     * @param time
     * @return
     */
    public static boolean isCurrentDay(String time) {
        //指定一个日期
        Calendar currentDate = Calendar.getInstance();
        Date date2 = new Date(System.currentTimeMillis());
        currentDate.setTime(date2);
        //需要判断的日期
        Calendar dateToCompare = Calendar.getInstance();
        Date date3 = null;
        boolean b = false;
        try {
            // Parses with the shared per-thread yyyy-MM-dd formatter. On failure the stack trace
            // is printed and date3 stays null, so the method returns false rather than throwing.
            date3 = getDateFormat().parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (date3 == null) {
            return false;
        }

        dateToCompare.setTime(date3);
        // The same year and the same DAY_OF_YEAR mean the same calendar day in the default zone. A
        // different year leaves b false without comparing days.
        if (dateToCompare.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR)) {
            int betweenDays = dateToCompare.get(Calendar.DAY_OF_YEAR) - currentDate.get(Calendar.DAY_OF_YEAR);
            b = betweenDays == 0 ? true : false;
        }
        return b;
    }

    /**
     * 判断是否是明天
     *
     * @param time
     * @return
     */
    public static boolean IsToday(String time) throws ParseException {
        //指定一个日期
        Calendar currentDate = Calendar.getInstance();
        // The reference is now plus exactly 86,400,000 ms (24 hours), so the check below matches
        // the day that contains the instant 24 hours from now. Unlike isCurrentDay, a parse
        // failure here reaches the caller as ParseException.
        Date date2 = new Date(System.currentTimeMillis() + 24 * 60 * 60 * 1000);
        currentDate.setTime(date2);
        //需要判断的日期
        Calendar dateToCompare = Calendar.getInstance();
        dateToCompare.setTime(getDateFormat().parse(time));
        if (dateToCompare.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR)) {
            int betweenDays = dateToCompare.get(Calendar.DAY_OF_YEAR) - currentDate.get(Calendar.DAY_OF_YEAR);
            return betweenDays == 0;
        }
        return false;
    }

    /**
     * 判断是否是下个月
     *
     * @param time
     * @return
     */
    public static boolean IsMonth(String time) throws ParseException {
        //指定一个日期
        Calendar currentDate = Calendar.getInstance();
        // The reference is now, so the reference month is always the current one.
        Date date2 = new Date(System.currentTimeMillis());
        currentDate.setTime(date2);
        //需要判断的日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Calendar dateToCompare = Calendar.getInstance();
        // Only year and month are parsed, with the default locale, and the day defaults to the
        // 1st. Unparsable text throws ParseException.
        dateToCompare.setTime(sdf.parse(time));
        int yearDiff = dateToCompare.get(Calendar.YEAR) - currentDate.get(Calendar.YEAR);
        // A parsed year earlier than the current one, or two or more years ahead, returns false at
        // once.
        if (yearDiff == 0 || yearDiff == 1) {
            // Example: reference month index 4 and parsed index 5 give 5 - 4 - 1 = 0, so true. A
            // following year adds 12 months, so December then January also gives 0.
            int betweenDays = yearDiff * 12 + dateToCompare.get(Calendar.MONTH) - currentDate.get(Calendar.MONTH) - 1;
            return betweenDays == 0;
        }
        return false;
    }

    /**
     * 判断是否是明年
     *
     * @param time
     * @return
     * @throws ParseException
     */
    public static boolean IsYear(String time) throws ParseException {
        //指定一个日期
        Calendar currentDate = Calendar.getInstance();
        Date date2 = new Date(System.currentTimeMillis());
        currentDate.setTime(date2);
        //需要判断的日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Calendar dateToCompare = Calendar.getInstance();
        // Only the year field is parsed. ParseException reaches the caller.
        dateToCompare.setTime(sdf.parse(time));
        // Zero only when the parsed year is exactly one more than the current year.
        int betweenDays = dateToCompare.get(Calendar.YEAR) - 1 - currentDate.get(Calendar.YEAR);
        // With current year Y, the text Y+2 gives 1 and Y gives -1, so both return false.
        return betweenDays == 0;
    }

    /**
     * Returns the calling thread's own yyyy-MM-dd formatter with Locale.CHINA, creating and
     * storing it on that thread's first call. Use it only on the thread that fetched it.
     */
    public static SimpleDateFormat getDateFormat() {
        if (null == DateLocal.get()) {
            DateLocal.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return DateLocal.get();
    }

    /**
     * 判断当前月有多少天
     *
     * @param date yyyy-MM 月份
     * @return int
     */
    public static int getDaysByYearMonth(String date) {
        Date strDate = null;
        try {
            // Parses "yyyy-MM", with the day defaulting to the 1st of that month.
            strDate = new SimpleDateFormat("yyyy-MM").parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy");//格式化年
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM");//格式化月
        // Year and month are read back from the parsed Date as integers. MM gives 1-12, so month -
        // 1 turns it into Calendar's 0-based MONTH.
        int year = Integer.parseInt(simpleDateFormat1.format(strDate));
        int month = Integer.parseInt(simpleDateFormat2.format(strDate));
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, 1);//把日期设置为当月第一天
        // roll changes only the DATE field and wraps within the month, so stepping back from day 1
        // lands on that month's last day, not the previous month. For example, February of a leap
        // year gives 29 and April gives 30.
        calendar.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        return calendar.get(Calendar.DATE);
    }


    /**
     * 获取当日时间戳 0 点（按UTC+8计算）
     *
     * @return
     */
    public static Long getTodayZeroPointTimestamps() {
        Long now = System.currentTimeMillis();
        // Adding 28,800,000 ms (8 hours) turns UTC millis into UTC+8 wall-clock millis, and taking
        // that modulo 86,400,000 gives the millis elapsed since midnight there. Subtracting this
        // from now gives the instant of that midnight. For example, at 16:00 UTC the sum lands
        // exactly on a day boundary, the remainder is 0, and now itself is returned.
        return now - ((now + 28800000L) % (1000 * 60 * 60 * 24));
    }


    /**
     * 比较时间天是否相同
     * @param date1
     * @param date2
     * @return
     */
    public static boolean sameDate1(Date date1, Date date2) {
        // Both dates are moved to 00:00:00.000 of their own day in the default zone, so equal
        // results mean the same calendar day. A null for either argument returns false.
        if (date1 != null && date2 != null) {
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(date1);
            cal1.set(Calendar.HOUR_OF_DAY, 0);
            cal1.set(Calendar.MINUTE, 0);
            cal1.set(Calendar.SECOND, 0);
            cal1.set(Calendar.MILLISECOND, 0);
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(date2);
            cal2.set(Calendar.HOUR_OF_DAY, 0);
            cal2.set(Calendar.MINUTE, 0);
            cal2.set(Calendar.SECOND, 0);
            cal2.set(Calendar.MILLISECOND, 0);
            return cal1.getTime().equals(cal2.getTime());
        }
        return false;
    }

    /**
     * 比较时间天是否相同
     *
     * @param currentTime 当前时间
     * @param selectTime  选择时间
     * @return
     */
    public static boolean sameDay(long currentTime, long selectTime) {
        // Both instants are formatted as yyyyMMdd in the default time zone, so the strings match
        // exactly when they fall on the same local calendar day, whatever the time of day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        //转换为yyyyMMdd日期格式
        String aa = sdf.format(currentTime);
        String bb = sdf.format(selectTime);
        return aa.equals(bb);
    }

    public static String getHMS(long time) {
        Calendar runData = Calendar.getInstance();
        // Formats the instant's local time of day in 24-hour form in the default time zone and
        // drops the date part.
        runData.setTimeInMillis(time);
        //需要格式化
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        return formatter.format(runData.getTime());
    }

    /**
     * long转换为日期类型
     *
     * @param dateLong
     * @param format
     * @return
     */
    public static String longToDate(long dateLong, String format) {
        // A null format falls back to "yyyy-MM-dd HH:mm:ss". Either way the default locale and
        // time zone are used.
        if (format == null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return sdf.format(new Date(dateLong));
        } else {

            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.format(new Date(dateLong));
        }
    }

    /**
     * long转换为日期类型
     *
     * @param dateLong
     * @param format
     * @return
     */
    public static String longToDate2(long dateLong, String format, Locale locale) {
        // A null format uses "yyyy-MM-dd HH:mm:ss" and ignores locale. Otherwise a null locale
        // falls back to Locale.getDefault().
        if (format == null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return sdf.format(new Date(dateLong));
        } else {
            if (locale != null) {
                SimpleDateFormat sdf = new SimpleDateFormat(format, locale);
                return sdf.format(new Date(dateLong));
            }
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            return sdf.format(new Date(dateLong));
        }
    }


    /**
     * 日期转换为long类型
     *
     * @param date
     * @return
     */
    public static long dateToLong(Date date) {
        // A null date throws NullPointerException.
        return date.getTime();
    }

    public static long stringToLong(String str, String format) throws ParseException {
        // stringToDate throws ParseException for text it cannot parse, and that exception reaches
        // the caller. The result is the epoch millis of the parsed local time.
        Date date = stringToDate(str, format);
        if (date == null) {
            return 0;
        } else {
            return dateToLong(date);
        }
    }


    //2、本机当前时间：
    public static Integer getLocalTimezone() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MILLISECOND, -cal.get(Calendar.ZONE_OFFSET));

        // Delegates to getCurrentTimeZone for the offset in whole hours.
        return getCurrentTimeZone();
    }

    /**
     * 获取当前时区
     * @return
     */
    public static Integer getCurrentTimeZone() {
        Long currentTime = Long.valueOf(System.currentTimeMillis());  // 获取当前时间的时间戳
        Calendar cal = Calendar.getInstance();//获取当前日期
        cal.setTimeInMillis(currentTime);
        cal.add(Calendar.MILLISECOND, -cal.get(Calendar.ZONE_OFFSET));//{ZONE_OFFSET=28800000(28800000)}  得到是格林责治时间  差时区时间
        Long length = cal.getTimeInMillis(); //获取转换时区后的时间戳
        // Shifting now back by the raw ZONE_OFFSET and subtracting the result from the original
        // leaves exactly that offset in millis, without DST_OFFSET. Integer division truncates it
        // to whole hours: UTC+8 gives 28,800,000 / 3,600,000 = 8, UTC+5:30 gives 5, and UTC-3
        // gives -3.
        Long millis = currentTime - length;  // 通过相减获取时区时间
        return Long.valueOf(millis / 3600000).intValue();
    }

    public static int getTzSec() { //获取系统时区
        Date date = new Date();
        Calendar cal = Calendar.getInstance();
        // The DST and raw offsets are each truncated to whole hours before use, so half-hour zones
        // lose their fraction.
        int dstOffset = cal.get(Calendar.DST_OFFSET) / 3600000;
        int zoneOffset = cal.get(Calendar.ZONE_OFFSET) / 3600000;
        int timeZone = -(dstOffset + zoneOffset);
        // timeZone is added once as milliseconds and once as hours. For UTC+8 without DST that is
        // -8 ms and -8 hours, so the gap to the earlier Date is about 8 hours, which integer
        // division turns into an hour count that is positive east of UTC.
        cal.add(Calendar.MILLISECOND, timeZone);//设置时间差
        cal.add(Calendar.HOUR, timeZone);//设置时区时间
        Long length = cal.getTimeInMillis(); //获取转换时区后的时间戳
        Long currentTime = Long.valueOf(date.getTime());  // 获取当前时间的时间戳
        Long millis = currentTime - length;  // 通过相减获取时区时间
        return Long.valueOf(millis / 3600000).intValue();
    }

    public static String getOrderLeftTime(Long diff){
        if (diff == null) {
            return "--:--";
        } else if (diff <= 0) {
            return "0小时0分";
        } else {
            // Seconds are dropped: diff is floored to whole minutes, then split into hours and
            // leftover minutes. For example, 5,430,000 ms is 5,430 s, or 90 min, which gives
            // "1小时30分".
            long second = diff / 1000;
            int minute = (int) (second / 60);
            int h = minute / 60;
            minute = minute % 60;
            if (h < 0 || minute < 0)
                return "0小时0分";
            else{
                String leftHour = h + "小时";
                String leftMinu = minute + "分";
                return leftHour + leftMinu;
            }
        }
    }


    @SuppressLint("SimpleDateFormat")
    public static Calendar timeStr2Calendar(String time, String format) {
        Calendar cal = Calendar.getInstance();
        // An empty or null time, an unparsable string or a null parse result all return the
        // Calendar still holding the current time, so a failure looks the same as a parsed "now".
        if (TextUtils.isEmpty(time)) {
            return cal;
        }

        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date;
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return cal;
        }

        if (null == date) {
            return cal;
        }
        cal.setTime(date);
        return cal;
    }


    @SuppressLint("SimpleDateFormat")
    public static String getCurrentTime(String format) {
        Calendar calendar = Calendar.getInstance();
        Date time = calendar.getTime();
        // Formats the current instant with the given pattern in the default locale and time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(time);
    }
}
