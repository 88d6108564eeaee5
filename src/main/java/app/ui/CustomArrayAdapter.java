/*
 * ArrayAdapter whose item ids, row views and stable-id flag come from native methods, with type
 * recording which construction path built it.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

public final class CustomArrayAdapter extends ArrayAdapter {
    private static String[] stringPool;
    public final int type;

    public CustomArrayAdapter(Context context, int resource, int textViewResourceId, Object[] objects) {
        super(context, resource, textViewResourceId, objects);
        this.type = 2;
    }

    /**
     * Unlike the text-view-id constructor, which always stores 2, this one takes type from the
     * caller.
     */
    public CustomArrayAdapter(Context context, int resource, Object[] objects, int type) {
        super(context, resource, objects);
        this.type = type;
    }

    @Override
    public native long getItemId(int i);

    @Override
    public native View getView(int i, View view, ViewGroup viewGroup);

    @Override
    public native boolean hasStableIds();
}
