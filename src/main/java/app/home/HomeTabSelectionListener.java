/*
 * Handles tab selection in a TabLayout in one of two modes, chosen by kind. With kind 0 it moves a
 * ViewPager to the tapped tab's position. With any other kind it swaps the content fragment of a
 * HomeActivity: tab positions 0 to 7 each map to a fragment, and tabs 2 to 4 receive a copy of the
 * launch intent's extras. After the swap, the one-shot return and open extras are removed from
 * that intent. Reselecting tabs 2 to 5 refreshes the fragment already shown, but only when the
 * shown fragment has the expected type and ConteudoCache reports its object cache as populated.
 */
package app.home;

import app.ui.ChannelListFragment;
import app.ui.ChannelPlayerFragment;
import app.ui.ChannelRunnable;
import app.ui.GridFragment;
import app.ui.HomeFragment;
import app.ui.MainFragment;
import app.ui.SearchFragment;
import app.ui.SearchFragment2;
import app.ui.SeriesFragment;
import app.ui.WorkRunnable;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cg004.iptvplayer.ConteudoCache;
import com.cg004.iptvplayer.HomeActivity;
import com.cg004.iptvplayer.R;
import com.google.android.material.tabs.TabLayout;

public final class HomeTabSelectionListener implements TabLayout.OnTabSelectedListener {

    /**
     * Chooses the mode: 0 means ViewPager paging, and any other value means fragment swapping in
     * HomeActivity.
     */
    public final int kind;

    /**
     * Typed as KeyEvent.Callback because both View (and so ViewPager) and Activity implement that
     * interface, so one field can hold either host.
     */
    public final KeyEvent.Callback host;

    /**
     * When kind is 0, host must be a ViewPager; otherwise it must be a HomeActivity. The casts in
     * the callbacks throw ClassCastException otherwise.
     */
    public HomeTabSelectionListener(KeyEvent.Callback host, int kind) {

        this.kind = kind;
        this.host = host;
    }

