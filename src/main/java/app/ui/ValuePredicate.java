package app.ui;

import java.util.function.Predicate;

public final class ValuePredicate implements Predicate {
    private static String[] stringPool;
    public final String value;
    public final int type;

    public ValuePredicate(String str, int i) {
        this.type = i;
        this.value = str;
    }

    @Override
    public final native boolean test(Object obj);
}
