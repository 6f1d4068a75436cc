/*
 * Result for a successful save, carrying the resulting Uri; equality, hashing and the text form
 * all depend on that Uri alone.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

public final class SaveSuccessEvent implements SaveResult {
    public final Uri uri;

    public SaveSuccessEvent(Uri uri) {
        this.uri = uri;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // instanceof would admit subclasses, but the class is final, so only other success
            // events can match.
            if (obj instanceof SaveSuccessEvent) {
                SaveSuccessEvent saveSuccessEvent = (SaveSuccessEvent) obj;
                if (this.uri.equals(saveSuccessEvent.uri)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.uri.hashCode();
    }

    public final String toString() {
        return "SaveSuccess(uri=" + this.uri + ")";
    }
}
