/*
 * Checks whether the current local time falls within an hour-and-minute window of the day,
 * including windows that cross midnight, and cuts a date-time string down to its date.
 */
package com.gallafen.first.utils;

import android.text.TextUtils;
import android.text.format.Time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    /**
     * 判断当前时间是否在当天的某段时间范围内
     * @param fromHour
     * @param fromMinute
     * @param toHour
     * @param toMinute
     * @return
     */
    public static boolean atTheCurrentTime(int fromHour,int fromMinute,int toHour,int toMinute){
        boolean atTime = false;
        long current = System.currentTimeMillis();

        Time localTime = new Time();
        localTime.set(current);

        //开始时间
        Time startTime = new Time();
        // Setting from the current instant first keeps today's date and the current seconds, so a
        // start or end minute equal to now counts as inside.
        startTime.set(current);
        startTime.hour = fromHour;
        startTime.minute = fromMinute;

        //结束时间
        Time endTime = new Time();
        endTime.set(current);
        endTime.hour = toHour;
        endTime.minute = toMinute;

        // A start not before the end means the window wraps midnight: with 22:00 to 06:00, 05:00
        // lies between yesterday 22:00 and today 06:00, and 23:00 is caught by the check against
        // today's 22:00. Equal bounds therefore cover the whole day.
        if(!startTime.before(endTime)){
            startTime.set(startTime.toMillis(true) - 24 * 3600 * 1000);
            if(localTime.before(startTime) || localTime.after(endTime)){
                atTime = false;
            }else{
                atTime = true;
            }
            Time endTimeToBefore = new Time();
            endTimeToBefore.set(startTime.toMillis(true) + 24 * 3600 * 1000);
            if(!localTime.before(endTimeToBefore)){
                atTime = true;
            }
        }else{
            if(localTime.before(startTime) || localTime.after(endTime)){
                atTime = false;
            }else{
                atTime = true;
            }
        }
        return atTime;
    }


    /**
     * 获取规定的日期格式
     *  yyyy-MM-dd
     *
     * @param dateTime
     * @return
     */
    public static String getFormatTime(String dateTime) {
        String result = "";
        // Null or empty input and text not matching the full pattern both give an empty string.
        if (TextUtils.isEmpty(dateTime)) {
            return result;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date parse = simpleDateFormat.parse(dateTime);
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            result = simpleDateFormat.format(parse);
            return result;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

}
