/*
 * Holds an option row used with ContentAdapter (focus mode 1, click kind 0); titleView is left
 * null by the constructor and must be assigned before binding.
 */
package adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public OptionViewHolder(View itemView) {
        super(itemView);
    }
}
