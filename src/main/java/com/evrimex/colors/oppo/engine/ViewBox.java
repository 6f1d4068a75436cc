/*
 * Immutable float rectangle given by its left, top, right and bottom edges, with value equality,
 * hashing and a readable toString.
 */
package com.evrimex.colors.oppo.engine;

public final class ViewBox {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ViewBox(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewBox)) {
            return false;
        }
        ViewBox viewBox = (ViewBox) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.left, viewBox.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, viewBox.top) != 0) {
            return false;
        }
        if (Float.compare(this.right, viewBox.right) != 0) {
            return false;
        }
        return Float.compare(this.bottom, viewBox.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts from left's hash times 31, folds in top and right through HashMixer.mix with
        // multiplier 31, and finally adds bottom's hash.
        int i = Float.hashCode(this.left) * 31;
        int withTop = HashMixer.mix(this.top, i, 31);
        int withRight = HashMixer.mix(this.right, withTop, 31);
        return Float.hashCode(this.bottom) + withRight;
    }

    @Override
    public final String toString() {
        // Produces text of the form ViewBox(left=…, top=…, right=…, bottom=…) by starting with
        // left and top and then finishing with right and bottom.
        return TextBuilders.finishWithFloats(TextBuilders.startWithFloats("ViewBox(left=", this.left, ", top=",
                this.top, ", right="), this.right, ", bottom=", this.bottom, ")");
    }
}
