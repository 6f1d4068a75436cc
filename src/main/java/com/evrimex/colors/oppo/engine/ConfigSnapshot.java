/*
 * Captures the primary and flag references from a ThemeSelectionState, so reassigning those state
 * fields later leaves this snapshot unchanged.
 */
package com.evrimex.colors.oppo.engine;

public final class ConfigSnapshot {
    public final ColorSettings primary;
    public final Boolean flag;

    public ConfigSnapshot(ThemeSelectionState state) {
        super();
        this.primary = state.primary;
        this.flag = state.flag;
    }
}
