package com.oblevex.justinmobile.obscured;

import android.text.format.Time;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * This class contains some utility methods to manage and parse Strings.
 *
 */
public class StringUtils2 {

    public static final Pattern INVALID_CHARS = Pattern.compile("[^a-z0-9-_]");

    /**
     * Shared by every parseRfc3339Millis call, each of which overwrites its fields.
     */
    public static final Time timeParser = new Time();

    /**
     * This method is used to sanitize a String, replacing some of its characters, e.g. all the "+" with
     * "plus" and all the uppercase characters with lowercase, and removing any other character
     * outside a-z, 0-9, "-" and "_".
     * @param arg The String to be sanitized
     * @return The sanitized String
     */
    public static String sanitize(String arg) {
        if (arg == null) {
            return null;
        }
        // "+" is replaced before filtering so it is kept as a word, e.g. "C++ Dev" becomes
        // "cplusplusdev".
        arg = arg.replace("+", "plus").toLowerCase(Locale.ROOT);
        return INVALID_CHARS.matcher(arg).replaceAll("");
    }

    /**
     * This method is used to parse a string containing a time in rfc3339 format.
     * @param string The String to be parsed
     * @return The time in milliseconds from "00:00:00 on January 1, 1970 UTC"
     */
    public static long parseRfc3339Millis(String string) {
        // parse3339 throws TimeFormatException on malformed input, and it is not caught here.
        synchronized (timeParser) {
            timeParser.parse3339(string);
            return timeParser.toMillis(false);
        }
    }

}
