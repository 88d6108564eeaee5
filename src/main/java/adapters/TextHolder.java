/*
 * Holds a single label; ContentAdapter uses it for series-category rows and sets the label after
 * inflation.
 */
package adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextHolder extends RecyclerView.ViewHolder {
    public TextView label;

    public TextHolder(View view) {
        super(view);
    }
}
