/*
 * Predicate over a HashSet chosen at construction, together with a type code; the test itself is
 * native.
 */
package app.ui;

import java.util.HashSet;
import java.util.function.Predicate;

public final class HashSetPredicate implements Predicate {
    private static String[] stringPool;
    public final int type;
    public final HashSet values;

    public HashSetPredicate(HashSet hashSet, int type) {
        this.type = type;
        this.values = hashSet;
    }

    @Override
    public final native boolean test(Object obj);
}
