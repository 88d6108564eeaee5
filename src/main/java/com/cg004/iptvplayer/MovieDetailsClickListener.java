/*
 * One click listener class for two buttons of DetalhesFilmeActivity, chosen by the index fixed at
 * construction. Any index other than 0 or 1 ignores the click.
 */
package com.cg004.iptvplayer;

import android.view.View;

import base.BaseActivity;

    public final class MovieDetailsClickListener implements View.OnClickListener {
        public final int index;
        public final DetalhesFilmeActivity activity;
        public MovieDetailsClickListener(DetalhesFilmeActivity activity, int index) {
            this.index = index;
            this.activity = activity;
        }
        /** 0 plays the film, 1 adds it to the favourites or takes it out. */
        @Override public final void onClick(View v) {
            if (index == 0) {
                // Plays whatever currentUrl holds at click time, not a URL captured when the
                // listener was built.
                activity.playUrl(activity.currentUrl);
            } else if (index == 1) {
                // toggleFavorite adds or removes the film id in the set stored under
                // PREF_KEY_MOVIE and returns the new state. True means the film is now a
                // favourite, so the button offers removal.
                boolean favorito = BaseActivity.toggleFavorite(activity.prefs, DetalhesFilmeActivity.PREF_KEY_MOVIE, activity.filme.getId());
                activity.favoriteButton.setText(favorito ? R.string.favorite_remove : R.string.favorite_add);
            }
        }
    }
