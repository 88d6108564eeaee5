/*
 * Swaps a view's background between a focused and a normal drawable on each focus change;
 * ContentAdapter attaches it to EPG rows.
 */
package adapters;

import android.view.View;

import com.cg004.iptvplayer.R;

public final class FocusBackgroundListener implements View.OnFocusChangeListener {
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            view.setBackgroundResource(R.drawable.bg_epg_item_focused);
        } else {
            view.setBackgroundResource(R.drawable.bg_epg_item);
        }
    }
}
