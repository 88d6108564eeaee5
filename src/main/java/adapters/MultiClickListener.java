/*
 * Handles clicks, with kind selecting one of several actions and first and second carrying the
 * objects that action needs. Kinds 0 and 1 handle film and series category rows in ContentAdapter,
 * reaching through the adapter's listener into its owning fragment to filter and reset lists.
 * Kinds 2 and 4 forward a film or series to a listener stored in FocusHighlighter.payload. Kind 3
 * switches the fullscreen player to another quality of a channel, and kinds 5 and 6 reopen a
 * details screen for a different film or series. Any other kind saves blocked categories from the
 * search dialog.
 */
package adapters;

import app.navigation.ActivityTarget;
import app.ui.ChannelRunnable;
import app.ui.DialogCallback;
import app.ui.FilmCallback;
import app.ui.HomeFragment;
import app.ui.PageIndexRunnable;
import app.ui.SearchDialogFragment;
import app.ui.SearchFragment2;
import app.ui.SerieCallback;
import app.ui.SeriesFragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cg004.iptvplayer.ConteudoCache;
import com.cg004.iptvplayer.DetalhesFilmeActivity;
import com.cg004.iptvplayer.DetalhesKidsActivity;
import com.cg004.iptvplayer.DetalhesNovelaActivity;
import com.cg004.iptvplayer.DetalhesSerieActivity;
import com.cg004.iptvplayer.FullscreenListeners;
import com.cg004.iptvplayer.FullscreenPlayerActivity;
import com.cg004.dgsiptvunitvtoppro.models.Canal;
import com.cg004.dgsiptvunitvtoppro.models.CategoriaFilme;
import com.cg004.dgsiptvunitvtoppro.models.CategoriaSerie;
import com.cg004.dgsiptvunitvtoppro.models.Filme;
import com.cg004.dgsiptvunitvtoppro.models.Serie;

