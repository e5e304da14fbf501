package dagger.lint;

public final class R {
    public R() {
        throw null;
    }
}
