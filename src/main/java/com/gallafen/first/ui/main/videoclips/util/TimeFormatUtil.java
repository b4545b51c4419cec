/*
 * Turns microseconds into "mm:ss", rounding to the nearest second. 1,500,000 becomes "00:02", and
 * minutes do not wrap, so 3725 s becomes "62:05".
 */
package com.gallafen.first.ui.main.videoclips.util;

import java.util.Locale;

public class TimeFormatUtil {
    public static String formatUs(long ts) {
        long seconds = (ts + 500000) / (1000 * 1000);
        long s = seconds % 60;
        long m = seconds / 60;
        return String.format(Locale.getDefault(), "%02d:%02d", m, s);
    }
}
