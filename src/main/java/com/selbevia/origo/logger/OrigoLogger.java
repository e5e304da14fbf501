/*
 * Holds one slf4j logger factory, creating it on the first request and returning that same
 * instance afterwards.
 */
package com.selbevia.origo.logger;

import com.selbevia.origo.api.logger.OrigoLoggerFactory;

import org.slf4j.ILoggerFactory;

public class OrigoLogger {
    /**
     * Public and mutable, so a factory assigned here before the first call is used instead of a
     * new one.
     */
    public static OrigoLoggerFactory loggerFactory = null;

    private OrigoLogger() {
    }

    public static ILoggerFactory getLoggerFactory() {
        if (loggerFactory == null) {
            loggerFactory = new OrigoLoggerFactory();
        }

        return loggerFactory;
    }
}
