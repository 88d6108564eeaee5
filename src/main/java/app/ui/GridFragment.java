/*
 * A Fragment that holds a grid RecyclerView with a FocusHighlighter adapter, a progress bar, a
 * search field with a clear button, item and category lists and a query string. The constructor
 * fills a fixed array of twelve strings, each from a NativeBridge.decrypt call, and stores it in
 * entries. The create, resume, refresh, search and activity-result methods are declared native.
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

import cn.beingyi.sckit.shell.stringencryptionv3.NativeBridge;

import adapters.FocusHighlighter;

import java.util.ArrayList;

/**
 * Fragment de grade
 */
public class GridFragment extends Fragment {

    private static String[] stringTable;

    /**
     * RecyclerView grid
     */
    public RecyclerView grid;
    /**
     * ProgressBar bar
     */
    public ProgressBar bar;
    /**
     * adaptador da grade
     */
    public FocusHighlighter adapter;
    /**
     * EditText field
     */
    public EditText searchInput;
    /**
     * ImageView button
     */
    public ImageView clearButton;
    /**
     * Created once per instance and final, so the grid keeps these same list objects for the
     * fragment's whole life.
     */
    public final ArrayList items = new ArrayList<>();
    public final ArrayList categories = new ArrayList<>();
    /**
     * String de consulta do usuário
     */
    public String query = null;
    public final String[] entries;

    public GridFragment() {
        // The values for slots 8 and 9 are decrypted before the others and placed later, so all
        // twelve slots are filled before entries is assigned.
        String[] values = new String[12];
        String eighth = NativeBridge.decrypt(new byte[]{});
        String ninth = NativeBridge.decrypt(new byte[]{});
        values[0] = NativeBridge.decrypt(new byte[]{});
        values[1] = NativeBridge.decrypt(new byte[]{});
        values[2] = NativeBridge.decrypt(new byte[]{});
        values[3] = NativeBridge.decrypt(new byte[]{});
        values[4] = NativeBridge.decrypt(new byte[]{});
        values[5] = NativeBridge.decrypt(new byte[]{});
        values[6] = NativeBridge.decrypt(new byte[]{});
        values[7] = NativeBridge.decrypt(new byte[]{});
        values[8] = eighth;
        values[9] = ninth;
        values[10] = NativeBridge.decrypt(new byte[]{});
        values[11] = NativeBridge.decrypt(new byte[]{});
        // entries is final and assigned only here, so the array reference never changes; its
        // elements can still be written, because Java arrays are mutable.
        entries = values;
    }

    /**
     * @param savedInstanceState Bundle
     */
    @Override
    public final native void onCreate(Bundle savedInstanceState);

    /**
     * Cria a visualização do fragmento
     * @param inflater LayoutInflater
     * @param container ViewGroup
     * @param savedInstanceState Bundle
     * @return View
     */
    @Override
    public final native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public final native void onResume();

    public final native void refreshKids();

    public final native void R(String query);

    public final native void S();

    /**
     * @param requestCode código da requisição
     * @param resultCode código do resultado
     * @param data Intent
     */
    @Override
    public final native void onActivityResult(int requestCode, int resultCode, Intent data);

}
