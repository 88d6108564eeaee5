/*
 * Dialog click handler whose type field chooses the action. Only type 1 does anything: it treats
 * target as an EpisodiosSerieActivity.
 */
package app.ui;

import android.content.DialogInterface;

import com.cg004.dgsiptvunitvtoppro.models.Season;
import com.cg004.iptvplayer.EpisodiosSerieActivity;

public final class ClickListener implements DialogInterface.OnClickListener {
    private static String[] stringPool;
    public final int type;
    public final Object target;

    public ClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /** Kind 1 shows the episodes of the season picked in EpisodiosSerieActivity's season dialog. */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (type == 1) {
            EpisodiosSerieActivity activity = (EpisodiosSerieActivity) target;
            // The which argument is the tapped item's position and indexes the activity's seasons
            // list directly, so the dialog items must be in the same order as that list; for
            // example, tapping the third item loads seasons.get(2).
            activity.loadEpisodes((Season) activity.seasons.get(which));
            dialogInterface.dismiss();
        }
    }
}
