/*
 * Immutable value wrapping one message string; equality, hashing and the text form all depend on
 * that string alone.
 */
package com.evrimex.colors.oppo.engine;

public final class ToastMessage implements EditorMarker2 {
    public final String message;

    public ToastMessage(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToastMessage)) return false;
        ToastMessage that = (ToastMessage) other;
        // A null message in this instance throws NullPointerException here and in hashCode, while
        // a null message in the other instance only compares unequal.
        return this.message.equals(that.message);
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowToast(message=" + message + ")";
    }
}
