package app.callbacks;

import com.google.android.material.navigation.NavigationView;

/**
 * Holds the NavigationView it is built with.
 */
public final class NavigationInsetsListener {
    public final NavigationView navigationView;

    public NavigationInsetsListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }
}
