/*
 * Acts as a one-argument callback whose behaviour depends on kind: kind 0 passes a layout node's
 * bounds and size to two setters, and any other kind tests whether a measured item lines up with a
 * reference item under an alignment filter. Both captured objects are stored untyped, and invoke
 * casts them according to kind.
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashSet;

public final class LambdaHandler extends AbstractArityFunction implements UnaryFunction {
    /**
     * Selects the branch in invoke: 0 is the node branch, and every other value is the filter
     * branch.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public LambdaHandler(Object first, Object second, byte kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        byte b = this.kind;
        Object first = this.first;
        Object second = this.second;
        switch (b) {
            case 0: {
                ModifierNode modifierNode = (ModifierNode) arg;
                modifierNode.getClass();
                // Passes the node's bounds to the first setter, then wraps the node's packed size
                // for the second; the getClass call above serves only as a null check.
                FieldFormatter.assign(LottieCompositionUtils.boundsOf(modifierNode), (ValueSetter) first);
                ((ValueSetter) second).setValue(new PackedSize(modifierNode.getSize_YbymL2g()));
                return UnitValue.INSTANCE;
            }
            default: {
                GenericMarker2 marker = (GenericMarker2) arg;
                GenericMarker2 other = (GenericMarker2) second;
                marker.getClass();
                AlignmentFilter filter = (AlignmentFilter) first;
                HashSet keys = filter.keys;
                MeasuredItem item = (MeasuredItem) marker;
                boolean matches;
                // An item whose source key is not in the filter's key set never matches, whatever
                // the mode.
                if (keys.contains(((ItemMetrics) item.source).key)) {
                    int ordinal = filter.mode.ordinal();
                    matches = true;
                    // Mode ordinal 1 matches on the key alone, ordinal 0 also compares one half of
                    // the packed position, and any other ordinal reports an unhandled case and
                    // returns null.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Errors.noWhenBranch();
                            return null;
                        }
                    } else {
                        int axisOrdinal = filter.axis().ordinal();
                        if (axisOrdinal != 0) {
                            if (axisOrdinal != 1) {
                                Errors.noWhenBranch();
                                return null;
                            }
                            // Axis ordinal 1 compares the low 32 bits: positions
                            // 0x0000000500000007 and 0x0000000900000007 both give 7, so they
                            // match.
                            if (((int) (item.position() & 4294967295L)) != ((int) (((MeasuredItem) other).position() & 4294967295L))) {
                                matches = false;
                            }
                        } else if (((int) (item.position() >> 32)) != ((int) (((MeasuredItem) other).position() >> 32))) {
                            matches = false;
                        }
                    }
                } else {
                    matches = false;
                }
                return Boolean.valueOf(matches);
            }
        }
    }
}
