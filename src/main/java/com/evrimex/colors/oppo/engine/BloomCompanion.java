/*
 * Memberless final class; BloomMerger keeps one instance as its Companion.
 */
package com.evrimex.colors.oppo.engine;

public final class BloomCompanion {
}
