/*
 * Holds a movie row's poster ImageView, found once by the imgCapa id when the holder is created.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cg004.iptvplayer.R;

public final class MovieViewHolder extends RecyclerView.ViewHolder {
    public final ImageView poster;

    public MovieViewHolder(View itemView) {
        super(itemView);
        poster = itemView.findViewById(R.id.imgCapa);
    }
}
