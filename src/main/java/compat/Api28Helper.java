package compat;

import android.view.View;

/** View calls for API 28 (P) and later. */
public final class Api28Helper {
    private Api28Helper() {
    }

    /** The row draws its own focus outline, so the system's default focus highlight is turned off. */
    public static void configureView(View view) {
        view.setDefaultFocusHighlightEnabled(false);
    }
}
