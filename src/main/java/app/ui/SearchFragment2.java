/*
 * A Fragment for search, holding a search field with a clear button, a results RecyclerView with a
 * ContentAdapter, a category RecyclerView with a FocusHighlighter, and a progress bar. It keeps
 * final lists for categories, history and items, a set of selected ids, and the current and
 * previous query strings. Resume, view creation, movie filtering and activity results are handled
 * by native methods.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ContentAdapter;
import adapters.FocusHighlighter;

import java.util.ArrayList;
import java.util.HashSet;

/** Fragment2 Search */
public class SearchFragment2 extends Fragment {

    private static String[] stringTable;

    public EditText searchInput;
    public ImageView clearButton;
    public RecyclerView recycler;
    public RecyclerView categoryRecycler;
    public ProgressBar progressBar;
    public ContentAdapter adapter;
    /**
     * These three lists are final and created per instance, so their references stay fixed while
     * their contents change.
     */
    public final ArrayList categories = new ArrayList<>();
    public final ArrayList history = new ArrayList<>();
    public final ArrayList items = new ArrayList<>();
    public FocusHighlighter categoryAdapter;
    /**
     * A HashSet, so adding an id twice keeps one copy; the field is not final and can be replaced
     * by a new set.
     */
    public HashSet selectedIds = new HashSet<>();
    public String query = null;
    /**
     * Both query fields start null, so a first comparison between them sees two nulls.
     */
    public String lastQuery = null;

    @Override
    public final native void onResume();

    /**
     * Cria a Views do Fragment
     *
     * @param inflater LayoutInflater
     * @param container ViewGroup
     * @param savedInstanceState Bundle
     * @return View
     */
    @Override
    public final native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public final native void Q();

    public final native void filterMovies(String search);

    public final native void S();

    public final native void T();

    public final native void U();

    @Override
    public final native void onActivityResult(int requestCode, int resultCode, Intent data);

}
