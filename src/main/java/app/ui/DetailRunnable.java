/*
 * Runnable that holds a MainFragment, a string and a type code, all fixed at construction, for its
 * native run method.
 */
package app.ui;

public final class DetailRunnable implements Runnable {
    private static String[] stringPool;
    public final MainFragment fragment;
    public final String text;
    public final int type;

    public DetailRunnable(MainFragment mainFragment, String text, int type) {
        this.type = type;
        this.fragment = mainFragment;
        this.text = text;
    }

    @Override
    public final native void run();
}
