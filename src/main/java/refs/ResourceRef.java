package refs;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weak reference to a resource in use, remembering the key it is held under. */
public final class ResourceRef extends WeakReference {
    public final Object key;

    public ResourceRef(Object key, Object resource, ReferenceQueue queue) {
        super(resource, queue);
        this.key = key;
    }
}
