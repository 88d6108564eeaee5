/*
 * Predicate that tests against one fixed string value with a type code; the test itself is native.
 */
package app.ui;

import java.util.function.Predicate;

public final class ValuePredicate implements Predicate {
    private static String[] stringPool;
    public final String value;
    public final int type;

    public ValuePredicate(String value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final native boolean test(Object obj);
}
