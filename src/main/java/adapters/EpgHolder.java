/*
 * Holds an EPG row's time, title and description views; ContentAdapter fills them right after
 * inflating the row.
 */
package adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class EpgHolder extends RecyclerView.ViewHolder {
    public TextView timeView, titleView, descView;

    public EpgHolder(View view) {
        super(view);
    }
}
