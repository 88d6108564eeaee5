/*
 * Keeps a map from ordered three-class keys to Glide LoadPath objects. put locks on the map
 * itself, so any code reading the same map needs that same lock. A null path is stored as the
 * shared EMPTY placeholder.
 */
package app.registry;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import com.bumptech.glide.util.MultiClassKey;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.ArrayMap;

public final class LoadPathCache {

  public static final LoadPath EMPTY;

  public final ArrayMap cache = new ArrayMap(0);

  public final AtomicReference cachedKey = new AtomicReference();

  static {

    // EMPTY uses Object for every type and holds a single DecodePath with no decoders and a unit
    // transcoder.
    EMPTY = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(
            new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null)), null);
  }

  public final void put(Class first, Class second, Class third, LoadPath group) {

    ArrayMap map = this.cache;

    synchronized (map) {

      // ArrayMap.get returns null for an absent key, so a null path is stored as EMPTY to keep
      // "cached, no path" distinct from "not cached".
      if (group == null) {
        group = LoadPathCache.EMPTY;
      }

      // A MultiClassKey is built from the three classes and their order matters.
      map.put(new MultiClassKey(first, second, third), group);
    }
  }
}
