/*
 * Immutable value holding an index, a zoom, an angle and an offset packed into a long, which is
 * compared and printed through the Offset helpers. equals, hashCode and the UpdateTranslation(...)
 * text all cover the four fields.
 */
package com.evrimex.colors.oppo.engine;

public final class TranslationUpdate implements ProcessMarker
{
    public final float angle;
    public final int index;
    public final long offset;
    public final float zoom;
    
    public TranslationUpdate(final int index, final float zoom, final float angle, final long offset) {
        this.index = index;
        this.zoom = zoom;
        this.angle = angle;
        this.offset = offset;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        return this == o || (o instanceof TranslationUpdate && this.index == ((TranslationUpdate)o).index && Float.compare(this.zoom, ((TranslationUpdate)o).zoom) == 0 && Float.compare(this.angle, ((TranslationUpdate)o).angle) == 0 && Offset.equals_impl0(this.offset, ((TranslationUpdate)o).offset));
    }
    
    @Override
    public final int hashCode() {
        // Folds index, zoom, angle and offset in that order, multiplying by 31 at each step.
        return Long.hashCode(this.offset) + ((Float.hashCode(this.angle) + (Float.hashCode(this.zoom) + Integer.hashCode(this.index) * 31) * 31) * 31);
    }
    
    @Override
    public final String toString() {
        final String toStringPacked = Offset.toString_impl(this.offset);
        final StringBuilder sb = new StringBuilder("UpdateTranslation(index=");
        sb.append(this.index);
        sb.append(", zoom=");
        sb.append(this.zoom);
        sb.append(", angle=");
        sb.append(this.angle);
        sb.append(", offset=");
        sb.append(toStringPacked);
        sb.append(")");
        return sb.toString();
    }
}
