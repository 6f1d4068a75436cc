/*
 * Implements several two-argument callbacks in one class, with the kind byte choosing which one
 * invoke runs and how it casts its arguments. Kinds 0, 3 and 4 are composable bodies: they skip
 * when the composer says inputs are unchanged, otherwise they remember a callback built from
 * consumer and action and render a ToolRow or ActionButton with it. Kind 1 and any other unlisted
 * kind delegate to LightColorWheelSelector and WheelSelectorPanel respectively. Kind 2 runs action
 * and then sends an ImageExportStarted event to consumer. The two-argument constructor always
 * produces kind 2.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ProcessingDispatcher implements BinaryLambda {
    /**
     * Fixed at construction, and it decides how invoke treats its arguments.
     */
    public final byte kind;
    public final UnaryFunction consumer;
    public final Supplier2 action;

    /**
     * Always kind 2, so invoke expects a CompressFormat and an Integer quality.
     */
    public ProcessingDispatcher(Supplier2 action, UnaryFunction consumer) {
        kind = 2;
        this.action = action;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        Object empty = RememberSentinel.EMPTY;
        boolean fallback = false;
        UnitValue unit = UnitValue.INSTANCE;
        UnaryFunction consumer = this.consumer;
        Supplier2 action = this.action;
        // Each kind is a separate callback sharing this class
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // For example, changed 2 gives dirty false and forced 0, while changed 3 gives
                    // dirty true and forced 1. shouldExecute then decides whether to recompose.
                    boolean dirty = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(dirty, forced)) {
                        Modifier modifier = EmptyModifier.INSTANCE;
                        ToolItem item = new ToolItem(4);
                        // The non-short-circuit | makes sure both changed calls are evaluated on
                        // every recomposition.
                        boolean inputsChanged = impl.changed(consumer) | impl.changed(action);
                        Object callback = impl.rememberedValue();
                        // Reuse the remembered callback unless its inputs changed
                        cached: {
                            if (!inputsChanged) {
                                if (callback != empty) {
                                    break cached;
                                }
                            }
                            callback = new ActionConsumer(consumer, action, (byte) 0);
                            impl.updateRememberedValue(callback);
                        }
                        ToolRow.render(item, null, null, null, null, null, null, false, null, null,
                                (UnaryFunction) callback, impl, 0, 0, 2046);
                    } else {
                        // Skipping keeps the previously composed output for this group.
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) first;
                    // Passes the changed flags derived from 7 together with the composer, action
                    // and consumer.
                    LightColorWheelSelector.show(RecomposeScopeImplKt.updateChangedFlags(7), composer, action, consumer);
                    return unit;
                }
            case 2:
                {
                    Bitmap.CompressFormat format = (Bitmap.CompressFormat) first;
                    int quality = (Integer) second;
                    // The action runs before the event is sent, so the consumer receives
                    // ImageExportStarted after it.
                    action.invoke();
                    consumer.invoke(new ImageExportStarted(format, quality));
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // Uses the same dirty test as kind 0, with false as the alternative.
                    boolean dirty = (changed & 3) != 2 ? true : fallback;
                    int forced = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(dirty, forced)) {
                        Modifier modifier = EmptyModifier.INSTANCE;
                        boolean inputsChanged = impl.changed(consumer) | impl.changed(action);
                        Object callback = impl.rememberedValue();
                        cached: {
                            if (!inputsChanged) {
                                if (callback != empty) {
                                    break cached;
                                }
                            }
                            // The remembered callback here is an ActionInvoker used as a Supplier2
                            // for the button, unlike the ActionConsumer in kinds 0 and 4.
                            callback = new ActionInvoker(consumer, action, (byte) 3);
                            impl.updateRememberedValue(callback);
                        }
                        ActionButton.draw((Supplier2) callback, null, false, null, null, null,
                                FilterIcons.ICON_CONTENT, impl, 805306368, 510);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean dirty = (changed & 3) != 2 ? true : fallback;
                    int forced = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(dirty, forced)) {
                        Modifier modifier = EmptyModifier.INSTANCE;
                        ToolItem item = new ToolItem(4);
                        boolean inputsChanged = impl.changed(consumer) | impl.changed(action);
                        Object callback = impl.rememberedValue();
                        cached: {
                            if (!inputsChanged) {
                                if (callback != empty) {
                                    break cached;
                                }
                            }
                            // Matches kind 0 except that the ActionConsumer is built with byte 3
                            // instead of 0.
                            callback = new ActionConsumer(consumer, action, (byte) 3);
                            impl.updateRememberedValue(callback);
                        }
                        ToolRow.render(item, null, null, null, null, null, null, false, null, null,
                                (UnaryFunction) callback, impl, 0, 0, 2046);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Reached for kind 1's neighbours beyond 4 and for any other byte value.
                    Composer composer = (Composer) first;
                    WheelSelectorPanel.display(RecomposeScopeImplKt.updateChangedFlags(7), composer, action, consumer);
                    return unit;
                }
        }
    }

    /**
     * The int argument is ignored.
     */
    public ProcessingDispatcher(Supplier2 action, UnaryFunction consumer, int unused, byte kind) {
        this.kind = kind;
        this.action = action;
        this.consumer = consumer;
    }

    /**
     * Same as the constructor above but with consumer first in the argument order.
     */
    public ProcessingDispatcher(UnaryFunction consumer, Supplier2 action, byte kind) {
        this.kind = kind;
        this.consumer = consumer;
        this.action = action;
    }
}
