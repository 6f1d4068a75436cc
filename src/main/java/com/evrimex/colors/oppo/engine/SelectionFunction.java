/*
 * Renders one item of a lazy list: the item index picks an element from items, and the element's
 * uri is checked against the selected set. Two remembered values hold whether the item is selected
 * and its 1-based order in the set's iteration order, and both are recomputed when the set or the
 * uri changes. Those two values, together with the stored capture mode, limit, loader and two
 * actions, are then passed to MediaPickerItemView.bind.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionFunction implements Function4 {
    public final List items;
    public final Set selectedUris;
    public final CaptureMode captureMode;
    public final int maxCount;
    public final EngineMarker8 loader;
    public final UnaryFunction primaryAction;
    public final UnaryFunction secondaryAction;

    public SelectionFunction(List items, Set selectedUris, CaptureMode captureMode, int maxCount, EngineMarker8 loader, UnaryFunction primaryAction, UnaryFunction secondaryAction) {
        this.items = items;
        this.selectedUris = selectedUris;
        this.captureMode = captureMode;
        this.maxCount = maxCount;
        this.loader = loader;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        LazyAnimationModifiers itemScope = (LazyAnimationModifiers) scope;
        int itemIndex = ((Number) index).intValue();
        Composer composerImpl = (Composer) composer;
        int changedFlags = ((Number) changed).intValue();
        int flags = changedFlags;
        // Bits 6 describe the scope and bits 48 the index; when the caller sent neither, the
        // composer is asked, giving 4 or 32 for changed and 2 or 16 for unchanged.
        if ((changedFlags & 6) == 0) {
            flags = (composerImpl.changed(itemScope) ? 4 : 2) | changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            flags |= composerImpl.changed(itemIndex) ? 32 : 16;
        }
        // Skipping is possible only when the masked flags equal 146; for example, flags 18 (both
        // unchanged, bit 128 clear) mask to 18, so the body runs.
        if (!composerImpl.shouldExecute((flags & 147) != 146, flags & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            StringKey staticMap = Processors.key;
            ElementItem itemElement = (ElementItem) this.items.get(itemIndex);
            composerImpl.startReplaceGroup(-181666001);
            Set selectedUris = this.selectedUris;
            // The non-short-circuit | makes both changed calls run every time, which keeps the
            // composer's slot reads aligned between compositions.
            boolean selectionChanged = composerImpl.changed(selectedUris) | composerImpl.changed(itemElement.uri);
            Object equatable = composerImpl.rememberedValue();
            Object anchor = Composer.Companion.getEmpty();
            // An empty slot means first composition, so the value is computed even when nothing
            // changed.
            if (selectionChanged || equatable == anchor) {
                equatable = Boolean.valueOf(selectedUris.contains(itemElement.uri));
                composerImpl.updateRememberedValue(equatable);
            }
            boolean selected = ((Boolean) equatable).booleanValue();
            boolean positionChanged = composerImpl.changed(selectedUris) | composerImpl.changed(itemElement.uri);
            Object equatable2 = composerImpl.rememberedValue();
            if (positionChanged || equatable2 == anchor) {
                Iterator iterator = ((Iterable) selectedUris).iterator();
                // The scan follows the set's iteration order; if it yields a, b, c and the uri
                // equals b, the loop stops at 1 and 2 is stored.
                int position = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        position = -1;
                        break;
                    }
                    Object selectedUri = iterator.next();
                    // The counter goes negative only after int overflow, which calls
                    // ElementCollector.fail and then throws.
                    if (position < 0) {
                        ElementCollector.fail();
                        throw null;
                    }
                    if (Intrinsics.areEqual((Uri) selectedUri, itemElement.uri)) {
                        break;
                    }
                    position++;
                }
                // Position in the selection counted from 1; 0 when the item is not selected
                equatable2 = Integer.valueOf(position >= 0 ? position + 1 : 0);
                composerImpl.updateRememberedValue(equatable2);
            }
            MediaPickerItemView.bind(itemElement, selected, ((Number) equatable2).intValue(), this.captureMode, this.maxCount, this.loader, this.primaryAction, this.secondaryAction, null, composerImpl, 0);
            composerImpl.endReplaceGroup();
        }
        return UnitValue.value;
    }
}
