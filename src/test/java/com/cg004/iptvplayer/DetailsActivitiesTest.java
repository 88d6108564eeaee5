/*
 * Robolectric tests of the film, kids, series and novela detail screens, each built from an intent
 * extra and the ConteudoCache lists set in @Before. Play buttons build a stream URL from
 * BaseConfig.dns and the stored usuario and senha, or open the episodes screen. Back returns to
 * HomeActivity with the ids the screen came from. Background lookups are awaited with
 * Host.runUntil, and emptyCache clears the shared static state afterwards.
 */
package com.cg004.iptvplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cg004.dgsiptvunitvtoppro.models.Filme;
import com.cg004.dgsiptvunitvtoppro.models.Serie;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivitiesTest {
    /**
     * Both films are in category 10, so each is the other's related item. matrix has the TMDB id
     * 603, and outro has none.
     */
    private final Filme matrix = new Filme("7", "Matrix", "http://capa/7.jpg", "Neo acorda.", "mp4", "10", "", "603");
    private final Filme outro = new Filme("8", "Matrix 2", "http://capa/8.jpg", "", "mkv", "10", "", null);
    private final Serie serie = new Serie("9", "Dark", "http://capa/9.jpg", "Jonas some.", "20", "70523", "8", "Drama", "", "", "2017", "", "");
    /**
     * Built with the five-argument constructor; the novela test shows it has no TMDB id.
     */
    private final Serie vizinha = new Serie("11", "Dark 2", "", "", "20");

    /**
     * Each film list and each series list holds the same pair, so every detail screen finds one
     * related item. The password contains a space and a slash to show how it is encoded in the
     * stream URL.
     */
    @Before
    public void panelIsCached() {
        ConteudoCache.listaFilmesGeral = List.of(matrix, outro);
        ConteudoCache.listaFilmesKids = List.of(matrix, outro);
        ConteudoCache.listaSeriesGeral = List.of(serie, vizinha);
        ConteudoCache.listaSeriesNovelas = List.of(serie, vizinha);
        BaseConfig.dns = "http://painel.example:8080";
        RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE).edit()
                .putString("usuario", "cliente").putString("senha", "s3 nha/1").apply();
    }

    @After
    public void emptyCache() {
        ConteudoCache.clearCache();
        BaseConfig.dns = null;
    }

    @Test
    public void filmDetailsShowTheFilmAndPlayItsStream() {
        // setup drives the activity through create, start and resume before the assertions.
        DetalhesFilmeActivity details = Robolectric.buildActivity(DetalhesFilmeActivity.class,
                new Intent().putExtra("extra_filme", matrix)).setup().get();
        assertEquals("Matrix", details.titleText.getText().toString());
        assertEquals("Neo acorda.", details.plotText.getText().toString());
        // Related items are the cached films of the same category, minus the film being shown.
        assertEquals(List.of(outro), details.relatedItems);
        assertEquals(1, details.adapter.getItemCount());
        // TMDB's address is hidden: the trailer lookup ends with the trailer button off
        Host.runUntil(() -> details.trailerButton.getAlpha() == 0.5f);
        assertFalse(details.trailerButton.isEnabled());

        // One click turns the favourite on: the label switches to the remove text and id 7 is
        // stored in the movie favourites set.
        details.favoriteButton.performClick();
        assertEquals(details.getString(R.string.favorite_remove), details.favoriteButton.getText().toString());
        assertTrue(details.prefs.getStringSet(DetalhesFilmeActivity.PREF_KEY_MOVIE, null).contains("7"));

        details.playButton.performClick();
        Intent play = shadowOf(details).getNextStartedActivity();
        assertEquals(VodPlayerActivity.class.getName(), play.getComponent().getClassName());
        // The URL is dns, then the user, then the password and the file name id.extension. The
        // password is form-encoded, so a space becomes + and / becomes %2F: s3 nha/1 turns into
        // s3+nha%2F1.
        assertEquals("http://painel.example:8080cliente/s3+nha%2F1/7.mp4", play.getStringExtra("video_url"));
        assertEquals("Matrix", play.getStringExtra("video_title"));
    }

    @Test
    public void relatedFilmOpensItsOwnDetailsInPlaceOfThese() {
        DetalhesFilmeActivity details = Robolectric.buildActivity(DetalhesFilmeActivity.class,
                new Intent().putExtra("extra_filme", matrix).putExtra("categoria_retorno_id", "10")).setup().get();
        // Measuring and laying out the list creates its child rows; without this, getChildAt(0)
        // has nothing to return.
        details.relatedList.measure(0, 0);
        details.relatedList.layout(0, 0, 1000, 400);
        details.relatedList.getChildAt(0).performClick();
        Intent next = shadowOf(details).getNextStartedActivity();
        // The related film 8 is passed on, together with the return category id.
        assertEquals("8", ((Filme) next.getSerializableExtra("extra_filme")).getId());
        assertEquals("10", next.getStringExtra("categoria_retorno_id"));
        // The current screen finishes, so the new details screen takes its place instead of
        // stacking on top.
        assertTrue(details.isFinishing());
    }

    @Test
    public void kidsDetailsPlayTheKidsFilm() {
        DetalhesKidsActivity details = Robolectric.buildActivity(DetalhesKidsActivity.class,
                new Intent().putExtra("extra_filme", outro)).setup().get();
        // The kids screen reads the kids list; it shows outro, so matrix is the one related film.
        assertEquals(List.of(matrix), details.relatedItems);
        Host.runUntil(() -> details.trailerButton.getAlpha() == 0.5f);
        details.playButton.performClick();
        // outro's extension is mkv, so the file is 8.mkv.
        assertEquals("http://painel.example:8080cliente/s3+nha%2F1/8.mkv",
                shadowOf(details).getNextStartedActivity().getStringExtra("video_url"));
    }

    @Test
    public void filmInfoMissingFromTheCacheIsDownloadedFromThePanelAndKept() throws IOException {
        // The local panel answers the film-info request with these four fields.
        HttpServer panel = Host.serve(200, "{\"info\":{\"releasedate\":\"1999-03-31\",\"genre\":\"Ação\",\"rating\":\"8.7\",\"duration\":\"02:16:00\"}}");
        try {
            // Changing dns sends the info download to the local server instead of the address set
            // in @Before.
            BaseConfig.dns = Host.url(panel);
            DetalhesKidsActivity details = Robolectric.buildActivity(DetalhesKidsActivity.class,
                    new Intent().putExtra("extra_filme", outro)).setup().get();
            Host.runUntil(() -> details.trailerButton.getAlpha() == 0.5f);
            // The four fields are shown as they were downloaded.
            assertEquals("1999-03-31 Ação 8.7 02:16:00", details.yearText.getText() + " " + details.genreText.getText() + " "
                    + details.ratingText.getText() + " " + details.durationText.getText());
            // The downloaded info is kept under film id 8, so opening the same film again can read
            // it from the cache.
            assertTrue(ConteudoCache.cacheDetalhesFilmes.containsKey("8"));
        } finally {
            panel.stop(0);
        }
    }

    @Test
    public void seriesDetailsLeadToTheEpisodes() {
        DetalhesSerieActivity details = Robolectric.buildActivity(DetalhesSerieActivity.class,
                new Intent().putExtra("extra_serie", serie)).setup().get();
        assertEquals("Dark", details.titleText.getText().toString());
        assertEquals("Drama", details.genreText.getText().toString());
        // Both background jobs, loading the episodes and looking up the trailer, must finish
        // before the checks.
        Host.runUntil(() -> details.episodeItems.size() == 1 && details.trailerButton.getAlpha() == 0.5f);
        assertEquals(View.GONE, details.loadingBar.getVisibility());

        details.playButton.performClick();
        // Play on a series opens the episodes screen with the same Serie.
        Intent episodes = shadowOf(details).getNextStartedActivity();
        assertEquals(EpisodiosSerieActivity.class.getName(), episodes.getComponent().getClassName());
        assertEquals("9", ((Serie) episodes.getSerializableExtra("extra_serie")).getId());
    }

    @Test
    public void novelaWithoutTmdbIdSkipsTheTrailerLookup() {
        DetalhesNovelaActivity details = Robolectric.buildActivity(DetalhesNovelaActivity.class,
                new Intent().putExtra("extra_novela", vizinha)).setup().get();
        Host.runUntil(() -> details.episodeItems.size() == 1);
        // With no TMDB id, the trailer button is off and dimmed as soon as the episodes are
        // loaded.
        assertFalse(details.trailerButton.isEnabled());
        assertEquals(0.5f, details.trailerButton.getAlpha(), 0f);
    }

    @Test
    public void backReturnsHomeToTheTabAndIdsTheScreenCameFrom() {
        // The return ids come in as extras and must be carried back home.
        DetalhesFilmeActivity filme = Robolectric.buildActivity(DetalhesFilmeActivity.class, new Intent().putExtra("extra_filme", matrix)
                .putExtra("categoria_retorno_id", "10").putExtra("filme_retorno_id", "7")).setup().get();
        filme.onBackPressed();
        Intent home = shadowOf(filme).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The film screen opens the films tab with the flag set to true, followed by name-value id
        // pairs, the same shape BaseActivity.voltarParaHome builds.
        assertTrue(home.getBooleanExtra("abrir_filmes_fragment", false));
        assertEquals("10", home.getStringExtra("categoria_retorno_id"));
        assertEquals("7", home.getStringExtra("filme_retorno_id"));
        assertTrue(filme.isFinishing());

        DetalhesNovelaActivity novela = Robolectric.buildActivity(DetalhesNovelaActivity.class, new Intent().putExtra("extra_novela", vizinha)
                .putExtra("novela_retorno_id", "11").putExtra("categoria_novela_retorno_id", "20")).setup().get();
        novela.onBackPressed();
        home = shadowOf(novela).getNextStartedActivity();
        // The novela screen opens the novelas tab and returns its own two ids.
        assertTrue(home.getBooleanExtra("abrir_novelas_fragment", false));
        assertEquals("11", home.getStringExtra("novela_retorno_id"));
        assertEquals("20", home.getStringExtra("categoria_novela_retorno_id"));
        assertTrue(novela.isFinishing());
    }
}
