/*
 * Callback through which CategoryAdapter reports a chosen category and its row index.
 */
package adapters;

import com.cg004.dgsiptvunitvtoppro.models.Categoria;

public interface CategorySelectionListener {
    void onCategorySelected(Categoria categoria, int position);
}
