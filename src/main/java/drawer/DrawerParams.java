package drawer;

import androidx.drawerlayout.widget.DrawerLayout;

/** Layout params of a drawer that also record whether it is peeking. */
public class DrawerParams extends DrawerLayout.LayoutParams {
    public boolean peeking;

    public DrawerParams(int width, int height) {
        super(width, height);
    }
}
