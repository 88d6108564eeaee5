package app.navigation;

/**
 * The click callback of a details screen's related grid: kind 17 is a film, 19 a novela, any
 * other kind kids or series, and host is the details activity that opens the next screen.
 */
public final class ActivityTarget {
    public final int kind;
    public final Object host;

    public ActivityTarget(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }
}
