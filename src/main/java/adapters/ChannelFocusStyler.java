package adapters;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.cg004.iptvplayer.BaseConfig;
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
     * The channel's favourite flag, which ChannelAdapter2 passes in, not a focus state; it only
     * picks the name colour. The position parameter is never stored.
     */
    public final boolean hasFocus;
    public final ChannelViewHolder holder;

    public ChannelFocusStyler(ChannelAdapter2 adapter, Canal channel, boolean hasFocus, ChannelViewHolder holder, int position) {
        this.adapter = adapter;
        this.channel = channel;
        this.hasFocus = hasFocus;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        ChannelAdapter2 adapter = this.adapter;
        boolean z = true;
        // The view stays selected while focused, or while unfocused if it is the adapter's
        // selected channel.
        if (!hasFocus) {
            String str = adapter.selectedId;
            if (str == null || !str.equals(this.channel.getId())) {
                z = false;
            }
        }
        v.setSelected(z);
        if (hasFocus) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.parseColor("#000000"));
            gradientDrawable.setCornerRadius(12.0f);
            try {
                gradientDrawable.setStroke(5, Color.parseColor(BaseConfig.dynamicHighlightColor));
            } catch (IllegalArgumentException e) {
                // An unparsable dynamicHighlightColor falls back to opaque red, since -65536 is
                // 0xFFFF0000.
                gradientDrawable.setStroke(5, -65536);
            }
            v.setBackground(gradientDrawable);
        } else {
            // 0 is fully transparent.
            v.setBackgroundColor(0);
        }

        ChannelViewHolder holder = this.holder;
        if (!this.hasFocus) {
            // This parse has no fallback, so an invalid dynamicNormalTextColor throws here.
            holder.name.setTextColor(Color.parseColor(BaseConfig.dynamicNormalTextColor));
        } else {
            holder.name.setTextColor(androidx.core.content.ContextCompat.getColor(holder.itemView.getContext(), 2131100493));
        }

        String str2 = adapter.selectedId;
        // The selected channel always ends in the highlight colour, overriding the colours above,
        // with the same red fallback as the stroke.
        if (str2 != null && str2.equals(this.channel.getId())) {
            try {
                holder.name.setTextColor(Color.parseColor(BaseConfig.dynamicHighlightColor));
            } catch (IllegalArgumentException e) {
                holder.name.setTextColor(-65536);
            }
        }

        OnChannelSelectedListener onChannelSelectedListener = adapter.listener;
        if (onChannelSelectedListener != null) {
            onChannelSelectedListener.onChannelSelected(this.channel);
        }
    }
}
