/*
 * Binds a list either as plain text rows or as poster cards, chosen by kind. Kind 3 builds a
 * focusable TextView for each item showing the Canal's quality. Any other kind inflates item_filme
 * and loads the Filme or Serie cover into its poster. Every row gets a MultiClickListener carrying
 * the item and kind, text rows get a FocusChangeListener, and poster rows get a FocusDispatcher.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.input.FocusDispatcher;

import com.bumptech.glide.Glide;
import com.cg004.iptvplayer.R;
import com.cg004.dgsiptvunitvtoppro.models.Canal;
import com.cg004.dgsiptvunitvtoppro.models.Filme;
import com.cg004.dgsiptvunitvtoppro.models.Serie;

import java.util.List;

/**
 * Rows that draw a focus highlight. kind is the MultiClickListener kind of a row click: 2 film
 * posters and 4 series posters, with payload the FilmListener or SerieListener that receives the
 * pick; 3 the quality variants of a channel, with payload the quality playing and callback the
 * FullscreenListeners of the player.
 */
public final class FocusHighlighter extends RecyclerView.Adapter {
    public final int kind;
    public final List items;
    public final Object context;
    public Object payload;
    public Object callback;

    public FocusHighlighter(Object context, List items, Object payload, Object callback, int kind) {
        this.kind = kind;
        this.context = context;
        this.items = items;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Text rows are built in code, and setFocusable lets them take focus so their focus
        // listener can fire.
        if (kind == 3) {
            TextView row = new TextView(parent.getContext());
            row.setFocusable(true);
            row.setPadding(24, 12, 24, 12);
            return new TextHolder(row);
        }
        return new MovieViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filme, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        holder.itemView.setOnClickListener(new MultiClickListener(this, item, kind));
        if (kind == 3) {
            TextView row = (TextView) holder.itemView;
            row.setText(((Canal) item).getQualidade());
            FocusChangeListener focusListener = new FocusChangeListener(this, item, kind);
            row.setOnFocusChangeListener(focusListener);
            // This is called once by hand so the row matches its current focus at bind time.
            // Otherwise the listener runs only on the next focus change.
            focusListener.onFocusChange(row, row.hasFocus());
            return;
        }
        // Any item that is not a Filme is cast to Serie, so any other type throws
        // ClassCastException here.
        String capaUrl = item instanceof Filme ? ((Filme) item).getCapaUrl() : ((Serie) item).getCapaUrl();
        Glide.with(holder.itemView.getContext()).load(capaUrl).placeholder(R.drawable.placeholder_capa).error(R.drawable.erro_img_capas).into(((MovieViewHolder) holder).poster);
        // FocusDispatcher gets 2 for kind 2 and 3 for every other poster kind, such as 4.
        holder.itemView.setOnFocusChangeListener(new FocusDispatcher(kind == 2 ? 2 : 3, this));
    }
}
