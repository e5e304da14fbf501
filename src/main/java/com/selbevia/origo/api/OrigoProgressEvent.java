/*
 * An immutable holder for one progress type string, read back through progressType().
 */
package com.selbevia.origo.api;

public class OrigoProgressEvent {
    private final String progressType;

    public OrigoProgressEvent(String progressType) {
        this.progressType = progressType;
    }

    public String progressType() {
        return progressType;
    }
}
