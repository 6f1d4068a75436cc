/*
 * Composable body that emits one selectable item per string in options and marks as selected the
 * item whose position equals the current value of the shared integer holder. Each item's click
 * action is a remembered CounterSetAction that writes that position into the same holder, so
 * tapping an item updates the value every item reads. Mode 0 renders labels through
 * ToggleItemContent with the selected flag; any other mode renders them through ItemLabelContent.
 * Both branches skip to the group end when the changed bits show nothing to redraw.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;

public final class RadioGroupContent implements BinaryLambda {
    public final byte mode;
    /**
     * Options are iterated in order and each element is cast to String, so a non-String entry
     * fails with ClassCastException; an empty list emits no items.
     */
    public final List options;
    public final IntegerValueSource selected;

    public RadioGroupContent(List options, IntegerValueSource targetHolder, byte mode) {
        this.mode = mode;
        this.options = options;
        this.selected = targetHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        IntegerValueSource target = this.selected;
        Iterable option = this.options;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Skips only when bit 2 is set and bit 1 is clear: changed = 2 skips, while
                // changed = 3 (forced) and changed = 0 both run.
                boolean dirty = (changed & 3) != 2;
                int flag = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(dirty, flag)) {
                    boolean groupKey = ComposerKt.isTraceInProgress();
                    int index = 0;
                    for (Object next : option) {
                        int nextIndex = index + 1;
                        // The index can only be negative after it wraps past Integer.MAX_VALUE. In
                        // that case IndexGuard.fail is called, and throw null raises a
                        // NullPointerException if that call returns.
                        if (index < 0) {
                            IndexGuard.fail();
                            throw null;
                        }
                        String label = (String) next;
                        boolean equals;
                        // A holder value outside 0 to size minus one leaves every item unselected.
                        // For options [A, B, C] and value 1, only B is marked.
                        if (((MutableIntState) target).getValue() == index) {
                            equals = true;
                        } else {
                            equals = false;
                        }
                        // The changed check compares against the index cached at this position in
                        // the slot table. The action is therefore rebuilt on first composition or
                        // when the stored index differs; target is not a key.
                        boolean changedInt = impl.changed(index);
                        Object rememberedValue = impl.rememberedValue();
                        // reuse the remembered click action unless the index changed
                        remember: {
                            if (!changedInt) {
                                Composer.Companion.getClass();
                                if (rememberedValue != empty) {
                                    break remember;
                                }
                            }
                            rememberedValue = new CounterSetAction(index, target, (byte) 0);
                            impl.updateRememberedValue(rememberedValue);
                        }
                        // The content lambda is remembered under a fixed key and wraps a mode 0
                        // ToggleItemContent built with this item's label and selected flag.
                        androidx.compose.material3.anamorphicTracker.anamorphicArray(equals, (Supplier2) rememberedValue, null, false,
                                ComposableLambdaKt.rememberComposableLambda(-2103231614, true, new ToggleItemContent(label, (byte) 0, equals), impl, 54), 0L, 0L, impl,
                                24576, 492);
                        index = nextIndex;
                    }
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean dirty = (changed & 3) != 2;
                int flag = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(dirty, flag)) {
                    boolean groupKey = ComposerKt.isTraceInProgress();
                    int index = 0;
                    for (Object next2 : option) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            IndexGuard.fail();
                            throw null;
                        }
                        String label = (String) next2;
                        boolean equals = ((MutableIntState) target).getValue() == index;
                        boolean changedInt2 = impl.changed(index);
                        Object rememberedValue2 = impl.rememberedValue();
                        // reuse the remembered click action unless the index changed
                        remember: {
                            if (!changedInt2) {
                                Composer.Companion.getClass();
                                if (rememberedValue2 != empty) {
                                    break remember;
                                }
                            }
                            // Same loop as mode 0, except that the click action carries mode 3,
                            // which CounterSetAction treats the same as mode 0, and labels are
                            // drawn by ItemLabelContent with mode 16.
                            rememberedValue2 = new CounterSetAction(index, target, (byte) 3);
                            impl.updateRememberedValue(rememberedValue2);
                        }
                        androidx.compose.material3.anamorphicTracker.anamorphicArray(equals, (Supplier2) rememberedValue2, null, false,
                                ComposableLambdaKt.rememberComposableLambda(883999506, true, new ItemLabelContent(label, (byte) 16), impl, 54), 0L, 0L, impl,
                                24576, 492);
                        index = nextIndex;
                    }
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
