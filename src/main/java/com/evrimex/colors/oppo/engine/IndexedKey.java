/*
 * Key made of two ints and a FloatTransform, compared on all three fields. produce turns it into a
 * CylindricalFilterPair with the same three values and does not use the detector argument.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedKey implements ResultProducer {
    public final int group;
    public final int slot;
    public final FloatTransform transform;

    public IndexedKey(int z, int index, FloatTransform var) {
        this.group = z;
        this.slot = index;
        this.transform = var;
    }

    @Override
    public boolean equals( Object obj )
    {
        if ( obj instanceof IndexedKey)
        {
            IndexedKey other = (IndexedKey) obj;
            return other.group == this.group && other.slot == this.slot && Intrinsics.areEqual( other.transform, this.transform );
        }
        else
        {
            return false;
        }
    }

    @Override
    public int hashCode(){
        // Computes (transform hash + group*31)*31 + slot. For example, transform hash 1, group 2
        // and slot 3 give (1+62)*31+3 = 1956. A null transform throws here, even though equals
        // accepts it.
        return (transform.hashCode() + group * 31) * 31 + slot;
    }

    @Override
    public DurationProvider produce( ColorConvolution detector )
    {
        return new CylindricalFilterPair( this.group, this.slot, this.transform );
    }
}
