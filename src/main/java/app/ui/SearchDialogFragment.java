/*
 * A DialogFragment that holds a list RecyclerView with a MultiTypeAdapter, a search field, OK and
 * Cancel buttons, and title and message views. It builds its dialog in a native onCreateDialog.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import adapters.MultiTypeAdapter;

import java.util.ArrayList;

/** Fragment searchDialog */
public class SearchDialogFragment extends DialogFragment {

    private static String[] stringTable;

    public RecyclerView recycler;
    public EditText searchInput;
    public Button okButton;
    public Button cancelButton;
    public TextView titleView;
    public TextView messageView;
    public MultiTypeAdapter adapter;
    /**
     * Has no initializer, so it stays null until assigned, unlike the final lists in the other
     * fragments.
     */
    public ArrayList items;
    /**
     * Also null by default until something assigns it.
     */
    public AtualizacaoTask holder;

    /**
     * Cria o diálogo.
     *
     * @param savedInstanceState Bundle
     * @return Dialog
     */
    @Override
    public final native Dialog onCreateDialog(Bundle savedInstanceState);

}
