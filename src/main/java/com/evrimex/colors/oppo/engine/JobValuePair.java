/*
 * Pairs a Job with an arbitrary value in two final fields.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.Job;

/**
 * Has no equals or hashCode, so two pairs compare by identity.
 */
public final class JobValuePair {
  public final Job key;
  public final Object value;

  public JobValuePair(Job key, Object value) {
    this.key = key;
    this.value = value;
  }

}
