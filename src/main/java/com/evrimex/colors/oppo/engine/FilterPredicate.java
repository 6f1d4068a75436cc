/*
 * Single-argument predicate that accepts an item only if three checks pass: its bounds pass the
 * filter's boundsTest against rect, its metrics type is in acceptedTypes, and the chained next
 * predicate also accepts it.
 */
package com.evrimex.colors.oppo.engine;

public final class FilterPredicate extends AbstractArityFunction implements UnaryFunction {
    public final ItemPredicate filter;
    public final FloatRect2 rect;
    public final UnaryFunction next;

    public FilterPredicate(ItemPredicate itemPredicate, FloatRect2 floatRect2, UnaryFunction unaryFunction) {
        super(1);
        this.filter = itemPredicate;
        this.rect = floatRect2;
        this.next = unaryFunction;
    }

    @Override
    public final Object invoke(Object obj) {
        GenericMarker2 structuralMarker = (GenericMarker2) obj;
        // Throws on a null argument, and the cast below throws ClassCastException for any marker
        // that is not ItemData.
        structuralMarker.getClass();
        ItemData snapshot = (ItemData) structuralMarker;
        long packed = snapshot.position();
        // The packed position holds x in the high 32 bits and y in the low 32, so
        // 0x0000000A00000014 gives offset (10, 20).
        FloatRect2 bounds = OffsetKt.rect(CoroutineUtils.offset((int) (packed >> 32), (int) (packed & 4294967295L)), ChannelSenderKt.toSize(snapshot.size()));
        ItemPredicate itemPredicate = this.filter;
        // && short-circuits from left to right, so next is invoked only after the bounds test and
        // the type check both pass.
        return Boolean.valueOf(((Boolean) itemPredicate.boundsTest.invoke(this.rect, bounds)).booleanValue() && (itemPredicate.acceptedTypes.contains(((ItemMetrics) snapshot.metrics).type) && ((Boolean) this.next.invoke(structuralMarker)).booleanValue()));
    }
}
