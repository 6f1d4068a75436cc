/*
 * Empty companion type with only a public no-argument constructor.
 */
package com.evrimex.colors.oppo.engine;

public final class CornerRadiusValueCompanion {
    public CornerRadiusValueCompanion() {
    }
}
