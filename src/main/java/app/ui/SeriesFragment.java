/*
 * Series browsing fragment that keeps three lists, for all items, a filtered subset and the
 * visible subset, shown through a ContentAdapter across two RecyclerViews, along with a search
 * field, icon, progress bar and focus highlighter. A HashSet of keys, plus the selected category
 * and the search query (both null until set), are the state that the native refresh and filter
 * methods share; filterSeries takes a category id.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import adapters.ContentAdapter;
import adapters.FocusHighlighter;

import java.util.ArrayList;
import java.util.HashSet;

public class SeriesFragment extends androidx.fragment.app.Fragment {
    private static String[] stringPool;
    public final ArrayList items = new ArrayList();
    public final ArrayList filteredItems = new ArrayList<>();
    public final ArrayList visibleItems = new ArrayList<>();
    public ContentAdapter contentAdapter;
    public RecyclerView primaryList;
    public RecyclerView secondaryList;
    public FocusHighlighter focusHighlighter;
    public EditText searchInput;
    public ImageView searchIcon;
    public ProgressBar progressBar;
    /**
     * Unlike the final lists, this field is not final, so the whole set can be replaced rather
     * than only cleared.
     */
    public HashSet keys = new HashSet();
    public String selectedCategory = null;
    public String searchQuery = null;

    @Override
    public final native void onResume();

    public final native void refreshSeries();

    public final native void filterSeries(String categoryId);

    public final native void S();

    public final native void T();

    @Override
    public final native void onActivityResult(int i, int i2, Intent intent);

    @Override
    public final native View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);
}
