/*
 * Holds no state or behavior beyond a public no-argument constructor.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyCompanion {
    public EmptyCompanion() {
    }
}
