/*
 * Captures every argument of the font picker content call and replays that call when invoked as a
 * two-argument composable lambda. The composer comes from the first argument, and the stored
 * values are passed through unchanged, in constructor order.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Binding representing a composite UI flow binding.
 */
public final class FlowBinding implements Function2 {
    public final List entries;
    public final String title;

    public final List options;
    public final String subtitle;
    public final String hint;
    public final String label;

    public final Map extras;
    public final Map metadata;
    public final LazyListStateHolder listState;
    public final Map tags;
    public final CoroutineScope packet;
    public final UnaryFunction onSelect;
    public final UnaryFunction onCancel;
    public final Modifier modifier;

    /**
     * Keeps references to the given lists and maps as they are, so later changes to those objects
     * show up on the next replay.
     */
    public FlowBinding(List entries, String title, List options, String subtitle, String hint, String label, Map extras, Map metadata, LazyListStateHolder listState, Map tags, CoroutineScope packet, UnaryFunction onSelect, UnaryFunction onCancel, Modifier modifier, int flags) {
        this.entries = entries;
        this.title = title;
        this.options = options;
        this.subtitle = subtitle;
        this.hint = hint;
        this.label = label;
        this.extras = extras;
        this.metadata = metadata;
        this.listState = listState;
        this.tags = tags;
        this.packet = packet;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer it = (Composer) p1;
        int $changed = ((Integer) p2).intValue();
        // Always derived from the constant 1 rather than from the incoming flags, so every replay
        // passes the callee the same value.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(1);
        FontPickerScreenKt.fontPickerContent(entries, title, options, subtitle, hint, label, extras, metadata, listState, tags, packet, onSelect, onCancel, modifier, it, $dirty);
        return UnitValue.INSTANCE;
    }
}
