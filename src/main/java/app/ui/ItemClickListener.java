/*
 * View click listener bound to one HomeFragment and a type code, which its native onClick receives
 * through the instance.
 */
package app.ui;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    private static String[] stringPool;
    public final HomeFragment fragment;
    public final int type;

    public ItemClickListener(HomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
