/*
 * Runnable that carries an owner object, a payload, an int value and a type code for its native
 * run method.
 */
package app.ui;

public final class GenericRunnable implements Runnable {
    private static String[] stringPool;
    public final Object owner;
    public final Object payload;
    public final int value;
    public final int type;

    public GenericRunnable(Object owner, int value, Object payload, int type) {
        this.type = type;
        this.owner = owner;
        this.value = value;
        this.payload = payload;
    }

    /**
     * Stores the same fields as the other constructor but takes payload and value in swapped
     * argument order.
     */
    public GenericRunnable(Object owner, Object payload, int value, int type) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
        this.value = value;
    }

    @Override
    public final native void run();
}
