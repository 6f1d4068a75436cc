/*
 * A UI event carrying one message for a toast; two events with the same message are equal and hash
 * alike, so sets and comparisons treat them as one.
 */
package com.evrimex.colors.oppo.engine;

public final class ToastEvent implements UiEvent {
    public final String message;

    public ToastEvent(String message) {
        this.message = message;
    }

    /**
     * Equality and hash depend only on message, which must be non-null for both to work.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ToastEvent) && this.message.equals(((ToastEvent) obj).message);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Gives e.g. "ShowToast(message=Saved)"; the label says ShowToast, not the class name.
        return EngineHelpers.concat("ShowToast(message=", this.message, ")");
    }
}
