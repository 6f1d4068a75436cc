/*
 * UI event carrying literal message text. It is compared and hashed by that text, so two events
 * with the same string are equal, and StateCollector turns it into a TextMessage.
 */
package renrevik.ui.motion.editor.cinemagraph.ui;

import com.evrimex.colors.oppo.engine.StringHelpers;
import com.evrimex.colors.oppo.engine.StringKey;

public final class ShowDynamicMessage implements CinemagraphViewModel.UiEvent {
    public final String message;

    public ShowDynamicMessage(String str) {
        this.message = str;
    }

    public final String message() {
        return this.message;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ShowDynamicMessage) && this.message.equals(((ShowDynamicMessage) obj).message));
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return StringHelpers.wrap("ShowDynamicMessage(message=", this.message, ")");
    }
}
