/*
 * Click handler for the novela details screen whose int picks the action; values other than 0 and
 * 1 do nothing.
 */
package com.cg004.iptvplayer;

import android.content.Intent;
import android.view.View;

import base.BaseActivity;

public final class NovelaItemClickListener implements View.OnClickListener {
    private static String[] stringPool;
    public final int position;
    public final DetalhesNovelaActivity activity;

    public NovelaItemClickListener(DetalhesNovelaActivity activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    /** 0 opens the seasons and episodes, 1 adds the series to the favourites or takes it out. */
    @Override
    public final void onClick(View view) {
        if (position == 0) {
            // The series goes to EpisodiosSerieActivity under "extra_serie", the same key
            // SerieItemClickListener uses, so both screens share one episodes screen.
            activity.startActivity(new Intent(activity, EpisodiosSerieActivity.class).putExtra("extra_serie", activity.serie));
        } else if (position == 1) {
            // Favourites are kept under PREF_KEY_NOVELA, apart from the series list; the returned
            // flag is read as "now a favourite".
            boolean favorito = BaseActivity.toggleFavorite(activity.prefs, DetalhesNovelaActivity.PREF_KEY_NOVELA, activity.serie.getId());
            activity.favoriteButton.setText(favorito ? R.string.favorite_remove : R.string.favorite_add);
        }
    }
}
