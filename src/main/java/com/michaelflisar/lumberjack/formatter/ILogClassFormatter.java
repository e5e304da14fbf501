/*
 * Turns an object of type T into log text, optionally as JSON.
 */
package com.michaelflisar.lumberjack.formatter;

public interface ILogClassFormatter<T>
{
    String log(T o, boolean asJson);
}
