/*
 * Picks a SheetStateMotion from kind and the ColorState's current value, launches it on the stored
 * coroutine scope, and may call the stored action directly or after the launch completes. The
 * three-argument constructor always builds kind 0, while the four-argument one sets kind
 * explicitly.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.SheetValue;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SheetStateAction implements Supplier2 {
    public final byte kind;
    public final ColorState state;
    public final CoroutineScope packet;
    public final Supplier2 action;

    public SheetStateAction(ColorState colorState, Supplier2 supplier2, CoroutineScope launchScope) {
        this.kind = (byte) 0;
        this.state = colorState;
        this.action = supplier2;
        this.packet = launchScope;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // In SheetValue's declaration order, ordinal 1 is Expanded and 2 is
                // PartiallyExpanded. Expanded runs the action at once; PartiallyExpanded and any
                // other value each launch a different motion.
                int ordinal = this.state.currentValue().ordinal();
                if (ordinal == 1) {
                    this.action.invoke();
                } else if (ordinal != 2) {
                    // invoke returns without waiting for the launched motion.
                    BuildersKt.launch(this.packet, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (new SheetStateMotion(this.state, null, (byte) 3)));
                } else {
                    BuildersKt.launch(this.packet, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (new SheetStateMotion(this.state, null, (byte) 2)));
                }
                return UnitValue.INSTANCE;
            case 1:
                // The hide is launched only if confirmValueChange accepts Hidden. After the job
                // completes, CompletionCallback runs the action if the sheet is no longer visible.
                // Kind 2 differs only in the motion it launches.
                if (((Boolean) this.state.confirmValueChange.invoke(SheetValue.Hidden)).booleanValue()) {
                    BuildersKt.launch(this.packet, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (new SheetStateMotion(this.state, null, (byte) 6))).onCompletion(new CompletionCallback(this.state, this.action, (byte) 0));
                }
                return UnitValue.INSTANCE;
            case 2:
                if (((Boolean) this.state.confirmValueChange.invoke(SheetValue.Hidden)).booleanValue()) {
                    BuildersKt.launch(this.packet, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (new SheetStateMotion(this.state, null, (byte) 8))).onCompletion(new CompletionCallback(this.state, this.action, (byte) 2));
                }
                return UnitValue.INSTANCE;
            default:
                // A motion with a completion action is launched unless the sheet is Expanded and
                // can partially expand. In that case only motion 9 runs and the action is never
                // called.
                if (this.state.currentValue() != SheetValue.Expanded || !this.state.canPartiallyExpand()) {
                    BuildersKt.launch(this.packet, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (new SheetStateMotion(this.state, null, (byte) 10))).onCompletion(new LuminanceToggle(this.action, (byte) 1));
                } else {
                    BuildersKt.launch(this.packet, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (new SheetStateMotion(this.state, null, (byte) 9)));
                }
                return UnitValue.INSTANCE;
        }
    }

    public SheetStateAction(ColorState colorState, CoroutineScope launchScope, Supplier2 supplier2, byte b) {
        this.kind = b;
        this.state = colorState;
        this.packet = launchScope;
        this.action = supplier2;
    }
}
