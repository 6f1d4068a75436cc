/*
 * Subclass of ElementKind that offers one ready instance in the static field anamorphicBlock.
 */
package com.evrimex.colors.oppo.engine;

/** Shared singleton instance. */
public final class SharedFactory extends ElementKind {
  public static final SharedFactory anamorphicBlock = new SharedFactory();
}
