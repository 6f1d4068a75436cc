/*
 * Wraps an int code for a floating toolbar exit direction and compares and hashes by that code
 * alone. toString names the codes, and isSame compares two raw codes without building wrapper
 * objects.
 */
package com.evrimex.colors.oppo.engine;

public final class FloatingToolbarExitDirection {

    public static final ExitDirectionCompanion Companion = new ExitDirectionCompanion();

    public final int value;

    public static final boolean isSame(int arg0, int arg1) {
        boolean z;
        if(arg0 == arg1) {
            z = true;
        }
        else {
            z = false;
        }

        return z;
    }

    @Override
    public final boolean equals(Object other) {
        if(other instanceof FloatingToolbarExitDirection) {
            if(this.value == ((FloatingToolbarExitDirection) other).value) {
                return true;
            }
            return false;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        Companion.getClass();
        // 0 prints Bottom, 1 prints Top and 2 prints Start; every other value, including 3,
        // negatives and larger codes, falls through to End.
        return this.value == 0 ? "FloatingToolbarExitDirection.Bottom" : this.value == 1 ? "FloatingToolbarExitDirection.Top" : this.value == 2 ? "FloatingToolbarExitDirection.Start" : "FloatingToolbarExitDirection.End";
    }

    /**
     * Always allocates a new wrapper, so identity comparison of two results is false even for
     * equal codes; use equals or isSame.
     */
    public static final FloatingToolbarExitDirection create(int value) {
        return new FloatingToolbarExitDirection(value);
    }

    public FloatingToolbarExitDirection(int arg1) {
        super();

        this.value = arg1;
    }
}
