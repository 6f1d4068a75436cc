/*
 * Stateless singleton implementing LazyAnimationModifiers, with no members of its own.
 */
package com.evrimex.colors.oppo.engine;

public final class DefaultSlot implements LazyAnimationModifiers {
    public static final DefaultSlot INSTANCE = new DefaultSlot();
}
