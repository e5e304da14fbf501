/*
 * Immutable pair of ints whose getters also advance two shared static counters. The same object
 * can return a value or throw, depending on earlier getter calls on any pair.
 */
package com.sdk.core.internal.data;

public final class IntPair {
    // Counters behind opaque predicates; some of their parities make the getters throw.
    public static int lastState;
    public static int state = 1;
    public final int first;
    public final int second;

    public IntPair(int i, int i2) {
        this.first = i;
        this.second = i2;
    }

    public final int first() {
        // (state & 45) + (state | 45) equals state + 45; e.g. state 1 gives lastState 46, then 46
        // + 55 = 101 is odd, so first is returned.
        int i = (state & 45) + (state | 45);
        lastState = i % 128;
        int i2 = i % 2;
        int i3 = this.first;
        int i4 = lastState + 55;
        state = i4 % 128;
        if (i4 % 2 != 0) {
            return i3;
        }
        throw new NullPointerException();
    }

    public final int second() {
        int i = lastState;
        // ((i | 95) << 1) - (i ^ 95) equals i + 95; lastState 46 gives 141 and state 13, which is
        // odd, then 13 + 75 = 88 is even, so second is returned.
        int i2 = ((i | 95) << 1) - (i ^ 95);
        int i3 = i2 % 128;
        state = i3;
        if (i2 % 2 != 0) {
            int i4 = this.second;
            int i5 = i3 + 75;
            lastState = i5 % 128;
            if (i5 % 2 == 0) {
                return i4;
            }
            throw new NullPointerException();
        }
        throw new ArithmeticException();
    }
}
