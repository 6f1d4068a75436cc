/*
 * A three-argument function whose behaviour is chosen by mode, sharing one handler. A nonzero mode
 * acts as a modifier composable: it remembers one PointerInteropFilter per call site, points its
 * touch callback at the handler, clears its disallow-intercept callback and returns the filter.
 * Mode 0 acts as a pointer callback: it reads the position of the current change and passes it to
 * the handler as an Offset, returning Unit.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInteropFilter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

public final class PointerFilterNode implements Function3 {
    public final byte mode;
    public final UnaryFunction handler;

    public PointerFilterNode(UnaryFunction handler, byte mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte temp1 = this.mode;
        UnaryFunction callback = this.handler;

        if (temp1 != 0) {
            Modifier modifier = (Modifier) first;
            Composer operator = (Composer) second;
            ((Integer) third).getClass();
            ComposerImpl composable = (ComposerImpl) operator;
            // The fixed group key identifies this call site; the group must be closed by
            // endReplaceGroup before the value is returned.
            composable.startReplaceGroup(374375707);
            boolean stringKey = ComposerKt.isTraceInProgress();
            Object value = composable.rememberedValue();
            Composer.Companion.getClass();
            // The filter is created only when nothing is remembered yet; later calls reuse it but
            // still refresh both callbacks below, so a new handler takes effect.
            if (value == Composer.Companion.getEmpty()) {
                value = new PointerInteropFilter();
                composable.updateRememberedValue(value);
            }
            PointerInteropFilter pointerInteropFilter = (PointerInteropFilter) value;
            pointerInteropFilter.setOnTouchEvent(callback);
            pointerInteropFilter.setRequestDisallowInterceptTouchEvent(null);
            composable.endReplaceGroup();
            return value;
        } else {
            PointerInputChange prevEvent = (PointerInputChange) first;
            PointerInputChange event = (PointerInputChange) second;
            Offset pos = (Offset) third;
            // The position of the second argument, the current change, is what reaches the
            // handler, packed into a new Offset.
            long tapPos = PointerChangePosition.of(event);
            callback.invoke(new Offset(tapPos));
            return UnitValue.INSTANCE;
        }
    }
}
