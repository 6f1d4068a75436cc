/*
 * Holds no members; one instance sits in Padding.Companion.
 */
package com.evrimex.colors.oppo.engine;

public final class PaddingCompanion {
}
