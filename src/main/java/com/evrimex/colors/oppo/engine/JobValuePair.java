package com.evrimex.colors.oppo.engine;

/**
 * Has no equals or hashCode, so two pairs compare by identity.
 */
public final class JobValuePair {
  public final EngineJob key;
  public final Object value;

  public JobValuePair(EngineJob key, Object value) {
    this.key = key;
    this.value = value;
  }

}
