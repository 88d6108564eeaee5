package app.ui;

import java.util.Set;
import java.util.function.Predicate;

public final class SetPredicate implements Predicate {
    private static String[] stringPool;
    public final int type;
    public final Set values;

    public SetPredicate(int i, Set set) {
        this.type = i;
        this.values = set;
    }

    @Override
    public final native boolean test(Object obj);
}
