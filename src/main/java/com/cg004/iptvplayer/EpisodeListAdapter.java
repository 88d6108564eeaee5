/*
 * Lists items in the platform's simple_list_item_1 row, whose text ArrayAdapter fills from each
 * item, and paints every row's text white.
 */
package com.cg004.iptvplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public final class EpisodeListAdapter extends ArrayAdapter {
    private static String[] stringPool;
    public final EpisodiosSerieActivity activity;

    public EpisodeListAdapter(EpisodiosSerieActivity activity, Context context, List list) {
        super(context, android.R.layout.simple_list_item_1, list);
        this.activity = activity;
    }

    /** The season rows sit on the dialog's transparent background, so their text is light. */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because simple_list_item_1's root view is a TextView; super reuses
        // convertView when one is passed.
        TextView row = (TextView) super.getView(position, convertView, parent);
        row.setTextColor(Color.WHITE);
        return row;
    }
}
