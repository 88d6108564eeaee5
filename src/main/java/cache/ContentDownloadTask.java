package cache;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Map;

import refs.ResourceRef;

/**
 * Resources in use, held weakly by key. TaskRunnable kind 2 drains referenceQueue on its own
 * thread and releases each reference the collector has enqueued.
 */
public final class ContentDownloadTask {
    public final ReferenceQueue referenceQueue = new ReferenceQueue();
    public final Map activeResources = new HashMap();

    public final synchronized void release(ResourceRef ref) {
        activeResources.remove(ref.key);
    }
}
