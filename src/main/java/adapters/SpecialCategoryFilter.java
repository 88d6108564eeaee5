/*
 * Matches a category whose id equals one of three fixed special ids; a null id matches none and
 * yields false.
 */
package adapters;

import com.cg004.dgsiptvunitvtoppro.models.Categoria;

import java.util.function.Predicate;

public final class SpecialCategoryFilter implements Predicate<Categoria> {
    @Override
    public final boolean test(Categoria c) {
        return "todos".equals(c.getId())
                || "favoritos".equals(c.getId())
                || "scheduled".equals(c.getId());
    }
}
