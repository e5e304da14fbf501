/*
 * Holds one int taken from the second argument of either constructor and drops the other
 * arguments. value() returns it while stepping the shared static counter.
 */
package com.sdk.core.internal.data;

public final class Value {
    // Counter behind opaque predicates.
    public static int counter = 1;
    public final int value;

    public Value(int i, int i2) {
        this.value = i2;
    }

    public final int value() {
        // The counter takes counter + 103, then adds 15 and wraps modulo 128; e.g. from 1 it
        // becomes (104 + 15) % 128 = 119.
        int i = counter + 104 - 1;
        int i2 = i % 128;
        int i3 = i % 2;
        int value = this.value;
        int i4 = i2 + 15;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return value;
    }

    public Value(int i, int i2, String str, String str2, String str3, String str4, String str5, String str6) {
        this.value = i2;
    }
}
