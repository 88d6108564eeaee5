/*
 * One click listener serves three adapters, and kind picks the branch and the casts of owner and
 * item. Kind 0 forwards the Canal and its position to ChannelAdapter2's callback. Kind 1 reports
 * the EpgEvent to ContentAdapter's listener and moves that adapter's selection highlight. Any
 * other kind goes through ChannelAdapter's channelListener to the player fragment. A kind that
 * does not match the owner throws ClassCastException.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ChannelPlayerFragment;
import app.ui.Holder;

import com.cg004.iptvplayer.FullscreenSportsActivity;
import com.cg004.dgsiptvunitvtoppro.models.Canal;
import com.cg004.dgsiptvunitvtoppro.models.EpgEvent;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind; // Tipo de clique (0: ChannelAdapter2, 1: ContentAdapter, outros: ChannelAdapter)
    public final RecyclerView.Adapter owner;
    /**
     * For kinds 0 and 2 and above this is a Canal, for kind 1 an EpgEvent.
     */
    public final Object item; // Canal, EpgEvent, ou Canal
    public final int position;

    public ItemClickListener(RecyclerView.Adapter adapter, Object item, int position, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Classe: ChannelAdapter2
                OnChannelClickListener onChannelClickListener = ((ChannelAdapter2) this.owner).callback;
                // With no callback set, the click does nothing.
                if (onChannelClickListener != null) {
                    onChannelClickListener.onChannelClick((Canal) this.item, this.position);
                    return;
                }
                return;
            case 1:
                // Classe: ContentAdapter
                ContentAdapter programAdapter = (ContentAdapter) this.owner;
                EpgEventListener epgEventListener = (EpgEventListener) programAdapter.listener;
                if (epgEventListener != null) {
                    epgEventListener.onEventSelected((EpgEvent) this.item);
                }
                // The listener is told before the selection moves. Both the old and the new rows
                // are refreshed, so one loses its highlight and the other gains it, and -1 means
                // nothing was selected before. Example: with row 3 selected, a click on row 5
                // rebinds rows 3 and 5.
                int oldPosition = programAdapter.selectedPosition;
                programAdapter.selectedPosition = this.position;
                if (oldPosition != -1) {
                    programAdapter.notifyItemChanged(oldPosition);
                }
                int newPosition = programAdapter.selectedPosition;
                if (newPosition != -1) {
                    programAdapter.notifyItemChanged(newPosition);
                    return;
                }
                return;
            default:
                // Classe: ChannelAdapter
                ChannelAdapter channelAdapter = (ChannelAdapter) this.owner;
                Holder holder = channelAdapter.channelListener;
                if (holder != null) {
                    ChannelPlayerFragment fragment = holder.owner;
                    Canal canal = (Canal) this.item;
                    // A click on the channel already selected (same id) opens the fullscreen
                    // activity. A click on any other channel goes to selectChannel.
                    Canal selectedChannel = fragment.selectedChannel;
                    // Clique no canal já selecionado abre a tela cheia
                    if (selectedChannel != null && canal.getId().equals(fragment.selectedChannel.getId())) {
                        // Without a context the click does nothing, not even a
                        // reselect.
                        if (fragment.getContext() != null) {
                            // commitNow removes the fragment's callback at once, before the
                            // activity starts. Clearing the field means later clicks do not try to
                            // remove it again.
                            if (fragment.callback != null) {
                                androidx.fragment.app.FragmentManager manager = fragment.getParentFragmentManager();
                                androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                                transaction.remove(fragment.callback);
                                transaction.commitNow();
                                fragment.callback = null;
                            }
                            Context context = fragment.requireContext();
                            Intent intent = new Intent(context, FullscreenSportsActivity.class);
                            // The channel is sent under the "canal_inicial" key, so Canal must be
                            // Serializable or Parcelable for putExtra to accept it.
                            intent.putExtra("canal_inicial", canal);
                            context.startActivity(intent);
                            return;
                        }
                        return;
                    }
                    fragment.selectChannel(canal, this.position, true);
                    return;
                }
                return;
        }
    }
}
