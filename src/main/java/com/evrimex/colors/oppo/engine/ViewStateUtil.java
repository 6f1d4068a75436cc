/*
 * Keeps one ViewState per Android View and wires it into composition. resolve reads the current
 * View from the composer's local, fetches its state from a weak, synchronized per-view map, and
 * remembers an AnimateCallback keyed on state and view. It then registers that callback as an
 * effect and returns the state. label builds a Label with zero insets.
 */
package com.evrimex.colors.oppo.engine;

import android.view.View;

import java.util.WeakHashMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposerImpl;

public final class ViewStateUtil {

    /**
     * Weak keys let an entry drop once its View is otherwise unreachable. All access goes through
     * the map lock.
     */
    private static final WeakHashMap viewStates = new WeakHashMap();

    public static ViewState resolve(Composer composer) {
        boolean key = ComposerKt.isTraceInProgress();
        ViewTagKey key2 = ViewKeys.viewTagKey;
        // Requires the Composer to be a ComposerImpl.
        ComposerImpl cvar = (ComposerImpl) composer;
        View view = (View) cvar.getValue(key2);
        ViewState state = stateFor(view);
        // The non-short-circuit | runs both changed calls every time, so each records its
        // comparison slot even when the first reports a change.
        boolean z = cvar.changed(state) | cvar.changed(view);
        Object rememberedValue = cvar.rememberedValue();
        // Rebuilds the callback when state or view changed, or when nothing has been remembered
        // yet in this slot.
        if (z || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new AnimateCallback(state, view, (byte) 3);
            cvar.updateRememberedValue(rememberedValue);
        }
        EffectHelpers.registerEffect(state, (UnaryFunction) rememberedValue, cvar);
        return state;
    }

    public static ViewState stateFor(View view) {
        WeakHashMap map = viewStates;
        ViewState state;
        // Locking makes the get-then-put atomic, so concurrent callers for one view get the same
        // ViewState.
        synchronized (map) {
            Object obj = map.get(view);
            if (obj == null) {
                obj = new ViewState(view);
                map.put(view, obj);
            }
            state = (ViewState) obj;
        }
        return state;
    }

    public static Label label(int i, String text) {
        // All four insets are zero, and only the text varies between labels.
        return new Label(new InsetsValues(0, 0, 0, 0), text);
    }
}
