package compat;

import java.util.WeakHashMap;

/** Views registered for compat work, held weakly. */
public final class ViewRegistry {
    public static final WeakHashMap viewMap = new WeakHashMap();

    private ViewRegistry() {
    }
}
