/*
 * A composable body for six arguments. It records which arguments changed and lets the composer
 * skip when none did. Otherwise it forwards them to GridRunner.run in a different order, with the
 * change flags rearranged to match.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function3;

public final class GridFunction implements EightArgFunction {
    @Override // com.evrimex.colors.oppo.engine.EightArgFunction
    public final Object invoke(Object modifierArg, Object textArg, Boolean bool, Object configArg, Object handlerArg, Object supplierArg, ComposerImpl composer, Integer changed) {
        Modifier modifier = (Modifier) modifierArg;
        String str = (String) textArg;
        boolean z = bool.booleanValue();
        LayoutConfig layoutConfig = (LayoutConfig) configArg;
        Function3 gestureHandler = (Function3) handlerArg;
        Supplier2 supplier2 = (Supplier2) supplierArg;
        int intValue = changed.intValue();
        int i;
        // Each argument owns a three-bit slot starting at bit 1. A zero slot means the caller did
        // not know, so the composer is asked, and the slot becomes 4 if the value changed or 2 if
        // it did not.
        if ((intValue & 6) == 0) {
            if (composer.changed(modifier)) {
                i = 4;
            } else {
                i = 2;
            }
            i = i | intValue;
        } else {
            i = intValue;
        }
        if ((intValue & 48) == 0) {
            if (composer.changed(str)) {
                i |= 32;
            } else {
                i |= 16;
            }
        }
        if ((intValue & 384) == 0) {
            if (composer.changed(z)) {
                i |= 256;
            } else {
                i |= 128;
            }
        }
        if ((intValue & 3072) == 0) {
            if (composer.changed(layoutConfig)) {
                i |= 2048;
            } else {
                i |= 1024;
            }
        }
        if ((intValue & 24576) == 0) {
            if (composer.changedInstance(gestureHandler)) {
                i |= 16384;
            } else {
                i |= 8192;
            }
        }
        if ((intValue & 196608) == 0) {
            if (composer.changedInstance(supplier2)) {
                i |= 131072;
            } else {
                i |= 65536;
            }
        }
        // The mask keeps bit 0 and the low bit of each slot, and only 599186 permits a skip. A
        // changed modifier writes 4 into slot 0, which leaves bit 1 clear and forces execution.
        if (composer.shouldExecute((599187 & i) != 599186, i & 1)) {
            StringKey stringKey = ProcessorSlots.key;
            // Remaps slots to run's argument order. i >> 3 moves the text, flag and config down
            // one slot each, i << 9 moves the modifier into slot 3, and the handler and supplier
            // keep their slots; bit 0 is not passed on.
            GridRunner.run(str, z, layoutConfig, modifier, gestureHandler, supplier2, composer, ((i >> 3) & 1022) | ((i << 9) & 7168) | (57344 & i) | (i & 458752));
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
