/*
 * Callback taking one EPG event; ContentAdapter's EPG constructor stores an implementation.
 */
package adapters;

import com.cg004.dgsiptvunitvtoppro.models.EpgEvent;

public interface EpgEventListener {
    void onEventSelected(EpgEvent event);
}
