package com.evrimex.colors.oppo.engine;

/**
 * Has no equals or hashCode, so two pairs compare by identity.
 */
public final class KeyValuePair {
  public final EngineJob key;
  public final Object value;

  public KeyValuePair(EngineJob key, Object value) {
    this.key = key;
    this.value = value;
  }

}