    /**
     * Nothing is needed on unselection, because all the work happens when the next tab is selected
     * or reselected.
     */
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {

        // In pager mode a reselect does nothing, since the pager is already showing that page.
        switch (this.kind) {
            case 0:
                break;
            default:
                // The fragment currently in the nav host container is looked up here, so a
                // reselect refreshes the existing instance instead of creating a new one.
                Fragment fragmentAtual = ((HomeActivity) this.host).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_content_home);
                int position = tab.getPosition();

                // The tab position and the shown fragment's type must both match; if they
                // disagree, no branch runs and the reselect is ignored.
                if (position == 2 && (fragmentAtual instanceof SearchFragment2)) {
                    SearchFragment2 filmesFragment = (SearchFragment2) fragmentAtual;

                    // A refresh happens only when the fragment is added and the shared content cache
                    // is populated. Otherwise the list keeps its current contents.
                    if (filmesFragment.isAdded() && filmesFragment.getContext() != null && ConteudoCache.isObjectCachePopulated) {
                        // The category list is emptied and then refilled from the general movie
                        // list, with blocked movies filtered out using the fragment's context.
                        filmesFragment.categories.clear();

                        if (filmesFragment.getContext() != null) {
                            filmesFragment.categories.addAll(ConteudoCache.filterBlockedMovies(ConteudoCache.listaFilmesGeral, filmesFragment.requireContext()));
                        }

                        // The adapter's selected id is applied again, so the refreshed list stays
                        // on the category the user had picked.
                        filmesFragment.filterMovies(filmesFragment.adapter.getSelectedId());
                        // Posting to the RecyclerView defers the ChannelRunnable until the view's
                        // queue runs, which is after the data changes above.
                        filmesFragment.categoryRecycler.post(new ChannelRunnable(filmesFragment, 2));
                    }

                    Log.d("HomeActivity", "FilmesFragment re-selecionado, chamando refreshContentVisibility().");

                } else if (position == 3 && (fragmentAtual instanceof SeriesFragment)) {
                    SeriesFragment originalFragment = (SeriesFragment) fragmentAtual;

                    if (originalFragment.isAdded() && ConteudoCache.isObjectCachePopulated) {
                        // Series are refreshed first and then filtered by the selected id, so the
                        // filter runs on the new data.
                        originalFragment.refreshSeries();
                        originalFragment.filterSeries(originalFragment.contentAdapter.getSelectedId());
                    }

                    Log.d("HomeActivity", "SeriesFragment re-selecionado, chamando refreshContentVisibility().");

                } else if (position == 4 && (fragmentAtual instanceof GridFragment)) {
                    GridFragment kidsFragment = (GridFragment) fragmentAtual;

                    if (kidsFragment.isAdded() && ConteudoCache.isObjectCachePopulated) {
                        kidsFragment.refreshKids();
                        // The WorkRunnable is posted to the grid, so it runs after the kids
                        // refresh has been queued on the view.
                        kidsFragment.grid.post(new WorkRunnable(kidsFragment, 1));
                    }

                    Log.d("HomeActivity", "KidsFragment re-selecionado, chamando refreshContentVisibility().");

                } else if (position == 5 && (fragmentAtual instanceof SearchFragment)) {
                    SearchFragment novelasFragment = (SearchFragment) fragmentAtual;

                    if (novelasFragment.isAdded() && ConteudoCache.isObjectCachePopulated) {
                        // The novelas tab only refreshes; unlike the other tabs, it has no filter
                        // step.
                        novelasFragment.refreshNovelas();
                    }

                    Log.d("HomeActivity", "NovelasFragment re-selecionado, chamando refreshContentVisibility().");
                }
                break;
        }
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tabSelecionadoPeloUsuario) {

        KeyEvent.Callback hostView = this.host;

        switch (this.kind) {
            case 0:

                // The tab index is used directly as the page index, so tabs and pages must be in
                // the same order; for example, tab 3 shows page 3.
                int selectedPage = tabSelecionadoPeloUsuario.getPosition();

                ((ViewPager) hostView).setCurrentItem(selectedPage);
                return;

            default:
                HomeActivity activity = (HomeActivity) hostView;

                // These are the extras of the activity's launch intent and may be null. They are
                // read before the removal below, so the fragments created on this selection still
                // see them.
                Bundle args = activity.getIntent().getExtras();
                Fragment novoFragmento = null;

                switch (tabSelecionadoPeloUsuario.getPosition()) {
                    case 0:
                        novoFragmento = new ChannelListFragment();
                        break;
                    case 1:
                        novoFragmento = new MainFragment();
                        break;
                    case 2:
                        novoFragmento = new SearchFragment2();

                        // The fragment gets its own Bundle copy, so removing extras from the
                        // intent later does not touch its arguments.
                        if (args != null) novoFragmento.setArguments(new Bundle(args));
                        break;
                    case 3:
                        novoFragmento = new SeriesFragment();

                        if (args != null) novoFragmento.setArguments(new Bundle(args));
                        break;
                    case 4:
                        novoFragmento = new GridFragment();

                        if (args != null) novoFragmento.setArguments(new Bundle(args));
                        break;
                    case 5:
                        novoFragmento = new SearchFragment();
                        break;
                    case 6:
                        novoFragmento = new ChannelPlayerFragment();
                        break;
                    case 7:

                        // The home fragment is created once and kept on the activity, so every
                        // later selection of tab 7 shows the same instance with its state.
                        if (activity.homeFragment == null) activity.homeFragment = new HomeFragment();

                        novoFragmento = activity.homeFragment;
                }

                // A position outside 0 to 7 leaves novoFragmento null, and the current fragment
                // stays on screen.
                if (novoFragmento != null) {
                    activity.showFragment(novoFragmento);
                }

                // The return and open extras are removed here; otherwise a later selection of tabs
                // 2 to 4 would copy them into the new fragment's arguments again.
                Intent intent = activity.getIntent();

                if (intent.hasExtra("serie_retorno_id")) intent.removeExtra("serie_retorno_id");

                if (intent.hasExtra("categoria_serie_retorno_id")) intent.removeExtra("categoria_serie_retorno_id");

                if (intent.hasExtra("filme_retorno_id")) intent.removeExtra("filme_retorno_id");

                if (intent.hasExtra("categoria_retorno_id")) intent.removeExtra("categoria_retorno_id");

                if (intent.hasExtra("novela_retorno_id")) intent.removeExtra("novela_retorno_id");

                if (intent.hasExtra("abrir_series_fragment")) intent.removeExtra("abrir_series_fragment");

                if (intent.hasExtra("abrir_filmes_fragment")) intent.removeExtra("abrir_filmes_fragment");

                if (intent.hasExtra("abrir_kids_fragment")) intent.removeExtra("abrir_kids_fragment");

                if (intent.hasExtra("abrir_novelas_fragment")) intent.removeExtra("abrir_novelas_fragment");
        }
    }
}
