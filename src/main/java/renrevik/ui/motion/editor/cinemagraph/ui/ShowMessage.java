/*
 * UI event carrying a message resource id. Equality, hashing and toString all use only that int,
 * and StateCollector turns it into an IndexedItems value.
 */
package renrevik.ui.motion.editor.cinemagraph.ui;

import com.evrimex.colors.oppo.engine.StringHelpers;
import com.evrimex.colors.oppo.engine.StringKey;

public final class ShowMessage implements CinemagraphViewModel.UiEvent {
    public final int messageResId;

    public ShowMessage(int i) {
        this.messageResId = i;
    }

    public final int messageResId() {
        return this.messageResId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ShowMessage) && this.messageResId == ((ShowMessage) obj).messageResId;
    }

    public final int hashCode() {
        // Integer.hashCode returns the id itself, so events with equal ids hash equally, as equals
        // requires.
        return Integer.hashCode(this.messageResId);
    }

    public final String toString() {
        return StringHelpers.wrap("ShowMessage(messageResId=", this.messageResId, ")");
    }
}
