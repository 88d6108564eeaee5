package com.cg004.iptvplayer;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.ChannelAdapter2;
import adapters.ContentAdapter;

import com.cg004.dgsiptvunitvtoppro.models.Canal;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.Map;

public class FullscreenSportsActivity extends BaseActivity {
    public static final int REQUEST_CODE;

    public LinearLayout overlayLayout;

    public TextView channelNameText;

    public TextView programText;

    public ImageView logoView;
    public RecyclerView channelsList;

    public RecyclerView contentList;
    public final SportsIndexedRunnable hideRunnable;
    public final SportsIndexedRunnable refreshRunnable;
    public final Handler handler;
    public final ArrayList channels;
    public Canal currentChannel;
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

    @Override
    public final native void onCreate(Bundle savedInstanceState);

    public final native void playChannel(Canal channel);

    @Override
    public final native boolean dispatchKeyEvent(KeyEvent event);

    @Override
    public final native void onBackPressed();

    public final native void loadChannels();

    /** Shows the channel overlay; hideRunnable hides it again after five seconds. */
    public final void showControls() {
        overlayLayout.setVisibility(View.VISIBLE);
        handler.removeCallbacks(hideRunnable);
        handler.postDelayed(hideRunnable, 5000);
    }
}
