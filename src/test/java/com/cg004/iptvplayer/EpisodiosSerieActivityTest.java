/*
 * Robolectric tests of the episodes screen. Seasons and episodes come from the series info cached
 * in ConteudoCache. Playing an episode builds the stream URL and records the episode as watched,
 * and a season picker dialog switches the list to another season. When no info is cached, the
 * download fails and the screen closes with a toast. Login state and dns are set before each test
 * and cleared after.
 */
package com.cg004.iptvplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cg004.dgsiptvunitvtoppro.models.Episode;
import com.cg004.dgsiptvunitvtoppro.models.Serie;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EpisodiosSerieActivityTest {
    /**
     * Seasons are keyed by strings with 2 written before 1, and episode_num is both a number and a
     * string. The test expects seasons in order 1, 2 and both number forms to be accepted.
     */
    private static final String SERIES_INFO = "{\"info\":{},\"episodes\":{"
            + "\"2\":[{\"id\":\"2001\",\"episode_num\":1,\"title\":\"Volta\",\"container_extension\":\"mp4\",\"season\":2}],"
            + "\"1\":[{\"id\":\"1001\",\"episode_num\":\"1\",\"title\":\"Piloto\",\"container_extension\":\"mkv\",\"season\":1},"
            + "{\"id\":\"1002\",\"episode_num\":2,\"title\":\"Segredos\",\"container_extension\":\"mkv\",\"season\":1}]}}";

    private final Serie dark = new Serie("9", "Dark", "", "Jonas some.", "20");
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Stores the panel address and the credentials the stream URL is built from.
     */
    @Before
    public void loggedIn() {
        BaseConfig.dns = "http://painel.example:8080";
        context.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit()
                .putString("usuario", "cliente").putString("senha", "segredo").apply();
    }

    @After
    public void emptyCache() {
        ConteudoCache.clearCache();
        BaseConfig.dns = null;
    }

    /**
     * Opens the screen for series 9 and runs it through setup.
     */
    private EpisodiosSerieActivity open() {
        return Robolectric.buildActivity(EpisodiosSerieActivity.class, new Intent().putExtra("extra_serie", dark)).setup().get();
    }

    @Test
    public void seasonsAndEpisodesComeFromTheCachedSeriesInfo() throws Exception {
        // Cached under the series id, so the screen reads it and does not download.
        ConteudoCache.cacheDetalhesSeries.put("9", new JSONObject(SERIES_INFO));
        EpisodiosSerieActivity episodios = open();
        // Two seasons, and season 1 is shown first even though 2 comes first in the JSON.
        assertEquals(2, episodios.seasons.size());
        assertEquals("Temporada 1", episodios.detailText.getText().toString());
        assertEquals(2, episodios.episodeAdapter.getItemCount());

        // Layout creates the rows, so the first child is the Piloto row.
        episodios.episodesList.measure(0, 0);
        episodios.episodesList.layout(0, 0, 1000, 1000);
        View piloto = episodios.episodesList.getChildAt(0);
        piloto.performClick();
        Intent play = shadowOf(episodios).getNextStartedActivity();
        assertEquals(VodPlayerActivity.class.getName(), play.getComponent().getClassName());
        // Built from dns, the user, the password and 1001.mkv.
        assertEquals("http://painel.example:8080cliente/segredo/1001.mkv", play.getStringExtra("video_url"));
        assertEquals("Piloto", play.getStringExtra("video_title"));
        // The password must not appear in any log line.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains("segredo")));
        // Watched episodes are kept per series, under a key ending in the series id, as a set of
        // episode ids.
        assertTrue(context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
                .getStringSet("watched_episodes_9", null).contains("1001"));
        // The row shows its watched mark right after the click.
        assertEquals(View.VISIBLE, piloto.findViewById(R.id.imgWatched).getVisibility());

        // Tapping the season text opens an AlertDialog list of seasons, where item 1 is Temporada
        // 2.
        episodios.detailText.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Temporada 2", picker.getListView().getAdapter().getItem(1));
        shadowOf(picker).clickOnItem(1);
        assertEquals("Temporada 2", episodios.detailText.getText().toString());
        // The list now holds season 2's only episode, 2001.
        assertEquals("2001", ((Episode) episodios.episodes.get(0)).getId());

        episodios.onBackPressed();
        assertTrue(episodios.isFinishing());
    }

    @Test
    public void withoutSeriesInfoTheHiddenDownloadEndsTheScreen() {
        // Nothing is cached, so the screen downloads the series info. When that fails it shows the
        // error toast, hides the progress bar and finishes.
        EpisodiosSerieActivity episodios = open();
        Host.runUntil(episodios::isFinishing);
        assertEquals("Erro ao carregar detalhes e episódios da série.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, episodios.progressBar.getVisibility());
    }
}
