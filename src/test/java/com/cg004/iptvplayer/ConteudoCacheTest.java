/*
 * Robolectric tests of ConteudoCache. Raw panel JSON is put into its static fields and turned into
 * models, and the tests check blocked-category filtering and the grouping of channels by base
 * name. EPG download and date filtering run against a local HttpServer from Host, and a failing
 * background refresh must leave the cache as it was. The cache and BaseConfig.dns are static and
 * shared, so emptyCache resets them after each test.
 */
package com.cg004.iptvplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Base64;

import com.cg004.dgsiptvunitvtoppro.models.Canal;
import com.cg004.dgsiptvunitvtoppro.models.EpgEvent;
import com.cg004.dgsiptvunitvtoppro.models.Filme;
import com.cg004.dgsiptvunitvtoppro.models.Serie;
import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ConteudoCacheTest {
    /**
     * Three channels: two are named Globo (ids 101 and 103, category 1) and ESPN is 102 in
     * category 2. The repeated name is what the grouping test relies on.
     */
    private static final String CANAIS = "[{\"num\":1,\"name\":\"Globo\",\"stream_id\":101,\"stream_icon\":\"http://logo/globo.png\","
            + "\"epg_channel_id\":\"globo.br\",\"category_id\":\"1\"},"
            + "{\"num\":2,\"name\":\"ESPN\",\"stream_id\":102,\"stream_icon\":\"\",\"epg_channel_id\":\"espn.br\",\"category_id\":\"2\"},"
            + "{\"num\":3,\"name\":\"Globo\",\"stream_id\":103,\"stream_icon\":\"\",\"epg_channel_id\":\"globo.br\",\"category_id\":\"1\"}]";
    /**
     * Two channel categories in array order, so index 1 is Esportes.
     */
    private static final String CATEGORIAS = "[{\"category_id\":\"1\",\"category_name\":\"Abertos\"},{\"category_id\":\"2\",\"category_name\":\"Esportes\"}]";
    /**
     * One film, id 7, in category 10, with the TMDB id 550.
     */
    private static final String FILMES = "[{\"name\":\"Filme Um\",\"stream_id\":7,\"stream_icon\":\"http://capa/7.jpg\",\"category_id\":\"10\","
            + "\"container_extension\":\"mp4\",\"direct_source\":\"\",\"tmdb\":\"550\"}]";
    /**
     * One series, id 9, in category 20.
     */
    private static final String SERIES = "[{\"name\":\"Serie Um\",\"series_id\":9,\"cover\":\"http://capa/9.jpg\",\"plot\":\"Enredo\","
            + "\"category_id\":\"20\",\"genre\":\"Drama\",\"releaseDate\":\"2020-01-01\",\"rating\":\"8\"}]";

    /**
     * Application context whose "prefs" SharedPreferences are the ones the cache code reads.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The cache lists and dns are static, so anything a test leaves behind would be seen by the
     * next test.
     */
    @After
    public void emptyCache() {
        ConteudoCache.clearCache();
        BaseConfig.dns = null;
    }

    /**
     * All six raw JSON fields must be set before populateObjectCache, which parses them into the
     * model lists.
     */
    private static void loadPanelLists() {
        ConteudoCache.canaisJson = CANAIS;
        ConteudoCache.categoriasCanaisJson = CATEGORIAS;
        ConteudoCache.filmesJson = FILMES;
        ConteudoCache.categoriasFilmesJson = "[{\"category_id\":\"10\",\"category_name\":\"Acao\"}]";
        ConteudoCache.seriesJson = SERIES;
        ConteudoCache.seriesCategoriasJson = "[{\"category_id\":\"20\",\"category_name\":\"Novelas\"}]";
        ConteudoCache.populateObjectCache();
    }

    @Test
    public void panelListsBecomeTheCachedModels() {
        loadPanelLists();

        assertTrue(ConteudoCache.isObjectCachePopulated);
        Canal globo = ConteudoCache.listaCanais.get(0);
        // The numeric stream_id 101 comes back from getId as the string "101".
        assertEquals("101", globo.getId());
        assertEquals("Globo", globo.getNome());
        assertEquals("http://logo/globo.png", globo.getIcone());
        assertEquals("globo.br", globo.getEpgChannelId());
        assertEquals("1", globo.getCategoryId());
        // Categories keep the panel's array order.
        assertEquals("Esportes", ConteudoCache.listaCategoriasCanais.get(1).getNome());
        Filme filme = ConteudoCache.listaFilmesGeral.get(0);
        assertEquals("7", filme.getId());
        assertEquals("mp4", filme.getContainerExtension());
        assertEquals("550", filme.getTmdbId());
        Serie serie = ConteudoCache.listaSeriesGeral.get(0);
        assertEquals("9", serie.getId());
        assertEquals("http://capa/9.jpg", serie.getCapaUrl());
        assertEquals("Novelas", ConteudoCache.listaCategoriasSeries.get(0).getNome());
        // the kids, novelas and sports keywords are hidden (empty), and every name holds ""
        assertEquals(ConteudoCache.listaFilmesGeral, ConteudoCache.listaFilmesKids);
        assertEquals(ConteudoCache.listaSeriesGeral, ConteudoCache.listaSeriesNovelas);
        assertEquals(3, ConteudoCache.listaCanaisEsportivos.size());

        // clearCache resets the populated flag and empties the lists.
        ConteudoCache.clearCache();
        assertFalse(ConteudoCache.isObjectCachePopulated);
        assertTrue(ConteudoCache.listaCanais.isEmpty());
    }

    @Test
    public void blockedCategoriesAreLeftOutOfEveryList() {
        loadPanelLists();
        // Category 2 holds ESPN and category 10 holds the only film. The series category, 20, is
        // left unblocked.
        context.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit()
                .putStringSet("blocked_categories", Set.of("2", "10")).apply();

        // Only channels whose category is not blocked are kept, in their original order, so 101
        // and 103 remain.
        List<Canal> canais = ConteudoCache.filterBlockedChannels(ConteudoCache.listaCanais, context);
        assertEquals(List.of("101", "103"), List.of(canais.get(0).getId(), canais.get(1).getId()));
        // The only film is in category 10, so nothing is left.
        assertTrue(ConteudoCache.filterBlockedMovies(ConteudoCache.listaFilmesGeral, context).isEmpty());
        // The series is in category 20, which is not blocked, so it stays.
        assertEquals(1, ConteudoCache.filterBlockedSeries(ConteudoCache.listaSeriesGeral, context).size());
    }

    @Test
    public void channelsGroupByBaseNameInThePanelsOrder() {
        loadPanelLists();

        // the quality pattern is hidden (empty): no name yields a quality, the base name is the name
        Canal globo = ConteudoCache.listaCanais.get(0);
        assertEquals("Globo", globo.getNomeBaseCanal());
        assertEquals("", globo.getQualidade());
        // The map is keyed by base name, and its variants keep panel order: 101, then 103.
        List<Canal> variantes = ConteudoCache.mapCanaisAgrupadosPorQualidade.get("Globo");
        assertEquals(List.of("101", "103"), List.of(variantes.get(0).getId(), variantes.get(1).getId()));
        // The default channel for a group is its first variant, the same instance.
        assertSame(variantes.get(0), ConteudoCache.getCanalPadraoParaLista("Globo"));
        // A base name with no group gives null.
        assertNull(ConteudoCache.getCanalPadraoParaLista("Band"));
        // A quality that is not in the ordering gets Integer.MAX_VALUE, so it sorts after every
        // known quality.
        assertEquals(Integer.MAX_VALUE, ConteudoCache.getQualityOrder(globo.getQualidade()));

        // This constructor takes the name and the quality separately.
        Canal hd = new Canal("1", "Band", "HD", null, null, null, "1");
        assertEquals("BandHD", hd.getNome()); // joined by the hidden (empty) separator
        // The comparison returns 0 here, so the two channels rank as equals.
        assertEquals(0, ConteudoCache.compareChannelQuality(hd, globo));
    }

    /**
     * Formats millis as yyyy-MM-dd HH:mm:ss in UTC. This drops the milliseconds, which the
     * start-time assertion accounts for.
     */
    private static String utc(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /**
     * Builds one epg_listings entry whose title and description are Base64 with NO_WRAP, the form
     * the cache decodes back to text.
     */
    private static String listing(String channel, String title, long start, long end) {
        return "{\"channel_id\":\"" + channel + "\",\"title\":\"" + Base64.encodeToString(title.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)
                + "\",\"description\":\"" + Base64.encodeToString("Sinopse".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)
                + "\",\"start\":\"" + utc(start) + "\",\"end\":\"" + utc(end) + "\"}";
    }

    @Test
    public void epgKeepsTodaysEventsWithDecodedTitles() throws Exception {
        // Only the first event spans the present, from 30 minutes before to 30 minutes after now.
        // The other two lie two days back and two days ahead and must be dropped, which leaves
        // espn.br with no entry at all.
        long now = System.currentTimeMillis();
        long day = 24 * 60 * 60 * 1000L;
        String json = "{\"epg_listings\":[" + listing("globo.br", "Jornal", now - 1800000, now + 1800000) + ","
                + listing("globo.br", "Ontem", now - 2 * day, now - 2 * day + 3600000) + ","
                + listing("espn.br", "Amanha", now + 2 * day, now + 2 * day + 3600000) + "]}";
        // Host.serve answers every request with status 200 and this body, and Host.url gives the
        // address to fetch.
        HttpServer server = Host.serve(200, json);
        try {
            Map<String, List<EpgEvent>> epg = ConteudoCache.baixarEProcessarEpg(Host.url(server));
            // A channel that has no kept events gets no key.
            assertEquals(Set.of("globo.br"), epg.keySet());
            EpgEvent jornal = epg.get("globo.br").get(0);
            assertEquals(1, epg.get("globo.br").size());
            assertEquals("Jornal", jornal.getTitle());
            assertEquals("Sinopse", jornal.getDesc());
            // getStart keeps only the digits of the time, for example 2024-05-01 20:30:00 becomes
            // 20240501203000.
            assertEquals(utc(now - 1800000).replaceAll("\\D", ""), jornal.getStart());
            // The millis are cut to whole seconds because the text has no milliseconds, for
            // example 1714595400123 becomes 1714595400000.
            assertEquals((now - 1800000) / 1000 * 1000, jornal.getStartTimeMillis());
        } finally {
            // Stopping with delay 0 in finally frees the server even when an assertion fails.
            server.stop(0);
        }
        // An empty URL gives an empty map rather than an exception.
        assertTrue(ConteudoCache.baixarEProcessarEpg("").isEmpty());
    }

    @Test
    public void epgTimeShorterThanTwelveDigitsHasNoTime() {
        // Ten digits carry only the date and hour. Under twelve digits, the millis are 0 and the
        // hour text is empty.
        EpgEvent curto = new EpgEvent("2024050120", "2024050121", "Jornal", "", "globo.br");
        assertEquals(0, curto.getStartTimeMillis());
        assertEquals("", curto.getStartHour());
        EpgEvent minutos = new EpgEvent("202405012030", "202405012130", "Jornal", "", "globo.br");
        // Twelve digits read as yyyyMMddHHmm: 2024-05-01 20:30 taken as UTC is 1714595400000.
        assertEquals(1714595400000L, minutos.getStartTimeMillis());
    }

    @Test
    public void backgroundRefreshFromTheHiddenPathsStopsAndKeepsTheCache() throws Exception {
        // The cache is filled first so the test can show that a failed refresh keeps it.
        loadPanelLists();
        // A 404 with an HTML body makes every download in the refresh fail.
        HttpServer server = Host.serve(404, "<html>not here</html>");
        try {
            // Pointing dns at the local server sends the refresh's requests there.
            BaseConfig.dns = Host.url(server);
            // a notified listener that is no HomeActivity would fail DispatchRunnable 20's cast
            ConteudoCache.setUpdateListener(new UpdateListener() { });
            // The refresh runs in the background, so the test waits until a log line containing
            // the word indisponível appears.
            ConteudoCache.forceRefreshAndNotify(context);
            Host.runUntil(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("indisponível")));
            // The three cached channels are still there after the failure.
            assertEquals(3, ConteudoCache.listaCanais.size());
            // last_content_update is never written, so it reads as the default 0.
            assertEquals(0, context.getSharedPreferences("prefs", Context.MODE_PRIVATE).getLong("last_content_update", 0));
        } finally {
            server.stop(0);
        }
    }
}
