package app.ui;

import java.util.function.Predicate;

/** Predicate selected by an index */
public final class FilterPredicate implements Predicate {

    private static String[] stringTable;

    /** predicate index */
    public final int index;
    /** captured value */
    public final Object object;

    /**
     * Constructs FilterPredicate
     *
     * @param index the index
     * @param object the object
     */
    public FilterPredicate(int index, Object object) {
        this.index = index;
        this.object = object;
    }

    /** {@inheritDoc} */
    @Override
    public final native boolean test(Object t);

}
