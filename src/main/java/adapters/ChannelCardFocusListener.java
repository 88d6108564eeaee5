/*
 * Sets a channel card's background each time its focus changes. The card gets the highlight colour
 * while it has focus or while its channel is the adapter's selected one, and the normal card
 * colour otherwise.
 */
package adapters;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.cg004.iptvplayer.R;
import com.cg004.dgsiptvunitvtoppro.models.Canal;

/** Recolours a ChannelAdapter card as it gains or loses focus, as its bind does. */
public final class ChannelCardFocusListener implements View.OnFocusChangeListener {
    public final ChannelAdapter adapter;
    public final ChannelCardHolder holder;
    public final Canal canal;
    public final int position;

    public ChannelCardFocusListener(ChannelAdapter adapter, ChannelCardHolder holder, Canal canal, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.canal = canal;
        this.position = position;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // A match on the channel id keeps the selected card highlighted after focus leaves it.
        boolean isSelected = canal.getId().equals(adapter.selectedChannelId);
        holder.cardView.setCardBackgroundColor(ContextCompat.getColor(adapter.context, isSelected || hasFocus ? R.color.teal_200 : R.color.card_channel_background));
    }
}
