package app.ui;

import adapters.FilmListener;
import com.cg004.dgsiptvunitvtoppro.models.Filme;

/** Film listener bound to a SearchFragment2 */
public final class FilmCallback implements FilmListener {

    private static String[] stringTable;

    /** owning fragment */
    public final SearchFragment2 owner;

    /**
     * Constructs FilmCallback
     *
     * @param fragment SearchFragment2 instance
     */
    public FilmCallback(SearchFragment2 fragment) {
        this.owner = fragment;
    }

    /** {@inheritDoc} */
    @Override
    public native void onFilmeSelected(Filme filme);

}
