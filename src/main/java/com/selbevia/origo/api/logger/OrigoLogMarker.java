package com.selbevia.origo.api.logger;

/**
 * A marker interface.
 */
public interface OrigoLogMarker {
}
