/*
 * Holds one ImageView, poster, which the creating code assigns after construction.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView poster;

    public ImageViewHolder(View itemView) {
        super(itemView);
    }
}
