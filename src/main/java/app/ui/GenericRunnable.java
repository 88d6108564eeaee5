package app.ui;

public final class GenericRunnable implements Runnable {
    private static String[] stringPool;
    public final Object owner;
    public final Object payload;
    public final int value;
    public final int type;

    public GenericRunnable(Object obj, int i, Object obj2, int i2) {
        this.type = i2;
        this.owner = obj;
        this.value = i;
        this.payload = obj2;
    }

    public GenericRunnable(Object obj, Object obj2, int i, int i2) {
        this.type = i2;
        this.owner = obj;
        this.payload = obj2;
        this.value = i;
    }

    @Override
    public final native void run();
}
