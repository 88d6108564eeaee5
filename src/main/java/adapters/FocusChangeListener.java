/*
 * Handles focus changes for several adapters, with mode choosing how the focused view is styled.
 * Mode 0 moves CategoryAdapter's selection to the focused row. Modes 1 and 2 pass the selected and
 * focused state to ContentAdapter's background helpers for category and series rows. Any other
 * mode styles a quality TextView by comparing its channel's quality with the string held in
 * FocusHighlighter.payload.
 */
package adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cg004.iptvplayer.R;
import com.cg004.dgsiptvunitvtoppro.models.Canal;
import com.cg004.dgsiptvunitvtoppro.models.Categoria;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int mode;
    public final RecyclerView.Adapter owner;
    public final Object target;

    public FocusChangeListener(RecyclerView.Adapter owner, Object target, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }

    /**
     * Category constructor: mode is fixed to 0 and the Categoria argument is not stored.
     */
    public FocusChangeListener(CategoryAdapter owner, CategoryViewHolder target, Categoria categoria) {
        this.mode = 0;
        this.owner = owner;
        this.target = target;
    }

    public final void onFocusChange(View v, boolean hasFocus) {
        switch (mode) {
            case 0:
                CategoryAdapter adapter = (CategoryAdapter) owner;
                if (hasFocus) {
                    CategoryViewHolder holder = (CategoryViewHolder) target;
                    // Losing focus changes nothing; a detached holder reports -1, which
                    // setSelectedPosition ignores.
                    int pos = holder.getAdapterPosition();
                    adapter.setSelectedPosition(pos);
                }
                break;
            case 1:
                ContentAdapter adapter1 = (ContentAdapter) owner;
                OptionViewHolder holder1 = (OptionViewHolder) target;
                // Selection is worked out on each focus change by comparing the holder's current
                // position with the adapter's selectedPosition.
                boolean selected1 = holder1.getAdapterPosition() == adapter1.selectedPosition;
                ContentAdapter.applyCategoryBackground(selected1, hasFocus, v);
                break;
            case 2:
                ContentAdapter adapter2 = (ContentAdapter) owner;
                TextHolder holder2 = (TextHolder) target;
                boolean selected2 = holder2.getAdapterPosition() == adapter2.selectedPosition;
                ContentAdapter.applySeriesBackground(selected2, hasFocus, v);
                break;
            default:
                FocusHighlighter highlighter = (FocusHighlighter) owner;
                // Item views that are not TextViews are left unstyled.
                if (v instanceof TextView) {
                    TextView tv = (TextView) v;
                    Canal canal = (Canal) target;
                    // There are four styles: the selected quality, focused or not; another quality
                    // with focus; or no background. payload is set to the chosen quality by
                    // MultiClickListener kind 3 before it rebinds the list.
                    if (canal.getQualidade().equals(highlighter.payload)) {
                        if (hasFocus) {
                            tv.setBackgroundResource(R.drawable.bg_selected_quality_focused);
                        } else {
                            tv.setBackgroundResource(R.drawable.bg_selected_quality);
                        }
                    } else if (hasFocus) {
                        tv.setBackgroundResource(R.drawable.bg_quality_item_focused);
                    } else {
                        tv.setBackground(null);
                    }
                }
                break;
        }
    }
}
