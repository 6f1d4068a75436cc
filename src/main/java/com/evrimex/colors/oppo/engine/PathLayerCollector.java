/*
 * Base WaveletCompanion that returns empty defaults. Lookups null-check their name arguments and
 * return an empty list or null. getFrameNames and getGridNames both derive from getItems, so a
 * subclass that overrides getItems feeds both name sets.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.collections.EmptyList;

public abstract class PathLayerCollector implements WaveletCompanion {
    @Override // com.evrimex.colors.oppo.engine.WaveletCompanion
    public Collection getItems(WeightKind weightKind, UnaryFunction unaryFunction) {
        // Only weightKind is checked; the function argument is not used here.
        weightKind.getClass();
        return EmptyList.INSTANCE;
    }

    @Override // com.evrimex.colors.oppo.engine.WaveletCompanion
    public Set getBlocks() {
        // Unlike the collection getters, this returns null rather than an empty result.
        return null;
    }

    @Override // com.evrimex.colors.oppo.engine.WaveletCompanion
    public Collection getBuffers(Name name, ConfigMarker configMarker) {
        name.getClass();
        return EmptyList.INSTANCE;
    }

    @Override // com.evrimex.colors.oppo.engine.WaveletCompanion
    public Collection getBindings(Name name, ConfigMarker configMarker) {
        name.getClass();
        return EmptyList.INSTANCE;
    }

    @Override // com.evrimex.colors.oppo.engine.WaveletCompanion
    public NodeHandle findNode(Name name, ConfigMarker configMarker) {
        // Both arguments are null-checked here, while getBuffers and getBindings check only the
        // name.
        name.getClass();
        configMarker.getClass();
        return null;
    }

    @Override // com.evrimex.colors.oppo.engine.WaveletCompanion
    public Set getFrameNames() {
        // Requests frame-kind items with the ValueConverter2.grid function, keeps FilterPoint
        // entries and gathers their names. LinkedHashSet drops duplicate names and keeps
        // first-seen order.
        Iterable iterable = (Iterable) getItems(WeightKind.frame, ValueConverter2.grid);
        LinkedHashSet names = new LinkedHashSet();
        for (Object item : iterable) {
            if (item instanceof FilterPoint) {
                Name name = ((NamedDeclaration) (FilterPoint) item).getName();
                // A null name throws NullPointerException instead of entering the set.
                name.getClass();
                names.add(name);
            }
        }
        return names;
    }

    @Override // com.evrimex.colors.oppo.engine.WaveletCompanion
    public Set getGridNames() {
        // Same scheme for grid-kind items, keeping only ImageFilterConfig entries.
        Iterable iterable = (Iterable) getItems(WeightKind.grid, ValueConverter2.grid);
        LinkedHashSet names = new LinkedHashSet();
        for (Object item : iterable) {
            if (item instanceof ImageFilterConfig) {
                Name name = ((ImageFilterConfig) item).getName();
                name.getClass();
                names.add(name);
            }
        }
        return names;
    }
}
