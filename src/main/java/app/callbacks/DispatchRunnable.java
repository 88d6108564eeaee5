/*
 * Runs one small job against a target object, chosen by the kind given at construction; run()
 * casts the target to the type that kind expects. Most kinds act on UI state: settling a side
 * sheet, moving focus, removing a view, or refreshing or recreating an activity. Other kinds retry
 * a player, load emoji font metadata under a lock and report it to a callback, send process
 * lifecycle pause and stop events, start detail data loads, or run home screen setup with its DNS
 * service. Kinds 0, 3, 11, 15, 16 and 17 do nothing. Any number without its own case, negative
 * ones included, runs the home setup branch.
 */
package app.callbacks;

import app.ui.PlayerFragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.VpnService;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Toast;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.os.TraceCompat;
import androidx.core.provider.FontsContractCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import app.ui.input.ClearTextEndIconDelegate;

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
import com.cg004.iptvplayer.HomeTabsAdapter;
import com.cg004.iptvplayer.KeyValidationAdapter;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;


public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch of run() and is fixed once built, so each instance does the same job
     * every time it runs.
     */
    public final int kind;
    /**
     * Cast in run() to the type the kind needs, so a target of another type throws
     * ClassCastException there. Most kinds dereference it at once, while kind 27 checks it for
     * null first.
     */
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                SheetSettleTracker tracker = (SheetSettleTracker) this.target;
                // The posted flag is cleared before anything else, so it is already false whether
                // the settle goes on or ends below.
                tracker.posted = false;
                SideSheetBehavior sideSheetBehavior = tracker.behavior;
                ViewDragHelper dragHelper = tracker.dragHelper;
                // While the drag helper is still settling, the tracker goes on toward the same
                // target state. Only once it stops, and only while the sheet is settling, is the
                // target state applied.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    tracker.continueSettling(tracker.targetState);
                    return;
                } else {
                    if (sideSheetBehavior.getState() == SideSheetBehavior.STATE_SETTLING) {
                        sideSheetBehavior.setState(tracker.targetState);
                        return;
                    }
                    return;
                }
            case 2:
                ((ClearTextEndIconDelegate) this.target).animateIcon(true);
                return;
            case 3:
                return;
            case 4:
                ((TextInputLayout) this.target).getEditText().requestLayout();
                return;
            case 5:
                View view = (View) this.target;
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                    return;
                }
                return;
            case 6:
                CategoryAdapter categoryAdapter = (CategoryAdapter) this.target;
                // Focus moves only when the list has children and holds a holder for the selected
                // position. Otherwise nothing happens.
                if (categoryAdapter.recyclerView != null && categoryAdapter.recyclerView.getChildCount() > 0 && categoryAdapter.recyclerView.findViewHolderForAdapterPosition(categoryAdapter.selectedPosition) != null) {
                    // selectedPosition is an adapter position. When no holder exists for it, such
                    // as a row scrolled out of view, focus stays where it is.
                    categoryAdapter.recyclerView.findViewHolderForAdapterPosition(categoryAdapter.selectedPosition).itemView.requestFocus();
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
                // Nothing is retried unless the player field is set and the fragment has a context.
                // retryCount is only logged here, never changed.
                if (playerFragment.player == null || playerFragment.getContext() == null) {
                    return;
                }
                Log.d("PlayerFragment", "Tentando reconectar... Tentativa " + playerFragment.retryCount);
                // active is cleared before initializePlayer is called, so that call starts with
                // active false.
                playerFragment.active = false;
                playerFragment.initializePlayer();
                return;
            case 9:
                ((Activity) this.target).invalidateOptionsMenu();
                return;
            case 10:
                FullyDrawnExecutor runnableHolder = (FullyDrawnExecutor) this.target;
                // The stored runnable runs at most once per assignment because it is cleared after
                // it runs. If run() throws, it stays set.
                Runnable runnable = runnableHolder.pendingRunnable;
                if (runnable != null) {
                    runnable.run();
                    runnableHolder.pendingRunnable = null;
                    return;
                }
                return;
            case 11:
                return;
            case 12:
                Activity activity = (Activity) this.target;
                // A finishing activity is skipped, since recreating it would build a new instance
                // of a screen that is already closing.
                if (activity.isFinishing()) {
                    return;
                }
                activity.recreate();
                return;
            case 13:
                EmojiFontLoader loader = (EmojiFontLoader) this.target;
                // The loader only works while its callback is set. The check runs under its lock.
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                Throwable failure;
                try {
                    // From here to the first cleanUp, any Throwable is caught below and reported
                    // through onFailed. This covers a throw from the fetch, from the typeface
                    // build or from onLoaded itself.
                    FontsContractCompat.FontInfo fontInfo = loader.retrieveFontInfo();
                    int fetchResult = fontInfo.getResultCode();
                    if (fetchResult == FontsContractCompat.Columns.RESULT_CODE_FONT_UNAVAILABLE) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Any fetch result other than OK, an unavailable font included, is turned into
                    // an exception and reaches the failure path.
                    if (fetchResult != FontsContractCompat.Columns.RESULT_CODE_OK) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + fetchResult + ")");
                    }
                    MetadataRepo metadata;
                    try {
                        // Each trace section opened here is closed in a finally block, so the
                        // three sections stay balanced even when a step throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.context;
                        FontsContractCompat.FontInfo[] fonts = {fontInfo};
                        TraceCompat.beginSection("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            // Builds the typeface from the single fetched font with no
                            // cancellation signal and style 0, the normal style.
                            typeface = TypefaceCompat.createFromFontInfo(context, null, fonts, 0);
                        } finally {
                            Trace.endSection();
                        }
                        // Memory-maps the font file through its content URI; MetadataRepo.create
                        // then reads the emoji metadata from this buffer together with the
                        // typeface.
                        ByteBuffer buffer = TypefaceCompatUtil.mmap(loader.context, null, fontInfo.getUri());
                        // A missing buffer or typeface becomes an exception, so both failures
                        // reach onFailed by the same path.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        Trace.beginSection("EmojiCompat.MetadataRepo.create");
                        try {
                            metadata = MetadataRepo.create(typeface, buffer);
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock. If it was cleared during loading,
                    // it gets neither onLoaded nor onFailed.
                    synchronized (loader.lock) {
                        EmojiCompat.MetadataRepoLoaderCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(metadata);
                        }
                    }
                    // On success, cleanUp runs after the callback step and outside the lock.
                    loader.cleanUp();
                    return;
                } catch (Throwable t) {
                    failure = t;
                }
                synchronized (loader.lock) {
                    EmojiCompat.MetadataRepoLoaderCallback callback = loader.callback;
                    if (callback != null) {
                        callback.onFailed(failure);
                    }
                }
                // cleanUp() runs after failure just as after success.
                loader.cleanUp();
                return;
            case 14:
                ProcessLifecycleState lifecycleOwner = (ProcessLifecycleState) this.target;
                Intrinsics.checkNotNullParameter(lifecycleOwner, "this$0");
                int counter = lifecycleOwner.resumedCounter;
                LifecycleRegistry lifecycle = lifecycleOwner.registry;
                // ON_PAUSE is sent only when no activity is resumed. ON_STOP additionally needs
                // none started and pauseSent set.
                if (counter == 0) {
                    // pauseSent is set before the event so the stop check below can pass in the
                    // same run. Trace: resumed 0 and started 0 sends ON_PAUSE then ON_STOP;
                    // resumed 0 and started 1 sends only ON_PAUSE; resumed 1 and started 0 sends
                    // ON_STOP only if an earlier run already set pauseSent.
                    lifecycleOwner.pauseSent = true;
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (lifecycleOwner.startedCounter == 0 && lifecycleOwner.pauseSent) {
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    // stopSent is set only after ON_STOP has been handled. A run that sends no
                    // event leaves both flags as they were.
                    lifecycleOwner.stopSent = true;
                    return;
                }
                return;
            case 15:
                return;
            case 16:
                return;
            case 17:
                return;
            case 18:
                BaseConfig.U((BaseConfig.ChaveCallback) this.target);
                return;
            case 19:
                ((BaseConfig.BloqueioCallback) this.target).onBloqueioNaoNecessaria();
                return;
            case 20:
                UpdateListener updateListener = (UpdateListener) this.target;
                HomeActivity homeActivity = (HomeActivity) updateListener;
                // The listener must in fact be a HomeActivity, or the cast throws. runOnUiThread
                // runs the task at once when already on the main thread, and otherwise posts it
                // there.
                homeActivity.runOnUiThread(new HomeTabsAdapter(homeActivity, 4));
                return;
            case 21:
                DetalhesFilmeActivity detalhesFilmeActivity = (DetalhesFilmeActivity) this.target;
                // Starts the load with the film's name, its TMDB id and the type "movie". Focus
                // moves to the play button right after execute returns, not after the load ends.
                new DataLoadTask(detalhesFilmeActivity, detalhesFilmeActivity.filme.getNome(), 0).execute(detalhesFilmeActivity.filme.getTmdbId(), "movie");
                detalhesFilmeActivity.playButton.requestFocus();
                return;
            case 22:
                // Does the same work as kind 21, but reaches the activity through the task's
                // activity field.
                DetalhesFilmeActivity detalhesFilmeActivity2 = ((MovieDetailsTask) this.target).activity;
                new DataLoadTask(detalhesFilmeActivity2, detalhesFilmeActivity2.filme.getNome(), 0).execute(detalhesFilmeActivity2.filme.getTmdbId(), "movie");
                detalhesFilmeActivity2.playButton.requestFocus();
                return;
            case 23:
                DetalhesKidsActivity detalhesKidsActivity = ((KidsDetailsTask) this.target).activity;
                // Kids variant: the same movie load with 1 as the third argument and no focus
                // change afterwards.
                new DataLoadTask(detalhesKidsActivity, detalhesKidsActivity.filme.getNome(), 1).execute(detalhesKidsActivity.filme.getTmdbId(), "movie");
                return;
            case 24:
                DetalhesNovelaActivity detalhesNovelaActivity = (DetalhesNovelaActivity) ((ChannelLoadTask) this.target).callbacks;
                // A null or empty TMDB id skips the load. The trailer button is then disabled and
                // drawn at alpha 0.5.
                if (detalhesNovelaActivity.serie.getTmdbId() == null || detalhesNovelaActivity.serie.getTmdbId().isEmpty()) {
                    Log.w("DetalhesNovelaActivity", "TMDB ID não disponível para buscar trailer para: " + detalhesNovelaActivity.serie.getNome());
                    detalhesNovelaActivity.trailerButton.setEnabled(false);
                    detalhesNovelaActivity.trailerButton.setAlpha(0.5f);
                    return;
                }
                new DataLoadTask(detalhesNovelaActivity, detalhesNovelaActivity.serie.getNome(), 2).execute(detalhesNovelaActivity.serie.getTmdbId(), "tv");
                return;
            case 25:
                DetalhesSerieActivity detalhesSerieActivity = (DetalhesSerieActivity) ((ChannelLoadTask) this.target).callbacks;
                // Series load with the type "tv" and 3 as the third argument.
                new DataLoadTask(detalhesSerieActivity, detalhesSerieActivity.serie.getNome(), 3).execute(detalhesSerieActivity.serie.getTmdbId(), "tv");
                return;
            case 26:
                EpisodiosSerieActivity episodiosSerieActivity = (EpisodiosSerieActivity) this.target;
                // The activity closes on this error.
                Toast.makeText(episodiosSerieActivity, "Erro ao carregar detalhes e episódios da série.", Toast.LENGTH_SHORT).show();
                // The progress bar is hidden first, and then finish() closes the screen. The toast
                // is shown by the system, so it stays visible after the activity is gone.
                episodiosSerieActivity.progressBar.setVisibility(View.GONE);
                episodiosSerieActivity.finish();
                return;
            case 27:
                AlertDialog alertDialog = (AlertDialog) this.target;
                // When the dialog and its window are both present, focus goes to the first child
                // of the dialog's android.R.id.list view, provided that view is a ViewGroup.
                if (alertDialog != null && alertDialog.getWindow() != null) {
                    View list = alertDialog.getWindow().findViewById(android.R.id.list);
                    if (list instanceof ViewGroup) {
                        ((ViewGroup) list).getChildAt(0).requestFocus();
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
                // Setup runs in a fixed order: setupTabs, DNS and VPN handling, the delayed task,
                // intent handling, then checkSession.
                final HomeActivity homeActivity2 = keyValidationAdapter.owner.activity;
                homeActivity2.setupTabs();
                ConteudoCache.setUpdateListener(homeActivity2);
                // Reads the DNS settings from the "prefs" file. active_custom_dns defaults to
                // "Desativado", and both address keys default to null.
                SharedPreferences sharedPreferences = homeActivity2.getSharedPreferences("prefs", Context.MODE_PRIVATE);
                String activeDns = sharedPreferences.getString("active_custom_dns", "Desativado");
                String primaryDns = sharedPreferences.getString("last_primary_dns", null);
                String secondaryDns = sharedPreferences.getString("last_secondary_dns", null);
                // The VPN path runs only when the active setting differs from that default and a
                // non-empty primary address is stored; the secondary address may still be null.
                // Any other combination, such as an active name with no primary address, sends the
                // stop action instead.
                if ("Desativado".equals(activeDns) || primaryDns == null || primaryDns.isEmpty()) {
                    Log.d("HomeActivity", "No custom DNS configured or it's deactivated. Not starting VPN.");
                    Intent intent = new Intent(homeActivity2, MyVpnService.class);
                    intent.setAction("stop");
                    try {
                        // A failure to deliver the stop intent is only logged, and setup goes on.
                        homeActivity2.startService(intent);
                        Log.d("HomeActivity", "Stopped VPN service as custom DNS is deactivated.");
                    } catch (Exception e) {
                        Log.e("HomeActivity", "Error stopping VPN service: " + e.getMessage());
                    }
                } else {
                    // The static addresses are set before prepare, so they are already in place
                    // whether permission is requested or the service is started.
                    MyVpnService.CUSTOM_DNS_1 = primaryDns;
                    MyVpnService.CUSTOM_DNS_2 = secondaryDns;
                    // VpnService.prepare returns an Intent while the user must still grant VPN
                    // consent, and null once consent is granted. When an Intent comes back, only
                    // the consent screen is launched and the service is not started in this run.
                    Intent intentPrepare = VpnService.prepare(homeActivity2);
                    if (intentPrepare != null) {
                        Log.w("HomeActivity", "VPN permission required in HomeActivity, but should have been handled in LoginActivity. Requesting now.");
                        homeActivity2.startActivity(intentPrepare);
                    } else {
                        Intent intent2 = new Intent(homeActivity2, MyVpnService.class);
                        intent2.setAction("start");
                        try {
                            homeActivity2.startService(intent2);
                            Toast.makeText(homeActivity2, "DNS Customizado (" + activeDns + ") ativado.", Toast.LENGTH_SHORT).show();
                        } catch (Exception e2) {
                            Log.e("HomeActivity", "Failed to start VPN service in HomeActivity: " + e2.getMessage());
                            // A start failure is logged and shown as a toast, and setup continues
                            // either way.
                            Toast.makeText(homeActivity2, "Erro ao iniciar serviço DNS.", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                // The handler and the task are stored on the activity before posting. The task
                // runs once on the main thread after 10000 ms, that is 10 seconds, unless it is
                // removed first.
                Handler handler2 = new Handler(Looper.getMainLooper());
                homeActivity2.updateHandler = handler2;
                TaskRunnable updateTask = new TaskRunnable(15, keyValidationAdapter);
                homeActivity2.updateTask = updateTask;
                handler2.postDelayed(updateTask, 10000L);
                // handleIntent receives the intent the activity was started with, after the tabs
                // and the delayed task already exist.
                homeActivity2.handleIntent(homeActivity2.getIntent());
                HomeActivity.checkSession(homeActivity2);
                return;
        }
    }
}
