/*
 * Exposes one static synchronized native method, e, returning an int from native code.
 */
package com.a.b.a.b;

public final class NativeBridge {
    public static synchronized native int e();
}
