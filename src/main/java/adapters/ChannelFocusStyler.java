package adapters;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cg004.iptvplayer.BaseConfig;
import com.cg004.iptvplayer.R;
import com.cg004.dgsiptvunitvtoppro.models.Canal;

// Listener para alteração de estilo de foco/seleção (usado no ChannelAdapter2)
public final class ChannelFocusStyler implements View.OnFocusChangeListener {
    /**
     * Restyles a ChannelAdapter2 row when its focus changes, and reports the channel to
     * adapter.listener on both gain and loss.
     */
    public final ChannelAdapter2 adapter;
    public final Canal channel;
    /**
     * The channel's favourite flag; it only picks the name colour. The position parameter is never
     * stored.
     */
    public final boolean isFavorite;
    public final ChannelViewHolder holder;

    public ChannelFocusStyler(ChannelAdapter2 adapter, Canal channel, boolean isFavorite, ChannelViewHolder holder, int position) {
        this.adapter = adapter;
        this.channel = channel;
        this.isFavorite = isFavorite;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        boolean selected = true;
        // The view stays selected while focused, or while unfocused if it is the adapter's
        // selected channel.
        if (!hasFocus) {
            String selectedId = adapter.selectedId;
            if (selectedId == null || !selectedId.equals(this.channel.getId())) {
                selected = false;
            }
        }
        v.setSelected(selected);
        if (hasFocus) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.parseColor("#000000"));
            gradientDrawable.setCornerRadius(12.0f);
            try {
                gradientDrawable.setStroke(5, Color.parseColor(BaseConfig.dynamicHighlightColor));
            } catch (IllegalArgumentException e) {
                // An unparsable dynamicHighlightColor falls back to opaque red.
                gradientDrawable.setStroke(5, Color.RED);
            }
            v.setBackground(gradientDrawable);
        } else {
            v.setBackgroundColor(Color.TRANSPARENT);
        }

        if (!this.isFavorite) {
            // This parse has no fallback, so an invalid dynamicNormalTextColor throws here.
            holder.name.setTextColor(Color.parseColor(BaseConfig.dynamicNormalTextColor));
        } else {
            holder.name.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.channel_favorite_text));
        }

        String selectedId = adapter.selectedId;
        // The selected channel always ends in the highlight colour, overriding the colours above,
        // with the same red fallback as the stroke.
        if (selectedId != null && selectedId.equals(this.channel.getId())) {
            try {
                holder.name.setTextColor(Color.parseColor(BaseConfig.dynamicHighlightColor));
            } catch (IllegalArgumentException e) {
                holder.name.setTextColor(Color.RED);
            }
        }

        OnChannelSelectedListener onChannelSelectedListener = adapter.listener;
        if (onChannelSelectedListener != null) {
            onChannelSelectedListener.onChannelSelected(this.channel);
        }
    }
}
