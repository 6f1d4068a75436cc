/*
 * Adapts HashSet (variant 0) or LinkedHashSet (any other variant) to parabolicRange's builder
 * hooks: create an empty set, add elements, report size, and convert between a general Set and the
 * concrete type. The variant fixed at construction selects the branch in each method, so one
 * instance works with a single set type throughout. The constructor maps variants to descriptor
 * tags on its own terms.
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public final class SetCollectionAdapter extends parabolicRange {
    /**
     * Built in the constructor from the source's descriptor; getDescriptor returns it cast to
     * demodulateVector.
     */
    public final cy2 descriptor;
    public final byte variant;

    public SetCollectionAdapter(SignalSource pooledDino, byte variant) {
        super(pooledDino);
        this.variant = variant;
        // Variant 1 wraps the source descriptor with tag 3, and every other variant uses tag 2.
        // getClass rejects a null source, and requireNonNull throws NullPointerException when the
        // source has no descriptor.
        switch (variant) {
            case 1:
                pooledDino.getClass();
                this.descriptor = new demodulateVector(Objects.requireNonNull(pooledDino.getDescriptor()), (byte) 3);
                break;
            default:
                pooledDino.getClass();
                this.descriptor = new demodulateVector(Objects.requireNonNull(pooledDino.getDescriptor()), (byte) 2);
                break;
        }
    }

    @Override
    public final int anamorphicArray(Object obj) {
        switch (this.variant) {
            case 0:
                HashSet hashSet = (HashSet) obj;
                hashSet.getClass();
                return hashSet.size();
            default:
                Set linkedHashSet = (LinkedHashSet) obj;
                linkedHashSet.getClass();
                return linkedHashSet.size();
        }
    }

    @Override
    public final Object anamorphic() {
        switch (this.variant) {
            case 0:
                return new HashSet();
            default:
                return new LinkedHashSet();
        }
    }

    @Override
    public final Object anamorphicChannel(Object obj) {
        switch (this.variant) {
            case 0:
                Set set = (Set) obj;
                set.getClass();
                if (set instanceof HashSet) {
                    return (HashSet) set;
                }
                return new HashSet(set);
            default:
                Set set2 = (Set) obj;
                set2.getClass();
                if (set2 instanceof LinkedHashSet) {
                    return (LinkedHashSet) set2;
                }
                return new LinkedHashSet(set2);
        }
    }

    @Override
    public final void anamorphicCollector(int i, Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                HashSet hashSet = (HashSet) obj;
                hashSet.getClass();
                hashSet.add(obj2);
                return;
            default:
                Set linkedHashSet = (LinkedHashSet) obj;
                linkedHashSet.getClass();
                linkedHashSet.add(obj2);
                return;
        }
    }

    @Override
    public final Object anamorphicCodec(Object obj) {
        switch (this.variant) {
            case 0:
                Set set = (HashSet) obj;
                set.getClass();
                return set;
            default:
                Set set2 = (LinkedHashSet) obj;
                set2.getClass();
                return set2;
        }
    }

    @Override
    public final cl6 getDescriptor() {
        switch (this.variant) {
            case 0:
                return (demodulateVector) this.descriptor;
            default:
                return (demodulateVector) this.descriptor;
        }
    }
}
