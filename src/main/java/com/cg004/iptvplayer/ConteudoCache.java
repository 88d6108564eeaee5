/*
 * Holds the panel catalogue in static state: the raw JSON lists, object lists built from them, the
 * filtered kids, novelas and sports lists, today's EPG by channel, and channels grouped by base
 * name in quality order. refreshIfNeeded downloads the six lists on a four-thread executor. Only
 * when every list parses as a JSON array does it swap them in under the class lock, rebuild the
 * objects with populateObjectCache, reload the EPG and stamp prefs. The filter helpers read the
 * blocked-category set from the "prefs" file and return copies with blocked items removed.
 * clearCache drops everything and leaves the object lists empty.
 */
package com.cg004.iptvplayer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import app.callbacks.DispatchRunnable;

import cn.beingyi.sckit.shell.stringencryptionv3.NativeBridge;

import com.cg004.dgsiptvunitvtoppro.models.Canal;
import com.cg004.dgsiptvunitvtoppro.models.Categoria;
import com.cg004.dgsiptvunitvtoppro.models.CategoriaFilme;
import com.cg004.dgsiptvunitvtoppro.models.CategoriaSerie;
import com.cg004.dgsiptvunitvtoppro.models.EpgEvent;
import com.cg004.dgsiptvunitvtoppro.models.Filme;
import com.cg004.dgsiptvunitvtoppro.models.Serie;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;
import java.util.function.Function;

import org.json.JSONArray;
import org.json.JSONException;

import org.json.JSONObject;

public class ConteudoCache {
    private static String[] lookupStrings;

    // --- Armazenamento das Listas JSON ---
    public static String canaisJson, filmesJson, seriesJson, categoriasCanaisJson, categoriasFilmesJson, seriesCategoriasJson, novidadesJson;
    /**
     * Film detail JSON keyed by film id; DetalhesFilmeActivity.filmInfo fills it one entry at a
     * time and clearCache empties it.
     */
    public static Map<String, JSONObject> cacheDetalhesFilmes = new HashMap<>();
    /**
     * Series detail JSON keyed by series id; clearCache empties it together with the film details.
     */
    public static Map<String, JSONObject> cacheDetalhesSeries = new HashMap<>();

    // --- Armazenamento das Listas de Objetos ---
    public static List<Canal> listaCanais = new ArrayList<>();
    public static List<Categoria> listaCategoriasCanais = new ArrayList<>();
    /**
     * populateObjectCache replaces these lists with new instances rather than changing them in
     * place, so a reader holding an old reference keeps a complete old list.
     */
    public static List<Filme> listaFilmesGeral = new ArrayList<>();
    public static List<CategoriaFilme> listaCategoriasFilmes = new ArrayList<>();
    public static List<Serie> listaSeriesGeral = new ArrayList<>();
    public static List<CategoriaSerie> listaCategoriasSeries = new ArrayList<>();

    // --- Armazenamento das Listas Filtradas ---
    public static List<Filme> listaFilmesKids = new ArrayList<>();
    public static List<Serie> listaSeriesNovelas = new ArrayList<>();
    /**
     * Today's EPG events keyed by EPG channel id; a channel with no event overlapping today has no
     * key, so callers must handle a missing entry.
     */
    public static Map<String, List<EpgEvent>> mapEpgEventos = new HashMap<>();
    public static List<Canal> listaCanaisEsportivos = new ArrayList<>();
    /**
     * Channels grouped by getNomeBaseCanal in the order their base names first appear, each group
     * sorted best quality first; getCanalPadraoParaLista reads element 0.
     */
    public static Map<String, List<Canal>> mapCanaisAgrupadosPorQualidade = new HashMap<>();

    // --- Flag de estado de atualização ---
    public static boolean isObjectCachePopulated = false;
    /**
     * refreshIfNeeded sets this from its silent argument and resets it to false when its
     * background task ends, whether the task failed or succeeded.
     */
    private static boolean isUpdatingSilently = false;
    /**
     * Told on the main thread after each successful refresh; while it is null, nobody is notified.
     */
    private static UpdateListener updateListener;
    /**
     * Distinct non-empty qualities in the order the channel list first names them;
     * populateObjectCache rebuilds it, and getQualityOrder ranks qualities by their index here.
     */
    private static List<String> ordemQualidades = new ArrayList<>();

