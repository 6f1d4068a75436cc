/*
 * Carries one text string as a view-model event with value semantics: two messages are equal
 * exactly when their texts are equal, and hashCode follows the text so equal messages hash alike.
 */
package renrevik.ui.image.colors.core.viewmodel;

import com.evrimex.colors.oppo.engine.EngineHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class Message implements ImageColorsEngineViewModel.Event {
    public final String text;

    public Message(String str) {
        // getClass() throws NullPointerException on a null argument, so text is never null and
        // equals, hashCode and toString need no null branches.
        str.getClass();
        this.text = str;
    }

    public final String text() {
        return this.text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Message)) {
            return false;
        }
        Message message = (Message) obj;
        if (!Intrinsics.areEqual(this.text, message.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return EngineHelpers.concat("Message(text=", this.text, ")");
    }
}
