/*
 * Static helpers that turn millisecond values into display strings, convert between yyyy-MM-dd
 * HH:mm:ss text and epoch milliseconds, and format byte counts. Each call builds its own
 * SimpleDateFormat, so no formatter instance is shared between calls. Methods that set no zone use
 * the device's default time zone.
 */
package com.gallafen.first.utils;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TimeChange {

    public static String getCurrentTime(long timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(timeStamp));
    }


    public static String getSeconds() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        return sdf.format(new Date());
    }

    public static String setTime(long currentDuration) {
        // Keeps only minutes and seconds inside the current hour, unpadded: 3,725,000 ms (1 h 2
        // min 5 s) leaves 125,000, giving 2 minutes and 5 seconds, so the result is "2:5".
        long yu = currentDuration % (60 * 60 * 1000);
        long num2 = yu / (60 * 1000);
        long yu2 = yu % (60 * 1000);
        long num3 = yu2 / 1000;
        return num2 + ":" + num3;
    }

    public static String setTime(int currentDuration) {
        // Same arithmetic as the long overload; the first remainder is computed in int and then
        // widened.
        long yu = currentDuration % (60 * 60 * 1000);
        long num2 = yu / (60 * 1000);
        long yu2 = yu % (60 * 1000);
        long num3 = yu2 / 1000;
        return num2 + ":" + num3;
    }

    public static String getTime(long sec) {
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        // a duration, not a clock time: a zone half an hour off would shift the minutes
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar ca = Calendar.getInstance();
        // The argument is taken as milliseconds and minutes wrap at each hour, so 3,725,000 gives
        // "02:05".
        ca.setTimeInMillis(sec);
        return sdf.format(ca.getTime());
    }

    public static String bytes2kb(long bytes) {


        BigDecimal filesize = new BigDecimal(bytes);
        BigDecimal megabyte = new BigDecimal(1024 * 1024);
        // Rounds up to two places and switches to KB unless the result is above 1: 1,572,864 bytes
        // gives "1.5MB", while exactly 1,048,576 gives 1.0 and falls through to "1024.0KB".
        float returnValue = filesize.divide(megabyte, 2, BigDecimal.ROUND_UP)
                .floatValue();
        if (returnValue > 1)
            return (returnValue + "MB");
        BigDecimal kilobyte = new BigDecimal(1024);
        returnValue = filesize.divide(kilobyte, 2, BigDecimal.ROUND_UP)
                .floatValue();
        return (returnValue + "KB");
    }

    /**
     * Input must match yyyy-MM-dd HH:mm:ss; the result is epoch millis as a string, or an empty
     * string for other text.
     */
    public static String dateToStamp(String s) {
        String res = "";

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            // Parsing uses the default time zone, so the same text gives different stamps on
            // devices set to different zones.
            date = simpleDateFormat.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
            return res;
        }
        long ts = date.getTime();
        res = String.valueOf(ts);
        return res;
    }

    public static String getDurationString(long duration) {

        // Whole days are dropped by the first modulo: 90,000,000 ms (25 h) yields 1 hour;
        // 3,725,000 ms gives "01:02:05", and 125,000 ms gives "02:05" because a zero hour is
        // omitted.
        long hours = (duration % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (duration % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (duration % (1000 * 60)) / 1000;


        String hourStr;
        String minuteStr;
        String secondStr;

        if (hours < 10) {
            hourStr ="0"+hours;
        } else
            hourStr = hours + "";

        if (minutes < 10) {
            minuteStr = "0" + minutes;
        } else
            minuteStr = minutes + "";

        if (seconds < 10) {
            secondStr = "0" + seconds;
        } else
            secondStr = seconds + "";

        if (hours != 0) {
            return hourStr + ":" + minuteStr+ ":" + secondStr;
        }

        return minuteStr + ":" + secondStr ;
    }

    /**
     * date2在date1的24小时内：true
     * date2在date1的24小时外：false
     */
    public static  boolean compare_date(String date1, String date2) throws Exception {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Text that does not match the pattern throws ParseException to the caller.
        Date dt1 = df.parse(date1);
        Date dt2 = df.parse(date2);
        // Only the upper bound is checked, so a date2 earlier than date1 gives a negative
        // difference and also returns true.
        if ((( (double) (dt2.getTime() - dt1.getTime())) * 1.0 / (1000 * 60 * 60)) <= 24) {
            //date2在date1的24小时内
            return true;
        } else {
            return false;
        }
    }

}
