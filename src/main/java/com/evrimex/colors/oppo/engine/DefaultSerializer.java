/*
 * A single shared ElementKind instance, reached through INSTANCE, with no state of its own.
 */
package com.evrimex.colors.oppo.engine;

public final class DefaultSerializer extends ElementKind {
    public static final DefaultSerializer INSTANCE = new DefaultSerializer();
}
