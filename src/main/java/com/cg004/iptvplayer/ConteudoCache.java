package com.cg004.iptvplayer;

import android.content.Context;
import android.content.SharedPreferences;

import cn.beingyi.sckit.shell.stringencryptionv3.NativeBridge;

import com.cg004.dgsiptvunitvtoppro.models.Canal;
import com.cg004.dgsiptvunitvtoppro.models.Categoria;
import com.cg004.dgsiptvunitvtoppro.models.CategoriaFilme;
import com.cg004.dgsiptvunitvtoppro.models.CategoriaSerie;
import com.cg004.dgsiptvunitvtoppro.models.EpgEvent;
import com.cg004.dgsiptvunitvtoppro.models.Filme;
import com.cg004.dgsiptvunitvtoppro.models.Serie;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class ConteudoCache {
    private static String[] lookupStrings;

    // --- Armazenamento das Listas JSON ---
    public static String canaisJson, filmesJson, seriesJson, categoriasCanaisJson, categoriasFilmesJson, seriesCategoriasJson, novidadesJson;
    public static Map<String, JSONObject> cacheDetalhesFilmes = new HashMap<>();
    public static Map<String, JSONObject> cacheDetalhesSeries = new HashMap<>();

    // --- Armazenamento das Listas de Objetos ---
    public static List<Canal> listaCanais = new ArrayList<>();
    public static List<Categoria> listaCategoriasCanais = new ArrayList<>();
    public static List<Filme> listaFilmesGeral = new ArrayList<>();
    public static List<CategoriaFilme> listaCategoriasFilmes = new ArrayList<>();
    public static List<Serie> listaSeriesGeral = new ArrayList<>();
    public static List<CategoriaSerie> listaCategoriasSeries = new ArrayList<>();

    // --- Armazenamento das Listas Filtradas ---
    public static List<Filme> listaFilmesKids = new ArrayList<>();
    public static List<Serie> listaSeriesNovelas = new ArrayList<>();
    public static Map<String, List<EpgEvent>> mapEpgEventos = new HashMap<>();
    public static List<Canal> listaCanaisEsportivos = new ArrayList<>();
    public static Map<String, List<Canal>> mapCanaisAgrupadosPorQualidade = new HashMap<>();

    // --- Flag de estado de atualização ---
    public static boolean isObjectCachePopulated = false;
    private static boolean isUpdatingSilently = false;
    private static UpdateListener updateListener;

    // --- Chaves de preferências e intervalos de atualização ---
    private static String TAG = NativeBridge.decrypt(new byte[]{});
    private static String PREF_LAST_VOD_LIVE_UPDATE = NativeBridge.decrypt(new byte[]{});
    private static String PREF_LAST_EPG_UPDATE = NativeBridge.decrypt(new byte[]{});
    private static String PREFS_NAME = NativeBridge.decrypt(new byte[]{});
    private static String KEY_BLOCKED_CATEGORIES = NativeBridge.decrypt(new byte[]{});
    private static final long VOD_LIVE_UPDATE_INTERVAL_MILLIS = 3 * 24 * 60 * 60 * 1000L;
    private static final long EPG_UPDATE_INTERVAL_MILLIS = 24 * 60 * 60 * 1000L;
    private static ExecutorService cacheDownloadExecutor = Executors.newFixedThreadPool(4);

    // --- Palavras-chave dos filtros infantil e de novelas ---
    private static final String[] palavrasChaveKids;
    private static final String[] palavrasChaveNovelas;

    static {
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

    public static native void startBackgroundUpdate(Context context);

    public static native void setUpdateListener(UpdateListener listener);

    public static native void setUpdatingSilently(boolean silent);

    public static native void refreshIfNeeded(String primaryKey, String secondaryKey, boolean force, boolean silent,
            SharedPreferences prefs, long intervalMillis, Context context);

    public static native boolean shouldBlockMovie(Set set, Filme filme);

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

    public static native void forceRefreshAndNotify(Context context);

    private static native void _lambda$forceRefreshAndNotify$14();

    private static native void _lambda$forceRefreshAndNotify$15();

    private static native void _lambda$forceRefreshAndNotify$16();

    private static native void downloadContentFromApi(String token, ResultCallback resultCallback, CountDownLatch countDownLatch);

    private static native void _lambda$downloadContentFromApi$17(String token, ResultCallback resultCallback, CountDownLatch countDownLatch);

    public static native void performDownload(String token, ResultCallback resultCallback, CountDownLatch countDownLatch);

    public static native boolean isChannelBlocked(HashSet set, Canal canal);

    public static native boolean isMovieBlocked(HashSet set, Filme filme);

    public static native boolean shouldBlockSerie(Set set, Serie serie);

    public static native boolean isSerieBlocked(HashSet set, Serie serie);

    public static native List<Canal> filterBlockedChannels(List<Canal> channels, Context context);

    private static native boolean _lambda$filterBlockedChannels$22(Set set, Canal canal);

    public static native List<Filme> filterBlockedMovies(List<Filme> movies, Context context);

    private static native boolean _lambda$filterBlockedMovies$23(Set set, Filme filme);

    public static native List<Serie> filterBlockedSeries(List<Serie> series, Context context);

    public static native boolean isChannelInSet(Set set, Canal canal);

    private static native boolean _lambda$filterBlockedSeries$24(Set set, Serie serie);

    private static native void clearObjectListsOnly();

    public static native Set<String> getBlockedCategories(Context context);

    private static native List<Filme> filterMoviesKids(List<Filme> allMovies, List<CategoriaFilme> allCats);

    private static native boolean _lambda$filterMoviesKids$18(Set set, Filme f);

    public static native List<Serie> filterSeriesNovelas(List<Serie> allSeries, List<CategoriaSerie> allCats);

    private static native boolean _lambda$filterSeriesNovelas$19(Set set, Serie s);

    public static native List<Canal> filterCanaisEsportivos(List<Canal> allCanais, List<Categoria> allCats);

    private static native boolean _lambda$filterCanaisEsportivos$20(Set set, Canal canal);

    private static native Map<String, List<EpgEvent>> filterEpgEventsForToday(Map<String, List<EpgEvent>> map);

    private static native long getStartOfDayMillis();

    private static native long getEndOfDayMillis();

    public static native Map<String, List<EpgEvent>> baixarEProcessarEpg(String url);

    private static native List _lambda$baixarEProcessarEpg$21(String json);

    public static native Canal getCanalPadraoParaLista(String name);

    public static native int getQualityOrder(String quality);

    public static native int compareChannelQuality(Canal first, Canal second);

    public static native void parseAllCachedContent(Context context);

    private static native List _lambda$parseAllCachedContent$0(String json);

    private static native int _lambda$parseAllCachedContent$1(Canal o1, Canal o2);

    public static native String baixarContedo(String url);

    public static native void populateObjectCache();

    public static native List parseJsonList(String json);

    public static native List parseContentJson(String jsonString);

    public static native void loadAllCaches();

    public static native void loadCachedContent();

    public static native void clearCache();

    public static native void downloadAndMarkMovies(boolean[] successFlag, String token);

    public static native void fetchSeriesCategories(boolean[] successFlag, String token);

    public static native void checkForUpdates();

    public static native void fetchCanaisCategories(boolean[] successFlag, String token);

    public static native void fetchKidsCategories(boolean[] successFlag, String token);

    public static native void fetchMoviesCategories(boolean[] successFlag, String token);

    public static native void downloadChannelList(boolean[] successFlag, String token);

    public static native void downloadSeriesList(boolean[] successFlag, String token);
}
