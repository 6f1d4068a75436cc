/*
 * Holds two ItemHolder references that are fixed when the pair is constructed.
 */
package com.evrimex.colors.oppo.engine;

public final class TokenPair {
  public final ItemHolder first;
  public final ItemHolder second;

  public TokenPair(ItemHolder first, ItemHolder second) {
    this.first = first;
    this.second = second;
  }
}
