/*
 * Holds a row's name label and checkbox; the constructor sets neither, so both stay null until
 * assigned.
 */
package adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CheckableHolder extends RecyclerView.ViewHolder {
    public TextView nameView;
    public CheckBox checkBox;

    public CheckableHolder(View view) {
        super(view);
    }
}
