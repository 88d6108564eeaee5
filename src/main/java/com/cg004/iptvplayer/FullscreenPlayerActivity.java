/*
 * Live-TV screen with a sidebar of categories and channels taken from ConteudoCache, an EPG list
 * and info overlay for the chosen channel, and a row of that channel's quality variants. onCreate
 * wires the category, channel and EPG lists to adapters that share one FullscreenListeners. It
 * then calls loadChannels, which fills the categories and loads the first one's channels.
 * playChannel hides the sidebar, shows the channel info and starts PlayerActivity on the stream
 * URL. While the sidebar is hidden, up and down keys zap through channelItems. The speed task runs
 * on handler only between onResume and onPause.
 */
package com.cg004.iptvplayer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.CategoryAdapter;
import adapters.ChannelAdapter2;
import adapters.ContentAdapter;
import adapters.FocusHighlighter;

import app.scheduler.TaskRunnable;
import app.ui.input.ClickDispatcher;

import com.bumptech.glide.Glide;
import com.cg004.dgsiptvunitvtoppro.models.Categoria;
import com.cg004.dgsiptvunitvtoppro.models.EpgEvent;

import com.cg004.dgsiptvunitvtoppro.models.Canal;

import base.BaseActivity;
import base.DataLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FullscreenPlayerActivity extends BaseActivity {
    public static final int REQUEST_CODE;

    public ContentAdapter contentAdapter;
    /**
     * FullscreenTask 0, which setOverlayVisible schedules on uiHandler five seconds after showing
     * the overlay.
     */
    public final FullscreenTask hideRunnable;
    public TextView titleText;
    public Canal currentChannel = null;
    /**
     * Handler for the thread that builds the activity, the main thread. It holds the overlay hide
     * task and is emptied in onDestroy.
     */
    public final Handler uiHandler = new Handler();
    public final ArrayList categoryItems = new ArrayList<>();
    /**
     * One Canal per base name for the selected category. zap and focusChannel index into it by
     * adapter position.
     */
    public final ArrayList channelItems = new ArrayList<>();
    public final ArrayList contentItems = new ArrayList<>();
    public SharedPreferences prefs;

    public final ExecutorService executor = Executors.newFixedThreadPool(3);
    public CategoryAdapter categoryAdapter;

    public boolean paused = false;

    /**
     * EPG events of the channel in the overlay, which back contentAdapter in epgList.
     */
    public final ArrayList epgItems = new ArrayList<>();

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final FullscreenTask refreshRunnable = new FullscreenTask(this, 1);

    public long lastRxBytes = 0;

    public long lastRxTime;

    /**
     * TaskRunnable 14, the KB/s meter task. It is posted on handler in onResume and removed in
     * onPause, so it runs only while the screen is in front.
     */
    public final TaskRunnable speedTask;

    public LinearLayout sidebar;
    public RecyclerView categoriesList;

    public HashMap categoryMap = new HashMap<>();
    public String selectedGroup = null;
    /**
     * Position of the selected row in categoryItems.
     */
    public int selectedIndex = 0;

    /**
     * Adapter over the playing channel's quality variants in contentList, rebuilt by every
     * playChannel.
     */
    public FocusHighlighter focusHighlighter;

    public RecyclerView epgList;
    public TextView clockText;

    public LinearLayout overlayLayout;
    public TextView channelNameText;
    public TextView statusText;

    public TextView epgTitleText;
    public TextView epgTimeText;
    public TextView epgDescText;
    public TextView emptyText;
    public ImageView logoView;
    public ChannelAdapter2 channelAdapter;
    public RecyclerView channelsList;
    public RecyclerView contentList;
    /**
     * Second main-thread Handler, used for speedTask and emptied in onDestroy.
     */
    public final Handler handler = new Handler();
    public DataLoader dataLoader;

    /**
     * Stream URL last passed to PlayerActivity, empty until a channel is played.
     */
    public String currentUrl = "";
    /**
     * playChannel sets both ids to the playing channel. zap falls back to currentCanalId when no
     * list variant is found.
     */
    public String currentCanalId;
    public String lastCanalId;
    public TextView qualityLabel;

    static {
        REQUEST_CODE = 0;
    }

    public FullscreenPlayerActivity() {
        lastRxTime = 0L;
        hideRunnable = new FullscreenTask(this, 0);
        speedTask = new TaskRunnable(14, this);
    }

    /** The categories of the cached channels, the first one's channels, and the KB/s meter. */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_fullscreen_player);
        sidebar = findViewById(R.id.sidebar);
        titleText = findViewById(R.id.titleText);
        categoriesList = findViewById(R.id.categoriesList);
        channelsList = findViewById(R.id.channelsList);
        emptyText = findViewById(R.id.emptyText);
        overlayLayout = findViewById(R.id.overlayLayout);
        logoView = findViewById(R.id.logoView);
        channelNameText = findViewById(R.id.channelNameText);
        qualityLabel = findViewById(R.id.qualityLabel);
        statusText = findViewById(R.id.statusText);
        epgTimeText = findViewById(R.id.epgTimeText);
        epgTitleText = findViewById(R.id.epgTitleText);
        epgDescText = findViewById(R.id.epgDescText);
        contentList = findViewById(R.id.contentList);
        epgList = findViewById(R.id.epgList);
        prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        // One listener object serves the category, channel and EPG adapters, so their callbacks
        // reach this activity through the same FullscreenListeners.
        FullscreenListeners listeners = new FullscreenListeners(this);
        categoryAdapter = new CategoryAdapter(categoryItems, listeners);
        categoriesList.setLayoutManager(new LinearLayoutManager(this));
        categoriesList.setAdapter(categoryAdapter);
        // The channel adapter receives the EPG map held by ConteudoCache, the same map
        // showChannelInfo reads.
        channelAdapter = new ChannelAdapter2(channelItems, ConteudoCache.mapEpgEventos, listeners);
        channelAdapter.listener = listeners;
        channelsList.setLayoutManager(new LinearLayoutManager(this));
        channelsList.setAdapter(channelAdapter);
        contentAdapter = new ContentAdapter(epgItems, listeners);
        epgList.setLayoutManager(new LinearLayoutManager(this));
        epgList.setAdapter(contentAdapter);
        // contentList scrolls sideways. Its adapter is set only when a channel plays.
        contentList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        findViewById(R.id.fullscreenRoot).setOnClickListener(new ClickDispatcher(10, this));
        // Must come after the adapters are set, because it notifies categoryAdapter and fills
        // channelAdapter's list.
        loadChannels();
    }

    @Override
    public final native void onNewIntent(Intent intent);

    @Override
    public final void onResume() {
        super.onResume();
        // post runs speedTask on a later pass of the main loop, not inside onResume.
        handler.post(speedTask);
    }

    @Override
    public final void onPause() {
        // Removing before super means a queued run cannot fire after the screen leaves the
        // foreground.
        handler.removeCallbacks(speedTask);
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // A null token removes every pending callback and message, including hideRunnable and
        // speedTask, so none runs after the activity is destroyed.
        uiHandler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public final native void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    /** "Todos", "Favoritos" and the panel's categories that are not blocked; the first is selected. */
    public final void loadChannels() {
        // Clearing first lets this run again without duplicating entries.
        categoryItems.clear();
        categoryItems.add(new Categoria("todos", getString(R.string.category_all)));
        categoryItems.add(new Categoria("favoritos", getString(R.string.category_favorites)));
        // ConteudoCache gives the blocked ids for this Context. A panel category whose id is in
        // that set is left out, while the two fixed entries always stay.
        Set<String> bloqueadas = ConteudoCache.getBlockedCategories(this);
        for (Categoria categoria : ConteudoCache.listaCategoriasCanais) {
            if (!bloqueadas.contains(categoria.getId())) {
                categoryItems.add(categoria);
            }
        }
        categoryAdapter.notifyDataSetChanged();
        selectCategory(0);
    }

    public final native void setupViews();

    /**
     * Precondition: index must be a valid position in categoryItems, otherwise get throws. The
     * method marks the row, sets the title from the category name and loads its channels.
     */
    public final void selectCategory(int index) {
        selectedIndex = index;
        categoryAdapter.setSelectedPosition(index);
        Categoria categoria = (Categoria) categoryItems.get(index);
        titleText.setText(categoria.getNome());
        loadCategory(categoria.getId());
    }

    /**
     * The channels of a category ("todos" is all, "favoritos" the ids in prefs "favoritos"), one
     * per base name: the variant that stands for it in lists.
     */
    public final void loadCategory(String group) {
        selectedGroup = group;
        // A missing "favoritos" set reads as empty, so the favourites category then lists nothing.
        Set<String> favoritos = prefs.getStringSet("favoritos", new HashSet<>());
        // nomes holds the base names already listed. add returns false for a repeat, so only the
        // first matching channel of each base name gets through.
        Set<String> nomes = new HashSet<>();
        channelItems.clear();
        for (Canal canal : ConteudoCache.filterBlockedChannels(ConteudoCache.listaCanais, this)) {
            // Example: with group "favoritos" and saved favourites {"12"}, only channels with id
            // "12" match. Any other group is compared with the channel's category id.
            boolean naCategoria = "todos".equals(group) || ("favoritos".equals(group) ? favoritos.contains(canal.getId()) : group.equals(canal.getCategoryId()));
            if (naCategoria && nomes.add(canal.getNomeBaseCanal())) {
                // When the cache has a standard variant for the base name, that variant is listed
                // instead of the channel that matched. Otherwise the matching channel itself is
                // listed.
                Canal padrao = ConteudoCache.getCanalPadraoParaLista(canal.getNomeBaseCanal());
                channelItems.add(padrao != null ? padrao : canal);
            }
        }
        channelAdapter.notifyDataSetChanged();
        emptyText.setVisibility(channelItems.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public final native void setupListeners();

    /** Plays the channel, with its quality variants to pick from and its info shown; the lists hide. */
    public final void playChannel(Canal channel) {
        // Hiding the sidebar also puts dispatchKeyEvent into zapping mode.
        sidebar.setVisibility(View.GONE);
        currentChannel = channel;
        currentCanalId = channel.getId();
        lastCanalId = channel.getId();
        channelAdapter.setSelectedChannel(channel.getId());
        // Variants are grouped by base name. A channel with no group gets a one-item list of
        // itself, so the quality row always has an entry.
        List<Canal> variantes = ConteudoCache.mapCanaisAgrupadosPorQualidade.get(channel.getNomeBaseCanal());
        // FocusHighlighter gets the current quality to mark and a new FullscreenListeners, not the
        // one built in onCreate.
        focusHighlighter = new FocusHighlighter(this, variantes != null ? variantes : List.of(channel), channel.getQualidade(), new FullscreenListeners(this), 3);
        contentList.setAdapter(focusHighlighter);
        qualityLabel.setText(channel.getQualidade());
        // Info is shown before the player starts, so the overlay and its five-second timer are
        // already set when PlayerActivity opens.
        showChannelInfo(channel);
        playStream(channel);
    }

    /** With the lists hidden, up and down (or the channel keys) zap and OK shows the lists. */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down events count, so each press acts once. While the sidebar is visible, every
        // key goes to super and moves focus through the lists.
        if (event.getAction() == KeyEvent.ACTION_DOWN && sidebar.getVisibility() != View.VISIBLE) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_UP:
                case KeyEvent.KEYCODE_CHANNEL_UP:
                    // Up is -1, toward the top of the channel list. Down is +1.
                    zap(-1);
                    return true;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                case KeyEvent.KEYCODE_CHANNEL_DOWN:
                    zap(1);
                    return true;
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                    sidebar.setVisibility(View.VISIBLE);
                    return true;
                default:
                    break;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /** Plays the channel step places from the current one (any quality of it) in the list, wrapping around. */
    private void zap(int step) {
        // Returning on an empty list also keeps floorMod below from taking a modulus of zero.
        if (channelItems.isEmpty()) {
            return;
        }
        // the list holds the variant that stands for each base name, as loadCategory put it there
        Canal padrao = currentChannel == null ? null : ConteudoCache.getCanalPadraoParaLista(currentChannel.getNomeBaseCanal());
        // A negative position, for example for a channel no longer in the list, is clamped to 0,
        // so zapping then counts from the first row.
        int atual = Math.max(0, channelAdapter.findPositionById(padrao != null ? padrao.getId() : currentCanalId));
        // floorMod wraps both ways. Example: with 5 channels, position 0 and step -1 give 4, and
        // position 4 and step 1 give 0.
        playChannel((Canal) channelItems.get(Math.floorMod(atual + step, channelItems.size())));
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    /** Shows or hides the info overlay; shown, it hides itself after five seconds. */
    public final void setOverlayVisible(boolean visible) {
        overlayLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The pending hide is removed first, so each show restarts the five-second timer and an
        // earlier timer cannot cut it short.
        uiHandler.removeCallbacks(hideRunnable);
        if (visible) {
            uiHandler.postDelayed(hideRunnable, 5000);
        }
    }

    public final void hideOverlay() {
        setOverlayVisible(false);
    }

    /** The channel's name, logo and today's programmes, the one on now on top. */
    public final void showChannelInfo(Canal channel) {
        channelNameText.setText(channel.getNome());
        Glide.with(this).load(channel.getIcone()).placeholder(R.drawable.ic_tv_placeholder).error(R.drawable.ic_tv_placeholder).into(logoView);
        epgItems.clear();
        // Events are looked up by the channel's EPG id. A channel without an entry shows an empty
        // EPG list and blank fields.
        List<EpgEvent> eventos = ConteudoCache.mapEpgEventos.get(channel.getEpgChannelId());
        if (eventos != null) {
            epgItems.addAll(eventos);
        }
        contentAdapter.notifyDataSetChanged();
        long agora = System.currentTimeMillis();
        EpgEvent noAr = null;
        // Every event is checked and the last one with start ≤ now < stop is kept. Start is
        // inclusive and stop exclusive, so a programme ending exactly now is not counted as on.
        for (Object evento : epgItems) {
            if (((EpgEvent) evento).getStartTimeMillis() <= agora && agora < ((EpgEvent) evento).getStopTimeMillis()) {
                noAr = (EpgEvent) evento;
            }
        }
        // With nothing on now, the three fields are cleared so the previous channel's text does
        // not stay.
        epgTimeText.setText(noAr == null ? "" : noAr.getStartHour() + " - " + noAr.getStopHour());
        epgTitleText.setText(noAr == null ? "" : noAr.getTitle());
        epgDescText.setText(noAr == null ? "" : noAr.getDesc());
        // Showing the overlay also restarts its five-second hide timer.
        setOverlayVisible(true);
    }

    public final native void showChannelDetails(Canal channel);

    public final native int findCategoryIndex(String group);

    public final native void refreshEpg();

    public final native void toggleFavorite(Canal channel);

    /** Marks the channel now playing in the channel list. */
    public final void updateChannelInfo(Canal channel) {
        channelAdapter.setSelectedChannel(channel.getId());
    }

    /** Opens the live player on the channel's stream. */
    public final void playStream(Canal channel) {
        // urlDoCanal builds the URL from this Context and the channel. It is kept in currentUrl
        // and passed as "video_url", and each call starts a new PlayerActivity.
        currentUrl = ConteudoCache.urlDoCanal(this, channel);
        startActivity(new Intent(this, PlayerActivity.class).putExtra("video_url", currentUrl));
    }

    public static native HashMap updateMap(FullscreenPlayerActivity activity, HashMap hashMap);

    public final native void startClock();

    /** Moves focus to the channel row at the given position of the channel list. */
    public final void focusChannel(int position) {
        // findViewHolderForAdapterPosition gives null when that row is not laid out. The list then
        // only scrolls to it, and the row is not focused by this call.
        RecyclerView.ViewHolder holder = channelsList.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            holder.itemView.requestFocus();
        } else {
            channelsList.scrollToPosition(position);
        }
    }
}
