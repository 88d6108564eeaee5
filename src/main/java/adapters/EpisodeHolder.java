/*
 * Holds an episode row's views; the constructor assigns none, so all six stay null until set, and
 * ActionClickListener shows watchedIcon once playback is launched.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class EpisodeHolder extends RecyclerView.ViewHolder {
    public ImageView posterView, watchedIcon;
    public TextView titleView, seasonView, infoView;
    public RatingBar ratingBar;

    public EpisodeHolder(View view) {
        super(view);
    }
}
