/*
 * Adapts one of two delegate shapes to FactorResolver, chosen by kind. Kind 0 treats the delegate
 * as a MappedRange and works on its target, while any other kind treats it as an IndexedTarget.
 * Both methods first turn the feature set into a key with CoroutineUtils.keyOf and then look up
 * that key's index.
 */
package com.evrimex.colors.oppo.engine;

public final class DelegatingRefractionFactor extends FactorResolver {
    public final byte kind;
    public final Object delegate;

    public DelegatingRefractionFactor(Object delegate, byte kind) {
        // The superclass always gets 0; the branch choice rests only on this class's own kind
        // field.
        super((byte) 0);
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final int resolveKernel(FeatureSet featureSet) {
        switch(this.kind) {
            case 0: {
                MappedRange range = (MappedRange)this.delegate;
                // The index found in the range's target goes through the range's mapIndex, so the
                // caller gets the mapped value rather than the raw index.
                return range.mapIndex(range.target.indexOf(CoroutineUtils.keyOf(featureSet)));
            }
            // Every kind other than 0 lands here, so a delegate that isn't an IndexedTarget fails
            // with ClassCastException.
            default: {
                IndexedTarget target = (IndexedTarget)this.delegate;
                return target.valueAt(target.indexOf(CoroutineUtils.keyOf(featureSet)));
            }
        }
    }

    @Override
    public final ItemInfoProvider resolvePatch(FeatureSet featureSet) {
        switch(this.kind) {
            case 0: {
                RangeTarget target = ((MappedRange)this.delegate).target;
                // Releases the slot for this key in the range's target; both branches return null.
                target.release(target.indexOf(CoroutineUtils.keyOf(featureSet)));
                return null;
            }
            default: {
                IndexedTarget target = (IndexedTarget)this.delegate;
                target.release(target.indexOf(CoroutineUtils.keyOf(featureSet)));
                return null;
            }
        }
    }
}
