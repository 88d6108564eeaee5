/*
 * Predicate over any Set implementation with a type code; unlike HashSetPredicate, the constructor
 * takes the type first. The test is native.
 */
package app.ui;

import java.util.Set;
import java.util.function.Predicate;

public final class SetPredicate implements Predicate {
    private static String[] stringPool;
    public final int type;
    public final Set values;

    public SetPredicate(int type, Set set) {
        this.type = type;
        this.values = set;
    }

    @Override
    public final native boolean test(Object obj);
}
