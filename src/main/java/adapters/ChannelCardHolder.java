package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/** Views of a channel card; ChannelAdapter assigns them after construction. */
public final class ChannelCardHolder extends RecyclerView.ViewHolder {
    public CardView cardView;
    public ImageView icon;
    public TextView name, nowTitle, nextTitle;

    public ChannelCardHolder(View itemView) {
        super(itemView);
    }
}
