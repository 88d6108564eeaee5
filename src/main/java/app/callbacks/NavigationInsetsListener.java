package app.callbacks;

import com.google.android.material.navigation.NavigationView;

/**
 * Holds the NavigationView it is built with. No members of d0.b_2 are implemented here.
 */
public final class NavigationInsetsListener implements d0.b_2 {
    public final NavigationView navigationView;

    public NavigationInsetsListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }
}
