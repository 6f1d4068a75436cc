/*
 * Models a UI event carrying a toast message. It has value equality on that message, and its text
 * form is "ShowToast(message=...)".
 */
package com.evrimex.colors.oppo.engine;

public final class ShowToastEvent implements UiEvent {
    public final String message;

    public ShowToastEvent(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShowToastEvent) {
                ShowToastEvent showToastEvent = (ShowToastEvent) obj;
                // A null message makes both equals and hashCode throw a NullPointerException. The
                // constructor does not reject null.
                if (this.message.equals(showToastEvent.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return EngineHelpers.concat("ShowToast(message=", this.message, ")");
    }
}
