package com.cg004.iptvplayer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.MultiTypeAdapter;

import cn.beingyi.sckit.shell.stringencryptionv3.NativeBridge;

import com.cg004.dgsiptvunitvtoppro.models.Serie;

import java.util.ArrayList;

import util.TextUtils2;
import base.BaseActivity;

public class DetalhesNovelaActivity extends BaseActivity {
    private static String[] lookupStrings;
    public static final String PREF_KEY_NOVELA = TextUtils2.append(new StringBuilder(), BaseConfig.prefix, NativeBridge.decrypt(new byte[]{}));

    public ImageView posterImage, backdropImage;
    public TextView titleText, yearText, genreText, ratingText, plotText;
    public Button playButton, favoriteButton, trailerButton;
    public ProgressBar loadingBar;
    public RecyclerView episodeList;
    public TextView infoText;
    public MultiTypeAdapter adapter;
    public Serie serie;
    public SharedPreferences prefs;
    public String currentUrl, currentName;
    public final ArrayList episodeItems = new ArrayList();
    public String pendingUrl = null;
    public String pendingTitle = null;
    public String pendingExtra = null;

    @Override
    public final native void onCreate(Bundle savedInstanceState);

    public final native void loadEpisodes();

    @Override
    public final native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public final native void onBackPressed();

    public static native void refreshLayout(DetalhesNovelaActivity activity);

}
