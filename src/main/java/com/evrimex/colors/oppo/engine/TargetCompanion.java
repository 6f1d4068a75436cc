/*
 * Empty type whose single shared instance is RenderTarget.Companion.
 */
package com.evrimex.colors.oppo.engine;

public final class TargetCompanion {
}
