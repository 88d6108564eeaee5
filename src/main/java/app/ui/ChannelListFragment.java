/*
 * A Fragment that keeps the state of a channel screen: the full channel list, a filtered list,
 * favorites and a map cache, plus adapters and views for a category list and a channel list. The
 * constructor only sets up state. It clears both flags, creates a main-looper Handler and builds a
 * reload task. Every lifecycle, filtering and refresh method is declared native.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import adapters.CategoryAdapter;
import adapters.ChannelAdapter2;
import com.cg004.iptvplayer.BaseConfig;
import com.cg004.dgsiptvunitvtoppro.models.Canal;
import app.scheduler.TaskRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

/** Fragment de canais */
public class ChannelListFragment extends Fragment {

    private static String[] stringTable;

    /**
     * Static and final, so every instance shares the one tag value read from BaseConfig.
     */
    public static final String tag = BaseConfig.channelListTag;

    /**
     * These are raw types, so the compiler accepts any element type; all four containers are
     * final, so the references stay fixed while their contents can change.
     */
    public final ArrayList channels = new ArrayList<>();
    public final ArrayList filteredChannels = new ArrayList<>();
    public final ArrayList favorites = new ArrayList<>();
    public final HashMap channelCache = new HashMap<>();

    /**
     * Both flags start false in the constructor, and no Java code here changes them.
     */
    public boolean loading;
    public boolean loaded;
    /** texto de pesquisa */
    public String query = null;
    /**
     * Starts null, so code that reads it must allow for no filter having been set.
     */
    public ChannelFilter filter = null;
    /** handler da thread principal */
    public final Handler handler;
    public final TaskRunnable reloadTask;

    public ChannelAdapter2 adapter;
    public CategoryAdapter categoryAdapter;
    public View emptyView;
    public ProgressBar progressBar;
    public TextView statusView;
    public TextView titleView;
    public TextView subtitleView;
    public TextView countView;
    public RecyclerView categoryList;
    public RecyclerView channelList;
    /** canal selecionado */
    public Canal selectedCanal = null;

    public ChannelListFragment() {
        Executors.newFixedThreadPool(2);
        loading = false;
        loaded = false;
        // The Handler is bound to the main looper, so anything posted through it runs on the UI
        // thread whichever thread posts it.
        handler = new Handler(Looper.getMainLooper());
        // Built with 5 and this fragment; this TaskRunnable comes from app.scheduler, not the
        // app.ui class of the same name.
        reloadTask = new TaskRunnable(5, this);
    }

    /**
     * Cria a view do fragmento
     * @param inflater LayoutInflater
     * @param container ViewGroup
     * @param savedInstanceState Bundle
     * @return View
     */
    @Override
    public final native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public final native void onPause();

    @Override
    public final native void onResume();

    @Override
    public final native void onViewCreated(View rootView, Bundle savedInstanceState);

    public final native void refreshCanal(Canal channel);

    public final native void filterChannels(String query);

    public final native void refreshCategories();

    public final native void showChannels();

    public final native void U();

    public final native void V(Canal canal);

    public final native void W();

    @Override
    public final native void onDestroyView();

}
