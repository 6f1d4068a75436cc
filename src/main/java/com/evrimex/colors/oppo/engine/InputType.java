/*
 * Wraps an int code compared by value. toString names 1 "Touch", 2 "Keyboard" and any other code
 * "Error".
 */
package com.evrimex.colors.oppo.engine;

public final class InputType {
    public final int code;

    public static final InputTypeCompanion Companion = new InputTypeCompanion();

    public InputType(int code) {
        this.code = code;
    }

    // equals

    @Override
    public boolean equals(Object object) {
        if (object instanceof InputType && this.code == ((InputType) object).code) {
            return true;
        } else {
            return false;
        }
    }

    // hashCode

    @Override
    public int hashCode() {
        // Integer.hashCode returns the code itself, so equal codes hash alike.
        return Integer.hashCode(this.code);
    }

    @Override
    public String toString() {
        Companion.getClass();

        return this.code == 1 ? "Touch"
                : this.code == 2 ? "Keyboard"
                : "Error";
    }
}
