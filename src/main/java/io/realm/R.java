package io.realm;

public final class R {
    // Not meant to be instantiated.
    public R() {
        throw null;
    }
}
