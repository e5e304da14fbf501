package com.selbevia.origo.api.logger;

import java.util.HashMap;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;

/**
 * SDK implementation of the factory for loggers of type {@link org.slf4j.Logger}.
 */
public final class OrigoLoggerFactory implements ILoggerFactory {
    /**
     * Loggers by name.
     */
    public HashMap<String, Logger> loggers = new HashMap<>();

    @Override
    public final Logger getLogger(final String name) {
        synchronized (loggers) {
            if (!loggers.containsKey(name)) {
                loggers.put(name, new NamedLogger(name));
            }
            return loggers.get(name);
        }
    }
}
