package app.callbacks;

import app.ui.PlayerFragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.VpnService;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.lifecycle.B_2;
import androidx.lifecycle.t_2;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider;

import app.scheduler.TaskRunnable;
import app.ui.ChannelListFragment;
import app.ui.ChannelLoadTask;
import adapters.CategoryAdapter;

import com.cg004.iptvplayer.BaseConfig;
import com.cg004.iptvplayer.UpdateListener;
import com.cg004.iptvplayer.ConteudoCache;
import com.cg004.iptvplayer.DetalhesFilmeActivity;
import com.cg004.iptvplayer.DetalhesKidsActivity;
import com.cg004.iptvplayer.DetalhesNovelaActivity;
import com.cg004.iptvplayer.DetalhesSerieActivity;
import com.cg004.iptvplayer.EpisodiosSerieActivity;
import com.cg004.iptvplayer.FirebaseUtil;
import com.cg004.iptvplayer.MovieDetailsTask;
import com.cg004.iptvplayer.HomeActivity;
import com.cg004.iptvplayer.DataLoadTask;
import com.cg004.iptvplayer.KidsDetailsTask;
import com.cg004.iptvplayer.MyVpnService;
import com.cg004.iptvplayer.HomeTask;
import com.cg004.iptvplayer.KeyValidationAdapter;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.util.concurrent.u_2;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;

