/*
 * Shows a film's detail screen. onCreate binds the shared detail layout, reads the Filme and the
 * return ids from the intent, wires the play and favourite buttons, then calls loadDetails.
 * loadDetails fills the title, plot, poster, favourite label, stream URL and the related row, and
 * starts MovieDetailsTask. The static helpers fetch and cache detail JSON, render it, build a
 * stream URL and pick films of the same category; the kids screen reuses the last two. Back
 * returns to the home films fragment with the category and film to restore.
 */
package com.cg004.iptvplayer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.ActivityTarget;

import adapters.MultiTypeAdapter;

import cn.beingyi.sckit.shell.stringencryptionv3.NativeBridge;

import com.bumptech.glide.Glide;
import com.cg004.dgsiptvunitvtoppro.models.Filme;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import util.TextUtils2;
import base.BaseActivity;

public class DetalhesFilmeActivity extends BaseActivity {

    private static String[] lookupStrings;

    /**
     * Key of the favourite film id set: BaseConfig.prefix followed by a fixed suffix.
     */
    public static final String PREF_KEY_MOVIE = TextUtils2.append(new StringBuilder(), BaseConfig.prefix, NativeBridge.decrypt(new byte[]{}));
    public static final String PREFS_NAME = TextUtils2.append(new StringBuilder(), BaseConfig.prefix, NativeBridge.decrypt(new byte[]{}));
    /**
     * Seven path pieces filled in the static block; streamUrl uses element 0 as the film path.
     */
    public static final String[] strings;

    public ImageView posterImage, backdropImage;
    public RecyclerView relatedList;
    public TextView titleText, yearText, genreText, ratingText, durationText, plotText;
    public Button playButton, favoriteButton, trailerButton;
    public ProgressBar loadingBar;

    public SharedPreferences prefs;
    public MultiTypeAdapter adapter;
    /**
     * Raw list that the related-films adapter shows; loadDetails clears it and refills it for each
     * film.
     */
    public final ArrayList relatedItems = new ArrayList();

    public String currentUrl, currentName;
    public Filme filme;

    public String pendingUrl = null;
    public String categoriaRetornoId = null;
    public String filmeRetornoId = null;

