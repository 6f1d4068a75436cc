/*
 * A stored action that, when invoked, finds the entry in layers whose id matches the captured
 * layer's id and passes that entry to callback. Because the match is taken from the list, the
 * callback gets the list's own instance, not the captured one. With no match, nothing is called
 * and Unit is returned.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;
import java.util.List;

import renrevik.ui.image.editor.layers.model.UiMarkupLayer;
import kotlin.jvm.internal.Intrinsics;

public final class LayerSelectAction implements Supplier2 {
    /**
     * Picks the switch branch in invoke: values 0 to 3 have their own cases, and any other value
     * falls to default.
     */
    public final byte variant;
    public final UiMarkupLayer layer;
    /**
     * Called at most once per invoke, and only with an element taken from layers.
     */
    public final UnaryFunction callback;
    /**
     * Searched in iteration order on each invoke; the list is read, not changed.
     */
    public final List layers;

    /**
     * The arguments come in a different order from the fields: list, layer, callback, then
     * variant.
     */
    public LayerSelectAction(List list, UiMarkupLayer uiMarkupLayer, UnaryFunction onLayer, byte variant) {
        this.variant = variant;
        this.layers = list;
        this.layer = uiMarkupLayer;
        this.callback = onLayer;
    }

    @Override // com.evrimex.colors.oppo.engine.Supplier2
    public final Object invoke() {
        UiMarkupLayer uiMarkupLayer;
        byte variant = this.variant;
        UnitValue unit = UnitValue.anamorphic;
        UnaryFunction callback = this.callback;
        UiMarkupLayer layer = this.layer;
        Iterable iterable = this.layers;
        switch (variant) {
            case 0: {
                // Linear search that stops at the first match, so with duplicate ids only the
                // earliest entry is passed on. An empty list ends the loop at once with null.
                Iterator iterator = iterable.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        uiMarkupLayer = null;
                        break;
                    }
                    Object next = iterator.next();
                    // Each element is cast to UiMarkupLayer, so any other element type throws
                    // ClassCastException. layer.getId() is called once per element checked.
                    if (Intrinsics.anamorphicEstimator(((UiMarkupLayer) next).getId(), layer.getId())) {
                        uiMarkupLayer = (UiMarkupLayer) next;
                        break;
                    }
                }
                UiMarkupLayer found = uiMarkupLayer;
                // No matching id means callback is not invoked at all.
                if (found != null) {
                    callback.invoke(found);
                }
                return unit;
            }
            // Same search and callback as case 0.
            case 1: {
                Iterator iterator = iterable.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        uiMarkupLayer = null;
                        break;
                    }
                    Object next = iterator.next();
                    if (Intrinsics.anamorphicEstimator(((UiMarkupLayer) next).getId(), layer.getId())) {
                        uiMarkupLayer = (UiMarkupLayer) next;
                        break;
                    }
                }
                UiMarkupLayer found = uiMarkupLayer;
                if (found != null) {
                    callback.invoke(found);
                }
                return unit;
            }
            // Same search and callback as case 0.
            case 2: {
                Iterator iterator = iterable.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        uiMarkupLayer = null;
                        break;
                    }
                    Object next = iterator.next();
                    if (Intrinsics.anamorphicEstimator(((UiMarkupLayer) next).getId(), layer.getId())) {
                        uiMarkupLayer = (UiMarkupLayer) next;
                        break;
                    }
                }
                UiMarkupLayer found = uiMarkupLayer;
                if (found != null) {
                    callback.invoke(found);
                }
                return unit;
            }
            // Same search and callback as case 0.
            case 3: {
                Iterator iterator = iterable.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        uiMarkupLayer = null;
                        break;
                    }
                    Object next = iterator.next();
                    if (Intrinsics.anamorphicEstimator(((UiMarkupLayer) next).getId(), layer.getId())) {
                        uiMarkupLayer = (UiMarkupLayer) next;
                        break;
                    }
                }
                UiMarkupLayer found = uiMarkupLayer;
                if (found != null) {
                    callback.invoke(found);
                }
                return unit;
            }
            // Same search and callback as case 0.
            default: {
                Iterator iterator = iterable.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        uiMarkupLayer = null;
                        break;
                    }
                    Object next = iterator.next();
                    if (Intrinsics.anamorphicEstimator(((UiMarkupLayer) next).getId(), layer.getId())) {
                        uiMarkupLayer = (UiMarkupLayer) next;
                        break;
                    }
                }
                UiMarkupLayer found = uiMarkupLayer;
                if (found != null) {
                    callback.invoke(found);
                }
                return unit;
            }
        }
    }
}
