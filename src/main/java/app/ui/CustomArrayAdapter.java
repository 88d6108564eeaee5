package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

public final class CustomArrayAdapter extends ArrayAdapter {
    private static String[] stringPool;
    public final int type;

    public CustomArrayAdapter(Context context, int i, int i2, Object[] objArr) {
        super(context, i, i2, objArr);
        this.type = 2;
    }

    public CustomArrayAdapter(Context context, int i, Object[] objArr, int i2) {
        super(context, i, objArr);
        this.type = i2;
    }

    @Override
    public native long getItemId(int i);

    @Override
    public native View getView(int i, View view, ViewGroup viewGroup);

    @Override
    public native boolean hasStableIds();
}