/**
 * One Runnable type serves many posted actions. kind picks the branch and target is cast to the
 * type that branch expects, so a mismatched pair throws ClassCastException when run. Any kind
 * outside 0 to 28, negatives included, takes the default branch and casts to KeyValidationAdapter.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every branch ends in a return, so no case falls through into the next one.
        switch (this.kind) {
            case 0:
                A1.g_2 holder = (A1.g_2) this.target;
                E1.e controller = (E1.e) holder.g;
                // With the holder's g field still null the whole action does nothing.
                if (controller != null) {
                    FrameLayout frameLayout = (FrameLayout) holder.i;
                    controller.b((E1.b_2) holder.h, frameLayout, true);
                }
                return;
            case 1:
                N1.f_2 tracker = (N1.f_2) this.target;
                tracker.c = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) tracker.e;
                b0.d_2 dragHelper = sideSheetBehavior.n;
                // While the drag helper's g() returns true, a() is called again with the same b.
                // Only once g() returns false, and only when the behavior's m equals 2, is x(b)
                // applied.
                if (dragHelper != null && dragHelper.g()) {
                    tracker.a(tracker.b);
                    return;
                } else {
                    if (sideSheetBehavior.m == 2) {
                        sideSheetBehavior.x(tracker.b);
                        return;
                    }
                    return;
                }
            case 2:
                ((S1.e) this.target).t(true);
                return;
            case 3:
                S1.j_2 iconDelegate = (S1.j_2) this.target;
                // The popup state is read once, so t() and the stored m get the same value.
                boolean isPopupShowing = iconDelegate.h.isPopupShowing();
                iconDelegate.t(isPopupShowing);
                iconDelegate.m = isPopupShowing;
                return;
            case 4:
                ((TextInputLayout) this.target).i.requestLayout();
                return;
            case 5:
                View view = ((W.d_2) this.target).a;
                ViewParent parent = view.getParent();
                // A view with no parent, or with a parent that is not a ViewGroup, is left where
                // it is.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                    return;
                }
                return;
            case 6:
                CategoryAdapter categoryAdapter = (CategoryAdapter) this.target;
                // Focus moves only when the list has children and I(selectedPosition) returns a
                // holder for the selected position. Otherwise nothing happens.
                if (categoryAdapter.recyclerView != null && categoryAdapter.recyclerView.getChildCount() > 0 && categoryAdapter.recyclerView.I(categoryAdapter.selectedPosition) != null) {
                    categoryAdapter.recyclerView.I(categoryAdapter.selectedPosition).itemView.requestFocus();
                    return;
                }
                return;
            case 7:
                View countView = ((ChannelListFragment) this.target).countView;
                if (countView != null) {
                    countView.requestFocus();
                    return;
                }
                return;
            case 8:
                PlayerFragment playerFragment = (PlayerFragment) this.target;
                // Nothing is retried unless the player field is set and i() is non-null.
                // retryCount is only logged here, never changed.
                if (playerFragment.player == null || playerFragment.i() == null) {
                    return;
                }
                Log.d("PlayerFragment", "Tentando reconectar... Tentativa " + playerFragment.retryCount);
                playerFragment.fullscreen = false;
                playerFragment.initializePlayer();
                return;
            case 9:
                ((h.k_2) this.target).invalidateOptionsMenu();
                return;
            case 10:
                androidx.activity.k_2 runnableHolder = (androidx.activity.k_2) this.target;
                // The stored runnable runs at most once per assignment because g is cleared after
                // it runs. If run() throws, g stays set.
                Runnable runnable = runnableHolder.g;
                if (runnable != null) {
                    runnable.run();
                    runnableHolder.g = null;
                    return;
                }
                return;
            case 11:
                androidx.activity.m_2.b((androidx.activity.m_2) this.target);
                return;
            case 12:
                Activity activity = (Activity) this.target;
                if (activity.isFinishing()) {
                    return;
                }
                // API 28 and later recreate directly. Below that, a reflective route is tried
                // first.
                int i = Build.VERSION.SDK_INT;
                if (i >= 28) {
                    activity.recreate();
                    return;
                }
                // On API 26 and 27 the activity is relaunched through a reflected method instead of recreate()
                boolean needsRelaunch = i == 26 || i == 27;
                Method relaunchMethod = androidx.core.app.e.f;
                // The reflective route needs field e or d, and on API 26 and 27 also method f. If
                // any lookup is missing, or c or b reads null for this activity, or the block
                // throws, it falls back to a plain recreate().
                if ((!needsRelaunch || relaunchMethod != null) && (androidx.core.app.e.e != null || androidx.core.app.e.d != null)) {
                    try {
                        Object object = androidx.core.app.e.c.get(activity);
                        if (object != null) {
                            Object obj = androidx.core.app.e.b.get(activity);
                            if (obj != null) {
                                Application application = activity.getApplication();
                                androidx.core.app.d_2 recreateCallbacks = new androidx.core.app.d_2(activity);
                                // Callbacks are registered before the relaunch. Their removal is
                                // posted to handler g in finally, so it happens whether the
                                // relaunch succeeds or throws.
                                application.registerActivityLifecycleCallbacks(recreateCallbacks);
                                Handler handler = androidx.core.app.e.g;
                                handler.post(new u_2(recreateCallbacks, object, 4));
                                try {
                                    if (needsRelaunch) {
                                        relaunchMethod.invoke(obj, object, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    handler.post(new u_2(application, recreateCallbacks, 5));
                                }
                                return;
                            }
                        }
                    } catch (Throwable unused) {
                    }
                }
                activity.recreate();
                return;
            case 13:
                androidx.emoji2.text.r_2 loader = (androidx.emoji2.text.r_2) this.target;
                // The loader only works while callback m is set. The check runs under lock i.
                synchronized (loader.i) {
                    if (loader.m == null) {
                        return;
                    }
                }
                Throwable failure;
                try {
                    Q.j_2 fontInfo = loader.d();
                    int fetchResult = fontInfo.e;
                    if (fetchResult == 2) {
                        synchronized (loader.i) {
                        }
                    }
                    // Any non-zero fetch result, 2 included, is turned into an exception and
                    // reaches the failure path.
                    if (fetchResult != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + fetchResult + ")");
                    }
                    G.h_2 metadata;
                    try {
                        // Trace sections pair by thread. Each endSection sits in a finally, so an
                        // exception still closes its section.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.c_2 config = loader.h;
                        Context context = loader.f;
                        config.getClass();
                        Q.j_2[] fonts = {fontInfo};
                        com.bumptech.glide.e.m("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = L.f_2.a.t(context, fonts, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buffer = w0.a.Z(loader.f, fontInfo.a);
                        // A missing buffer or typeface becomes an exception, so both failures
                        // reach L() by the same path.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        Trace.beginSection("EmojiCompat.MetadataRepo.create");
                        try {
                            metadata = new G.h_2(typeface, w0.a.h0(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock. If it was cleared during loading,
                    // it gets neither P nor L.
                    synchronized (loader.i) {
                        com.bumptech.glide.d_2 callback = loader.m;
                        if (callback != null) {
                            callback.P(metadata);
                        }
                    }
                    loader.b();
                    return;
                } catch (Throwable t) {
                    failure = t;
                }
                synchronized (loader.i) {
                    com.bumptech.glide.d_2 callback = loader.m;
                    if (callback != null) {
                        callback.L(failure);
                    }
                }
                // b() runs after failure just as after success.
                loader.b();
                return;
            case 14:
                B_2 lifecycleOwner = (B_2) this.target;
                q2.d_2.f("this$0", lifecycleOwner);
                int counter = lifecycleOwner.g;
                t_2 lifecycle = lifecycleOwner.k;
                // ON_PAUSE is sent only when counter g is zero. ON_STOP additionally needs f at
                // zero and flag h set.
                if (counter == 0) {
                    lifecycleOwner.h = true;
                    lifecycle.d(androidx.lifecycle.l_2.ON_PAUSE);
                }
                if (lifecycleOwner.f == 0 && lifecycleOwner.h) {
                    lifecycle.d(androidx.lifecycle.l_2.ON_STOP);
                    lifecycleOwner.i = true;
                    return;
                }
                return;
            case 15:
                DefaultAnalyticsCollector.Q((DefaultAnalyticsCollector) this.target);
                return;
            case 16:
                PreloadMediaSource.b((PreloadMediaSource) this.target);
                return;
            case 17:
                CompositingVideoSinkProvider.c((CompositingVideoSinkProvider) this.target);
                return;
            case 18:
                BaseConfig.notifyKeyCallback((BaseConfig.ChaveCallback) this.target);
                return;
            case 19:
                ((BaseConfig.BloqueioCallback) this.target).onBloqueioNaoNecessaria();
                return;
            case 20:
                UpdateListener updateListener = (UpdateListener) this.target;
                // The listener is cast to HomeActivity, so any other UpdateListener implementation
                // throws ClassCastException.
                HomeActivity homeActivity = (HomeActivity) updateListener;
                homeActivity.runOnUiThread(new HomeTask(homeActivity, 4));
                return;
            case 21:
                DetalhesFilmeActivity detalhesFilmeActivity = (DetalhesFilmeActivity) this.target;
                String str = DetalhesFilmeActivity.PREF_KEY_MOVIE;
                detalhesFilmeActivity.getClass();
                // The third DataLoadTask argument is 0 here, 1 for kids, 2 for novelas and 3 for
                // series. The media type is "movie" or "tv".
                new DataLoadTask(detalhesFilmeActivity, detalhesFilmeActivity.filme.getNome(), 0).execute(detalhesFilmeActivity.filme.getTmdbId(), "movie");
                detalhesFilmeActivity.playButton.requestFocus();
                return;
            case 22:
                DetalhesFilmeActivity detalhesFilmeActivity2 = ((MovieDetailsTask) this.target).activity;
                new DataLoadTask(detalhesFilmeActivity2, detalhesFilmeActivity2.filme.getNome(), 0).execute(detalhesFilmeActivity2.filme.getTmdbId(), "movie");
                detalhesFilmeActivity2.playButton.requestFocus();
                return;
            case 23:
                DetalhesKidsActivity detalhesKidsActivity = ((KidsDetailsTask) this.target).activity;
                new DataLoadTask(detalhesKidsActivity, detalhesKidsActivity.filme.getNome(), 1).execute(detalhesKidsActivity.filme.getTmdbId(), "movie");
                return;
            case 24:
                DetalhesNovelaActivity detalhesNovelaActivity = (DetalhesNovelaActivity) ((ChannelLoadTask) this.target).callbacks;
                // Novelas without a TMDB id skip the lookup and leave the trailer button disabled
                // and dimmed to half opacity. Only this branch checks the id.
                if (detalhesNovelaActivity.novela.getTmdbId() == null || detalhesNovelaActivity.novela.getTmdbId().isEmpty()) {
                    Log.w("DetalhesNovelaActivity", "TMDB ID não disponível para buscar trailer para: " + detalhesNovelaActivity.novela.getNome());
                    detalhesNovelaActivity.trailerButton.setEnabled(false);
                    detalhesNovelaActivity.trailerButton.setAlpha(0.5f);
                    return;
                }
                new DataLoadTask(detalhesNovelaActivity, detalhesNovelaActivity.novela.getNome(), 2).execute(detalhesNovelaActivity.novela.getTmdbId(), "tv");
                return;
            case 25:
                DetalhesSerieActivity detalhesSerieActivity = (DetalhesSerieActivity) ((ChannelLoadTask) this.target).callbacks;
                new DataLoadTask(detalhesSerieActivity, detalhesSerieActivity.serie.getNome(), 3).execute(detalhesSerieActivity.serie.getTmdbId(), "tv");
                return;
            case 26:
                EpisodiosSerieActivity episodiosSerieActivity = (EpisodiosSerieActivity) this.target;
                String str2 = EpisodiosSerieActivity.TAG;
                episodiosSerieActivity.getClass();
                // 0 is Toast.LENGTH_SHORT and 8 is View.GONE. The activity then closes on this
                // error.
                Toast.makeText(episodiosSerieActivity, "Erro ao carregar detalhes e episódios da série.", 0).show();
                episodiosSerieActivity.loadingView.setVisibility(8);
                episodiosSerieActivity.finish();
                return;
            case 27:
                AlertDialog alertDialog = (AlertDialog) this.target;
                String str3 = EpisodiosSerieActivity.TAG;
                // Focus goes to the first row of android.R.id.list. The list must already have at
                // least one child when this runs.
                if (alertDialog != null && alertDialog.getWindow() != null) {
                    View viewFindViewById = alertDialog.getWindow().findViewById(android.R.id.list);
                    if (viewFindViewById instanceof ViewGroup) {
                        ((ViewGroup) viewFindViewById).getChildAt(0).requestFocus();
                        return;
                    }
                    return;
                }
                return;
            case 28:
                ((FirebaseUtil.FirebaseValidationCallback) this.target).onValidationSuccess();
                return;
            default:
                KeyValidationAdapter keyValidationAdapter = (KeyValidationAdapter) this.target;
                // Setup runs in a fixed order: startSetup, DNS and VPN handling, the delayed task,
                // intent handling, then finishSetup.
                final HomeActivity homeActivity2 = keyValidationAdapter.owner.activity;
                HomeActivity.startSetup(homeActivity2);
                ConteudoCache.setUpdateListener(homeActivity2);
                SharedPreferences sharedPreferences = homeActivity2.getSharedPreferences("prefs", 0);
                String string = sharedPreferences.getString("active_custom_dns", "Desativado");
                String string2 = sharedPreferences.getString("last_primary_dns", null);
                String string3 = sharedPreferences.getString("last_secondary_dns", null);
                // Custom DNS counts as active only when active_custom_dns is not "Desativado" and
                // a non-empty primary DNS is stored. The secondary may be null.
                if ("Desativado".equals(string) || string2 == null || string2.isEmpty()) {
                    Log.d("HomeActivity", "No custom DNS configured or it's deactivated. Not starting VPN.");
                    // A stop action is sent even if the service was never started. A failure is
                    // only logged.
                    Intent intent = new Intent(homeActivity2, MyVpnService.class);
                    intent.setAction("stop");
                    try {
                        homeActivity2.startService(intent);
                        Log.d("HomeActivity", "Stopped VPN service as custom DNS is deactivated.");
                    } catch (Exception e) {
                        B.b_2.t(e, new StringBuilder("Error stopping VPN service: "), "HomeActivity");
                    }
                } else {
                    // The static DNS fields are assigned before the permission check, so they are
                    // set even when the service is not started here.
                    MyVpnService.CUSTOM_DNS_1 = string2;
                    MyVpnService.CUSTOM_DNS_2 = string3;
                    Intent intentPrepare = VpnService.prepare(homeActivity2);
                    // prepare() returns an intent while VPN consent is missing. The consent screen
                    // is launched without a result, so the service is not started in this pass.
                    if (intentPrepare != null) {
                        Log.w("HomeActivity", "VPN permission required in HomeActivity, but should have been handled in LoginActivity. Requesting now.");
                        homeActivity2.startActivity(intentPrepare);
                    } else {
                        Intent intent2 = new Intent(homeActivity2, MyVpnService.class);
                        intent2.setAction("start");
                        try {
                            homeActivity2.startService(intent2);
                            Toast.makeText(homeActivity2, "DNS Customizado (" + string + ") ativado.", 0).show();
                        } catch (Exception e2) {
                            B.b_2.t(e2, new StringBuilder("Failed to start VPN service in HomeActivity: "), "HomeActivity");
                            Toast.makeText(homeActivity2, "Erro ao iniciar serviço DNS.", 0).show();
                        }
                    }
                }
                // The handler and task are kept on the activity. TaskRunnable kind 15 for this
                // adapter fires 10000 ms, that is 10 s, later on the main looper.
                Handler handler2 = new Handler(Looper.getMainLooper());
                homeActivity2.delayedHandler = handler2;
                Runnable taskRunnable = new TaskRunnable(15, keyValidationAdapter);
                homeActivity2.delayedTask = taskRunnable;
                handler2.postDelayed(taskRunnable, 10000L);
                homeActivity2.handleIntent(homeActivity2.getIntent());
                HomeActivity.finishSetup(homeActivity2);
                return;
        }
    }
}
