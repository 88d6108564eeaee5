package com.cg004.iptvplayer;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.util.Log;

import cn.beingyi.sckit.shell.stringencryptionv3.NativeBridge;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds app-wide settings as public static strings, many of them produced by NativeBridge.decrypt
 * when the class loads, along with the callback interfaces that its network operations report
 * through. The Java-coded requests run on networkExecutor, a shared pool of ten threads, and send
 * their results back through mainThreadHandler, so the work after each request runs on the main
 * thread. validarChaveAPI gathers the app version, package name and device ID and passes them to
 * validarComUrl, which sends them with postForm and tries d4 before d4_secundaria.
 * verificarIdStatus posts the device ID to d4 in the same way, and downloadUrl does a plain
 * blocking GET.
 */
public class BaseConfig {
    public static String j1;
    public static String j2;
    public static String j3;
    public static String j4;
    public static String j5;
    public static String j6;
    public static String j7;
    public static String j8;
    public static String j9;
    public static String j10;
    public static String j11;
    /**
     * Each of these values is computed once, the first time the class is initialized; if
     * NativeBridge.decrypt throws here, the class fails to initialize and any later use of
     * BaseConfig fails too.
     */
    public static String i9 = NativeBridge.decrypt(new byte[]{});
    public static String h8 = NativeBridge.decrypt(new byte[]{});
    public static String g7 = NativeBridge.decrypt(new byte[]{});
    public static String f6 = NativeBridge.decrypt(new byte[]{});
    public static String e5 = NativeBridge.decrypt(new byte[]{});
    public static String d4_secundaria = NativeBridge.decrypt(new byte[]{});
    public static String d4 = NativeBridge.decrypt(new byte[]{});
    public static String c3 = NativeBridge.decrypt(new byte[]{});
    public static String b2 = NativeBridge.decrypt(new byte[]{});
    public static String a1 = NativeBridge.decrypt(new byte[]{});
    private static String VALIDATION_PACKAGE_NAME_FOR_DB_MATCH = NativeBridge.decrypt(new byte[]{});
    private static String VALIDATION_DOMAIN_FOR_DB_MATCH = NativeBridge.decrypt(new byte[]{});
    private static String VALIDATION_APP_NAME_FOR_DB_MATCH = NativeBridge.decrypt(new byte[]{});
    public static String VALIDADE_STATUS_JSON_URL = NativeBridge.decrypt(new byte[]{});
    public static String SUGESTOES_STATUS_JSON_URL = NativeBridge.decrypt(new byte[]{});
    public static String RENEWAL_PAGE_BASE_URL = NativeBridge.decrypt(new byte[]{});
    public static String QR_CONFIG_URL = NativeBridge.decrypt(new byte[]{});
    private static String PREFS_NAME = NativeBridge.decrypt(new byte[]{});
    public static String PACKAGE_API_KEY_VALUE = NativeBridge.decrypt(new byte[]{});
    private static String MENSAGEM_FALHA_PADRAO = NativeBridge.decrypt(new byte[]{});
    private static String KEY_LAST_CACHE_UPDATE = NativeBridge.decrypt(new byte[]{});
    public static String H50_URL = NativeBridge.decrypt(new byte[]{});
    public static String G30_URL = NativeBridge.decrypt(new byte[]{});
    public static String DYNAMIC_MESSAGE_URL = NativeBridge.decrypt(new byte[]{});
    public static String DATA_STATUS_JSON_URL = NativeBridge.decrypt(new byte[]{});
    public static String BUTTON_STATUS_API_URL = NativeBridge.decrypt(new byte[]{});
    public static String APP_COLORS_URL = NativeBridge.decrypt(new byte[]{});
    public static String APP_API_KEY_VALUE = NativeBridge.decrypt(new byte[]{});
    /**
     * The list starts empty, and it is public and mutable, so any code can change it; the Java
     * shown here never fills it.
     */
    public static List<String> jCarouselImages = new ArrayList<>();
    public static String contactQrCodeUrl = NativeBridge.decrypt(new byte[]{});
    /**
     * Unlike contactQrCodeUrl, this starts as null, so code that reads it before it is set must
     * handle null.
     */
    public static String renewalQrCodeUrl = null;
    /** The IPTV panel's base address, saved in prefs "dns". */
    public static String dns;
    public static String prefix = NativeBridge.decrypt(new byte[]{});
    public static String basePrefix = NativeBridge.decrypt(new byte[]{});
    public static String channelListTag = NativeBridge.decrypt(new byte[]{});
    private static final int NUMBER_OF_THREADS = 10;
    /**
     * This one pool is shared by validarComUrl and verificarIdStatus, so at most ten of their
     * requests run at the same time and any further ones wait in the queue.
     */
    private static final ExecutorService networkExecutor = Executors.newFixedThreadPool(10);
    /**
     * The handler is bound to the main looper, so a Runnable posted from a pool thread runs on the
     * main thread, where UI work is allowed.
     */
    private static final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    private static final long CACHE_LIFETIME_MS = 259200000;
    private static String[] stringCache;
    public static String dynamicSelectedTabTextColor;
    public static String dynamicTabIndicatorColor;
    public static String dynamicHighlightColor;
    public static String dynamicNormalTextColor;
    public static String dynamicVipTextColor;
    public static String dynamicLoginButtonColor;

