/*
 * Shows one series from the Intent extra "extra_serie": title, plot, rating and cover, then its
 * seasons and the episodes of one season. The series info comes from
 * ConteudoCache.cacheDetalhesSeries, keyed by series id. On a miss it is downloaded on a
 * background thread, which fills that cache before handing the JSON to the UI thread. showSeasons
 * turns the JSON into Season objects sorted by number. loadEpisodes then puts a season's episodes
 * into a new EpisodeAdapter, together with the saved credentials and the static stream base URL
 * that onCreate sets first.
 */
package com.cg004.iptvplayer;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DispatchRunnable;
import app.ui.input.ClickDispatcher;

import cn.beingyi.sckit.shell.stringencryptionv3.NativeBridge;

import adapters.EpisodeAdapter;

import com.bumptech.glide.Glide;
import com.cg004.dgsiptvunitvtoppro.models.Episode;
import com.cg004.dgsiptvunitvtoppro.models.Season;
import com.cg004.dgsiptvunitvtoppro.models.Serie;

import base.BaseActivity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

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
    /**
     * Seasons in ascending number, rebuilt by each showSeasons call. Position 0 is the season
     * loaded first.
     */
    public final ArrayList seasons = new ArrayList<>();
    /**
     * Episodes of currentSeason. The list object stays the same while loadEpisodes replaces its
     * contents.
     */
    public final ArrayList episodes = new ArrayList<>();
    public String pendingUrl = null;
    public String pendingTitle = null;
    // the panel's paths of a series' info and of its episodes' streams (hidden)
    private static final String SERIES_INFO_PATH = NativeBridge.decrypt(new byte[]{});
    private static final String SERIES_STREAM_PATH = NativeBridge.decrypt(new byte[]{});

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_episodios);
        coverImage = findViewById(R.id.coverImage);
        backgroundImage = findViewById(R.id.backgroundImage);
        titleText = findViewById(R.id.titleText);
        infoText = findViewById(R.id.infoText);
        ratingBar = findViewById(R.id.ratingBar);
        detailText = findViewById(R.id.detailText);
        backButton = findViewById(R.id.backButton);
        episodesList = findViewById(R.id.episodesList);
        progressBar = findViewById(R.id.progressBar);
        // Precondition: the starting Intent must carry a Serie under "extra_serie", because its id
        // is read on the next line.
        serie = (Serie) getIntent().getSerializableExtra("extra_serie");
        serieId = serie.getId();
        prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        // Credentials saved under "usuario" and "senha" are null if never saved. They are passed
        // unchanged to every EpisodeAdapter this screen builds.
        username = prefs.getString("usuario", null);
        password = prefs.getString("senha", null);
        // BASE_URL is static on EpisodeAdapter, so it is set here before any loadEpisodes call
        // builds an adapter. Every adapter then uses this base.
        EpisodeAdapter.BASE_URL = BaseConfig.dns + SERIES_STREAM_PATH;
        episodesList.setLayoutManager(new LinearLayoutManager(this));
        detailText.setOnClickListener(new ClickDispatcher(9, this));
        backButton.setOnClickListener(view -> finish());
        showSerie(serie);
    }

    /**
     * Shows the series, then its seasons from the panel's series info: the cached one, else the
     * one downloaded from the panel, else DispatchRunnable 26 ends the screen with a message.
     */
    public final void showSerie(Serie serie) {
        titleText.setText(serie.getNome());
        infoText.setText(serie.getPlot());
        // A rating that does not parse as a float only logs a warning and leaves the bar
        // unchanged. A null rating becomes the text "null" and lands in the same catch. Example: a
        // rating of 7.4 shows as 3.7 stars.
        try {
            // the panel rates out of 10, the bar has 5 stars
            ratingBar.setRating(Float.parseFloat(String.valueOf(serie.getRating())) / 2);
        } catch (NumberFormatException e) {
            Log.w(TAG, "Série sem nota: " + serie.getRating());
        }
        // Glide shows the placeholder while loading and the error image if the cover cannot be
        // loaded.
        Glide.with(this).load(serie.getCapaUrl()).placeholder(R.drawable.placeholder_capa).error(R.drawable.erro_img_capas).into(coverImage);
        // On a cache hit the seasons are shown at once on the UI thread, and the network path
        // below runs only on a miss.
        JSONObject cached = ConteudoCache.cacheDetalhesSeries.get(serieId);
        if (cached != null) {
            showSeasons(cached);
            return;
        }
        // downloadUrl returns its body directly, so it runs on its own thread. Every view update
        // goes back through runOnUiThread.
        new Thread(() -> {
            String json = BaseConfig.downloadUrl(BaseConfig.dns + SERIES_INFO_PATH + serieId);
            try {
                // A null download becomes an empty string, which fails to parse. So a failed
                // download takes the same JSONException path as malformed JSON. Only parsed info
                // is cached, so a failure is tried again the next time the series is opened.
                JSONObject info = new JSONObject(json == null ? "" : json);
                ConteudoCache.cacheDetalhesSeries.put(serieId, info);
                runOnUiThread(() -> showSeasons(info));
            } catch (JSONException e) {
                runOnUiThread(new DispatchRunnable(26, this));
            }
        }).start();
    }

    /** The seasons of the series info's "episodes", by number, each with its episodes; the first is shown. */
    private void showSeasons(JSONObject info) {
        progressBar.setVisibility(View.GONE);
        seasons.clear();
        // optJSONObject gives null when "episodes" is missing or not an object. The loop then sees
        // no keys and no seasons are built.
        JSONObject porTemporada = info.optJSONObject("episodes");
        List<Integer> numeros = new ArrayList<>();
        for (Iterator<String> chaves = porTemporada != null ? porTemporada.keys() : Collections.emptyIterator(); chaves.hasNext(); ) {
            // Keys are season numbers written as text. A key that is not a number throws
            // NumberFormatException here.
            numeros.add(Integer.valueOf(chaves.next()));
        }
        // Sorting as integers puts season 10 after season 9. Sorting the key strings would put
        // "10" before "2".
        Collections.sort(numeros);
        for (int numero : numeros) {
            // Each season's array is turned back into text and parsed by Gson into Episode
            // objects, using the list type from EpisodeListToken.
            List<Episode> lista = new Gson().fromJson(porTemporada.optJSONArray(String.valueOf(numero)).toString(), new EpisodeListToken().getType());
            seasons.add(new Season(numero, getString(R.string.season_name, numero), lista));
        }
        // With no seasons no adapter is set and the list stays as it was. The progress bar is
        // hidden either way.
        if (!seasons.isEmpty()) {
            loadEpisodes((Season) seasons.get(0));
        }
    }

    /**
     * Makes the season current, shows its name in the season label and rebuilds the adapter over
     * the shared episodes list. showSeasons calls it with the first season.
     */
    public final void loadEpisodes(Season season) {
        currentSeason = season;
        detailText.setText(season.getName());
        episodes.clear();
        episodes.addAll(season.getEpisodes());
        // Each season gets a new adapter rather than a notify on the old one. The adapter also
        // receives the series id and the credentials.
        episodeAdapter = new EpisodeAdapter(this, episodes, username, password, serieId);
        episodesList.setAdapter(episodeAdapter);
    }

    @Override
    public final void onBackPressed() {
        // Back closes the screen directly, without calling super.
        finish();
    }
}
