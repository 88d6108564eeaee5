package adapters;

import com.cg004.dgsiptvunitvtoppro.models.Serie;

/** Receives the series picked in a grid. */
public interface SerieListener {
    void onSerieSelected(Serie serie);
}
