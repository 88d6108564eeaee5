package app.callbacks;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The process's lifecycle, from the count of started (f) and resumed (g) activities; h and i
 * record that pause and stop were sent. DispatchRunnable kind 14 sends them after a delay.
 */
public final class ProcessLifecycleState implements LifecycleOwner {
    public int f;
    public int g;
    public boolean h = true;
    public boolean i = true;
    public final LifecycleRegistry k = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return k;
    }
}
