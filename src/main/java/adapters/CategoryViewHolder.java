/*
 * Holds one category row view; titleView is assigned by CategoryAdapter.onCreateViewHolder after
 * construction.
 */
package adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public CategoryViewHolder(View itemView) {
        super(itemView);
    }
}
