package base;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashSet;
import java.util.Set;

/** Superclass of the app's activities. */
public class BaseActivity extends AppCompatActivity {

    /** Adds id to the favourites string set under key, or takes it out; true when it is now in. */
    public static boolean toggleFavorite(SharedPreferences prefs, String key, String id) {
        Set<String> favoritos = new HashSet<>(prefs.getStringSet(key, new HashSet<>()));
        boolean agora = !favoritos.remove(id);
        if (agora) {
            favoritos.add(id);
        }
        prefs.edit().putStringSet(key, favoritos).apply();
        return agora;
    }
}