    static {
        // The selected tab text, tab indicator and highlight colors share one default.
        String sharedColor = NativeBridge.decrypt(new byte[]{});
        dynamicSelectedTabTextColor = sharedColor;
        dynamicTabIndicatorColor = sharedColor;
        dynamicHighlightColor = sharedColor;
        dynamicNormalTextColor = NativeBridge.decrypt(new byte[]{});
        dynamicVipTextColor = NativeBridge.decrypt(new byte[]{});
        dynamicLoginButtonColor = NativeBridge.decrypt(new byte[]{});
    }

    public interface ColorsCallback {
        void onColorsLoaded();
        void onColorsLoadFailed(String message);
    }

    public interface ChaveCallback {
        void onValida(String successMessage);
        void onInvalida(String errorMessage);
        void onErroDeRede(String errorMessage);
    }

    public interface BloqueioCallback {
        void onBloqueioNaoNecessaria();
        void onErroBloqueio(String errorMessage);
    }

    public interface AtualizacaoCallback {
        void onAtualizacaoDisponivel(String newVersion, String updateUrl);
        void onAtualizacaoNaoNecessaria();
        void onErro(String errorMessage);
    }

    /**
     * verificarIdStatus delivers exactly one of these three methods per call, always on the main
     * thread.
     */
    public interface IdStatusCallback {
        void onIdActive(String nome, String dispositivo, String latestVersion, String updateMessageTemplate);
        void onIdInactive(String deviceId);
        void onError(String errorMessage);
    }

    public interface StatusJSONCallback {
        void onStatusFetched(boolean isUrlQrActive);
        void onError(String errorMessage);
    }

    public interface DynamicMessageCallback {
        void onMessageFetched(String dynamicMessage, long display, long dailyLoginTimeout, boolean loginDirectly);
        void onError(String errorMessage);
    }

    public interface ImagesCallback {
        void onImagesLoaded();
        void onImagesLoadFailed(String errorMessage);
    }

    public interface ButtonStatusCallback {
        void onStatusFetched(boolean isActive);
        void onError(String errorMessage);
    }

    public interface Callback {
        void onSuccess(String domain);
        void onError(String errorMessage);
    }

    public interface ContentDownloadCallback {
        void onContentDownloaded();
        void onContentLoadedFromCache();
        void onError(String errorMessage);
    }

    public static native void A(Context context, BloqueioCallback callback);

    public static native void B(Context context, IdStatusCallback callback);

    public static native void C(AtualizacaoCallback callback);

    public static native void D(ButtonStatusCallback callback);

    public static native void E(String url, StatusJSONCallback callback);

    public static native void F(DynamicMessageCallback callback);

    public static native void G(Context context, AtualizacaoCallback callback);

    public static native void H(String url, ChaveCallback callback, String firstValue, String secondValue);

    public static native void I(ImagesCallback callback);

    public static native void J(Context context, ImagesCallback callback);

    public static native void K(Context context);

    public static native void L(Context context, DialogInterface dialog, int which);

    public static native void M(Callback callback, String result);

    public static native void N(Context context);

    public static native void O(Context context, String dnsUrl, String localDomain, Callback callback);

    public static native void P(AtualizacaoCallback callback, String newVersion, String updateUrl);

    public static native void Q(ImagesCallback callback);

    public static native void R(Callback callback);

    public static native void S(ColorsCallback callback);

    public static native void T(StatusJSONCallback callback);

    public static native void U(ChaveCallback callback);

    public static native void V(ColorsCallback callback);

    public static native void W(Context context, DialogInterface dialog, int which);

    public static native void X(Callback callback, Exception exception);

