/*
 * Formats a millisecond duration as if it were a time of day at the epoch in UTC.
 */
package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间格式化
 */
public class TimeFormatUtil {

    /**
     * A duration in milliseconds in the pattern, such as 75000 in "mm:ss" as "01:15".
     */
    public static String formatDuration(long millis, String pattern) {
        SimpleDateFormat format = getFormat(pattern);
        // UTC keeps the local offset out: in a UTC+8 zone, 75000 with "HH:mm:ss" would otherwise
        // show 08:01:15. Durations of a day or more wrap around in HH.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    public static SimpleDateFormat getFormat(String pattern) {
        // A new instance on every call, so no formatter is shared between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }
}
