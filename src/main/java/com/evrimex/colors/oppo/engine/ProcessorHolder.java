/*
 * Holds a single StateRestorer fixed at construction, plus a shared static companion object.
 */
package com.evrimex.colors.oppo.engine;

public final class ProcessorHolder {
    public static final ProcessorHolderCompanion Companion = new ProcessorHolderCompanion();
    public final StateRestorer restorer;

    public ProcessorHolder(StateRestorer restorer) {
        this.restorer = restorer;
    }
}
