/*
 * Binds a list of Canal objects to channel cards that show the name, the icon, the current and
 * next EPG programs, and a highlight when the card is selected or focused. Each bind reads the
 * public fields items, epgEventsByChannel and selectedChannelId, which are set from outside the
 * adapter. Clicks go to ItemClickListener with kind 2, which passes the channel to
 * channelListener's fragment. Focus changes go to ChannelCardFocusListener. onCreateViewHolder
 * inflates the layout with this.context, so context must be set before the list is displayed.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.Holder;

import com.cg004.iptvplayer.R;
import com.cg004.dgsiptvunitvtoppro.models.Canal;
import com.cg004.dgsiptvunitvtoppro.models.EpgEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ChannelAdapter extends RecyclerView.Adapter {
    /**
     * List of Canal. getItemCount reads its size, so a null list throws NullPointerException.
     */
    public ArrayList items;
    public Context context;
    public Holder channelListener;
    public Holder epgListener;
    /**
     * Compared with Canal.getId() through equals. A null value means no card is selected by id.
     */
    public String selectedChannelId;

    /**
     * Maps an EPG channel id to a List of EpgEvent. When the map is null or empty, the EPG lookup
     * is skipped and the placeholder texts stay.
     */
    public Map epgEventsByChannel;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        String format;
        ChannelCardHolder holder = (ChannelCardHolder) viewHolder;
        Canal canal = (Canal) this.items.get(position);
        holder.name.setText(canal.getNome());

        String icone = canal.getIcone();
        // A null or empty icon uses the default drawable without a load. Otherwise Glide loads the
        // URL and shows that same drawable as placeholder and error image.
        if (icone == null || canal.getIcone().isEmpty()) {
            holder.icon.setImageResource(R.drawable.ic_launcher_background);
        } else {
            com.bumptech.glide.Glide.with(context).load(canal.getIcone()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(R.drawable.ic_launcher_background).error(R.drawable.ic_launcher_background).into(holder.icon);
        }

        // Lógica do EPG
        String epgChannelId = canal.getEpgChannelId();
        // These texts are reset on every bind because holders are recycled. Without the reset, a
        // recycled card would keep the last channel's programs. nextTitle stays hidden until a
        // next program is found.
        holder.nowTitle.setText("Sem programa agora.");
        holder.nextTitle.setText("Sem informações EPG.");
        holder.nextTitle.setVisibility(View.GONE);

        if (epgChannelId != null && this.epgEventsByChannel != null && !this.epgEventsByChannel.isEmpty()) {
            List events = (List) this.epgEventsByChannel.get(epgChannelId);
            if (events != null && !events.isEmpty()) {
                long currentTimeMillis = System.currentTimeMillis();
                EpgEvent currentProgram = null;
                EpgEvent nextProgram = null;

                // One pass picks the current program, the event whose half-open range [start,
                // stop) holds now, and the last such event in the list wins. It also picks the
                // next program, the earliest start after now. Example: at 10:30 with events 10–11,
                // 12–13 and 11–12, the current program is 10–11 and the next is 11–12, because 11
                // < 12.
                for (Object obj : events) {
                    EpgEvent epgEvent = (EpgEvent) obj;

                    if (currentTimeMillis >= epgEvent.getStartTimeMillis() && currentTimeMillis < epgEvent.getStopTimeMillis()) {
                        currentProgram = epgEvent;
                    } else if (currentTimeMillis < epgEvent.getStartTimeMillis()) {
                        if (nextProgram == null || epgEvent.getStartTimeMillis() < nextProgram.getStartTimeMillis()) {
                            nextProgram = epgEvent;
                        }
                    }
                }

                if (currentProgram != null) {
                    StringBuilder append = new StringBuilder().append(currentProgram.getTitle()).append(" (");
                    String start = currentProgram.getStart();
                    // A start string shorter than 12 characters gives an empty time, so the text
                    // becomes "Title ()". The temporary EpgEvent takes start as both start and
                    // stop, and is used only for its getStartHour() text.
                    if (start != null && start.length() >= 12) {
                        format = new EpgEvent(start, start, "", "", "").getStartHour();
                    } else {
                        format = "";
                    }
                    holder.nowTitle.setText(append.append(format).append(")").toString());
                }
                if (nextProgram != null) {
                    StringBuilder append2 = new StringBuilder("Próximo: ").append(nextProgram.getTitle()).append(" (");
                    String start2 = nextProgram.getStart();
                    // Same time formatting as the current program, with the "Próximo: " prefix.
                    holder.nextTitle.setText(append2.append((start2 == null || start2.length() < 12) ? "" : new EpgEvent(start2, start2, "", "", "").getStartHour()).append(")").toString());
                    holder.nextTitle.setVisibility(View.VISIBLE);
                }
            }
        }

        // Lógica de seleção
        boolean isSelected = this.selectedChannelId != null && this.selectedChannelId.equals(canal.getId());
        // Focus is read at bind time. A selected or focused card gets teal_200, any other card
        // gets card_channel_background.
        boolean hasFocus = holder.itemView.hasFocus();

        CardView cardView = holder.cardView;
        if (isSelected || hasFocus) {
            cardView.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.teal_200));
        } else {
            cardView.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.card_channel_background));
        }

        // Listeners (usando classes separadas)
        holder.itemView.setOnClickListener(new ItemClickListener(this, canal, position, 2));
        // Both listeners are created again on every bind, so they hold this row's current canal
        // and position.
        holder.itemView.setOnFocusChangeListener(new ChannelCardFocusListener(this, holder, canal, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.list_canal_item_card, parent, false);
        ChannelCardHolder holder = new ChannelCardHolder(inflate);
        holder.cardView = inflate.findViewById(R.id.card_view_canal);
        holder.icon = inflate.findViewById(R.id.img_icon);
        holder.name = inflate.findViewById(R.id.txt_nome);
        holder.nowTitle = inflate.findViewById(R.id.txt_agora_titulo);
        holder.nextTitle = inflate.findViewById(R.id.txt_next_title);
        return holder;
    }
}
