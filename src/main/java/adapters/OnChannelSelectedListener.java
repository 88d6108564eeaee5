/*
 * Callback receiving the Canal whose row in ChannelAdapter2 gained or lost focus.
 */
package adapters;

import com.cg004.dgsiptvunitvtoppro.models.Canal;

public interface OnChannelSelectedListener {
    void onChannelSelected(Canal canal);
}
