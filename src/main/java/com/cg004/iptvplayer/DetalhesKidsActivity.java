/*
 * Shows a kids film's detail screen with the same layout and flow as DetalhesFilmeActivity.
 * onCreate reads the Filme and its return id, wires play and favourite through
 * KidsItemClickListener, then loadDetails fills the view. Related items come only from
 * ConteudoCache.listaFilmesKids, favourites use their own key, and KidsDetailsTask loads the rest.
 * Back returns to the home kids fragment.
 */
package com.cg004.iptvplayer;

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

import util.TextUtils2;
import base.BaseActivity;

public class DetalhesKidsActivity extends BaseActivity {
    private static String[] lookupStrings;

    /**
     * Key of the kids favourite set: BaseConfig.prefix plus a suffix, kept apart from the film
     * favourites.
     */
    public static final String PREF_KEY_KIDS = TextUtils2.append(new StringBuilder(), BaseConfig.prefix, NativeBridge.decrypt(new byte[]{}));
    public static final String PREFS_NAME = TextUtils2.append(new StringBuilder(), BaseConfig.prefix, NativeBridge.decrypt(new byte[]{}));
    /**
     * Seven strings filled in the static block below.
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
     * Raw list that the related-items adapter shows; loadDetails clears it and refills it.
     */
    public final ArrayList relatedItems = new ArrayList();

    public String currentUrl, currentName;
    public Filme filme;

    public String filmeRetornoId = null;
    public String pendingTitle = null;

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
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        filmeRetornoId = getIntent().getStringExtra("filme_retorno_id");
        prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // Index 0 selects the play action and index 1 the favourite action.
        playButton.setOnClickListener(new KidsItemClickListener(this, 0));
        favoriteButton.setOnClickListener(new KidsItemClickListener(this, 1));
        loadDetails();
    }

    /** Shows the film and the other kids films of its category, then its cached details and trailer. */
    public final void loadDetails() {
        titleText.setText(filme.getNome());
        plotText.setText(filme.getSinopse());
        Glide.with(this).load(filme.getCapaUrl()).placeholder(R.drawable.placeholder_capa).error(R.drawable.erro_img_capas).into(posterImage);
        // Label shows "remove" when the film id is already in the kids favourite set.
        favoriteButton.setText(prefs.getStringSet(PREF_KEY_KIDS, new HashSet<>()).contains(filme.getId()) ? R.string.favorite_remove : R.string.favorite_add);
        currentName = filme.getNome();
        // Same address rule as regular films: the direct source, else the encoded panel path.
        currentUrl = DetalhesFilmeActivity.streamUrl(this, filme);
        relatedItems.clear();
        // Only kids films of the same category are listed; the row is empty until
        // populateObjectCache has built listaFilmesKids.
        relatedItems.addAll(DetalhesFilmeActivity.sameCategory(ConteudoCache.listaFilmesKids, filme));
        // ActivityTarget type 18 routes item clicks to this screen; 3 is the adapter's view type.
        adapter = new MultiTypeAdapter(relatedItems, new ActivityTarget(18, this), 3);
        relatedList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        relatedList.setAdapter(adapter);
        // KidsDetailsTask is created with this screen and index 0.
        new KidsDetailsTask(this, 0).execute();
    }

    @Override
    public final void onBackPressed() {
        // Home receives the kids fragment flag and the film id to restore.
        voltarParaHome("abrir_kids_fragment", "filme_retorno_id", filmeRetornoId);
    }

    public final void playUrl(String url) {
        // The player receives the URL and the title saved by loadDetails.
        Intent intent = new Intent(this, VodPlayerActivity.class);
        intent.putExtra("video_url", url);
        intent.putExtra("video_title", currentName);
        startActivity(intent);
    }

}
