/*
 * A single click listener class shared across screens. kind picks the type that target is cast to
 * and the action taken: clearing an input, toggling password masking, search icon handling,
 * switching a channel list between categories and channels, revealing a search field, dismissing a
 * web dialog, picking a season, or showing player controls. The target's runtime type must match
 * the kind, or the cast throws ClassCastException. Kinds 0 and 2 refresh the delegate's end icon
 * state after changing the field.
 */
package app.ui.input;

import app.ui.ChannelListFragment;
import app.ui.ClickListener;
import app.ui.GridFragment;
import app.ui.IndexedRunnable;
import app.ui.SearchFragment;
import app.ui.SearchFragment2;
import app.ui.SeriesFragment;
import app.ui.WebDialogFragment;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.CategoryAdapter;

import com.cg004.iptvplayer.EpisodeListAdapter;
import com.cg004.iptvplayer.EpisodiosSerieActivity;
import com.cg004.iptvplayer.DialogKeyListener;
import com.cg004.iptvplayer.FullscreenPlayerActivity;
import com.cg004.iptvplayer.FullscreenSportsActivity;
import com.cg004.iptvplayer.FunctionalUtils;
import com.cg004.iptvplayer.IndexedFunction;
import com.cg004.iptvplayer.R;

import java.util.List;
import java.util.stream.Collectors;

