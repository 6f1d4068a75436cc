/*
 * Static helper that stores a float in a Compose float state by casting the state to its mutable
 * form.
 */
package renrevik.ui.image.aigc.widget;

import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableFloatState;

/**
 * Writes a float into a float state; FloatUpdater hands it the clamped value and the state it holds.
 */
public final class FloatStateWriter {
    private FloatStateWriter() {
    }

    /**
     * The cast throws ClassCastException when the state passed in is not mutable.
     */
    public static void write(float value, FloatState state) {
        ((MutableFloatState) state).setFloatValue(value);
    }
}
