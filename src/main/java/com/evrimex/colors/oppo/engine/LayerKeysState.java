/*
 * Holds a key set joined from the base and extra entries, plus an empty item list. Java runs these
 * field initialisers before the constructor body touches LayerRegistry.Companion.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.Set;

public final class LayerKeysState {
    /**
     * Built once per instance. Duplicates between the two entry lists collapse in the set.
     */
    public final Set keys = SetUtils.toSet(CollectionOps.plus(BaseEntries.ALL,
            (Iterable) PipelineRunner.extraEntries));
    /**
     * Starts empty for every new state.
     */
    public final ArrayList items = new ArrayList<>();

    public LayerKeysState() {
        LayerRegistry.Companion.getClass();
    }
}
