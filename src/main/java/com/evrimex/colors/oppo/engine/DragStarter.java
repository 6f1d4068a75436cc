/*
 * Bound to an AndroidComposeView, this three-argument function starts a drag with a packed size
 * and a decoration-drawing function. It accepts only null transfer data.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.jvm.functions.Function3;

public final class DragStarter
extends ReceiverFunction
implements Function3 {
    @Override
    public final Object invoke(Object transferData, Object size, Object drawDecoration) {
        // Only null transfer data goes ahead, and null is passed on to startDrag as the transfer
        // data.
        if (transferData == null) {
            long packedSize = ((PackedSize2) size).packedValue;
            UnaryFunction draw = (UnaryFunction) drawDecoration;
            return AndroidComposeView._access$startDrag_12SF9DM((AndroidComposeView) this.receiver, null, packedSize, draw);
        }
        // Non-null transfer data goes to throwUnexpected. The null return is reached only if that
        // call comes back normally.
        ExceptionThrowers.throwUnexpected();
        return null;
    }

    public DragStarter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

}
