/*
 * Holds one shared instance in INSTANCE; the class has no other members.
 */
package com.evrimex.colors.oppo.engine;

public final class ConstantsHolder {
  public static final ConstantsHolder INSTANCE = new ConstantsHolder();
}
