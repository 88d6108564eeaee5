/*
 * Sports live-TV screen: a list of the sports channels from ConteudoCache that are not blocked,
 * with an overlay showing the playing channel's name, logo and current programme. onCreate fills
 * the list, then plays "canal_inicial" if the Intent carries one. playChannel updates the overlay
 * and starts PlayerActivity on the channel's URL. Each key press shows the overlay again and moves
 * hideRunnable on handler to five seconds later.
 */
package com.cg004.iptvplayer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.input.ClickDispatcher;

import com.bumptech.glide.Glide;
import com.cg004.dgsiptvunitvtoppro.models.EpgEvent;

import adapters.ChannelAdapter2;
import adapters.ContentAdapter;

import com.cg004.dgsiptvunitvtoppro.models.Canal;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FullscreenSportsActivity extends BaseActivity {
    public static final int REQUEST_CODE;

    public LinearLayout overlayLayout;

    public TextView channelNameText;

    public TextView programText;

    public ImageView logoView;
    public RecyclerView channelsList;

    public RecyclerView contentList;
    /**
     * SportsIndexedRunnable 0, which showControls posts five seconds after each show.
     */
    public final SportsIndexedRunnable hideRunnable;
    public final SportsIndexedRunnable refreshRunnable;
    /**
     * Built with the activity on the main thread. It carries hideRunnable.
     */
    public final Handler handler;
    /**
     * Backs channelAdapter. loadChannels refills it in place, so the adapter keeps the same list
     * object.
     */
    public final ArrayList channels;
    public Canal currentChannel;
    /**
     * ConteudoCache's EPG events map, keyed by EPG channel id and shared with the channel adapter.
     */
    public Map channelMap;
    public ContentAdapter contentAdapter;
    public ChannelAdapter2 channelAdapter;
    public LinearLayout infoLayout;

    static {
        REQUEST_CODE = 0;
    }

    public FullscreenSportsActivity() {
        SportsIndexedRunnable indexedRunnable = new SportsIndexedRunnable(this, 0);
        this.handler = new Handler();
        this.channels = new ArrayList<>();
        this.hideRunnable = indexedRunnable;
        this.refreshRunnable = new SportsIndexedRunnable(this, 1);
    }

    /** The sports channels, with "canal_inicial" playing. */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen_sports);
        channelsList = findViewById(R.id.channelsList);
        overlayLayout = findViewById(R.id.overlayLayout);
        infoLayout = findViewById(R.id.infoLayout);
        logoView = findViewById(R.id.logoView);
        channelNameText = findViewById(R.id.channelNameText);
        programText = findViewById(R.id.programText);
        // Set before the adapter is built, because the adapter receives it.
        channelMap = ConteudoCache.mapEpgEventos;
        FullscreenChannelListener listener = new FullscreenChannelListener(this);
        channelAdapter = new ChannelAdapter2(channels, channelMap, listener);
        channelAdapter.listener = listener;
        channelsList.setLayoutManager(new LinearLayoutManager(this));
        channelsList.setAdapter(channelAdapter);
        findViewById(R.id.sportsRoot).setOnClickListener(new ClickDispatcher(11, this));
        // Channels are loaded before the first play, so the adapter has rows to mark as selected.
        loadChannels();
        Canal inicial = (Canal) getIntent().getSerializableExtra("canal_inicial");
        // Without "canal_inicial" the screen opens on the list with nothing playing.
        if (inicial != null) {
            playChannel(inicial);
        }
    }

    /** Shows the channel's name, logo and programme on now, then opens the live player on it. */
    public final void playChannel(Canal channel) {
        currentChannel = channel;
        channelAdapter.setSelectedChannel(channel.getId());
        channelNameText.setText(channel.getNome());
        Glide.with(this).load(channel.getIcone()).placeholder(R.drawable.ic_tv_placeholder).error(R.drawable.ic_tv_placeholder).into(logoView);
        // Cleared first, so a channel with no programme on now shows none instead of the previous
        // channel's.
        programText.setText("");
        List eventos = (List) channelMap.get(channel.getEpgChannelId());
        long agora = System.currentTimeMillis();
        // A missing EPG entry reads as an empty list. If several events cover now, the last one's
        // title stays.
        for (Object evento : eventos != null ? eventos : List.of()) {
            if (((EpgEvent) evento).getStartTimeMillis() <= agora && agora < ((EpgEvent) evento).getStopTimeMillis()) {
                programText.setText(((EpgEvent) evento).getTitle());
            }
        }
        // The hide timer is started before PlayerActivity opens on top.
        showControls();
        startActivity(new Intent(this, PlayerActivity.class).putExtra("video_url", ConteudoCache.urlDoCanal(this, channel)));
    }

    /** Any key shows the overlay again; the keys then move through the list as usual. */
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Key-up events do not restart the timer, and every event still goes on to super.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            showControls();
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    /**
     * ConteudoCache filters out blocked channels for this Context. Clearing first keeps repeated
     * calls from duplicating rows.
     */
    public final void loadChannels() {
        channels.clear();
        channels.addAll(ConteudoCache.filterBlockedChannels(ConteudoCache.listaCanaisEsportivos, this));
        channelAdapter.notifyDataSetChanged();
    }

    /** Shows the channel overlay; hideRunnable hides it again after five seconds. */
    public final void showControls() {
        overlayLayout.setVisibility(View.VISIBLE);
        // Removing before posting keeps a single pending hide, so the overlay stays up five
        // seconds after the latest show.
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, 5000);
    }
}
