/*
 * Formats a Date as date-and-time text with java.text.DateFormat. The ShortDateTime methods use a
 * long date with a short time, and the MediumDateTime methods use a short date with a short time.
 * Each works in either the default locale or a given one, and a new formatter is made on every
 * call.
 */
package com.oblevex.justinmobile.obscured;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeFormats {

    public static String formatShortDateTime(Date date) {
        return DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT).format(date);
    }

    public static String formatMediumDateTime(Date date) {
        return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(date);
    }

    public static String formatShortDateTimeLocale(Date date, Locale locale) {
        return DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT, locale).format(date);
    }

    public static String formatMediumDateTimeLocale(Date date, Locale locale) {
        return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, locale).format(date);
    }
}
