/*
 * One adapter class serves three row kinds chosen by the fixed viewType field, not by the per-row
 * type RecyclerView passes. Both category modes inflate the same text row, make its root focusable
 * and draw a pill background: filled when the row's position equals selectedPosition, outlined
 * when it is only focused. The EPG mode binds time, title and description, reads their colors from
 * shared preferences and attaches a click listener per event. selectedPosition is the shared
 * selection state: getSelectedId reads it and setSelectedPosition moves it, redrawing the old and
 * new rows.
 */
package adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cg004.iptvplayer.BaseConfig;
import com.cg004.iptvplayer.R;
import com.cg004.dgsiptvunitvtoppro.models.CategoriaFilme;
import com.cg004.dgsiptvunitvtoppro.models.CategoriaSerie;
import com.cg004.dgsiptvunitvtoppro.models.EpgEvent;

import java.util.ArrayList;

import compat.Api28Helper;

/**
 * Adapter para Categorias de Filmes/Séries (TextViews) e eventos do EPG.
 * viewType: 0 = categorias de filmes, 1 = categorias de séries, demais = EPG.
 */
public final class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType is not overridden, so RecyclerView passes 0 for every row;
     * onCreateViewHolder ignores that parameter and switches on this field.
     */
    public final int viewType;
    /**
     * Element type must match the mode: CategoriaFilme for 0, CategoriaSerie for 1, EpgEvent
     * otherwise; a mismatch throws ClassCastException during bind.
     */
    public ArrayList items;
    /**
     * Typed Object so one field can hold the EPG constructor's EpgEventListener or whatever the
     * category constructor receives.
     */
    public final Object listener;
    /**
     * -1 means no selection (EPG constructor); 0 selects the first row (category constructor).
     */
    public int selectedPosition;

    /**
     * The highlight falls back to red when dynamicHighlightColor is null or unparseable, because
     * any exception from parseColor is swallowed.
     */
    public static void applyCategoryBackground(boolean isSelected, boolean isFocused, View root) {
        int highlightColor = Color.RED;
        try {
            highlightColor = Color.parseColor(BaseConfig.dynamicHighlightColor);
        } catch (Exception ignored) {}

        GradientDrawable gd = new GradientDrawable();
        // A 100 px radius gives a pill shape for any row up to 200 px tall.
        gd.setCornerRadius(100f);

        // Selection wins over focus, so a row that is both selected and focused is drawn filled.
        if (isSelected) {
            gd.setColor(highlightColor);
        } else if (isFocused) {
            gd.setColor(Color.TRANSPARENT);
            // The 2 dp stroke is converted to pixels and truncated: density 2.0 gives 4 px,
            // density 1.5 gives 3 px.
            int strokeWidth = (int) (2f * root.getResources().getDisplayMetrics().density);
            gd.setStroke(strokeWidth, highlightColor);
        } else {
            gd.setColor(Color.TRANSPARENT);
        }
        root.setBackground(gd);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                View viewOption = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_category_text, parent, false);
                // The row root takes D-pad focus and clicks, while the text child is made
                // non-clickable and non-focusable below so events reach the root's listeners.
                viewOption.setFocusable(true);
                viewOption.setFocusableInTouchMode(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    Api28Helper.configureView(viewOption);
                }
                OptionViewHolder optionHolder = new OptionViewHolder(viewOption);
                optionHolder.titleView = viewOption.findViewById(R.id.txtCategory);
                optionHolder.titleView.setClickable(false);
                optionHolder.titleView.setFocusable(false);
                return optionHolder;

            case 1:
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_category_text, parent, false);
                view.setFocusable(true);
                view.setFocusableInTouchMode(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    Api28Helper.configureView(view);
                }
                TextHolder textHolder = new TextHolder(view);
                textHolder.label = view.findViewById(R.id.txtCategory);
                textHolder.label.setClickable(false);
                textHolder.label.setFocusable(false);
                return textHolder;

            default:
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_epg, parent, false);
                EpgHolder epgHolder = new EpgHolder(v);
                epgHolder.timeView = v.findViewById(R.id.txtEpgTime);
                epgHolder.titleView = v.findViewById(R.id.txtEpgTitle);
                epgHolder.descView = v.findViewById(R.id.txtEpgDesc);
                v.setFocusable(true);
                v.setFocusableInTouchMode(true);
                return epgHolder;
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0: {
                final OptionViewHolder optionHolder = (OptionViewHolder) holder;
                final CategoriaFilme option = (CategoriaFilme) items.get(position);

                optionHolder.titleView.setText(option.getNome());
                optionHolder.titleView.setTextColor(Color.WHITE);

                View optionRoot = optionHolder.itemView;
                // The background is recomputed on every bind, which is how notifyItemChanged from
                // setSelectedPosition repaints the old and new rows.
                boolean selected = (position == selectedPosition);
                // Focus is read only at bind time; later focus changes are left to the
                // FocusChangeListener set next.
                boolean focused = optionRoot.isFocused();
                applyCategoryBackground(selected, focused, optionRoot);
                // New listeners are created on each bind and replace those left on a recycled
                // view.
                optionRoot.setOnFocusChangeListener(new FocusChangeListener(this, optionHolder, 1));

                optionRoot.setOnClickListener(new MultiClickListener(this, optionHolder, 0));
                break;
            }

            case 1: {
                TextHolder textHolder = (TextHolder) holder;
                CategoriaSerie item = (CategoriaSerie) items.get(position);

                textHolder.label.setText(item.getNome());
                textHolder.label.setTextColor(Color.WHITE);

                View root = holder.itemView;

                boolean isSelected = (position == selectedPosition);
                boolean isFocused = root.isFocused();
                // Produces the same drawable as applyCategoryBackground for the same inputs.
                applySeriesBackground(isSelected, isFocused, root);
                root.setOnFocusChangeListener(new FocusChangeListener(this, textHolder, 2));
                root.setOnClickListener(new MultiClickListener(this, textHolder, 1));
                break;
            }

            default: {
                EpgHolder epgHolder = (EpgHolder) holder;
                EpgEvent event = (EpgEvent) this.items.get(position);

                // Colors are read on each bind, so a preference change shows up on the next
                // rebind; defaults are white, white and light gray.
                SharedPreferences cores = epgHolder.itemView.getContext().getSharedPreferences("cores_config", Context.MODE_PRIVATE);
                String corHora = cores.getString("epg_hora", "#FFFFFF");
                String corTitulo = cores.getString("epg_titulo", "#FFFFFF");
                String corSinopse = cores.getString("epg_subtitulo", "#CCCCCC");

                epgHolder.timeView.setText(event.getStartHour());
                epgHolder.titleView.setText(event.getTitle());

                // A null description is shown as empty so a recycled row does not keep the
                // previous event's text.
                String desc = event.getDesc() != null ? event.getDesc() : "";
                epgHolder.descView.setText(desc);

                // An invalid stored color falls back to white for time and title but to gray for
                // the description, not the light gray default.
                try { epgHolder.timeView.setTextColor(Color.parseColor(corHora)); }
                catch (Exception e) { epgHolder.timeView.setTextColor(Color.WHITE); }

                try { epgHolder.titleView.setTextColor(Color.parseColor(corTitulo)); }
                catch (Exception e) { epgHolder.titleView.setTextColor(Color.WHITE); }

                try { epgHolder.descView.setTextColor(Color.parseColor(corSinopse)); }
                catch (Exception e) { epgHolder.descView.setTextColor(Color.GRAY); }

                // The click listener gets the event and its bind-time position with mode 1.
                epgHolder.itemView.setOnClickListener(new ItemClickListener(this, event, position, 1));

                // EPG rows use drawable resources for focus instead of the pill background.
                epgHolder.itemView.setOnFocusChangeListener(new FocusBackgroundListener());
                break;
            }
        }
    }

    public static void applySeriesBackground(boolean isSelected, boolean isFocused, View root) {
        int highlightColor = Color.RED;
        try {
            highlightColor = Color.parseColor(BaseConfig.dynamicHighlightColor);
        } catch (Exception ignored) {}

        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(100f);

        if (isSelected) {
            gd.setColor(highlightColor);
        } else if (isFocused) {
            gd.setColor(Color.TRANSPARENT);
            // 2 times the float density is float arithmetic, giving the same width as the 2f in
            // applyCategoryBackground.
            int strokeWidth = (int) (2 * root.getResources().getDisplayMetrics().density);
            gd.setStroke(strokeWidth, highlightColor);
        } else {
            gd.setColor(Color.TRANSPARENT);
        }
        root.setBackground(gd);
    }

    @Override
    public final int getItemCount() {
        // All three modes count the same way; a null list counts as 0 rows.
        switch (viewType) {
            case 0: return items != null ? items.size() : 0;
            case 1: return items != null ? items.size() : 0;
            default: return items != null ? items.size() : 0;
        }
    }

    /**
     * Returns null when selectedPosition is -1 or past the end; mode 1 and the EPG mode both read
     * the item as CategoriaSerie.
     */
    public String getSelectedId() {
        switch (viewType) {
            case 0:
                if (selectedPosition >= 0 && selectedPosition < items.size()) {
                    return ((CategoriaFilme) items.get(selectedPosition)).getId();
                }
                return null;
            case 1:
            default:
                if (selectedPosition >= 0 && selectedPosition < items.size()) {
                    return ((CategoriaSerie) items.get(selectedPosition)).getId();
                }
                return null;
        }
    }

    /**
     * A position of -1 or the current one is ignored, so the selection cannot be cleared here;
     * example: moving from 3 to 5 rebinds rows 3 and 5.
     */
    public void setSelectedPosition(int position) {
        switch (viewType) {
            case 0: {
                int prevPos = selectedPosition;
                if (prevPos != position && position != -1) {
                    selectedPosition = position;
                    notifyItemChanged(prevPos);
                    notifyItemChanged(selectedPosition);
                }
                break;
            }
            default: {
                int prevPos = selectedPosition;
                if (prevPos != position && position != -1) {
                    selectedPosition = position;
                    notifyItemChanged(prevPos);
                    notifyItemChanged(selectedPosition);
                }
                break;
            }
        }
    }

    /**
     * The EPG constructor fixes viewType to 2 and starts with no selection.
     */
    public ContentAdapter(ArrayList items, EpgEventListener listener) {
        super();
        this.viewType = 2;
        this.selectedPosition = -1;
        this.items = items;
        this.listener = listener;
    }

    /**
     * The category constructor starts with row 0 selected, so the first category is highlighted
     * before any click.
     */
    public ContentAdapter(ArrayList items, Object listener, int viewType) {
        super();
        this.viewType = viewType;
        this.selectedPosition = 0;
        this.items = items;
        this.listener = listener;
    }
}