    static {
        String[] values = new String[7];
        String value5 = NativeBridge.decrypt(new byte[]{});
        String value6 = NativeBridge.decrypt(new byte[]{});
        values[0] = NativeBridge.decrypt(new byte[]{});
        values[1] = NativeBridge.decrypt(new byte[]{});
        values[2] = NativeBridge.decrypt(new byte[]{});
        values[3] = NativeBridge.decrypt(new byte[]{});
        values[4] = NativeBridge.decrypt(new byte[]{});
        values[5] = value5;
        values[6] = value6;
        strings = values;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_detalhes);
        posterImage = findViewById(R.id.posterImage);
        backdropImage = findViewById(R.id.backdropImage);
        relatedList = findViewById(R.id.relatedList);
        titleText = findViewById(R.id.titleText);
        yearText = findViewById(R.id.yearText);
        genreText = findViewById(R.id.genreText);
        ratingText = findViewById(R.id.ratingText);
        durationText = findViewById(R.id.durationText);
        plotText = findViewById(R.id.plotText);
        playButton = findViewById(R.id.playButton);
        favoriteButton = findViewById(R.id.favoriteButton);
        trailerButton = findViewById(R.id.trailerButton);
        loadingBar = findViewById(R.id.loadingBar);
        // loadDetails dereferences filme, so the intent must carry "extra_filme".
        filme = (Filme) getIntent().getSerializableExtra("extra_filme");
        categoriaRetornoId = getIntent().getStringExtra("categoria_retorno_id");
        filmeRetornoId = getIntent().getStringExtra("filme_retorno_id");
        prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // Index 0 gives the listener the play action and index 1 the favourite action.
        playButton.setOnClickListener(new MovieDetailsClickListener(this, 0));
        favoriteButton.setOnClickListener(new MovieDetailsClickListener(this, 1));
        loadDetails();
    }

    /** Shows the film and the others of its category, then looks up its cached details and its trailer. */
    public final void loadDetails() {
        titleText.setText(filme.getNome());
        plotText.setText(filme.getSinopse());
        Glide.with(this).load(filme.getCapaUrl()).placeholder(R.drawable.placeholder_capa).error(R.drawable.erro_img_capas).into(posterImage);
        // Label shows "remove" when the film id is already in the favourite set stored under
        // PREF_KEY_MOVIE.
        favoriteButton.setText(prefs.getStringSet(PREF_KEY_MOVIE, new HashSet<>()).contains(filme.getId()) ? R.string.favorite_remove : R.string.favorite_add);
        currentName = filme.getNome();
        // Computed once here, so the play action uses the address built when the screen opened.
        currentUrl = streamUrl(this, filme);
        relatedItems.clear();
        // Related films come from ConteudoCache.listaFilmesGeral, so the row stays empty until the
        // cache is populated.
        relatedItems.addAll(sameCategory(ConteudoCache.listaFilmesGeral, filme));
        // ActivityTarget type 17 routes item clicks back to this screen; 3 is the view type the
        // adapter receives.
        adapter = new MultiTypeAdapter(relatedItems, new ActivityTarget(17, this), 3);
        relatedList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        relatedList.setAdapter(adapter);
        new MovieDetailsTask(this, filme.getNome()).execute();
    }

    public final void showDetails(JSONObject json) {
        showInfo(json, yearText, genreText, ratingText, durationText, plotText);
    }

    /** The film's info: from ConteudoCache.cacheDetalhesFilmes, else downloaded from the panel (path + id) and kept there; null when unreadable. */
    public static JSONObject filmInfo(String path, String id) {
        // The cache is checked first, so a film opened twice downloads its details only once.
        JSONObject info = ConteudoCache.cacheDetalhesFilmes.get(id);
        if (info == null) {
            try {
                // String.valueOf turns a failed download into the text "null", which fails to
                // parse, so the method returns null instead of throwing; failures are not cached
                // and a later call retries.
                info = new JSONObject(String.valueOf(BaseConfig.downloadUrl(BaseConfig.dns + path + id)));
                ConteudoCache.cacheDetalhesFilmes.put(id, info);
            } catch (JSONException e) {
                return null;
            }
        }
        return info;
    }

    /** The panel's film info, or its "info" part: year, genre, rating, duration and a longer plot. */
    public static void showInfo(JSONObject json, TextView year, TextView genre, TextView rating, TextView duration, TextView plot) {
        // Reads the nested "info" object when there is one, and otherwise the root object.
        JSONObject info = json.optJSONObject("info") != null ? json.optJSONObject("info") : json;
        year.setText(info.optString("releasedate"));
        genre.setText(info.optString("genre"));
        rating.setText(info.optString("rating"));
        duration.setText(info.optString("duration"));
        // A blank plot keeps the synopsis that loadDetails already showed.
        if (!info.optString("plot").isEmpty()) {
            plot.setText(info.optString("plot"));
        }
    }

    /** A film's stream: its direct source, else the panel's (BaseConfig.dns) for the saved login, URL-encoded. */
    public static String streamUrl(Context context, Filme filme) {
        // A non-empty direct source wins over the panel address.
        if (filme.getDirectSourceUrl() != null && !filme.getDirectSourceUrl().isEmpty()) {
            return filme.getDirectSourceUrl();
        }
        SharedPreferences login = context.getSharedPreferences("prefs", MODE_PRIVATE);
        // Builds dns + path + user + "/" + password + "/" + id + "." + extension, with user and
        // password encoded by BaseConfig.encode.
        return BaseConfig.dns + strings[0] + BaseConfig.encode(login.getString("usuario", "")) + "/" + BaseConfig.encode(login.getString("senha", "")) + "/"
                + filme.getId() + "." + filme.getContainerExtension();
    }

    /** The other films of the film's category, in the list's order. */
    public static List<Filme> sameCategory(List<Filme> filmes, Filme filme) {
        List<Filme> mesmaCategoria = new ArrayList<>();
        for (Filme outro : filmes) {
            // Objects.equals allows null category ids; getId must not be null because equals is
            // called on it.
            if (Objects.equals(outro.getCategoryId(), filme.getCategoryId()) && !outro.getId().equals(filme.getId())) {
                mesmaCategoria.add(outro);
            }
        }
        return mesmaCategoria;
    }

    @Override
    public final void onBackPressed() {
        // Home receives the films fragment flag plus the category and film ids to restore the
        // position.
        voltarParaHome("abrir_filmes_fragment", "categoria_retorno_id", categoriaRetornoId, "filme_retorno_id", filmeRetornoId);
    }

    public final void playUrl(String url) {
        // VodPlayerActivity receives the URL and the title saved by loadDetails.
        Intent intent = new Intent(this, VodPlayerActivity.class);
        intent.putExtra("video_url", url);
        intent.putExtra("video_title", currentName);
        startActivity(intent);
    }

}
