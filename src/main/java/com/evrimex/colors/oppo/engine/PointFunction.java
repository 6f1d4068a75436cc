/*
 * Builds the item body for a lazy list of colors. For each index it reads the color from items,
 * marks it selected when it matches key, and renders a colorSwatch whose click action is a
 * remembered PixelAction. The haptic, callback, scope, state and second callback fields pass
 * unchanged into that action.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class PointFunction implements Function4 {

    public final List items;

    /**
     * The currently selected color, which is compared with each item's color.
     */
    public final long key;

    public final HapticFeedback haptic;

    public final UnaryFunction function;

    public final CoroutineScope packet;

    public final ColorState state;

    public final Supplier2 content;

    public PointFunction(List list, long key, HapticFeedback hapticView, UnaryFunction unaryFunction, CoroutineScope taskScope, ColorState colorState, Supplier2 supplier2) {
        this.items = list;
        this.key = key;
        this.haptic = hapticView;
        this.function = unaryFunction;
        this.packet = taskScope;
        this.state = colorState;
        this.content = supplier2;
    }

    @Override
    public final Object invoke(Object item, Object index, Object composerArg, Object changedArg) {
        return apply(item, index, composerArg, changedArg);
    }

    public final Object apply(Object item, Object index, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) item;
        int intValue = ((Number) index).intValue();
        Composer composer = (Composer) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        int dirty;
        // When the caller supplies bits for the item scope (mask 6) or the index (mask 48), those
        // bits are kept. Only an empty slot asks changed(), which adds 4 or 32 for a new value and
        // 2 or 16 otherwise.
        if ((intValue2 & 6) == 0) {
            dirty = (((ComposerImpl) composer).changed(itemScope) ? 4 : 2) | intValue2;
        } else {
            dirty = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            dirty |= ((ComposerImpl) composer).changed(intValue) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The item is skipped only when dirty & 147 equals 146, which also needs bit 128 from
        // changedArg. With changedArg 0 and an unchanged scope and index, dirty is 18, so the body
        // runs.
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // index must be below items.size(), or get throws IndexOutOfBoundsException.
            long color = ((ColorSynthesizer) this.items.get(intValue)).value;
            composerImpl.startReplaceGroup(2036782115);
            boolean selected = Floats.same(this.key, color);
            // The non-short-circuit | makes every changed() call run on each pass, so each input's
            // slot is checked and updated even after an earlier input has reported a change.
            boolean inputsChanged = composerImpl.changedInstance(this.haptic) | composerImpl.changed(this.function) | composerImpl.changed(color) | composerImpl.changedInstance(this.packet) | composerImpl.changed(this.state) | composerImpl.changed(this.content);
            Object remembered = composerImpl.rememberedValue();
            // Reuse the remembered click action unless one of its inputs changed.
            if (inputsChanged || remembered == ComposerNode.EMPTY) {
                ColorState colorState = this.state;
                Supplier2 supplier2 = this.content;
                HapticFeedback hapticView = this.haptic;
                UnaryFunction unaryFunction = this.function;
                CoroutineScope taskScope = this.packet;
                remembered = new PixelAction(hapticView, unaryFunction, color, taskScope, colorState, supplier2);
                composerImpl.updateRememberedValue(remembered);
            }
            // Passing a null modifier and flags 0 leaves colorSwatch to compute its own change
            // bits for every argument.
            ColorScaleComposables.colorSwatch(color, selected, (Supplier2) remembered, null, composerImpl, 0);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
