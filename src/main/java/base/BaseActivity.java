package base;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import com.cg004.iptvplayer.HomeActivity;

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

    /** Back to the home screen on the tab named by abrir, with the return ids (name, value pairs); this screen finishes. */
    public final void voltarParaHome(String abrir, String... retorno) {
        Intent intent = new Intent(this, HomeActivity.class).putExtra(abrir, true);
        for (int i = 0; i < retorno.length; i += 2) {
            intent.putExtra(retorno[i], retorno[i + 1]);
        }
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }
}
