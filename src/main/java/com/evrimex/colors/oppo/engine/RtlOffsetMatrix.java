/*
 * Shifts coordinates by a supplied offset, depending on text direction and mirroring, before
 * handing them to another OffsetTransform.
 */
package com.evrimex.colors.oppo.engine;

public final class RtlOffsetMatrix implements OffsetTransform {
    public final Supplier2 offsetSupplier;
    public final boolean mirrored;
    public final TextDirection direction;
    public final boolean alignLeft;
    public final OffsetTransform delegate;
    public RtlOffsetMatrix(Supplier2 offsetSupplier, boolean mirrored, TextDirection direction,
                           boolean alignLeft, OffsetTransform delegate) {
        this.offsetSupplier = offsetSupplier;
        this.mirrored = mirrored;
        this.direction = direction;
        this.alignLeft = alignLeft;
        this.delegate = delegate;
    }


    @Override
    public final float apply(float width, float startY, float v2) {
        // The supplied number is truncated to an int, so 7.9 becomes 7.0f.
        float offset = ((Number) offsetSupplier.invoke()).intValue();
        boolean rtl = !alignLeft && direction == TextDirection.Rtl;
        // The first coordinate drops by the offset only when mirrored equals the resolved rtl
        // flag. With width 100 and offset 8 in left-to-right text, mirrored=false gives 92 and
        // mirrored=true keeps 100.
        float left = mirrored == rtl ? width - offset : width;

        // The third argument is reduced by the offset whatever the direction.
        return delegate.apply(left,startY,v2 - offset);
    }
}
