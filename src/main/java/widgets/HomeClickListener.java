package widgets;

import android.content.Context;
import android.widget.ListView;

/** A list whose drawable state is refreshed after a pending refresh has run. */
public class HomeClickListener extends ListView {
    public Runnable pendingRefresh;

    public HomeClickListener(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