public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public ClickDispatcher(int kind, Object target) {

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        switch (this.kind) {
            case 0:

                ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) this.target;
                EditText editText = delegate.editText;

                if (editText != null) {

                    Editable text = editText.getText();

                    if (text != null) {
                        // The text is cleared in place on the existing Editable, and the icon
                        // state is refreshed only when an edit text is attached.
                        text.clear();
                    }

                    delegate.refreshIconState();
                }
                break;
            case 1:

                SearchTextDelegate searchDelegate = (SearchTextDelegate) this.target;

                searchDelegate.onIconClick();
                break;
            case 2:

                PasswordToggleDelegate passwordDelegate = (PasswordToggleDelegate) this.target;
                EditText passwordField = passwordDelegate.editText;

                if (passwordField != null) {
                    // The caret position is saved before the transformation method changes and
                    // restored afterwards, so toggling keeps the caret where it was. A value of
                    // -1, meaning no selection, skips the restore.
                    int selectionEnd = passwordField.getSelectionEnd();

                    // If the field is currently masked, the transformation is removed to show
                    // plain text; with any other method, including none, the field becomes masked.
                    if(passwordField != null && passwordField.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordField.setTransformationMethod(null);
                    }
                    else {
                        passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                    if (selectionEnd >= 0) {
                        passwordField.setSelection(selectionEnd);
                    }

                    passwordDelegate.refreshIconState();
                }
                break;
            case 3:

                ChannelListFragment channelListFragment = (ChannelListFragment) this.target;

                // When loaded is false, the click hides the channel list, shows the category list,
                // refreshes the categories and sets loaded. When loaded is true, channels are
                // filtered by the selected category and shown.
                if (!channelListFragment.loaded) {

                    channelListFragment.loaded = true;

                    View channelList = channelListFragment.channelList;

                    if (channelList != null) {
                        channelList.setVisibility(View.GONE);
                    }

                    View categoryList = channelListFragment.categoryList;

                    if (categoryList != null) {
                        categoryList.setVisibility(View.VISIBLE);
                    }

                    channelListFragment.refreshCategories();

                    // The category list is scrolled back to the selection only when favorites is
                    // non-empty.
                    if (!channelListFragment.favorites.isEmpty()) {

                        RecyclerView recyclerView = channelListFragment.categoryList;

                        if (recyclerView != null) {
                            CategoryAdapter categoryAdapter = channelListFragment.categoryAdapter;

                            // The scroll target is the adapter's selected position, or 0 when
                            // there is no adapter or the position is -1. For example, a
                            // selectedPosition of -1 scrolls to row 0.
                            int position = categoryAdapter != null ? categoryAdapter.selectedPosition : 0;

                            if (position == -1) position = 0;

                            if (recyclerView.getLayoutManager() != null) {
                                ((LinearLayoutManager) channelListFragment.categoryList.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                                channelListFragment.categoryList.postDelayed(new IndexedRunnable(channelListFragment, position, 0), 100L);
                            }
                        }
                    }
                }
                else {
                    String categoriaId = channelListFragment.categoryAdapter.getSelectedCategoryId();

                    if (categoriaId != null && !categoriaId.equals("todos")) {
                        channelListFragment.filterChannels(categoriaId);
                    }
                    else {
                        channelListFragment.filterChannels("todos");
                        channelListFragment.categoryAdapter.setSelectedPosition(0);
                    }

                    channelListFragment.showChannels();
                }
                break;
            case 4:

                SearchFragment2 filmesFragment = (SearchFragment2) this.target;
                // Kinds 4 and 5 reveal and focus the search input but keep any earlier query.
                // Kinds 6 and 8 also clear it.
                filmesFragment.searchInput.setVisibility(View.VISIBLE);
                filmesFragment.searchInput.requestFocus();
                break;
            case 5:

                GridFragment kidsFragment = (GridFragment) this.target;
                kidsFragment.searchInput.setVisibility(View.VISIBLE);
                kidsFragment.searchInput.requestFocus();
                break;
            case 6:

                SearchFragment novelasFragment = (SearchFragment) this.target;
                novelasFragment.searchInput.setVisibility(View.VISIBLE);
                novelasFragment.searchInput.requestFocus();
                novelasFragment.searchInput.setText("");
                break;
            case 7:

                WebDialogFragment videoDialogFragment = (WebDialogFragment) this.target;

                videoDialogFragment.dismiss();
                break;
            case 8:

                SeriesFragment originalFragment = (SeriesFragment) this.target;
                originalFragment.searchInput.setVisibility(View.VISIBLE);
                originalFragment.searchInput.requestFocus();
                originalFragment.searchInput.setText("");
                break;
            case 9:

                EpisodiosSerieActivity episodiosSerieActivity = (EpisodiosSerieActivity) this.target;

                // With no seasons, a toast is shown and no dialog is built.
                if (episodiosSerieActivity.seasons.isEmpty()) {
                    Toast.makeText(episodiosSerieActivity, "Nenhuma temporada dispon\u00edvel.", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Season names are produced by mapping the seasons through IndexedFunction(2), in
                // list order. They feed the EpisodeListAdapter, and a pick is handled by
                // ClickListener(1) on the activity.
                List temporadaNames = (List) FunctionalUtils.mapStream(FunctionalUtils.streamOf(episodiosSerieActivity.seasons), new IndexedFunction(2)).collect(Collectors.toList());

                AlertDialog.Builder builder = new AlertDialog.Builder(episodiosSerieActivity, R.style.SeasonDialogTheme);

                builder.setTitle("Selecionar Temporada");
                builder.setAdapter(new EpisodeListAdapter(episodiosSerieActivity, episodiosSerieActivity, temporadaNames), new ClickListener(1, episodiosSerieActivity));

                AlertDialog temporadaDialog = builder.create();

                temporadaDialog.setOnShowListener(new DialogKeyListener(temporadaDialog, 0));

                // The window background is set to transparent only when the dialog has a window.
                if (temporadaDialog.getWindow() != null) {
                    temporadaDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }

                temporadaDialog.show();
                break;
            case 10:

                FullscreenPlayerActivity fullscreenPlayerActivity = (FullscreenPlayerActivity) this.target;

                // The click toggles the panel. A visible panel is hidden and hideOverlay is
                // called; otherwise setOverlayVisible(true) runs.
                if (fullscreenPlayerActivity.overlayLayout != null && fullscreenPlayerActivity.overlayLayout.getVisibility() == View.VISIBLE) {

                    fullscreenPlayerActivity.overlayLayout.setVisibility(View.GONE);
                    fullscreenPlayerActivity.hideOverlay();
                    return;
                }

                fullscreenPlayerActivity.setOverlayVisible(true);

                break;
            case 11:

                ((FullscreenSportsActivity) this.target).showControls();
                break;
            default:

                throw null;
        }
    }
}
