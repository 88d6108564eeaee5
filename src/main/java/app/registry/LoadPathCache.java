package app.registry;

import engine.LoadPathEntry;
import engine.LoadPathGroup;

import keys.TypePairKey;

import transcode.DefaultDecoder;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import collection.SimpleMap;

public final class LoadPathCache {

  /**
   * Shared placeholder stored in place of a null group, so a cached "no path" result stays
   * distinct from an absent entry.
   */
  public static final LoadPathGroup EMPTY;

  public final SimpleMap cache = new SimpleMap(0);

  public final AtomicReference cachedKey = new AtomicReference();

  static {

    EMPTY = new LoadPathGroup(Object.class, Object.class, Object.class, Collections.singletonList(
            new LoadPathEntry(Object.class, Object.class, Object.class, Collections.emptyList(), new DefaultDecoder(0), null)), null);
  }

  public final void put(Class first, Class second, Class third, LoadPathGroup group) {

    SimpleMap map = this.cache;

    // Writes lock on the map itself.
    synchronized (map) {

      if (group == null) {
        group = LoadPathCache.EMPTY;
      }

      // A TypePairKey is built from the three classes and their order matters.
      map.put(new TypePairKey(first, second, third), group);
    }
  }
}
