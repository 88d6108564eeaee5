/*
 * Handles a click on one category row: marks the bound position as selected in the adapter, then
 * reports the category to the adapter's listener if one is set.
 */
package adapters;

import android.view.View;

import com.cg004.dgsiptvunitvtoppro.models.Categoria;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int position;
    public final Categoria category;
    public final CategoryViewHolder holder;

    public CategoryClickListener(CategoryAdapter adapter, int position, Categoria category, CategoryViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.category = category;
        this.holder = holder;
    }

    public final void onClick(View v) {
        adapter.setSelectedPosition(position);
        CategorySelectionListener listener = adapter.listener;
        if (listener != null) {
            // The listener gets the holder's current adapter position, which is -1 if the holder
            // is no longer attached. The selection above uses the position captured at bind time.
            int pos = holder.getAdapterPosition();
            listener.onCategorySelected(category, pos);
        }
    }
}
