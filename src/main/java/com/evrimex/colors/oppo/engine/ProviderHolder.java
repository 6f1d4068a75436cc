/*
 * Holds one fixed phase label on a CoroutineUtils subtype.
 */
package com.evrimex.colors.oppo.engine;

public final class ProviderHolder extends CoroutineUtils {
    public final PhaseLabel phase;

    public ProviderHolder(PhaseLabel phase) {
        this.phase = phase;
    }
}
