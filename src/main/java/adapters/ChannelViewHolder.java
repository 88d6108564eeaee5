/*
 * Holds the view references of a channel row. The constructor leaves every field null, so the code
 * that creates the holder must assign them.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ChannelViewHolder extends RecyclerView.ViewHolder {
    public TextView name;
    public TextView number;
    public TextView nowTitle;
    public TextView nextTitle;
    public ImageView icon;
    public ImageView logo;
    public TextView progress;

    public ChannelViewHolder(View itemView) {
        super(itemView);
    }
}
