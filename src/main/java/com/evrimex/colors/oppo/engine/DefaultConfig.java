/*
 * Abstract class holding two shared static instances: a companion object and a default value
 * wrapped in a LazyValue.
 */
package com.evrimex.colors.oppo.engine;

public abstract class DefaultConfig {
    public static final DefaultConfigCompanion Companion = new DefaultConfigCompanion();
    public static final LazyValue defaultValue = new LazyValue(new ByteBox((byte) 29));
}
