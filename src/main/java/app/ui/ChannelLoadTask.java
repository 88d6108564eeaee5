package app.ui;

import android.content.ComponentCallbacks;
import android.os.AsyncTask;

/** Background task bound to a ComponentCallbacks owner */
public final class ChannelLoadTask extends AsyncTask {

    private static String[] stringTable;

    /** task index */
    public final int position;
    /** owner of the task */
    public final ComponentCallbacks callbacks;

    public ChannelLoadTask(ComponentCallbacks callbacks, int position) {
        this.position = position;
        this.callbacks = callbacks;
    }

    @Override
    public native void onPreExecute();

    private final native void a(Object entry);

    @Override
    public final native Object doInBackground(Object[] params);

    @Override
    public final native void onPostExecute(Object entry);

    @Override
    public native void onCancelled(Object entry);

}
