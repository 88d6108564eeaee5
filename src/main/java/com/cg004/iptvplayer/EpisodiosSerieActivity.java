package com.cg004.iptvplayer;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.beingyi.sckit.shell.stringencryptionv3.NativeBridge;

import adapters.EpisodeAdapter;

import com.cg004.dgsiptvunitvtoppro.models.Season;
import com.cg004.dgsiptvunitvtoppro.models.Serie;

import base.BaseActivity;

import java.util.ArrayList;

public class EpisodiosSerieActivity extends BaseActivity {
    public static final String TAG = "EpisodiosSerieActivity";
    public static final String PREF_KEY_SERIE = BaseConfig.a1 + NativeBridge.decrypt(new byte[]{});
    public ImageView coverImage;
    public ImageView backgroundImage;
    public TextView titleText;
    public TextView infoText;
    public RatingBar ratingBar;
    public TextView detailText;
    public Button backButton;
    public RecyclerView episodesList;
    public ProgressBar progressBar;
    public EpisodeAdapter episodeAdapter;
    public String serieId;
    public Serie serie;
    public SharedPreferences prefs;
    public String username;
    public String password;
    public Season currentSeason;
    public final ArrayList seasons = new ArrayList<>();
    public final ArrayList episodes = new ArrayList<>();
    public String pendingUrl = null;
    public String pendingTitle = null;

    @Override
    public final native void onResume();

    @Override
    public final native void onCreate(Bundle savedInstanceState);

    public final native void showSerie(Serie serie);

    public final native void loadEpisodes(Season season);

    @Override
    public final native void onBackPressed();
}