    public static native void Y(ColorsCallback callback);

    public static native void Z(Context context, Exception exception);

    public static native void a(String url, String appApiKey, String packageApiKey, String packageName, String domain,
            String appName, String deviceId, String appVersion, String secondaryUrl, ChaveCallback callback);

    public static native void a0(Context context, ContentDownloadCallback callback);

    public static native void b(Callback callback, String result);

    public static native void b0(Callback callback, String result);

    public static native void bloquearVersoesAntigas(Context context, BloqueioCallback callback);

    public static native void c(Callback callback);

    public static native void c0(ColorsCallback callback);

    public static native void carregarImagens(Context context, ImagesCallback callback);

    private static native int compararVersoes(String versionA, String versionB);

    public static native void d(Callback callback);

    public static native void d0(IdStatusCallback callback, String deviceId);

    public static native void downloadAndCacheAllContent(Context context, ContentDownloadCallback callback);

    /** The body of a GET on the given address, or null when it cannot be read. */
    public static String downloadUrl(String urlString) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(urlString).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // readText ends every line with '\n', so even a one-line body comes back with a
            // trailing newline.
            return readText(connection.getInputStream());
        } catch (IOException | IllegalArgumentException e) {
            // Logging the address and exception, then returning null, keeps failures from reaching
            // the caller as exceptions.
            Log.e("BaseConfig", "Falha ao baixar " + urlString + ": " + e);
            return null;
        } finally {
            if (connection != null) {
                // disconnect runs in finally, so the connection is released on success and on
                // every caught failure.
                connection.disconnect();
            }
        }
    }

    public static native void e(StatusJSONCallback callback, boolean isActive, String message);

    public static native void e0(IdStatusCallback callback, String nome, String dispositivo, String latestVersion,
            String updateMessageTemplate);

    public static native void f(ColorsCallback callback);

    public static native void f0(DynamicMessageCallback callback, String message, long displayTimeout,
            long loginTimeout, boolean loginButtonEnabled);

    public static native void fetchButtonStatus(Context context, ButtonStatusCallback callback);

    public static native void fetchDynamicMessage(Context context, DynamicMessageCallback callback);

    public static native void fetchJsonStatus(Context context, String url, StatusJSONCallback callback);

    public static native void g(Context context);

    public static native void g0(Context context, ColorsCallback callback);

    public static native void gerarTesteAutomaticoComId(Context context, String id, Callback callback);

    private static native String getApplicationName(Context context);

    private static native String getFullUrl(String baseUrl);

    public static native long getLastCacheUpdateTime(Context context, String fileName);

    public static native void h(Callback callback, String result);

    public static native void h0(StatusJSONCallback callback);

    public static native void i(ColorsCallback callback);

    public static native void i0(Context context, String url, DialogInterface dialog, int which);

    public static native void iniciarDownloadEInstalacaoApk(Context context, String input);

    private static native void installApk(Context context, File apkFile);

    public static native boolean isCacheStale(Context context, String fileName);

    public static native void j(Context context, ContentDownloadCallback callback);

    public static native void j0(ColorsCallback callback);

    public static native void k(ContentDownloadCallback callback);

    public static native void k0(Context context, String url);

    public static native void l(ChaveCallback callback, int responseCode);

    public static native void l0(ContentDownloadCallback callback);

    private static native void _lambda$bloquearVersoesAntigas$10(Context context, DialogInterface dialog, int which);

    private static native void _lambda$bloquearVersoesAntigas$11(Context context, DialogInterface dialog, int which);

    private static native void _lambda$bloquearVersoesAntigas$12(Context context, String url, DialogInterface dialog,
            int which);

    private static native void _lambda$bloquearVersoesAntigas$13(Context context, String title, String message);

    private static native void _lambda$bloquearVersoesAntigas$14(Context context, DialogInterface dialog, int which);

    private static native void _lambda$bloquearVersoesAntigas$15(Context context);

    private static native void _lambda$bloquearVersoesAntigas$16(Context context, BloqueioCallback callback);

    private static native void _lambda$carregarImagens$0(ImagesCallback callback);

    private static native void _lambda$carregarImagens$1(ImagesCallback callback);

    private static native void _lambda$carregarImagens$2(Context context, ImagesCallback callback);

    private static native void _lambda$downloadAndCacheAllContent$33(ContentDownloadCallback callback);

    private static native void _lambda$downloadAndCacheAllContent$34(ContentDownloadCallback callback, String message);

    private static native void _lambda$downloadAndCacheAllContent$35(ContentDownloadCallback callback,
            Exception exception);

    private static native void _lambda$downloadAndCacheAllContent$36(ContentDownloadCallback callback,
            Context context);

    private static native void _lambda$fetchButtonStatus$21(ButtonStatusCallback callback);

    private static native void _lambda$fetchButtonStatus$22(boolean isActive, ButtonStatusCallback callback);

    private static native void _lambda$fetchButtonStatus$23(ButtonStatusCallback callback);

    private static native void _lambda$fetchButtonStatus$24(ButtonStatusCallback callback);

    private static native void _lambda$fetchDynamicMessage$25(DynamicMessageCallback callback);

    private static native void _lambda$fetchDynamicMessage$26(DynamicMessageCallback callback, String message,
            long displayTimeout, long loginTimeout, boolean loginButtonEnabled);

    private static native void _lambda$fetchDynamicMessage$27(DynamicMessageCallback callback);

    private static native void _lambda$fetchDynamicMessage$28(DynamicMessageCallback callback);

    private static native void _lambda$fetchJsonStatus$29(StatusJSONCallback callback);

    private static native void _lambda$fetchJsonStatus$30(StatusJSONCallback callback, boolean isActive,
            String message);

    private static native void _lambda$fetchJsonStatus$31(StatusJSONCallback callback);

    private static native void _lambda$fetchJsonStatus$32(String url, StatusJSONCallback callback);

    private static native void _lambda$gerarTesteAutomaticoComId$39(Callback callback);

    private static native void _lambda$gerarTesteAutomaticoComId$40(Callback callback, String result);

    private static native void _lambda$gerarTesteAutomaticoComId$41(Callback callback);

    private static native void _lambda$gerarTesteAutomaticoComId$42(Callback callback, Exception exception);

    private static native void _lambda$gerarTesteAutomaticoComId$43(String id, Callback callback);

    private static native void _lambda$iniciarDownloadEInstalacaoApk$17(Context context);

    private static native void _lambda$iniciarDownloadEInstalacaoApk$18(Context context);

    private static native void _lambda$iniciarDownloadEInstalacaoApk$19(Context context, Exception exception);

    private static native void _lambda$installApk$20(Context context);

    private static native void _lambda$loadAllContentFromCache$37(ContentDownloadCallback callback);

    private static native void _lambda$loadAllContentFromCache$38(Context context, ContentDownloadCallback callback);

    private static native void _lambda$loadAppColors$56(ColorsCallback callback);

    private static native void _lambda$loadAppColors$57(ColorsCallback callback);

    private static native void _lambda$loadAppColors$58(ColorsCallback callback);

    private static native void _lambda$loadAppColors$59(ColorsCallback callback);

    private static native void _lambda$loadAppColors$60(ColorsCallback callback);

    private static native void _lambda$loadAppColors$61(ColorsCallback callback);

    private static native void _lambda$loadAppColors$62(ColorsCallback callback);

    private static native void _lambda$loadAppColors$63(Context context, ColorsCallback callback);

    private static native void _lambda$resolverDNS$44(Callback callback);

    private static native void _lambda$resolverDNS$45(Callback callback, String result);

    private static native void _lambda$resolverDNS$46(Callback callback);

    private static native void _lambda$resolverDNS$47(Callback callback, String result);

    private static native void _lambda$resolverDNS$48(Callback callback);

    private static native void _lambda$resolverDNS$49(Callback callback, Exception exception);

    private static native void _lambda$resolverDNS$50(Context context, String dnsUrl, String localDomain,
            Callback callback);

    private static native void _lambda$validarComUrl$3(String url, ChaveCallback callback, String firstValue,
            String secondValue);

    private static native void _lambda$validarComUrl$4(ChaveCallback callback, int responseCode);

    private static native void _lambda$validarComUrl$5(ChaveCallback callback);

    private static native void _lambda$validarComUrl$6(String url, String appApiKey, String packageApiKey,
            String packageName, String domain, String appName, String deviceId, String appVersion,
            String secondaryUrl, ChaveCallback callback);

    private static native void _lambda$verificarAtualizacao$7(AtualizacaoCallback callback, String newVersion,
            String updateUrl);

    private static native void _lambda$verificarAtualizacao$8(AtualizacaoCallback callback);

    private static native void _lambda$verificarAtualizacao$9(Context context, AtualizacaoCallback callback);

    private static native void _lambda$verificarIdStatus$51(IdStatusCallback callback);

    private static native void _lambda$verificarIdStatus$52(IdStatusCallback callback, String nome,
            String dispositivo, String latestVersion, String updateMessageTemplate);

    private static native void _lambda$verificarIdStatus$53(IdStatusCallback callback, String deviceId);

    private static native void _lambda$verificarIdStatus$54(IdStatusCallback callback);

    private static native void _lambda$verificarIdStatus$55(Context context, IdStatusCallback callback);

    public static native void loadAllContentFromCache(Context context, ContentDownloadCallback callback);

    public static native void loadAppColors(Context context, ColorsCallback callback);

    public static native String loadStringFromFile(Context context, String fileName);

    public static native void m(IdStatusCallback callback);

    public static native Handler m0();

    public static native void n(DynamicMessageCallback callback);

    public static native void n0(Context context, File apkFile);

    public static native void o(ButtonStatusCallback callback);

    public static native void o0(Context context, ChaveCallback callback);

    public static String obterIdUnico(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static native void p(ButtonStatusCallback callback);

    public static native void q(Context context);

    public static native void r(Callback callback);

    public static native void resolverDNS(Context context, String dnsUrl, String localDomain, Callback callback);

    public static native void s(IdStatusCallback callback);

    public static native void saveStringToFile(Context context, String fileName, String data);

    private static native void setImagesFromJsonObject(JSONObject jsonObject);

    public static native void setLastCacheUpdateTime(Context context, String fileName);

    private static native void setQrUrlsFromJsonObject(JSONObject jsonObject);

    public static native void t(DynamicMessageCallback callback);

    public static native void u(Callback callback, Exception exception);

    private static native void updateDynamicColors(JSONObject jsonObject);

    public static native void v(Callback callback);

    /** Checks this app and device with the licence server (d4, then d4_secundaria). */
    public static void validarChaveAPI(Context context, ChaveCallback callback) {
        String appVersion;
        try {
            // Flags 0 ask for no extra package data; only versionName is read.
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A null version is still sent, because encode turns it into the text "null".
            appVersion = null;
        }
        // The package name comes from the running Context, and the device ID comes from
        // obterIdUnico, the same ID that verificarIdStatus sends.
        validarComUrl(context, d4, APP_API_KEY_VALUE, PACKAGE_API_KEY_VALUE, context.getPackageName(),
                VALIDATION_DOMAIN_FOR_DB_MATCH, VALIDATION_APP_NAME_FOR_DB_MATCH, obterIdUnico(context), appVersion, d4_secundaria, callback);
    }

    /**
     * Posts the app's keys and the device to the licence server; the secondary address is asked
     * only when the first cannot be reached. The callback runs on the main thread: onValida for a
     * 200 answer with "valid" true, onInvalida with the server's message for any other answer,
     * onErroDeRede when neither address answers.
     */
    private static void validarComUrl(Context context, String url, String appApiKey, String packageApiKey,
            String packageName, String domain, String appName, String deviceId, String appVersion,
            String secondaryUrl, ChaveCallback callback) {
        // The form is built once on the calling thread and reused for both addresses. Encoding
        // each value keeps '&' and '=' inside values from splitting fields: an app name "A&B" is
        // sent as "A%26B".
        String form = "app_api_key=" + encode(appApiKey) + "&package_api_key=" + encode(packageApiKey)
                + "&package_name=" + encode(packageName) + "&domain=" + encode(domain) + "&app_name=" + encode(appName)
                + "&device_id=" + encode(deviceId) + "&app_version=" + encode(appVersion);
        // The requests run on the shared pool, so validarComUrl returns at once and its result
        // arrives later through mainThreadHandler.
        networkExecutor.execute(() -> {
            // Holds the message of the latest failure; after both addresses fail it carries the
            // second one's message, which may be null if that exception had none.
            String error = null;
            // The loop stops at the first address that returns parseable JSON, even with a status
            // such as 500. So secondaryUrl is asked only when the first attempt throws, for
            // example on a timeout, a refused connection or a non-JSON body.
            for (String address : new String[] {url, secondaryUrl}) {
                try {
                    JSONObject answer = postForm(address, form);
                    // Both conditions must hold: status 200 with {"valid":true} gives 0, while
                    // status 200 with {"valid":false}, status 403 with {"valid":true}, or a
                    // missing "valid" key gives 1, because optBoolean returns false for a missing
                    // key.
                    boolean valid = answer.optInt("http_status") == 200 && answer.optBoolean("valid");
                    // MENSAGEM_FALHA_PADRAO is used only when the answer has no "message" key, for
                    // example when postForm received an empty body.
                    mainThreadHandler.post(new ChaveTask(callback, answer.optString("message", MENSAGEM_FALHA_PADRAO), valid ? 0 : 1));
                    // Returning here ends the lambda, so one request posts only one ChaveTask.
                    return;
                } catch (IOException | JSONException | IllegalArgumentException e) {
                    error = e.getMessage();
                }
            }
            // Reached only when both addresses threw; code 2 marks that neither of them gave an
            // answer.
            mainThreadHandler.post(new ChaveTask(callback, error, 2));
        });
    }

    /** The value URL-encoded as UTF-8 ("null" for none). */
    public static String encode(String value) {
        try {
            // URLEncoder uses form encoding, so a space becomes '+': "My App" is sent as "My+App".
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java platforms must support UTF-8, so this exception is not expected; rethrowing it
            // unchecked keeps callers free of a checked exception.
            throw new IllegalStateException(e);
        }
    }

    /** POSTs the form and reads the JSON answer, whatever its status, which it adds as "http_status". */
    private static JSONObject postForm(String address, String form) throws IOException, JSONException {
        // openConnection does not connect yet; a malformed address throws MalformedURLException,
        // an IOException that callers already catch.
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            // Without doOutput, getOutputStream would throw, because HttpURLConnection does not
            // allow a request body by default.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Closing the stream ends the body before getResponseCode waits for the answer; the
            // body must be written before the response is read.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            // For 4xx and 5xx, getInputStream would throw, so the error stream is read so that the
            // server's JSON message still reaches the caller; getErrorStream may return null when
            // there is no body.
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String body = in != null ? readText(in) : "";
            // A body of whitespace only becomes an empty object. Text that is not a JSON object,
            // such as an array or HTML, throws JSONException.
            JSONObject answer = body.trim().isEmpty() ? new JSONObject() : new JSONObject(body);
            // Writing "http_status" last replaces any field of that name sent by the server, so
            // callers always see the real HTTP status.
            return answer.put("http_status", status);
        } finally {
            // Runs in finally as well, so the connection is released even when writing, reading or
            // parsing throws.
            connection.disconnect();
        }
    }

    /**
     * Decodes the stream as UTF-8 and closes it with the reader. Each line gets '\n' back after
     * readLine strips its ending, so "a\r\nb" becomes "a\nb\n".
     */
    private static String readText(InputStream in) throws IOException {
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                text.append(line).append('\n');
            }
        }
        return text.toString();
    }

    public static native void verificarAtualizacao(Context context, AtualizacaoCallback callback);

    /** Asks the licence server whether this device's ID is active; the callback runs on the main thread. */
    public static void verificarIdStatus(Context context, IdStatusCallback callback) {
        // The ID is read on the calling thread before the task is queued, and the lambda captures
        // it for the onIdInactive report.
        String deviceId = obterIdUnico(context);
        networkExecutor.execute(() -> {
            try {
                // Only the device ID is posted here, to the primary address d4; unlike
                // validarComUrl, there is no attempt at d4_secundaria.
                JSONObject answer = postForm(d4, "device_id=" + encode(deviceId));
                // A missing "active" key counts as false, so an answer with status 200 but no
                // "active" field is reported as inactive rather than as an error.
                if (answer.optInt("http_status") == 200 && answer.optBoolean("active")) {
                    // optString returns "" for a missing key, so absent fields reach onIdActive as
                    // empty strings, never null.
                    mainThreadHandler.post(() -> callback.onIdActive(answer.optString("nome"), answer.optString("dispositivo"),
                            answer.optString("latest_version"), answer.optString("update_message")));
                } else {
                    // Every answer that is not a status 200 with "active" true lands here,
                    // including error statuses whose bodies parsed.
                    mainThreadHandler.post(() -> callback.onIdInactive(deviceId));
                }
            } catch (IOException | JSONException | IllegalArgumentException e) {
                // Only failures to connect, to read or to parse reach onError, and e.getMessage()
                // may be null.
                mainThreadHandler.post(() -> callback.onError(e.getMessage()));
            }
        });
    }

    public static native void w(ContentDownloadCallback callback, Exception exception);

    public static native void x(boolean isActive, ButtonStatusCallback callback);

    public static native void y(ContentDownloadCallback callback, String message);

    public static native void z(Context context, DialogInterface dialog, int which);
}