import java.util.HashSet;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The argument order is (first, second, kind); each branch casts both objects to the types it
     * needs, so a mismatch throws ClassCastException.
     */
    public MultiClickListener(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                ContentAdapter adapter = (ContentAdapter) first;
                OptionViewHolder vh = (OptionViewHolder) second;
                int pos = vh.getAdapterPosition();
                // A holder that has left the list reports NO_POSITION, and the click is dropped
                // instead of indexing items with -1.
                if (pos == RecyclerView.NO_POSITION) return;
                
                if (adapter.listener != null) {
                    CategoriaFilme cat = (CategoriaFilme) adapter.items.get(pos);
                    FilmCallback callback = (FilmCallback) adapter.listener;
                    // The adapter's listener must be a FilmCallback here; the fragment is reached
                    // through its owner field.
                    SearchFragment2 frag2 = callback.owner;
                    // Clearing the stored query before filtering makes the category filter replace
                    // any earlier search.
                    frag2.lastQuery = null;
                    frag2.filterMovies(cat.getId());
                    frag2.adapter.setSelectedPosition(pos);
                    // The category list scrolls back to its top, and the ChannelRunnable is posted
                    // on the content recycler so it runs after this click has been handled.
                    frag2.categoryRecycler.scrollToPosition(0);
                    frag2.recycler.post(new ChannelRunnable(frag2, 1));
                }
                // The clicked adapter's selection is set even without a listener, so the row is
                // highlighted either way.
                adapter.setSelectedPosition(pos);
                break;
            }
            case 1: {
                ContentAdapter adapter = (ContentAdapter) first;
                TextHolder vh = (TextHolder) second;
                int pos = vh.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) return;
                
                if (adapter.listener != null) {
                    CategoriaSerie cat = (CategoriaSerie) adapter.items.get(pos);
                    SerieCallback callback = (SerieCallback) adapter.listener;
                    SeriesFragment frag = callback.fragment;
                    // Same flow as kind 0 for series: the query is cleared, the list is filtered
                    // by the category id, the selection and scroll are reset, and then a
                    // PageIndexRunnable carrying pos is posted on the primary list.
                    frag.searchQuery = null;
                    frag.filterSeries(cat.getId());
                    frag.contentAdapter.setSelectedPosition(pos);
                    frag.secondaryList.scrollToPosition(0);
                    frag.primaryList.post(new PageIndexRunnable(frag, pos, 0));
                }
                adapter.setSelectedPosition(pos);
                break;
            }
            case 2: {
                // payload must hold a FilmListener here; when it is null, the click does nothing.
                FilmListener list = (FilmListener) ((FocusHighlighter) first).payload;
                if (list != null) {
                    list.onFilmeSelected((Filme) second);
                }
                break;
            }
            case 3: {
                FullscreenListeners holder = (FullscreenListeners) ((FocusHighlighter) first).callback;
                FullscreenPlayerActivity activity = holder.activity;
                Canal novoCanal = (Canal) second;
                Log.d("FullscreenPlayer", "Qualidade selecionada: " + novoCanal.getQualidade() + " - " + novoCanal.getStreamUrl());

                // Plays the chosen variant and shows its info, then stores it and its id as both
                // the current and the last channel on the activity.
                activity.playChannel(novoCanal);
                activity.showChannelInfo(novoCanal);
                activity.currentChannel = novoCanal;
                activity.currentCanalId = novoCanal.getId();
                activity.lastCanalId = novoCanal.getId();

                FocusHighlighter highlighter = activity.focusHighlighter;
                // Storing the quality string and rebinding every row lets FocusChangeListener's
                // default branch move the selected-quality background to this entry.
                highlighter.payload = novoCanal.getQualidade();
                highlighter.notifyDataSetChanged();

                TextView qt = activity.qualityLabel;
                // The quality label may be absent; its text is updated only when it exists.
                if (qt != null) {
                    qt.setText(novoCanal.getQualidade());
                }
                activity.updateChannelInfo(novoCanal);
                break;
            }
            case 4: {
                SerieListener list = (SerieListener) ((FocusHighlighter) first).payload;
                if (list != null) {
                    list.onSerieSelected((Serie) second);
                }
                break;
            }
            case 5: {
                Filme filme = (Filme) second;
                ActivityTarget target = (ActivityTarget) first;
                
                // Kind 17 means a film details host, and any other kind is treated as a kids
                // details host; a host of the wrong type throws ClassCastException.
                switch (target.kind) {
                    
                    case 17: {
                        DetalhesFilmeActivity activity = (DetalhesFilmeActivity) target.host;
                        Intent intent = new Intent(activity, DetalhesFilmeActivity.class);
                        intent.putExtra("extra_filme", filme);
                        intent.putExtra("categoria_retorno_id", activity.categoriaRetornoId);
                        intent.putExtra("filme_retorno_id", activity.filmeRetornoId);
                        // Starting a new instance with the chosen film and then finishing this one
                        // replaces the screen instead of stacking details pages; the return ids
                        // are copied from the current screen.
                        activity.startActivity(intent);
                        activity.finish();
                        break;
                    }
                    default: {
                        DetalhesKidsActivity activity = (DetalhesKidsActivity) target.host;
                        Intent intent = new Intent(activity, DetalhesKidsActivity.class);
                        intent.putExtra("extra_filme", filme);
                        intent.putExtra("filme_retorno_id", activity.filmeRetornoId);
                        activity.startActivity(intent);
                        activity.finish();
                        break;
                    }
                }
                break;
            }
            case 6: {
                Serie serie = (Serie) second;
                ActivityTarget target = (ActivityTarget) first;
                
                switch (target.kind) {
                    
                    case 19: {
                        DetalhesNovelaActivity activity = (DetalhesNovelaActivity) target.host;
                        Intent intent = new Intent(activity, DetalhesNovelaActivity.class);
                        intent.putExtra("extra_novela", serie);
                        // Novela return ids come from the chosen series itself, unlike the series
                        // branch below, which copies them from the current activity.
                        intent.putExtra("novela_retorno_id", serie.getId());
                        intent.putExtra("categoria_novela_retorno_id", serie.getCategoryId());
                        activity.startActivity(intent);
                        activity.finish();
                        break;
                    }
                    default: {
                        DetalhesSerieActivity activity = (DetalhesSerieActivity) target.host;
                        Intent intent = new Intent(activity, DetalhesSerieActivity.class);
                        intent.putExtra("extra_serie", serie);
                        intent.putExtra("categoria_serie_retorno_id", activity.categoriaRetornoId);
                        intent.putExtra("serie_retorno_id", activity.serieRetornoId);
                        activity.startActivity(intent);
                        activity.finish();
                        break;
                    }
                }
                break;
            }
            default: {
                SearchDialogFragment dialog = (SearchDialogFragment) first;
                SharedPreferences prefs = (SharedPreferences) second;
                // The adapter's id set must be a HashSet for this cast. apply() writes
                // asynchronously.
                prefs.edit().putStringSet("blocked_categories", (HashSet) dialog.adapter.contextOrExtra).apply();
                
                Context ctx = dialog.getContext();
                Toast.makeText(ctx, "Alterações de bloqueio salvas!", Toast.LENGTH_SHORT).show();
                
                if (dialog.holder != null) {
                    DialogCallback callback = dialog.holder;
                    // The dialog's callback must be a HomeFragment, or this cast throws.
                    HomeFragment homeFrag = (HomeFragment) callback;
                    Context ctx1 = homeFrag.getContext();
                    Toast.makeText(ctx1, "Configurações de bloqueio salvas!", Toast.LENGTH_SHORT).show();
                    
                    // Refreshes cached content so the home screen reflects the new blocked set.
                    ConteudoCache.forceRefreshAndNotify(homeFrag.requireContext());
                }
                // The dialog closes after saving, whether or not a home callback is set.
                dialog.dismiss();
                break;
            }
        }
    }
}
