package com.cg004.iptvplayer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.CategoryAdapter;
import adapters.ChannelAdapter2;
import adapters.ContentAdapter;
import adapters.FocusHighlighter;

import app.scheduler.TaskRunnable;

import com.cg004.dgsiptvunitvtoppro.models.Canal;

import base.BaseActivity;
import base.DataLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FullscreenPlayerActivity extends BaseActivity {
    public static final int REQUEST_CODE;

    public ContentAdapter contentAdapter;
    public final FullscreenTask hideRunnable;
    public TextView titleText;
    public Canal currentChannel = null;
    public final Handler uiHandler = new Handler();
    public final ArrayList categoryItems = new ArrayList<>();
    public final ArrayList channelItems = new ArrayList<>();
    public final ArrayList contentItems = new ArrayList<>();
    public SharedPreferences prefs;

    public final ExecutorService executor = Executors.newFixedThreadPool(3);
    public CategoryAdapter categoryAdapter;

    public boolean paused = false;

    public final ArrayList epgItems = new ArrayList<>();

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final FullscreenTask refreshRunnable = new FullscreenTask(this, 1);

    public long lastClickTime = 0;

    public long lastUpdate;

    public final TaskRunnable clockTask;

    public LinearLayout sidebar;
    public RecyclerView categoriesList;

    public HashMap categoryMap = new HashMap<>();
    public String selectedGroup = null;
    public int selectedIndex = 0;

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
    public final Handler handler = new Handler();
    public DataLoader dataLoader;

    public String currentUrl = "";
    public String currentCanalId;
    public String lastCanalId;
    public TextView qualityLabel;

    static {
        REQUEST_CODE = 0;
    }

    public FullscreenPlayerActivity() {
        lastUpdate = 0L;
        hideRunnable = new FullscreenTask(this, 0);
        clockTask = new TaskRunnable(14, this);
    }

    @Override
    public final native void onCreate(Bundle bundle);

    @Override
    public final native void onNewIntent(Intent intent);

    @Override
    public final native void onResume();

    @Override
    public final native void onPause();

    @Override
    public final native void onDestroy();

    @Override
    public final native void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    public final native void loadChannels();

    public final native void setupViews();

    public final native void selectCategory(int index);

    public final native void loadCategory(String group);

    public final native void setupListeners();

    public final native void playChannel(Canal channel);

    @Override
    public final native boolean dispatchKeyEvent(KeyEvent event);

    @Override
    public final native void onBackPressed();

    public final native void setOverlayVisible(boolean visible);

    public final native void hideOverlay();

    public final native void showChannelInfo(Canal channel);

    public final native void showChannelDetails(Canal channel);

    public final native int findCategoryIndex(String group);

    public final native void refreshEpg();

    public final native void toggleFavorite(Canal channel);

    public final native void updateChannelInfo(Canal channel);

    public final native void playStream(Canal channel);

    public static native HashMap updateMap(FullscreenPlayerActivity activity, HashMap hashMap);

    public final native void startClock();

    /** Moves focus to the channel row at the given position of the channel list. */
    public final void focusChannel(int position) {
        RecyclerView.ViewHolder holder = channelsList.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            holder.itemView.requestFocus();
        } else {
            channelsList.scrollToPosition(position);
        }
    }
}
