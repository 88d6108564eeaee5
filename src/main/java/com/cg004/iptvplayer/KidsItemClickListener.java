/*
 * Click handler for the kids details screen whose int picks the action; any value other than 0 or
 * 1 does nothing.
 */
package com.cg004.iptvplayer;

import android.view.View;

import base.BaseActivity;

public final class KidsItemClickListener implements View.OnClickListener {
    private static String[] stringPool;
    public final int position;
    public final DetalhesKidsActivity activity;

    public KidsItemClickListener(DetalhesKidsActivity activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    /** 0 plays the film, 1 adds it to the favourites or takes it out. */
    @Override
    public final void onClick(View view) {
        if (position == 0) {
            activity.playUrl(activity.currentUrl);
        } else if (position == 1) {
            // toggleFavorite's result is read as "now a favourite", so the button then offers
            // removal; favourites are kept under PREF_KEY_KIDS, apart from the series and novela
            // lists.
            boolean favorito = BaseActivity.toggleFavorite(activity.prefs, DetalhesKidsActivity.PREF_KEY_KIDS, activity.filme.getId());
            activity.favoriteButton.setText(favorito ? R.string.favorite_remove : R.string.favorite_add);
        }
    }
}
