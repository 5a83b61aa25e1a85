/*
 * Formats the current device date as year-month-day text with a fixed pattern and the China
 * locale.
 */
package com.talretix.education.bthree.catalog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * 今天的日期，如 2024-05-01
     */
    public static String getDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
