/*
 * Shows a series detail screen on the shared detail layout, with an episode row in place of
 * related items. onCreate reads the Serie and its return ids, relabels play as episodes, wires
 * both buttons through SerieItemClickListener and calls loadEpisodes. loadEpisodes shows the
 * fields, the favourite label and the adapter, then starts ChannelLoadTask with index 1 to fill
 * episodeItems; refreshLayout hides the spinner and redraws. The static showSerie and sameCategory
 * helpers are shared with the novela screen.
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

import com.bumptech.glide.Glide;
import com.cg004.dgsiptvunitvtoppro.models.Serie;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import util.TextUtils2;
import base.BaseActivity;

public class DetalhesSerieActivity extends BaseActivity {
    private static String[] lookupStrings;
    /**
     * Key of the series favourite set, read from the "prefs" file.
     */
    public static final String PREF_KEY_SERIE = TextUtils2.append(new StringBuilder(), BaseConfig.prefix, NativeBridge.decrypt(new byte[]{}));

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
     * Raw list behind the episode adapter; ChannelLoadTask fills it before refreshLayout is
     * called.
     */
    public final ArrayList episodeItems = new ArrayList();
    public String categoriaRetornoId = null;
    public String serieRetornoId = null;
    public String pendingExtra = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhes);
        posterImage = findViewById(R.id.posterImage);
        backdropImage = findViewById(R.id.backdropImage);
        // The related-list view serves as the episode row.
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
        // loadEpisodes dereferences serie, so the intent must carry "extra_serie".
        serie = (Serie) getIntent().getSerializableExtra("extra_serie");
        categoriaRetornoId = getIntent().getStringExtra("categoria_serie_retorno_id");
        serieRetornoId = getIntent().getStringExtra("serie_retorno_id");
        prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        // The play button opens episodes, so its label is replaced before the listener is
        // attached.
        playButton.setText(R.string.episodes);
        playButton.setOnClickListener(new SerieItemClickListener(this, 0));
        favoriteButton.setOnClickListener(new SerieItemClickListener(this, 1));
        loadEpisodes();
    }

    @Override
    public final native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public final void onBackPressed() {
        // Home receives the series fragment flag with the category and series ids to restore.
        voltarParaHome("abrir_series_fragment", "categoria_serie_retorno_id", categoriaRetornoId, "serie_retorno_id", serieRetornoId);
    }

    /**
     * Touches views, so it must be called on the UI thread once episodeItems has changed.
     */
    public static void refreshLayout(DetalhesSerieActivity activity) {
        activity.loadingBar.setVisibility(View.GONE);
        activity.adapter.notifyDataSetChanged();
    }

    /** Shows the series and the others of its category; ChannelLoadTask fills them in, then the trailer. */
    public final void loadEpisodes() {
        showSerie(serie, titleText, yearText, genreText, ratingText, plotText, posterImage);
        // Label shows "remove" when the series id is already in the series favourite set.
        favoriteButton.setText(prefs.getStringSet(PREF_KEY_SERIE, new HashSet<>()).contains(serie.getId()) ? R.string.favorite_remove : R.string.favorite_add);
        // ActivityTarget type 20 routes clicks here; 4 is the episode view type.
        adapter = new MultiTypeAdapter(episodeItems, new ActivityTarget(20, this), 4);
        episodeList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        episodeList.setAdapter(adapter);
        // Index 1 starts the task's series action, while the novela screen passes 0.
        new ChannelLoadTask(this, 1).execute();
    }

    /**
     * Fills the given views straight from the Serie fields, so it needs no activity state and the
     * novela screen can call it too.
     */
    public static void showSerie(Serie serie, TextView title, TextView year, TextView genre, TextView rating, TextView plot, ImageView poster) {
        title.setText(serie.getNome());
        year.setText(serie.getReleaseDate());
        genre.setText(serie.getGenre());
        rating.setText(serie.getRating());
        plot.setText(serie.getPlot());
        // Glide.with(poster) ties the image load to the view's lifecycle, which suits a static
        // helper.
        Glide.with(poster).load(serie.getCapaUrl()).placeholder(R.drawable.placeholder_capa).error(R.drawable.erro_img_capas).into(poster);
    }

    /** The other series of the series' category, in the list's order. */
    public static List<Serie> sameCategory(List<Serie> series, Serie serie) {
        List<Serie> mesmaCategoria = new ArrayList<>();
        for (Serie outra : series) {
            // Objects.equals allows null category ids; the series itself is left out by its id.
            if (Objects.equals(outra.getCategoryId(), serie.getCategoryId()) && !outra.getId().equals(serie.getId())) {
                mesmaCategoria.add(outra);
            }
        }
        return mesmaCategoria;
    }

}
