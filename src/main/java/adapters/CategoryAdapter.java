/*
 * Shows a list of Categoria items in a RecyclerView and tracks one selected row by index.
 * Selection changes come from CategoryClickListener and from FocusChangeListener in mode 0, and
 * both call setSelectedPosition, which rebinds only the old and new rows. onBindViewHolder then
 * restyles the selected row and gives it focus. setCategories replaces the whole list, resets the
 * selection to the first row (or to -1 when the list is empty) and posts follow-up work to the
 * main thread.
 */
package adapters;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DispatchRunnable;

import com.cg004.iptvplayer.R;
import com.cg004.dgsiptvunitvtoppro.models.Categoria;

import java.util.ArrayList;
import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public ArrayList categories;
    public final CategorySelectionListener listener;
    /**
     * Index into categories, or -1 (RecyclerView.NO_POSITION) once setCategories has been given an
     * empty or null list; it starts at 0.
     */
    public int selectedPosition = 0;
    public RecyclerView recyclerView;
    /**
     * Bound to the main looper, so posted work runs on the UI thread after the current message has
     * finished.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public CategoryAdapter(ArrayList categories, CategorySelectionListener listener) {
        this.categories = categories;
        this.listener = listener;
        // Stable ids let RecyclerView keep holders and focus across notifyDataSetChanged;
        // getItemId supplies them.
        setHasStableIds(true);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * Returns null instead of throwing when the index is -1 or past the end, for example after an
     * empty list has been set.
     */
    public final String getSelectedCategoryId() {
        int position = selectedPosition;
        Categoria item = null;
        if (categories != null && position >= 0 && position < categories.size()) {
            item = (Categoria) categories.get(position);
        }

        return item != null ? item.getId() : null;
    }

    public final long getItemId(int position) {
        // The id is the item's hashCode, widened to long.
        return ((Categoria) categories.get(position)).hashCode();
    }

    public final void setCategories(List newCategories) {
        // The cast means callers must pass an ArrayList or null; the adapter keeps the caller's
        // instance, not a copy.
        categories = (ArrayList) newCategories;
        if (newCategories != null && !newCategories.isEmpty()) {
            selectedPosition = 0;
        } else {
            selectedPosition = -1;
        }

        notifyDataSetChanged();
        // Posted rather than run inline, so it runs after this call has returned and the full
        // rebind has been requested.
        handler.post(new DispatchRunnable(6, this));
    }

    public final void setSelectedPosition(int position) {
        int oldPosition = selectedPosition;
        // An unchanged or negative position is ignored, so focus callbacks that report NO_POSITION
        // or the row already selected do nothing. Example: moving from 2 to 5 rebinds rows 2 and
        // 5; moving from 5 to 5 rebinds nothing.
        if (oldPosition != position && position >= 0) {
            selectedPosition = position;
            // Skipped when the old index is -1, the value setCategories leaves for an empty list.
            if (oldPosition != RecyclerView.NO_POSITION) {
                notifyItemChanged(oldPosition);
            }
            
            if (selectedPosition != RecyclerView.NO_POSITION) {
                notifyItemChanged(selectedPosition);
            }
        }
    }

    public final int getItemCount() {
        return categories != null ? categories.size() : 0;
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        CategoryViewHolder holder = new CategoryViewHolder(view);
        holder.titleView = view.findViewById(R.id.categoryTitle);
        return holder;
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder catHolder = (CategoryViewHolder) holder;
        Categoria categoria = (Categoria) categories.get(position);
        catHolder.titleView.setText(categoria.getNome());

        if (selectedPosition == position) {
            catHolder.itemView.setBackgroundResource(R.drawable.bg_category_item_focused);
            catHolder.titleView.setTextColor(Color.YELLOW);
            catHolder.titleView.setTypeface(null, Typeface.BOLD);
            // The selected row takes focus when bound; its focus listener then reports the same
            // position, which setSelectedPosition ignores.
            catHolder.itemView.requestFocus();
        } else {
            catHolder.itemView.setBackgroundResource(R.drawable.bg_category_item);
            catHolder.titleView.setTextColor(Color.WHITE);
            catHolder.titleView.setTypeface(null, Typeface.NORMAL);
        }

        // Both listeners are recreated on every bind, so they hold the current position, item and
        // holder.
        catHolder.itemView.setOnClickListener(new CategoryClickListener(this, position, categoria, catHolder));
        catHolder.itemView.setOnFocusChangeListener(new FocusChangeListener(this, catHolder, categoria));
    }
}
