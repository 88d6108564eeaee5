/*
 * On a long click, adds the channel's id to the "favoritos" string set in SharedPreferences or
 * removes it, then refreshes the row and shows a toast.
 */
package adapters;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.cg004.dgsiptvunitvtoppro.models.Canal;

import java.util.HashSet;
import java.util.Set;

// Listener para gestão de favoritos (usado no ChannelAdapter2)
public final class FavoriteLongClickListener implements View.OnLongClickListener {
    public final ChannelAdapter2 adapter;
    public final SharedPreferences prefs;
    public final Set favorites;
    public final boolean isFavorite;
    public final Canal channel;
    public final int position;
    public final ChannelViewHolder holder;

    public FavoriteLongClickListener(ChannelAdapter2 adapter, SharedPreferences prefs, Set favorites, boolean isFav, Canal channel, int position, ChannelViewHolder holder) {
        this.adapter = adapter;
        this.prefs = prefs;
        this.favorites = favorites;
        this.isFavorite = isFav;
        this.channel = channel;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View v) {
        SharedPreferences.Editor edit = this.prefs.edit();
        // Edits a copy, so the favorites set passed in is left unchanged.
        HashSet hashSet = new HashSet(this.favorites);
        // Which way the toggle goes depends on the flag captured at bind time, not on whether the
        // id is in the set now.
        if (this.isFavorite) {
            hashSet.remove(this.channel.getId());
        } else {
            hashSet.add(this.channel.getId());
        }
        edit.putStringSet("favoritos", hashSet);
        // apply() saves in the background. notifyItemChanged then asks the adapter to rebind only
        // this row.
        edit.apply();
        adapter.notifyItemChanged(this.position);
        Toast.makeText(this.holder.itemView.getContext(), this.isFavorite ? "Removido dos favoritos" : "Adicionado aos favoritos", Toast.LENGTH_SHORT).show();
        // Returning true consumes the long press, so no ordinary click fires after it.
        return true;
    }
}
