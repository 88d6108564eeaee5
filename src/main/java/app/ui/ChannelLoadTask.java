package app.ui;

import android.content.ComponentCallbacks;
import android.os.AsyncTask;
import android.view.View;

import app.callbacks.DispatchRunnable;

import com.cg004.iptvplayer.ConteudoCache;
import com.cg004.iptvplayer.DetalhesNovelaActivity;
import com.cg004.iptvplayer.DetalhesSerieActivity;

import java.util.List;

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
    public void onPreExecute() {
        View loadingBar = position == 0 ? ((DetalhesNovelaActivity) callbacks).loadingBar : ((DetalhesSerieActivity) callbacks).loadingBar;
        loadingBar.setVisibility(View.VISIBLE);
    }

    private final native void a(Object entry);

    /** The other series of the same category: of the novelas for position 0, of all series otherwise. */
    @Override
    public final Object doInBackground(Object[] params) {
        return position == 0 ? DetalhesSerieActivity.sameCategory(ConteudoCache.listaSeriesNovelas, ((DetalhesNovelaActivity) callbacks).serie)
                : DetalhesSerieActivity.sameCategory(ConteudoCache.listaSeriesGeral, ((DetalhesSerieActivity) callbacks).serie);
    }

    /** Shows them in the screen's grid, then starts the trailer lookup (DispatchRunnable 24 or 25). */
    @Override
    public final void onPostExecute(Object entry) {
        if (position == 0) {
            DetalhesNovelaActivity novela = (DetalhesNovelaActivity) callbacks;
            novela.episodeItems.addAll((List) entry);
            DetalhesNovelaActivity.refreshLayout(novela);
            new DispatchRunnable(24, this).run();
        } else {
            DetalhesSerieActivity serie = (DetalhesSerieActivity) callbacks;
            serie.episodeItems.addAll((List) entry);
            DetalhesSerieActivity.refreshLayout(serie);
            new DispatchRunnable(25, this).run();
        }
    }

    @Override
    public native void onCancelled(Object entry);

}
