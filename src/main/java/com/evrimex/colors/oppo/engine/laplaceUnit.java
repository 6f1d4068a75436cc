/*
 * Callback that is handed a UnitContext and a laplaceTransform to act on.
 */
package com.evrimex.colors.oppo.engine;

public interface laplaceUnit {
    void anamorphic(UnitContext result, laplaceTransform transform);
}
