/*
 * Wraps one string as a SpectralConfig whose string form is PaneAdaptedValue[value].
 */
package com.evrimex.colors.oppo.engine;

public final class PaneAdaptedValue implements SpectralConfig {

    public final String value;

    public PaneAdaptedValue(String str) {
        this.value = str;
    }

    public String toString() {
        return EngineHelpers.concat("PaneAdaptedValue[", value, "]");
    }
}
