/*
 * A no-argument action that first starts a drag-related effect and then runs a wrapped action only
 * when a flag allows it. Both mode branches take the same steps and differ only in the tag given
 * to EffectContinuation2: mode 0 passes 2, and every other mode passes 3.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Launches an effect for the current drag state, then runs the action if the flag is set and clears the flag.
 */
public final class GatedInvoker extends AbstractArityFunction implements Supplier2 {
    public final byte mode;
    public final Supplier2 action;
    public final ValueSetter dragHolder;
    public final CoroutineScope packet;
    public final ValueSetter flag;

    public GatedInvoker(Supplier2 action, ValueSetter dragHolder, CoroutineScope packet, ValueSetter flag, byte mode) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.mode = mode;
        this.action = action;
        this.dragHolder = dragHolder;
        this.packet = packet;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            default: {
                DragState ds = (DragState) dragHolder.getValue();
                // No effect is launched while no drag state is held. launch returns at once, so
                // the effect may run before or after the action below.
                if (ds != null) {
                    EffectContinuation2 effect = new EffectContinuation2(ds, null, (byte) 3);
                    BuildersKt.launch(packet, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) effect);
                }
                // The flag must hold a non-null Boolean, since the if unboxes it.
                Boolean ready = (Boolean) flag.getValue();
                if (ready) {
                    action.invoke();
                }
                // Cleared on every call, whether or not the action ran, so each time the flag is
                // set to true the action runs at most once.
                flag.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            }
            case 0: {
                DragState ds = (DragState) dragHolder.getValue();
                if (ds != null) {
                    EffectContinuation2 effect = new EffectContinuation2(ds, null, (byte) 2);
                    BuildersKt.launch(packet, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) effect);
                }
                Boolean ready = (Boolean) flag.getValue();
                if (ready) {
                    action.invoke();
                }
                flag.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            }
        }
    }
}
