/*
 * Immutable pair of two strings, key and value, typed as a PlaceholderMarker6.
 */
package com.evrimex.colors.oppo.engine;

public final class KeyValuePair implements PlaceholderMarker6 {
  public final String key;

  public final String value;

  public KeyValuePair(String key, String value) {
    this.key = key;
    this.value = value;
  }
}
