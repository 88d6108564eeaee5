/*
 * Shows a novela's detail screen on the shared detail layout, which it reuses for an episode row.
 * onCreate reads the Serie and its return ids, relabels play as episodes, wires both buttons
 * through NovelaItemClickListener and calls loadEpisodes. loadEpisodes shows the series fields,
 * the favourite label and the adapter, then ChannelLoadTask (index 0) fills episodeItems.
 * refreshLayout hides the spinner and refreshes the row. Back returns to the home novelas
 * fragment.
 */
package com.cg004.iptvplayer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.ActivityTarget;
import app.ui.ChannelLoadTask;

import adapters.MultiTypeAdapter;

import cn.beingyi.sckit.shell.stringencryptionv3.NativeBridge;

import com.cg004.dgsiptvunitvtoppro.models.Serie;

import java.util.ArrayList;
import java.util.HashSet;

import util.TextUtils2;
import base.BaseActivity;

public class DetalhesNovelaActivity extends BaseActivity {
    private static String[] lookupStrings;
    /**
     * Key of the novela favourite set; here it is read from the "prefs" file, not a prefixed file.
     */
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
    /**
     * Raw list that the episode adapter shows; ChannelLoadTask fills it and refreshLayout then
     * redraws the row.
     */
    public final ArrayList episodeItems = new ArrayList();
    public String categoriaRetornoId = null;
    public String novelaRetornoId = null;
    public String pendingExtra = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhes);
        posterImage = findViewById(R.id.posterImage);
        backdropImage = findViewById(R.id.backdropImage);
        // The layout's related-list view serves as the episode row.
        episodeList = findViewById(R.id.relatedList);
        titleText = findViewById(R.id.titleText);
        yearText = findViewById(R.id.yearText);
        genreText = findViewById(R.id.genreText);
        ratingText = findViewById(R.id.ratingText);
        // The duration view is reused as a general info line.
        infoText = findViewById(R.id.durationText);
        plotText = findViewById(R.id.plotText);
        playButton = findViewById(R.id.playButton);
        favoriteButton = findViewById(R.id.favoriteButton);
        trailerButton = findViewById(R.id.trailerButton);
        loadingBar = findViewById(R.id.loadingBar);
        // loadEpisodes dereferences serie, so the intent must carry "extra_novela".
        serie = (Serie) getIntent().getSerializableExtra("extra_novela");
        novelaRetornoId = getIntent().getStringExtra("novela_retorno_id");
        categoriaRetornoId = getIntent().getStringExtra("categoria_novela_retorno_id");
        prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        playButton.setText(R.string.episodes);
        playButton.setOnClickListener(new NovelaItemClickListener(this, 0));
        favoriteButton.setOnClickListener(new NovelaItemClickListener(this, 1));
        loadEpisodes();
    }

    @Override
    public final native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public final void onBackPressed() {
        // Home receives the novelas fragment flag with the novela and category ids to restore.
        voltarParaHome("abrir_novelas_fragment", "novela_retorno_id", novelaRetornoId, "categoria_novela_retorno_id", categoriaRetornoId);
    }

    /**
     * Must run on the UI thread after episodeItems changes, since it touches views and the
     * adapter.
     */
    public static void refreshLayout(DetalhesNovelaActivity activity) {
        activity.loadingBar.setVisibility(View.GONE);
        activity.adapter.notifyDataSetChanged();
    }

    /** Shows the novela and the others of its category; ChannelLoadTask fills them in, then the trailer. */
    public final void loadEpisodes() {
        // Uses the series renderer from DetalhesSerieActivity, so both screens show the same
        // fields.
        DetalhesSerieActivity.showSerie(serie, titleText, yearText, genreText, ratingText, plotText, posterImage);
        // Label shows "remove" when the series id is already in the novela favourite set.
        favoriteButton.setText(prefs.getStringSet(PREF_KEY_NOVELA, new HashSet<>()).contains(serie.getId()) ? R.string.favorite_remove : R.string.favorite_add);
        // ActivityTarget type 19 routes clicks here; 4 is the episode view type.
        adapter = new MultiTypeAdapter(episodeItems, new ActivityTarget(19, this), 4);
        episodeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        episodeList.setAdapter(adapter);
        // Started after the adapter is set, so refreshLayout has an adapter to notify.
        new ChannelLoadTask(this, 0).execute();
    }

}
