package app.ui;

public final class DetailRunnable implements Runnable {
    private static String[] stringPool;
    public final MainFragment fragment;
    public final String text;
    public final int type;

    public DetailRunnable(MainFragment mainFragment, String str, int i) {
        this.type = i;
        this.fragment = mainFragment;
        this.text = str;
    }

    @Override
    public final native void run();
}
