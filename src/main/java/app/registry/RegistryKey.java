package app.registry;

import decoding.ResourceDecodePath;

/**
 * Pairs a data class with its decode path, stored exactly as given.
 */
public final class RegistryKey {

  public final Class dataClass;

  public final ResourceDecodePath decoder;

  public RegistryKey(Class dataClass, ResourceDecodePath decoder) {

    this.dataClass = dataClass;
    this.decoder = decoder;
  }
}
