package app.callbacks;

/** Holds the runnable to run once the next frame is drawn (DispatchRunnable kind 10 runs it once). */
public final class FullyDrawnExecutor {
    public Runnable pendingRunnable;
}
