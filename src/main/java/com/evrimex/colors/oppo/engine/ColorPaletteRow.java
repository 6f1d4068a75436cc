/*
 * Composes a fixed-height palette row and, when a remembered boolean flag turns true, a colour
 * picker panel beneath it. render follows the Compose calling convention. It folds the caller's
 * change flags into a dirty mask and fills in defaults for an omitted modifier or list. It then
 * remembers two mutable states and the content and picker lambdas in a fixed order, and registers
 * a ComposableRestarter so the runtime can call it again with the same arguments. Both states are
 * handed to ContentLambda for the row content and to the picker callbacks.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;

public abstract class ColorPaletteRow {
    /**
     * Fallback list, used as the list argument when bit value 8 of defaults marks that argument as
     * omitted.
     */
    public static final Cache2 defaultList;

    static {
        DefaultListFactory defaultListFactory = new DefaultListFactory((byte) 10);
        defaultList = new Cache2(defaultListFactory);
    }

    public static final void render(Modifier modifier, ColorHolder colorHolder, UnaryFunction unaryFunction, List<ColorHolder> list, Composer composer, int changed, int defaults) {
        int initialDirty;
        List<ColorHolder> list2;
        // Throws NullPointerException here when the callback is null, before any group is started.
        unaryFunction.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-695651428);
        // Bit value 1 of defaults marks the modifier as omitted, and bit value 8 marks the list as
        // omitted.
        int modifierDefault = defaults & 1;
        // Change-tracking bits per parameter: modifier, color, callback, list.
        if (modifierDefault != 0) {
            initialDirty = changed | 6;
        } else if ((changed & 6) == 0) {
            initialDirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            initialDirty = changed;
        }
        int dirty = initialDirty | (composerImpl.changed(colorHolder) ? 32 : 16);
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(unaryFunction) ? 256 : 128;
        }
        if ((defaults & 8) == 0) {
            dirty |= composerImpl.changed(list) ? 2048 : 1024;
        } else {
            dirty |= 1024;
        }
        // The "unchanged" bits for the four parameters are 2, 16, 128 and 1024. When all four are
        // set and bit value 1 is clear, the masked value is 1170 and the body is skipped.
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) == 0 || composerImpl.isSkipping()) {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                if ((defaults & 8) != 0) {
                    list = (List) defaultList.getValue();
                    // Clearing the list's bits (mask 7168) makes a defaulted list count as
                    // unknown, so the later check compares it by instance.
                    dirty &= -7169;
                }
            } else {
                composerImpl.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
            }
            composerImpl.endDefaults();
            boolean stringKey = ComposerKt.isTraceInProgress();
            // Remembered values are read back by position, so these lookups must keep this order
            // in every composition. The selection state starts as null and the picker flag starts
            // as false.
            Object objRememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object emptyAnchor = Composer.Companion.getEmpty();
            if (objRememberedValue == emptyAnchor) {
                objRememberedValue = StateFactory.mutableStateOf(null);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            ValueSetter valueSetter = (ValueSetter) objRememberedValue;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == emptyAnchor) {
                objRememberedValue2 = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            ValueSetter valueSetter2 = (ValueSetter) objRememberedValue2;
            // The row gets a fixed height of 64 on top of whatever modifier was passed or
            // defaulted.
            Modifier heightModifier = LayoutSizes.height(modifier, 64.0f);
            ElevationTarget elevationTarget = new ElevationTarget(12.0f, true, new DbCodecSelector((byte) 25));
            Alignment.Companion.getClass();
            BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            PaddingValues contentPadding = LayoutPaddings.paddingValues(2, 16.0f);
            boolean callbackChanged = (dirty & 896) == 256;
            // Worked case: list bits of 0 give 0 ^ 3072 = 3072 > 2048, so changedInstance decides;
            // list bits of 2048 mean the caller reported a change. A changed colour (32) or
            // callback (256) also forces the content lambda to be rebuilt.
            boolean inputsChanged = ((((dirty & 7168) ^ 3072) > 2048 && composerImpl.changedInstance(list)) || (dirty & 3072) == 2048)
                    | ((dirty & 112) == 32)
                    | callbackChanged;
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (inputsChanged || objRememberedValue3 == emptyAnchor) {
                objRememberedValue3 = new ContentLambda(list, valueSetter, valueSetter2, colorHolder, unaryFunction, (byte) 4);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            List<ColorHolder> list3 = list;
            ContentLayout.layout(heightModifier, null, contentPadding, elevationTarget, vertical, null, false, null, null, (UnaryFunction) objRememberedValue3, composerImpl, 221568, 0, 970);
            // Separate group keys for the shown and hidden branches keep their slots apart when
            // the flag flips.
            if (((Boolean) valueSetter2.getValue()).booleanValue()) {
                composerImpl.startReplaceableGroup(-929653555);
                // Seeds the picker with the selected colour, or with the first list item's value
                // when nothing is selected.
                long color = colorHolder != null ? colorHolder.value : ((ColorHolder) ListOps.firstItem(list3)).value;
                Object objRememberedValue4 = composerImpl.rememberedValue();
                // ValueSolver captures the callback, so it is rebuilt only when the callback
                // changed; the state it also captures is remembered and stays the same object.
                if (callbackChanged || objRememberedValue4 == emptyAnchor) {
                    objRememberedValue4 = new ValueSolver(unaryFunction, valueSetter, (byte) 10);
                    composerImpl.updateRememberedValue(objRememberedValue4);
                }
                UnaryFunction unaryFunction3 = (UnaryFunction) objRememberedValue4;
                Object objRememberedValue5 = composerImpl.rememberedValue();
                if (objRememberedValue5 == emptyAnchor) {
                    // Created once, since it captures only the remembered flag state.
                    objRememberedValue5 = new StateSupplier(valueSetter2, (byte) 25);
                    composerImpl.updateRememberedValue(objRememberedValue5);
                }
                ColorPickerPanel.apply(color, unaryFunction3, (Supplier2) objRememberedValue5, composerImpl, 384);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-929383514);
                composerImpl.endReplaceGroup();
            }
            list2 = list3;
        } else {
            composerImpl.skipToGroupEnd();
            list2 = list;
        }
        // A non-null scope receives a restarter; list2 carries the resolved list, so the restart
        // gets the same list that was just composed.
        androidx.compose.runtime.ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            RecomposeScopeImpl recomposeScopeImpl = (RecomposeScopeImpl) scopeUpdater;
            recomposeScopeImpl.updateScope(new ComposableRestarter(modifier, colorHolder, unaryFunction, list2, changed, defaults));
        }
    }
}
