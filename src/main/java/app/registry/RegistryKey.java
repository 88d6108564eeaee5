/*
 * Immutable pair of a data class and the ResourceDecoder associated with it.
 */
package app.registry;

import com.bumptech.glide.load.ResourceDecoder;

public final class RegistryKey {

  public final Class dataClass;

  public final ResourceDecoder decoder;

  public RegistryKey(Class dataClass, ResourceDecoder decoder) {

    this.dataClass = dataClass;
    this.decoder = decoder;
  }
}
