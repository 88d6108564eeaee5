/*
 * Callback for a channel click, receiving the Canal and its adapter position.
 */
package adapters;

import com.cg004.dgsiptvunitvtoppro.models.Canal;

public interface OnChannelClickListener {
    void onChannelClick(Canal canal, int position);
}
