package adapters;

import com.cg004.dgsiptvunitvtoppro.models.Filme;

/** Receives the film picked in a grid. */
public interface FilmListener {
    void onFilmeSelected(Filme filme);
}
