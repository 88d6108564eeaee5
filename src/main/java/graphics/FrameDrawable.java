package graphics;

import android.graphics.drawable.Drawable;

/** A drawable that shows its frames one after another. */
public abstract class FrameDrawable extends Drawable {
    public abstract void advanceFrame(boolean schedule);
}
