package adapters;

import android.view.View;

/**
 * Switches between two drawable resources as a row gains or loses focus.
 */
public final class FocusBackgroundListener implements View.OnFocusChangeListener {
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            view.setBackgroundResource(2131230857);
        } else {
            view.setBackgroundResource(2131230867);
        }
    }
}
