/*
 * Holds one int code taken from the second constructor argument; the first argument and the string
 * are not stored.
 */
package com.sdk.core.internal.data;

public final class Code {
    public final int code;

    public Code(int i, int i2, String str) {
        this.code = i2;
    }

    public final int code() {
        return this.code;
    }
}
