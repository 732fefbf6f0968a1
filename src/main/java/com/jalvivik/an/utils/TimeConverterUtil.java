/*
 * Turns a millisecond timestamp into a short display string relative to now: a fixed just-now
 * text, a clock time, or a dotted date with an optional time, using the default locale and time
 * zone.
 */
package com.jalvivik.an.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeConverterUtil {
    public static String convertTime(long timestamp, boolean showTime) {
        // A zero timestamp counts as no value and gives an empty string.
        if (timestamp == 0) {
            return "";
        }
        long curTimeStamp = System.currentTimeMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
        Date curDate = new Date(curTimeStamp);
        Date date = new Date(timestamp);
        long time = curTimeStamp - timestamp;

        // Less than one minute old gives the just-now text; a future timestamp has a negative
        // difference and also lands here.
        if (time < 60 * 1000) {
            return "刚刚";
        } else if (time < 60 * 60 * 24 * 1000) {
            // Within 24 hours, only the clock time is shown if the calendar date matches today;
            // e.g. something 3 hours old but from before midnight falls through to the date form.
            if (format.format(date).equals(format.format(curDate))) {
                return timeFormat.format(date);
            } else {
                return showTime ? format2.format(date) : format.format(date);
            }
        } else {
            return showTime ? format2.format(date) : format.format(date);
        }
    }
}
