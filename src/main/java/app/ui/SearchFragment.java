/*
 * Search screen fragment that holds a full item list and a filtered list shown in a RecyclerView,
 * along with a search field, icon, progress bar and focus highlighter. Its class initializer fills
 * STRINGS with eleven values from NativeBridge.decrypt. lastQuery stays null until a query is
 * stored. Creation, refreshing, querying by string and activity-result handling are native.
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

import adapters.FocusHighlighter;

import cn.beingyi.sckit.shell.stringencryptionv3.NativeBridge;

import java.util.ArrayList;

public class SearchFragment extends androidx.fragment.app.Fragment {
    private static String[] stringPool;
    public static final String[] STRINGS;
    public final ArrayList items = new ArrayList();
    public final ArrayList filteredItems = new ArrayList();
    public RecyclerView recyclerView;
    public EditText searchInput;
    public FocusHighlighter focusHighlighter;
    public ImageView searchIcon;
    public ProgressBar progressBar;
    public String lastQuery = null;

    static {
        // Eleven slots: indices 0 to 8 are filled in order, while the two values computed first go
        // into slots 9 and 10, so the index order differs from the order of computation.
        String[] strArr = new String[11];
        String decrypt = NativeBridge.decrypt(new byte[]{});
        String decrypt2 = NativeBridge.decrypt(new byte[]{});
        strArr[0] = NativeBridge.decrypt(new byte[]{});
        strArr[1] = NativeBridge.decrypt(new byte[]{});
        strArr[2] = NativeBridge.decrypt(new byte[]{});
        strArr[3] = NativeBridge.decrypt(new byte[]{});
        strArr[4] = NativeBridge.decrypt(new byte[]{});
        strArr[5] = NativeBridge.decrypt(new byte[]{});
        strArr[6] = NativeBridge.decrypt(new byte[]{});
        strArr[7] = NativeBridge.decrypt(new byte[]{});
        strArr[8] = NativeBridge.decrypt(new byte[]{});
        strArr[9] = decrypt;
        strArr[10] = decrypt2;
        // Assigned only after the array is full, so code that reads STRINGS after class
        // initialization sees all eleven entries.
        STRINGS = strArr;
    }

    @Override
    public final native void onResume();

    @Override
    public final native void onCreate(Bundle bundle);

    public final native void refreshNovelas();

    public final native void R(String str);

    @Override
    public final native void onActivityResult(int i, int i2, Intent intent);

    @Override
    public final native View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);
}
