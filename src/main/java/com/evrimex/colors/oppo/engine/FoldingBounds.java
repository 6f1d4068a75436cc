/*
 * An immutable value holding a rectangle, a posture and a fold mode. The constructor checks the
 * rectangle, and equals, hashCode and toString all use the same three fields.
 */
package com.evrimex.colors.oppo.engine;

public final class FoldingBounds implements GestureSource {
    public static final EmptyMarker5 Companion = new EmptyMarker5();

    public final RectBounds bounds;

    public final DevicePosture type;

    public final FoldMode state;

    public FoldingBounds(RectBounds rect, DevicePosture type, FoldMode state) {
        this.bounds = rect;
        this.type = type;
        this.state = state;

        Companion.getClass();
        // The check rejects the rectangle only when both sides are zero, so a 0x100 strip passes.
        if (rect.getWidth() == 0 && rect.getHeight() == 0) {
            Validation.fail("Bounds must be non zero");
            // If Validation.fail returns, throw null still ends construction with
            // NullPointerException.
            throw null;
        }

        // The check rejects the rectangle only when both left and top are nonzero. Left 0 with top
        // 50 passes, while left 10 with top 20 fails.
        if (rect.left != 0 && rect.top != 0) {
            Validation.fail(
                    "Bounding rectangle must start at the top or left window edge for folding features"
            );
            throw null;
        }
    }

    // equals()
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null obj yields a null class, so the comparison fails and false is returned.
        Class<?> objClass = obj != null ? obj.getClass() : null;
        if (FoldingBounds.class.equals(objClass)) {
            FoldingBounds other = (FoldingBounds) obj;

            if (this.bounds.equals(other.bounds)) {
                if (this.type != other.type) {
                    return false;
                }
                return this.state == other.state;
            }
        }
        return false;
    }

    // hashCode()
    @Override
    public int hashCode() {
        // Equals 31 * (31 * bounds + type) + state, so objects that are equal by all three fields
        // hash alike.
        return this.state.hashCode()
                + (31 * (this.type.hashCode() + (31 * this.bounds.hashCode())));
    }

    // toString()
    @Override
    public String toString() {
        // Produces text such as "FoldingBounds { <bounds>, type=<type>, state=<state> }".
        StringBuilder builder = new StringBuilder(FoldingBounds.class.getSimpleName());
        builder.append(" { ");
        builder.append(this.bounds);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", state=");
        builder.append(this.state);
        builder.append(" }");
        return builder.toString();
    }
}
