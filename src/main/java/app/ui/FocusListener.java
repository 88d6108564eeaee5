/*
 * Focus-change listener holding a drawable, a color drawable and a type code, all final and set
 * once in the constructor, for use by its native onFocusChange handler.
 */
package app.ui;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class FocusListener implements View.OnFocusChangeListener {
    private static String[] stringPool;
    public final int type;
    public final ColorDrawable colorDrawable;
    public final Drawable drawable;

    public FocusListener(Drawable drawable, ColorDrawable colorDrawable, int type) {
        this.type = type;
        this.drawable = drawable;
        this.colorDrawable = colorDrawable;
    }

    @Override
    public final native void onFocusChange(View view, boolean z);
}
