/*
 * Routes a click to one of three actions picked by a mode fixed at construction. For an episode it
 * builds a stream URL from the adapter's base URL, URL-encoded credentials and episode id, and
 * launches the player with series, season and episode extras. It then records the id in a
 * per-series string set in shared preferences and in the adapter's in-memory set, and shows the
 * holder's watched icon. For a film or series it starts the matching details activity with the
 * item as a serializable extra and dismisses the dialog passed as target.
 */
package adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.cg004.iptvplayer.DetalhesFilmeActivity;
import com.cg004.iptvplayer.DetalhesSerieActivity;
import com.cg004.iptvplayer.HomeActivity;
import com.cg004.iptvplayer.VodPlayerActivity;
import com.cg004.dgsiptvunitvtoppro.models.Episode;
import com.cg004.dgsiptvunitvtoppro.models.Filme;
import com.cg004.dgsiptvunitvtoppro.models.Serie;

import java.io.Serializable;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

/**
 * mode 0 plays an episode (source EpisodeAdapter, target EpisodeHolder). mode 1 opens film
 * details, and any other mode opens series details. For those two, source is a HomeActivity and
 * target an AlertDialog.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * All four fields are final and set once by the constructor, so each listener instance is tied
     * to one row and one action.
     */
    public final int mode;
    /**
     * The casts of source, item and target in onClick depend on mode; a wrong combination only
     * fails, with ClassCastException, when the click happens.
     */
    public final Object source;
    public final Serializable item;
    public final Object target;

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                EpisodeAdapter adapter = (EpisodeAdapter) source;
                Context context  = adapter.context;
                Episode episode  = (Episode) item;
                String urlStream = null;
                String username  = adapter.username;
                String password  = adapter.password;

                String constructedStreamUrl = null;

                // A null credential or a null or empty id skips URL building, so
                // constructedStreamUrl stays null and the else branch below shows a second toast.
                if (username == null || password == null || episode.getId() == null || episode.getId().isEmpty()) {
                    Toast.makeText(context, "Credenciais ou ID do episódio ausentes.", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // URLEncoder.encode with a charset name declares a checked
                        // UnsupportedEncodingException, hence the try; encoding turns "p w/x" into
                        // "p+w%2Fx", so a slash cannot add a path segment.
                        String encodedUser = URLEncoder.encode(username, StandardCharsets.UTF_8.toString());
                        String encodedPass = URLEncoder.encode(password, StandardCharsets.UTF_8.toString());
                        String encodedEpisodeId = URLEncoder.encode(episode.getId(), StandardCharsets.UTF_8.toString());

                        // Example: user "joe", password "p w", id "123", extension "mp4" gives
                        // BASE_URL + "joe/p+w/123.mp4".
                        constructedStreamUrl = EpisodeAdapter.BASE_URL + encodedUser + "/" + encodedPass + "/" + encodedEpisodeId + "." + episode.getContainerExtension();
                        // Only the encoded id is logged; the credentials are left out of this
                        // message.
                        Log.d("EpisodeAdapter", "URL Construída para o Player: episódio " + encodedEpisodeId);

                    } catch (Exception e) {
                        Log.e("EpisodeAdapter", "Erro ao construir URL para episódio " + episode.getId() + ": " + e.getMessage());
                        Toast.makeText(context, "Erro ao construir URL do episódio.", Toast.LENGTH_SHORT).show();
                    }
                }

                // urlStream is non-null only when the guard passed and encoding succeeded.
                urlStream = constructedStreamUrl;
                if (urlStream != null && !urlStream.isEmpty()) {
                    Intent intent = new Intent(context, VodPlayerActivity.class);
                    intent.putExtra("video_url", urlStream);
                    intent.putExtra("video_title", episode.getTitle());
                    intent.putExtra("series_id", adapter.seriesId);
                    intent.putExtra("season_num", episode.getSeason());
                    intent.putExtra("episode_num", episode.getEpisodeNum());
                    // The episode is marked watched as soon as the player is launched, whether or
                    // not playback works.
                    context.startActivity(intent);
                    String episodeId = episode.getId();
                    if (episodeId != null && adapter.seriesId != null) {
                        SharedPreferences prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
                        // One set per series, keyed "watched_episodes_" + seriesId, so ids from
                        // different series never collide.
                        String key = "watched_episodes_" + adapter.seriesId;
                        // The stored set is copied because the instance getStringSet returns must
                        // not be modified in place.
                        Set<String> watchedSet = new HashSet<>(prefs.getStringSet(key, new HashSet<>()));
                        // A duplicate id causes no write; only the log differs.
                        if (!watchedSet.contains(episodeId)) {
                            watchedSet.add(episodeId);
                            prefs.edit().putStringSet(key, watchedSet).apply();
                            Log.d("EpisodeAdapter", "Episódio " + episodeId + " marcado como assistido para série " + adapter.seriesId);
                        } else {
                            Log.d("EpisodeAdapter", "Episódio " + episodeId + " já estava marcado como assistido.");
                        }
                    } else {
                        // Reached only when seriesId is null, since a null episode id never gets
                        // past the guard above.
                        Log.e("EpisodeAdapter", "ID nulo ao marcar como assistido para série " + adapter.seriesId);
                    }
                    // The icon and adapter.watched are updated even when nothing was stored
                    // because seriesId was null.
                    EpisodeHolder holder = (EpisodeHolder) target;
                    holder.watchedIcon.setVisibility(View.VISIBLE);
                    // Keeps adapter.watched and the icon in step with the stored set.
                    adapter.watched.add(episode.getId());
                } else {
                    Toast.makeText(context, "URL de reprodução não disponível.", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                // The HomeActivity is used as the Context for the intent.
                Context context2 = (HomeActivity) source;
                Filme filme = (Filme)item;
                Intent intent = new Intent(context2, DetalhesFilmeActivity.class);
                intent.putExtra("extra_filme", filme);
                // The details screen is started before the dialog is dismissed, so the dialog
                // closes only after the launch request.
                context2.startActivity(intent);
                ((AlertDialog)target).dismiss();
                break;
            // Any mode other than 0 or 1, for example 2 or -1, opens series details.
            default:
                Context context3 = (HomeActivity) source;
                Serie serie = (Serie)item;
                Intent intent1 = new Intent(context3, DetalhesSerieActivity.class);
                intent1.putExtra("extra_serie", serie);
                context3.startActivity(intent1);
                ((AlertDialog)target).dismiss();
                break;
        }
    }

    /**
     * Argument order differs from field order: mode comes last here.
     */
    public ActionClickListener(Object source, Serializable item, Object target, int mode) {
        this.mode = mode;
        this.source = source;
        this.item = item;
        this.target = target;
    }
}
