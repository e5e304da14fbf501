/*
 * Declares log output formatting: single objects, arrays or collections are turned into text using
 * per-class formatters, and tag and group labels are combined, extracted and applied to lines.
 */
package com.michaelflisar.lumberjack.formatter;

import java.util.Collection;
import java.util.HashMap;

public interface ILogFormatter {
    <T> Object format(T o, HashMap<Class, ILogClassFormatter> formatters, boolean asJson);

    <T> String format(T[] objects, HashMap<Class, ILogClassFormatter> formatters);

    <T> String format(Collection<T> objects, HashMap<Class, ILogClassFormatter> formatters);

    String combineTagAndGroup(String tag, String subTag);

    String extractGroupFromTag(String subTag);

    String formatLine(String line, String subTag);
}
