/*
 * Holds four mutable edge sizes and sums opposite pairs, so left 2 and right 3 give a horizontal
 * of 5.
 */
package com.evrimex.colors.oppo.engine;

public final class EdgeFloats {
    public float left;
    public float top;
    public float right;
    public float bottom;

    /**
     * Copies the four floats, so later writes to either object leave the other unchanged.
     */
    public EdgeFloats(EdgeFloats edgeFloats) {
        this.left = edgeFloats.left;
        this.top = edgeFloats.top;
        this.right = edgeFloats.right;
        this.bottom = edgeFloats.bottom;
    }

    public EdgeFloats(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }

    public final float horizontal() {
        return this.left + this.right;
    }

    public final float vertical() {
        return this.top + this.bottom;
    }

    @Override
    public final String toString() {
        // Prints the values in left, top, right, bottom order, for example [2.0 1.0 3.0 4.0].
        StringBuilder sb = new StringBuilder("[");
        sb.append(this.left);
        String str = " ";
        sb.append(str);
        sb.append(this.top);
        sb.append(str);
        sb.append(this.right);
        sb.append(str);
        return sb.append(this.bottom).append("]").toString();
    }
}
