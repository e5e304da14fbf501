/*
 * Decides whether a log entry with a given tag and level passes.
 */
package com.michaelflisar.lumberjack.filter;

public interface ILogFilter
{
    boolean valid(String tag, int level);
}
