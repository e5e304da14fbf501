package com.selbevia.origo.api;

/**
 * What an HCE session reports (those of the Mobile Keys SDK, by the same names).
 */
public enum OrigoReaderConnectionInfoType {
    SESSION_STARTED,
    SESSION_FINISHED
}
