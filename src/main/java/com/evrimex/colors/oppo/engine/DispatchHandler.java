/*
 * Handler callback whose behaviour is fixed by the kind byte. Kind 0 walks the holders of an ny2
 * target and hands each flagged holder's x00 value to the target's ly2 callback. Every other kind
 * sends message codes 1 to 4 to one of four components of a vb7 target. The target is cast on each
 * message, so it must match the kind.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.CopyOnWriteArraySet;

public final class DispatchHandler implements Handler.Callback {
    public final byte kind;
    public final Object target;

    public DispatchHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        byte kind = this.kind;
        boolean handled = false;
        Object target = this.target;
        switch (kind) {
            // The holders sit in a CopyOnWriteArraySet, so the loop walks a snapshot and holders
            // added by the callback are not visited in this pass; this case always reports the
            // message as handled.
            case 0:
                ny2 dispatcher = (ny2) target;
                ly2 callback = dispatcher.anamorphicBinder;
                callback.getClass();
                for (my2 holder : (CopyOnWriteArraySet<my2>) dispatcher.anamorphicBlock) {
                    // Only a holder with anamorphicBlock false and anamorphicBinder true is passed
                    // on; its anamorphicArray is replaced with a fresh resampleShader and the flag
                    // cleared before the callback runs, so the callback sees the holder already
                    // reset.
                    if (!holder.anamorphicBlock && holder.anamorphicBinder) {
                        x00 flags = holder.anamorphicArray.anamorphicArray();
                        holder.anamorphicArray = new resampleShader();
                        holder.anamorphicBinder = false;
                        callback.anamorphicArray(holder.anamorphic, flags);
                    }
                    // The queue check follows every holder, including those that were not passed
                    // on.
                    dk7 handler = dispatcher.anamorphicArray;
                    handler.getClass();
                    // Stop early when another dispatch is already queued.
                    if (handler.anamorphic.hasMessages(1)) {
                        break;
                    }
                }
                handled = true;
                break;
            default:
                vb7 components = (vb7) target;
                handled = true;
                int what = message.what;
                if (what != 1) {
                    if (what != 2) {
                        if (what != 3) {
                            if (what != 4) {
                                // Returning false for any other code lets the Handler fall back to
                                // its own handleMessage.
                                handled = false;
                                break;
                            } else {
                                components.anamorphicDetector.anamorphic();
                                break;
                            }
                        } else {
                            components.anamorphicCollector.anamorphic();
                            break;
                        }
                    } else {
                        components.anamorphicCodec.anamorphic();
                        break;
                    }
                } else {
                    components.anamorphicChannel.anamorphic();
                    break;
                }
        }
        return handled;
    }
}
