/*
 * Holds two boolean flags, a TypeSystemContext, a KotlinTypePreparator and a SourceFactory,
 * together with a deque and a set of type markers used as working storage. initialize creates the
 * deque and the set only if they are absent, and clean empties both, so clean must come after
 * initialize or it fails on the null fields. prepareType delegates to the stored preparator.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayDeque;

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext;

public final class TypeCheckerState {
    public final boolean isErrorTypeEqualsToAnything;
    public final boolean isStubTypeEqualsToAnything;
    public final TypeSystemContext typeSystemContext;
    public final KotlinTypePreparator typePreparator;
    public final SourceFactory typeRefiner;
    public int forkDepth;
    public ArrayDeque<KotlinTypeMarker> supertypesDeque;
    public TypeSet supertypesSet;

    /**
     * The third boolean is ignored.
     */
    public TypeCheckerState(boolean isErrorTypeEqualsToAnything, boolean isStubTypeEqualsToAnything, boolean unused, TypeSystemContext typeSystemContext, KotlinTypePreparator typePreparator, SourceFactory typeRefiner) {
        this.isErrorTypeEqualsToAnything = isErrorTypeEqualsToAnything;
        this.isStubTypeEqualsToAnything = isStubTypeEqualsToAnything;
        this.typeSystemContext = typeSystemContext;
        this.typePreparator = typePreparator;
        this.typeRefiner = typeRefiner;
    }

    public final void clean() {
        ArrayDeque<KotlinTypeMarker> deque = this.supertypesDeque;
        deque.clear();
        TypeSet set = this.supertypesSet;
        set.clear();
    }

    public final void initialize() {
        if (this.supertypesDeque == null) {
            this.supertypesDeque = new ArrayDeque<>(4);
        }

        if (this.supertypesSet == null) {
            this.supertypesSet = new TypeSet();
        }
    }

    public final KotlinTypeMarker prepareType(KotlinTypeMarker type) {
        return this.typePreparator.prepareType(type);
    }
}
