/*
 * A subclass of AtomicArrayHolder that adds no members of its own.
 */
package com.evrimex.colors.oppo.engine;

public final class SpacerFallback extends AtomicArrayHolder {
}