    // --- Chaves de preferências e intervalos de atualização ---
    private static String TAG = NativeBridge.decrypt(new byte[]{});
    private static String PREF_LAST_VOD_LIVE_UPDATE = NativeBridge.decrypt(new byte[]{});
    private static String PREF_LAST_EPG_UPDATE = NativeBridge.decrypt(new byte[]{});
    private static String PREFS_NAME = NativeBridge.decrypt(new byte[]{});
    private static String KEY_BLOCKED_CATEGORIES = NativeBridge.decrypt(new byte[]{});
    /**
     * 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms; the L suffix makes the final multiplication, and
     * so the result, long.
     */
    private static final long VOD_LIVE_UPDATE_INTERVAL_MILLIS = 3 * 24 * 60 * 60 * 1000L;
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms.
     */
    private static final long EPG_UPDATE_INTERVAL_MILLIS = 24 * 60 * 60 * 1000L;
    /**
     * Four threads, so up to four refresh tasks can download at once; each task fetches its six
     * lists one after another.
     */
    private static ExecutorService cacheDownloadExecutor = Executors.newFixedThreadPool(4);

    // --- Palavras-chave dos filtros infantil e de novelas ---
    private static final String[] palavrasChaveKids;
    private static final String[] palavrasChaveNovelas;

    // --- Palavra-chave do filtro de esportes e caminhos das listas no painel (ocultos) ---
    private static final String[] palavrasChaveEsportes = {NativeBridge.decrypt(new byte[]{})};
    // canais, categorias de canais, filmes, categorias de filmes, séries, categorias de séries
    private static final String[] caminhosListas = {NativeBridge.decrypt(new byte[]{}), NativeBridge.decrypt(new byte[]{}),
            NativeBridge.decrypt(new byte[]{}), NativeBridge.decrypt(new byte[]{}), NativeBridge.decrypt(new byte[]{}),
            NativeBridge.decrypt(new byte[]{})};
    /**
     * Appended to BaseConfig.dns to fetch the listings that baixarEProcessarEpg reads.
     */
    private static final String caminhoEpg = NativeBridge.decrypt(new byte[]{});
    /**
     * Live-stream path that urlDoCanal places between the panel address and the login.
     */
    private static final String caminhoAoVivo = NativeBridge.decrypt(new byte[]{});

    static {
        // Builds 13 kids keywords and then 11 novelas keywords; comPalavraChave lowercases each
        // keyword before matching, so their case does not matter.
        String[] kids = new String[13];
        String kidsKeyword11 = NativeBridge.decrypt(new byte[]{});
        String kidsKeyword12 = NativeBridge.decrypt(new byte[]{});
        kids[0] = NativeBridge.decrypt(new byte[]{});
        kids[1] = NativeBridge.decrypt(new byte[]{});
        kids[2] = NativeBridge.decrypt(new byte[]{});
        kids[3] = NativeBridge.decrypt(new byte[]{});
        kids[4] = NativeBridge.decrypt(new byte[]{});
        kids[5] = NativeBridge.decrypt(new byte[]{});
        kids[6] = NativeBridge.decrypt(new byte[]{});
        kids[7] = NativeBridge.decrypt(new byte[]{});
        kids[8] = NativeBridge.decrypt(new byte[]{});
        kids[9] = NativeBridge.decrypt(new byte[]{});
        kids[10] = NativeBridge.decrypt(new byte[]{});
        kids[11] = kidsKeyword11;
        kids[12] = kidsKeyword12;
        palavrasChaveKids = kids;
        String[] novelas = new String[11];
        String novelasKeyword9 = NativeBridge.decrypt(new byte[]{});
        String novelasKeyword10 = NativeBridge.decrypt(new byte[]{});
        novelas[0] = NativeBridge.decrypt(new byte[]{});
        novelas[1] = NativeBridge.decrypt(new byte[]{});
        novelas[2] = NativeBridge.decrypt(new byte[]{});
        novelas[3] = NativeBridge.decrypt(new byte[]{});
        novelas[4] = NativeBridge.decrypt(new byte[]{});
        novelas[5] = NativeBridge.decrypt(new byte[]{});
        novelas[6] = NativeBridge.decrypt(new byte[]{});
        novelas[7] = NativeBridge.decrypt(new byte[]{});
        novelas[8] = NativeBridge.decrypt(new byte[]{});
        novelas[9] = novelasKeyword9;
        novelas[10] = novelasKeyword10;
        palavrasChaveNovelas = novelas;
    }

