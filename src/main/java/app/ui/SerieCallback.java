/*
 * SerieListener that passes a selected Serie to a native handler and holds the SeriesFragment it
 * belongs to.
 */
package app.ui;

import adapters.SerieListener;

import com.cg004.dgsiptvunitvtoppro.models.Serie;

public final class SerieCallback implements SerieListener {
    private static String[] stringPool;
    public final SeriesFragment fragment;

    public SerieCallback(SeriesFragment seriesFragment) {
        this.fragment = seriesFragment;
    }

    @Override
    public native void onSerieSelected(Serie serie);
}
