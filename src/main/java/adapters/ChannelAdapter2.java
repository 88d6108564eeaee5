/*
 * Binds Canal items into channel rows showing number, name, logo, a play marker for the selected
 * channel, and the current and next EPG programmes. Selection is held as a channel id rather than
 * an index, so setSelectedChannel finds the old and new rows with findPositionById and rebinds
 * just those two. Each bind reads the favourites set from SharedPreferences and looks up the
 * channel's events in epgByChannel by its EPG channel id. It also attaches click, long-click and
 * focus listeners that capture the bound item and position. Colours come from BaseConfig strings,
 * parsed at bind time.
 */
package adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cg004.iptvplayer.BaseConfig;
import com.cg004.iptvplayer.LongValueFunction;
import com.cg004.iptvplayer.R;
import com.cg004.dgsiptvunitvtoppro.models.Canal;
import com.cg004.dgsiptvunitvtoppro.models.EpgEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ChannelAdapter2 extends RecyclerView.Adapter {
    public ArrayList channels;
    /**
     * Maps an EPG channel id to a List of EpgEvent; when it is null, every row shows the no-EPG
     * text.
     */
    public Map epgByChannel;
    public final OnChannelClickListener callback;
    public OnChannelSelectedListener listener;
    /**
     * Id of the highlighted channel; null means no row is highlighted.
     */
    public String selectedId = null;

    public ChannelAdapter2(ArrayList channels, Map epgByChannel, OnChannelClickListener callback) {
        this.channels = channels;
        this.epgByChannel = epgByChannel;
        this.callback = callback;
    }

    /**
     * Scans the list in order, so each call costs O(n); null or unknown ids give NO_POSITION.
     * Every channel must have a non-null id, because equals is called on it.
     */
    public final int findPositionById(String id) {
        if (id == null) return RecyclerView.NO_POSITION;
        
        for (int i = 0; i < channels.size(); i++) {
            Canal c = (Canal) channels.get(i);
            if (c.getId().equals(id)) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    public final void setSelectedChannel(String id) {
        // Selecting the same id again, including null after null, causes no rebind.
        if (Objects.equals(selectedId, id)) return;

        // The old row must be found before selectedId is overwritten. notifyItemChanged only
        // schedules a rebind, which later reads the new selectedId. Example: moving from the
        // channel at index 4 to the one at index 6 rebinds rows 4 and 6.
        int previousPos = findPositionById(selectedId);
        if (previousPos != RecyclerView.NO_POSITION) {
            notifyItemChanged(previousPos);
        }

        selectedId = id;

        int newPos = findPositionById(selectedId);
        if (newPos != RecyclerView.NO_POSITION) {
            notifyItemChanged(newPos);
        }
    }

    @Override
    public final int getItemCount() {
        return channels != null ? channels.size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_epg, parent, false);
        // Rows can take focus and fire the click and focus listeners attached on bind.
        v.setFocusable(true);
        v.setClickable(true);
        
        ChannelViewHolder h = new ChannelViewHolder(v);
        h.logo = v.findViewById(R.id.channelLogo);
        h.number = v.findViewById(R.id.channelNumber);
        h.name = v.findViewById(R.id.channelName);
        h.nowTitle = v.findViewById(R.id.programNow);
        h.nextTitle = v.findViewById(R.id.programNext);
        // Despite its name, progress holds the programStartTime view, which shows the programme's
        // date through formatDate.
        h.progress = v.findViewById(R.id.programStartTime);
        h.icon = v.findViewById(R.id.favoriteIcon);

        return h;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        ChannelViewHolder h = (ChannelViewHolder) holder;
        Canal c = (Canal) channels.get(pos);
        
        // The favourites set is read on every bind, so a change saved by the long-click handler
        // appears once that row is rebound.
        SharedPreferences prefs = h.itemView.getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        Set<String> set = prefs.getStringSet("favoritos", new HashSet<String>());
        boolean isFav = set.contains(c.getId());

        // Configuração do número do canal
        h.number.setText(c.getId());
        h.number.setTextColor(Color.parseColor(BaseConfig.dynamicNormalTextColor));
        
        // Configuração do nome do canal
        h.name.setText(c.getNome());

        // Read from selectedId: isSelected() would still reflect the view's previous binding,
        // because setSelected for this channel runs further down. Red if the highlight won't parse.
        if (c.getId().equals(selectedId)) {
            try {
                h.name.setTextColor(Color.parseColor(BaseConfig.dynamicHighlightColor));
            } catch (IllegalArgumentException e) {
                h.name.setTextColor(Color.RED);
            }
        } else if (isFav) {
            // The favourite colour applies only when the channel is not the selected one;
            // selection takes priority.
            h.name.setTextColor(androidx.core.content.ContextCompat.getColor(h.itemView.getContext(), R.color.favoriteStarColor));
        } else {
           h.name.setTextColor(Color.parseColor(BaseConfig.dynamicNormalTextColor));
        }

        // Marca o item como selecionado com base no canal selecionado
        h.itemView.setSelected(selectedId != null && selectedId.equals(c.getId()));
        
        // Ícone de play se item selecionado
        if (h.itemView.isSelected()) {
            h.icon.setVisibility(View.VISIBLE);
            // The play marker comes from a drawable resource and is loaded without disk caching.
            com.bumptech.glide.Glide.with(h.itemView.getContext())
                .asDrawable()
                .load(R.drawable.ic_play_small)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .into(h.icon);
        } else {
            h.icon.setVisibility(View.GONE);
            // Clearing cancels any play-icon load still pending from an earlier binding of this
            // recycled view, so the icon cannot turn up on an unselected row.
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(h.itemView.getContext());
            requestManager.clear(h.icon);
        }

        // Logo do canal
        String logoUrl = c.getIcone();
        // A missing or empty URL shows the placeholder directly. Otherwise Glide fits the logo
        // into 120x120, caches it on disk, and shows the placeholder while loading and on error.
        if (h.logo != null && logoUrl != null && !logoUrl.isEmpty()) {
            com.bumptech.glide.Glide.with(h.logo.getContext())
                .load(logoUrl)
                .fitCenter()
                .override(120, 120)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_tv_placeholder)
                .error(R.drawable.ic_tv_placeholder)
                .into(h.logo);
        } else {
            h.logo.setImageResource(R.drawable.ic_tv_placeholder);
        }

        // Verifica eventos EPG
        List<EpgEvent> events = epgByChannel != null ? (List<EpgEvent>) epgByChannel.get(c.getEpgChannelId()) : null;
        // The time is read once per bind, so the programme shown only advances when the row is
        // rebound.
        long now = System.currentTimeMillis();
        EpgEvent current = null, next = null;

        if (events != null && !events.isEmpty()) {
            // Sorts the map's own list in place, on every bind, by the key LongValueFunction
            // supplies; the loop below depends on that order.
            Collections.sort(events, Comparator.comparingLong(new LongValueFunction()));
            for (int i = 0; i < events.size(); i++) {
                EpgEvent e = events.get(i);
                long startTime = e.getStartTimeMillis();
                long stopTime = e.getStopTimeMillis();
                
                // Each event covers the half-open interval from start to stop, so one that ends
                // exactly at now is skipped. The loop stops at the first event that is airing or
                // still ahead. Example: with events 10:00–11:00 and 11:00–12:00 and now at 10:30,
                // current is the first and next the second. At 09:00, current stays null and next
                // is the first.
                if (now >= startTime && now < stopTime) {
                    current = e;
                    next = (i + 1 < events.size()) ? events.get(i + 1) : null;
                    break;
                } else if (now < startTime) {
                    // Nenhum programa no ar: o primeiro futuro vira o próximo
                    next = e;
                    break;
                }
            }
        }

        // Configura os campos de EPG
        if (current != null) {
            // Only the start-hour prefix gets the highlight colour and the rest of "start - title"
            // gets the normal colour. Each falls back to red or white if its config string does
            // not parse.
            String startHour = current.getStartHour();
            String programaTexto = startHour + " - " + current.getTitle();
            SpannableString spannable = new SpannableString(programaTexto);
            
            try {
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor(BaseConfig.dynamicHighlightColor)), 
                    0, startHour.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (IllegalArgumentException e) {
                spannable.setSpan(new ForegroundColorSpan(Color.RED), 0, startHour.length(), 
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            
            try {
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor(BaseConfig.dynamicNormalTextColor)), 
                    startHour.length(), programaTexto.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (IllegalArgumentException e) {
                spannable.setSpan(new ForegroundColorSpan(Color.WHITE), startHour.length(), programaTexto.length(), 
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            h.nowTitle.setText(spannable);
            h.progress.setText(formatDate(current.getStart()));
            h.progress.setTextColor(Color.parseColor(BaseConfig.dynamicNormalTextColor));
        } else if (next != null) {
            // With nothing airing, the upcoming programme fills the main line, all in the normal
            // colour.
            String programaProximo = "Próximo: " + next.getStartHour() + " - " + next.getTitle();
            
            SpannableString spannable = new SpannableString(programaProximo);
            try {
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor(BaseConfig.dynamicNormalTextColor)), 
                    0, programaProximo.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (IllegalArgumentException e) {
                spannable.setSpan(new ForegroundColorSpan(Color.WHITE), 0, programaProximo.length(), 
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            
            h.nowTitle.setText(spannable);
            h.progress.setText(formatDate(next.getStart()));
            h.progress.setTextColor(Color.parseColor(BaseConfig.dynamicNormalTextColor));
        } else {
            // Reached when the channel has no events or all of them have already ended.
            h.nowTitle.setText("Sem programa agora");
            h.nowTitle.setTextColor(Color.parseColor(BaseConfig.dynamicNormalTextColor));
            h.progress.setText("Sem dados EPG");
            h.progress.setTextColor(Color.parseColor(BaseConfig.dynamicNormalTextColor));
        }

        // When nothing is airing, this second line repeats the upcoming programme that the main
        // line already shows.
        if (next != null && current != next) {
            h.nextTitle.setText("próximo: " + next.getTitle() + " (" + next.getStartHour() + "-" + next.getStopHour() + ")");
            h.nextTitle.setTextColor(Color.parseColor(BaseConfig.dynamicNormalTextColor));
        } else {
            h.nextTitle.setText("");
        }

        // Click listener
        h.itemView.setOnClickListener(new ItemClickListener(this, c, pos, 0));
        
        // Configuração de favoritos
        h.itemView.setOnLongClickListener(new FavoriteLongClickListener(this, prefs, set, isFav, c, pos, h));

        // Styles baseados em foco
        h.itemView.setOnFocusChangeListener(new ChannelFocusStyler(this, c, isFav, h, pos));
    }

    /**
     * Reads the first eight characters as year (0–3), month (4–5) and day (6–7) and returns them
     * as day/month/year, ignoring anything after them. Null or shorter input gives "".
     */
    public static String formatDate(String dateStr) {
        if (dateStr == null || dateStr.length() < 8) return "";
        String year = dateStr.substring(0, 4);
        String month = dateStr.substring(4, 6);
        String day = dateStr.substring(6, 8);
        return day + "/" + month + "/" + year;
    }
}
