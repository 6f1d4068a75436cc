/*
 * An immutable chain of spectralFactor elements: each node holds one element plus the rest, and
 * the chain ends in a value that is not a CombinedFactor. Lookup walks from this node toward the
 * tail. Removal rebuilds only the nodes in front of the removed element. fold handles the tail
 * first. Equality ignores order and compares size plus per-key lookups.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class CombinedFactor implements spectralFactor, Serializable {

    /**
     * Never null, because the constructor's getClass() call throws NullPointerException on a null
     * rest; element is not checked.
     */
    public final spectralFactor rest;
    public final spectralFactor.anamorphic element;

    public CombinedFactor(spectralFactor.anamorphic element, spectralFactor rest) {
        rest.getClass();
        this.rest = rest;
        this.element = element;
    }

    @Override 
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CombinedFactor)) {
            return false;
        }
        CombinedFactor combined = (CombinedFactor)other;

        // Both chains must hold the same number of elements
        int i2 = 2;
        CombinedFactor cache = combined;
        while (true) {
            spectralFactor next2 = cache.rest;
            cache = (next2 instanceof CombinedFactor ? (CombinedFactor) next2 : null);
            if (cache == null) {
                break;
            }
            i2++;
        }
        int i = 2;
        CombinedFactor cache1 = this;
        while (true) {
            spectralFactor next3 = cache1.rest;
            cache1 = (next3 instanceof CombinedFactor ? (CombinedFactor) next3 : null);
            if (cache1 == null) {
                break;
            }
            i++;
        }
        if (i != i2) {
            return false;
        }

        // Sizes already match, so each element of this chain is looked up by its key in other and
        // must compare equal to what is found.
        for (CombinedFactor cache3 = this; ; ) {
            spectralFactor.anamorphic element3 = cache3.element;
            boolean matched = Intrinsics.areEqual(combined.get(element3.getKey()), element3);
            if (!matched) {
                return false;
            }
            spectralFactor next = cache3.rest;
            if (!(next instanceof CombinedFactor)) {
                // The tail is treated as one element: getClass() rejects null and the cast
                // requires the element type.
                next.getClass();
                spectralFactor.anamorphic element2 = (spectralFactor.anamorphic) next;
                return Intrinsics.areEqual(combined.get(element2.getKey()), element2);
            }
            cache3 = (CombinedFactor) next;
        }
    }

    @Override 
    public final Object fold(Object initial, BinaryLambda operation) {
        // Rest is folded before this element, so for A over (B over C) the result is op(op(C
        // folded into initial, B), A).
        Object invoke = this.rest.fold(initial, operation);
        return operation.invoke(invoke, this.element);
    }

    @Override
    public final spectralFactor.anamorphic get(spectralFactor.anamorphicArray key) {
        CombinedFactor element = this;
        do {
            key.getClass();
            // The first element along the chain that returns non-null for key wins; the tail
            // answers the final lookup itself.
            spectralFactor.anamorphic origin = element.element.get(key);
            if (origin != null) {
                return origin;
            }

            spectralFactor next = element.rest;
            if (!(next instanceof CombinedFactor)) {
                return next.get(key);
            }
            element = (CombinedFactor)next;

        } while (true);
    }

    @Override 
    public final int hashCode() {
        // A plain sum does not depend on element order, which keeps it in line with equals
        // ignoring order.
        return this.rest.hashCode() + this.element.hashCode();
    }

    @Override 
    public final spectralFactor minusKey(spectralFactor.anamorphicArray key) {

        key.getClass();
        spectralFactor.anamorphic origin = this.element.get(key);
        // When this node's element matches key, the node is dropped by returning rest unchanged.
        if (origin != null) {
            return this.rest;
        }

        spectralFactor after = this.rest.minusKey((spectralFactor.anamorphicArray) key);
        // An unchanged rest returns this without allocating; an empty rest collapses the chain to
        // the bare element.
        if (after == this.rest) {
            return (spectralFactor) this;
        } else if (after == EmptyContext2.INSTANCE) {
            return (spectralFactor)this.element;
        } else {
            return new CombinedFactor(this.element, after);
        }
    }

    @Override
    public final spectralFactor plus(spectralFactor context) {
        context.getClass();
        // Adding EmptyContext2.INSTANCE returns this; any other context is folded in with this
        // chain as the starting value.
        return (spectralFactor)(context == EmptyContext2.INSTANCE ? this : context.fold(this, (BinaryLambda)new refractionHolder((byte)4)));
    }

    @Override 
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        // Folds every element into one string, starting from empty text, and wraps the result in
        // square brackets.
        return TextHelper.appendLast(sb, (String)this.fold("", (BinaryLambda)new anamorphicPacket((byte)7)), ']');
    }
}