    /** Refreshes the lists in the background once they are older than three days. */
    public static void startBackgroundUpdate(Context context) {
        // The call is neither forced nor silent-off: the age check reads "last_content_update", so
        // a download runs only when that stamp is three days old or the object cache is still
        // empty.
        refreshIfNeeded(PREF_LAST_VOD_LIVE_UPDATE, "last_content_update", false, true,
                context.getSharedPreferences("prefs", Context.MODE_PRIVATE), VOD_LIVE_UPDATE_INTERVAL_MILLIS, context);
    }

    public static void setUpdateListener(UpdateListener listener) {
        // Replaces any earlier listener; only one listener is kept.
        updateListener = listener;
    }

    public static native void setUpdatingSilently(boolean silent);

    /**
     * Downloads every list from the panel (BaseConfig.dns and the list's path) on the cache's
     * executor, unless force is off and the cache is younger than intervalMillis. Only when all
     * lists arrive as JSON lists are they kept: the object cache is rebuilt, today's EPG is read,
     * both keys get the time and the update listener hears of it on the main thread. Otherwise the
     * cache stays as it was.
     */
    public static void refreshIfNeeded(String primaryKey, String secondaryKey, boolean force, boolean silent,
            SharedPreferences prefs, long intervalMillis, Context context) {
        // Taken before downloading, so both prefs keys record the time the refresh was requested,
        // not the time it finished.
        long now = System.currentTimeMillis();
        // A call is skipped only when it is not forced, the cache is built and the secondary stamp
        // is younger than the interval. A missing stamp reads as 0, so with now = 300,000,000 and
        // an interval of 259,200,000 the age is 300,000,000 and the refresh runs.
        if (!force && isObjectCachePopulated && now - prefs.getLong(secondaryKey, 0) < intervalMillis) {
            return;
        }
        // Set before queueing, so the flag is already up while the task waits for a free executor
        // thread.
        isUpdatingSilently = silent;
        cacheDownloadExecutor.execute(() -> {
            // One slot for each path in caminhosListas.
            String[] listas = new String[caminhosListas.length];
            for (int i = 0; i < listas.length; i++) {
                // Downloads run in sequence on this worker thread; a slow list delays every later
                // one.
                listas[i] = baixarContedo(BaseConfig.dns + caminhosListas[i]);
                // Stops at the first list that is null or not a JSON array, so a partial download
                // never replaces the cached lists.
                if (!ehLista(listas[i])) {
                    Log.w(TAG, "Lista do painel indisponível; cache mantido.");
                    isUpdatingSilently = false;
                    return;
                }
            }
            // The six assignments, the object rebuild and the EPG reload share the class lock, so
            // code synchronized on ConteudoCache.class never sees new JSON with old objects; the
            // EPG download also runs while the lock is held.
            synchronized (ConteudoCache.class) {
                canaisJson = listas[0];
                categoriasCanaisJson = listas[1];
                filmesJson = listas[2];
                categoriasFilmesJson = listas[3];
                seriesJson = listas[4];
                seriesCategoriasJson = listas[5];
                populateObjectCache();
                // If the EPG download fails, an empty map replaces the previous EPG, even though
                // the lists succeeded.
                mapEpgEventos = baixarEProcessarEpg(BaseConfig.dns + caminhoEpg);
            }
            // Written only after a full success, so a failed run keeps the old stamp and the next
            // call tries again.
            prefs.edit().putLong(primaryKey, now).putLong(secondaryKey, now).apply();
            isUpdatingSilently = false;
            if (updateListener != null) {
                // Posted to the main looper so the listener runs on the UI thread;
                // DispatchRunnable receives type 20 and the listener.
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(20, updateListener));
            }
        });
    }

    /**
     * True only for non-null text that parses as a JSON array; a JSON object or malformed text
     * gives false.
     */
    private static boolean ehLista(String json) {
        if (json == null) {
            return false;
        }
        try {
            new JSONArray(json);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    /**
     * True when the set holds the film's category id.
     */
    public static boolean shouldBlockMovie(Set set, Filme filme) {
        return set.contains(filme.getCategoryId());
    }

    public static native void scheduleDailyEpgUpdate();

    public static native void updateIfStale(String fileName, SharedPreferences prefs, long intervalMillis, boolean[] successFlag, CountDownLatch countDownLatch);

    private static native void _lambda$startBackgroundUpdate$2();

    private static native void _lambda$startBackgroundUpdate$3();

    private static native void _lambda$startBackgroundUpdate$4(boolean[] successFlag, String token);

    private static native void _lambda$startBackgroundUpdate$5(boolean[] successFlag, String token);

    private static native void _lambda$startBackgroundUpdate$6(boolean[] successFlag, String token);

    private static native void _lambda$startBackgroundUpdate$7(boolean[] successFlag, String token);

    private static native void _lambda$startBackgroundUpdate$8(boolean[] successFlag, String token);

    private static native void _lambda$startBackgroundUpdate$9(boolean[] successFlag, String token);

    private static native void _lambda$startBackgroundUpdate$10(boolean[] successFlag, String token);

    private static native void _lambda$startBackgroundUpdate$11(String fileName, SharedPreferences prefs, long intervalMillis, boolean[] successFlag, CountDownLatch countDownLatch);

    private static native void _lambda$startBackgroundUpdate$12(boolean silent);

    private static native void _lambda$startBackgroundUpdate$13(String primaryKey, String secondaryKey, boolean force,
            boolean silent, SharedPreferences prefs, long intervalMillis, Context context);

    public static void forceRefreshAndNotify(Context context) {
        // Forced and not silent: it downloads whatever the cache's age, using the same keys and
        // three-day interval as startBackgroundUpdate.
        refreshIfNeeded(PREF_LAST_VOD_LIVE_UPDATE, "last_content_update", true, false,
                context.getSharedPreferences("prefs", Context.MODE_PRIVATE), VOD_LIVE_UPDATE_INTERVAL_MILLIS, context);
    }

    private static native void _lambda$forceRefreshAndNotify$14();

    private static native void _lambda$forceRefreshAndNotify$15();

    private static native void _lambda$forceRefreshAndNotify$16();

    private static native void downloadContentFromApi(String token, ResultCallback resultCallback, CountDownLatch countDownLatch);

    private static native void _lambda$downloadContentFromApi$17(String token, ResultCallback resultCallback, CountDownLatch countDownLatch);

    public static native void performDownload(String token, ResultCallback resultCallback, CountDownLatch countDownLatch);

    public static boolean isChannelBlocked(HashSet set, Canal canal) {
        // True when the set holds the channel's category id; filterBlockedChannels drops such
        // channels.
        return set.contains(canal.getCategoryId());
    }

    public static boolean isMovieBlocked(HashSet set, Filme filme) {
        // Same test as shouldBlockMovie; filterBlockedMovies uses it to drop films.
        return shouldBlockMovie(set, filme);
    }

    public static boolean shouldBlockSerie(Set set, Serie serie) {
        // True when the set holds the series' category id.
        return set.contains(serie.getCategoryId());
    }

    public static boolean isSerieBlocked(HashSet set, Serie serie) {
        return shouldBlockSerie(set, serie);
    }

    /** The channels outside the categories blocked in prefs "blocked_categories". */
    public static List<Canal> filterBlockedChannels(List<Canal> channels, Context context) {
        // The saved set is copied, so the removal check reads a set owned by this call instead of
        // the instance SharedPreferences returned.
        HashSet blocked = new HashSet(getBlockedCategories(context));
        // The copy is filtered, so the caller's list stays unchanged and keeps its order.
        List<Canal> visible = new ArrayList<>(channels);
        visible.removeIf(canal -> isChannelBlocked(blocked, canal));
        return visible;
    }

    private static native boolean _lambda$filterBlockedChannels$22(Set set, Canal canal);

    public static List<Filme> filterBlockedMovies(List<Filme> movies, Context context) {
        // Same copy-then-filter steps as filterBlockedChannels, applied to films.
        HashSet blocked = new HashSet(getBlockedCategories(context));
        List<Filme> visible = new ArrayList<>(movies);
        visible.removeIf(filme -> isMovieBlocked(blocked, filme));
        return visible;
    }

    private static native boolean _lambda$filterBlockedMovies$23(Set set, Filme filme);

    public static List<Serie> filterBlockedSeries(List<Serie> series, Context context) {
        // Same copy-then-filter steps, applied to series through isSerieBlocked.
        HashSet blocked = new HashSet(getBlockedCategories(context));
        List<Serie> visible = new ArrayList<>(series);
        visible.removeIf(serie -> isSerieBlocked(blocked, serie));
        return visible;
    }

    public static native boolean isChannelInSet(Set set, Canal canal);

    private static native boolean _lambda$filterBlockedSeries$24(Set set, Serie serie);

    private static native void clearObjectListsOnly();

    public static Set<String> getBlockedCategories(Context context) {
        // The "blocked_categories" set from the "prefs" file, or an empty set when nothing is
        // saved; the filters copy it before use.
        return context.getSharedPreferences("prefs", Context.MODE_PRIVATE).getStringSet("blocked_categories", new HashSet<>());
    }

    /** Films of the categories whose name holds a kids keyword. */
    private static List<Filme> filterMoviesKids(List<Filme> allMovies, List<CategoriaFilme> allCats) {
        // Category ids are collected first, so each film needs a single set lookup; kept films
        // stay in their allMovies order.
        Set<String> ids = comPalavraChave(allCats, CategoriaFilme::getId, CategoriaFilme::getNome, palavrasChaveKids);
        List<Filme> kids = new ArrayList<>(allMovies);
        kids.removeIf(filme -> !ids.contains(filme.getCategoryId()));
        return kids;
    }

    /** The ids of the categories whose name holds one of the keywords, ignoring case. */
    private static <C> Set<String> comPalavraChave(List<C> categorias, Function<C, String> id, Function<C, String> nome, String[] palavrasChave) {
        // A category that matches several keywords is added once because ids is a set. For
        // example, the name "Desenhos KIDS" with the keyword "Kids" becomes "desenhos kids"
        // against "kids" and matches.
        Set<String> ids = new HashSet<>();
        for (C categoria : categorias) {
            // A null name becomes "" so matching cannot throw. Locale.ROOT keeps the lowercasing
            // independent of the device language, as with the Turkish dotted i.
            String texto = nome.apply(categoria) == null ? "" : nome.apply(categoria).toLowerCase(Locale.ROOT);
            for (String palavra : palavrasChave) {
                if (texto.contains(palavra.toLowerCase(Locale.ROOT))) {
                    ids.add(id.apply(categoria));
                }
            }
        }
        return ids;
    }

    private static native boolean _lambda$filterMoviesKids$18(Set set, Filme f);

    /** Series of the categories whose name holds a novelas keyword. */
    public static List<Serie> filterSeriesNovelas(List<Serie> allSeries, List<CategoriaSerie> allCats) {
        // Same steps as filterMoviesKids, with the novelas keywords and the series categories.
        Set<String> ids = comPalavraChave(allCats, CategoriaSerie::getId, CategoriaSerie::getNome, palavrasChaveNovelas);
        List<Serie> novelas = new ArrayList<>(allSeries);
        novelas.removeIf(serie -> !ids.contains(serie.getCategoryId()));
        return novelas;
    }

    private static native boolean _lambda$filterSeriesNovelas$19(Set set, Serie s);

    /** Channels of the categories whose name holds a sports keyword. */
    public static List<Canal> filterCanaisEsportivos(List<Canal> allCanais, List<Categoria> allCats) {
        // Same steps, with the sports keyword and the channel categories.
        Set<String> ids = comPalavraChave(allCats, Categoria::getId, Categoria::getNome, palavrasChaveEsportes);
        List<Canal> esportes = new ArrayList<>(allCanais);
        esportes.removeIf(canal -> !ids.contains(canal.getCategoryId()));
        return esportes;
    }

    private static native boolean _lambda$filterCanaisEsportivos$20(Set set, Canal canal);

    /** The events that overlap today, local time; a channel left with none is dropped. */
    private static Map<String, List<EpgEvent>> filterEpgEventsForToday(Map<String, List<EpgEvent>> map) {
        // The window runs from local midnight today to the next midnight. An event is kept when it
        // ends after the start and starts before the end, so a show running from 23:30 yesterday
        // to 00:30 today is kept.
        long inicio = getStartOfDayMillis();
        long fim = getEndOfDayMillis();
        Map<String, List<EpgEvent>> hoje = new HashMap<>();
        for (Map.Entry<String, List<EpgEvent>> canal : map.entrySet()) {
            List<EpgEvent> eventos = new ArrayList<>();
            for (EpgEvent evento : canal.getValue()) {
                if (evento.getStopTimeMillis() > inicio && evento.getStartTimeMillis() < fim) {
                    eventos.add(evento);
                }
            }
            // Channels whose events are all outside today are left out of the result.
            if (!eventos.isEmpty()) {
                hoje.put(canal.getKey(), eventos);
            }
        }
        return hoje;
    }

    private static long getStartOfDayMillis() {
        // Today's local midnight: the current time with hour, minute, second and millisecond set
        // to zero.
        Calendar dia = Calendar.getInstance();
        dia.set(Calendar.HOUR_OF_DAY, 0);
        dia.set(Calendar.MINUTE, 0);
        dia.set(Calendar.SECOND, 0);
        dia.set(Calendar.MILLISECOND, 0);
        return dia.getTimeInMillis();
    }

    private static long getEndOfDayMillis() {
        Calendar dia = Calendar.getInstance();
        dia.setTimeInMillis(getStartOfDayMillis());
        // Adding a calendar day instead of 86,400,000 ms keeps the end at the next midnight on
        // days that gain or lose an hour.
        dia.add(Calendar.DAY_OF_MONTH, 1);
        return dia.getTimeInMillis();
    }

    /** Today's EPG of the panel's listings at url, by EPG channel id; empty when it cannot be read. */
    public static Map<String, List<EpgEvent>> baixarEProcessarEpg(String url) {
        Map<String, List<EpgEvent>> porCanal = new HashMap<>();
        String json = baixarContedo(url);
        // A failed download returns an empty map, which refreshIfNeeded then stores as the EPG.
        if (json == null) {
            return porCanal;
        }
        for (Object evento : _lambda$baixarEProcessarEpg$21(json)) {
            // Events are grouped by getChannelId and keep their feed order within each channel.
            porCanal.computeIfAbsent(((EpgEvent) evento).getChannelId(), id -> new ArrayList<>()).add((EpgEvent) evento);
        }
        return filterEpgEventsForToday(porCanal);
    }

    /**
     * Reads {"epg_listings": [...]}: title and description come base64-encoded, start and end as
     * UTC times, kept as their digits (yyyyMMddHHmmss).
     */
    private static List _lambda$baixarEProcessarEpg$21(String json) {
        List<EpgEvent> eventos = new ArrayList<>();
        try {
            // A missing "epg_listings" key throws straight away and gives an empty list; an error
            // on a later item keeps the events already read.
            JSONArray listagens = new JSONObject(json).getJSONArray("epg_listings");
            for (int i = 0; i < listagens.length(); i++) {
                JSONObject item = listagens.getJSONObject(i);
                // replaceAll("\\D", "") keeps only the digits of start and end, dropping any
                // separators the feed uses.
                eventos.add(new EpgEvent(item.optString("start").replaceAll("\\D", ""), item.optString("end").replaceAll("\\D", ""),
                        base64(item.optString("title")), base64(item.optString("description")), item.optString("channel_id")));
            }
        } catch (JSONException e) {
            Log.w(TAG, "EPG ilegível: " + e.getMessage());
        }
        return eventos;
    }

    private static String base64(String texto) {
        // Base64.DEFAULT accepts line breaks; text that is not valid base64 makes decode throw
        // IllegalArgumentException, which the caller's JSONException handler does not catch.
        return new String(Base64.decode(texto, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    /** The variant that stands for a channel name in lists: its best quality. */
    public static Canal getCanalPadraoParaLista(String name) {
        List<Canal> variantes = mapCanaisAgrupadosPorQualidade.get(name);
        // Returns null when the name has no group or the group is empty; element 0 is the best
        // quality because populateObjectCache sorts every group.
        return variantes == null || variantes.isEmpty() ? null : variantes.get(0);
    }

    /**
     * Rank of a quality, lower first: the qualities in the order the panel's channel list first
     * names them; a channel with no quality comes after all of them.
     */
    public static int getQualityOrder(String quality) {
        // With ordemQualidades holding "FHD" then "HD", "HD" ranks 1, while null or an unlisted
        // quality gets Integer.MAX_VALUE and so sorts last.
        int ordem = quality == null ? -1 : ordemQualidades.indexOf(quality);
        return ordem < 0 ? Integer.MAX_VALUE : ordem;
    }

    public static int compareChannelQuality(Canal first, Canal second) {
        // Ascending by rank, so a sort with this comparator puts the best quality first.
        return Integer.compare(getQualityOrder(first.getQualidade()), getQualityOrder(second.getQualidade()));
    }

    public static native void parseAllCachedContent(Context context);

    private static native List _lambda$parseAllCachedContent$0(String json);

    private static native int _lambda$parseAllCachedContent$1(Canal o1, Canal o2);

    /** A channel's stream: its own address, else the panel's (BaseConfig.dns) for the saved login. */
    public static String urlDoCanal(Context context, Canal canal) {
        // A non-empty stream URL from the channel list wins; otherwise the address is built from
        // the panel and the login.
        if (canal.getStreamUrl() != null && !canal.getStreamUrl().isEmpty()) {
            return canal.getStreamUrl();
        }
        SharedPreferences login = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // Builds dns + live path + user + "/" + password + "/" + channel id. Missing login values
        // become empty, and unlike DetalhesFilmeActivity.streamUrl these values are not
        // URL-encoded.
        return BaseConfig.dns + caminhoAoVivo + login.getString("usuario", "") + "/" + login.getString("senha", "") + "/" + canal.getId();
    }

    public static String baixarContedo(String url) {
        // Every panel download in this class goes through here, so refreshIfNeeded and the EPG
        // reader share one transport.
        return BaseConfig.downloadUrl(url);
    }

    /**
     * Rebuilds the object lists from the JSON lists: channels by Gson, the rest field by field;
     * then the kids, novelas and sports lists and the channels grouped by base name, best quality
     * first.
     */
    public static void populateObjectCache() {
        // A null canaisJson gives an empty list; otherwise Gson maps each array element onto a
        // Canal.
        listaCanais = canaisJson == null ? new ArrayList<>() : new Gson().fromJson(canaisJson, TypeToken.getParameterized(List.class, Canal.class).getType());
        // Each category list is read the same way, from "category_id" and "category_name".
        listaCategoriasCanais = lerCategorias(categoriasCanaisJson, Categoria::new);
        listaCategoriasFilmes = lerCategorias(categoriasFilmesJson, CategoriaFilme::new);
        listaCategoriasSeries = lerCategorias(seriesCategoriasJson, CategoriaSerie::new);
        listaFilmesGeral = new ArrayList<>();
        for (JSONObject item : lerLista(filmesJson)) {
            // optString gives "" for a missing key, while tmdb has a null default so an absent
            // tmdb stays null.
            listaFilmesGeral.add(new Filme(item.optString("stream_id"), item.optString("name"), item.optString("stream_icon"), item.optString("plot"),
                    item.optString("container_extension"), item.optString("category_id"), item.optString("direct_source"), item.optString("tmdb", null)));
        }
        listaSeriesGeral = new ArrayList<>();
        for (JSONObject item : lerLista(seriesJson)) {
            listaSeriesGeral.add(new Serie(item.optString("series_id"), item.optString("name"), item.optString("cover"), item.optString("plot"),
                    item.optString("category_id"), item.optString("tmdb", null), item.optString("rating"), item.optString("genre"), item.optString("director"),
                    item.optString("cast"), item.optString("releaseDate"), item.optString("episode_run_time"), item.optString("youtube_trailer")));
        }
        // These filters need the category lists built above, so those lists must be rebuilt first.
        listaFilmesKids = filterMoviesKids(listaFilmesGeral, listaCategoriasFilmes);
        listaSeriesNovelas = filterSeriesNovelas(listaSeriesGeral, listaCategoriasSeries);
        listaCanaisEsportivos = filterCanaisEsportivos(listaCanais, listaCategoriasCanais);
        // Rebuilt from scratch, so qualities that no channel uses any more drop out of the
        // ranking.
        ordemQualidades = new ArrayList<>();
        Map<String, List<Canal>> grupos = new LinkedHashMap<>();
        for (Canal canal : listaCanais) {
            // Records each quality the first time it appears, so the panel's order decides the
            // ranking.
            if (!canal.getQualidade().isEmpty() && !ordemQualidades.contains(canal.getQualidade())) {
                ordemQualidades.add(canal.getQualidade());
            }
            // LinkedHashMap keeps base names in the order they first appear in listaCanais.
            grupos.computeIfAbsent(canal.getNomeBaseCanal(), nome -> new ArrayList<>()).add(canal);
        }
        for (List<Canal> variantes : grupos.values()) {
            // List.sort is stable, so channels of equal quality keep their list order within a
            // group.
            variantes.sort(ConteudoCache::compareChannelQuality);
        }
        // The map is published only after every group is sorted, so readers never see a
        // half-sorted map.
        mapCanaisAgrupadosPorQualidade = grupos;
        // Set last, so refreshIfNeeded's skip check only trusts a completed rebuild.
        isObjectCachePopulated = true;
    }

    /** The objects of a JSON array; none for a missing list. */
    private static List<JSONObject> lerLista(String json) {
        List<JSONObject> itens = new ArrayList<>();
        // A null list yields no objects, which is how clearCache empties the object lists.
        if (json == null) {
            return itens;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                itens.add(array.getJSONObject(i));
            }
        } catch (JSONException e) {
            // Malformed JSON, or an element that is not an object, throws
            // IllegalArgumentException, unlike ehLista which returns false; refreshIfNeeded calls
            // ehLista before storing lists that reach this code.
            throw new IllegalArgumentException(e);
        }
        return itens;
    }

    private static <T> List<T> lerCategorias(String json, BiFunction<String, String, T> categoria) {
        List<T> categorias = new ArrayList<>();
        for (JSONObject item : lerLista(json)) {
            // The id and the name are passed in that order to the constructor given, such as
            // Categoria::new.
            categorias.add(categoria.apply(item.optString("category_id"), item.optString("category_name")));
        }
        return categorias;
    }

    public static native List parseJsonList(String json);

    public static native List parseContentJson(String jsonString);

    public static native void loadAllCaches();

    public static native void loadCachedContent();

    public static void clearCache() {
        // Nulls all seven JSON lists, including novidadesJson, which populateObjectCache does not
        // read.
        canaisJson = filmesJson = seriesJson = categoriasCanaisJson = categoriasFilmesJson = seriesCategoriasJson = novidadesJson = null;
        cacheDetalhesFilmes.clear();
        cacheDetalhesSeries.clear();
        mapEpgEventos = new HashMap<>();
        // With every JSON list null, this leaves all object lists and groups empty.
        populateObjectCache();
        // Must follow populateObjectCache, which sets the flag to true; resetting it afterwards
        // lets the next refreshIfNeeded run even when it is not forced.
        isObjectCachePopulated = false;
    }

    public static native void downloadAndMarkMovies(boolean[] successFlag, String token);

    public static native void fetchSeriesCategories(boolean[] successFlag, String token);

    public static native void checkForUpdates();

    public static native void fetchCanaisCategories(boolean[] successFlag, String token);

    public static native void fetchKidsCategories(boolean[] successFlag, String token);

    public static native void fetchMoviesCategories(boolean[] successFlag, String token);

    public static native void downloadChannelList(boolean[] successFlag, String token);

    public static native void downloadSeriesList(boolean[] successFlag, String token);
}
