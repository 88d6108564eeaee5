package app.ui;

/** Marks the fragment that a dialog reports back to. */
public interface DialogCallback {
}
