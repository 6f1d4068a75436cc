/*
 * A Function3 whose selector picks one of four argument shapes: 0 takes a PointerEvent and an
 * Offset, 1 a PointerEvent and a float, 2 an int and a Throwable, and any other value a
 * PressGestureScope and an Offset. Each invoke casts its arguments, builds a fresh instance with
 * the same selector and the given continuation, runs invokeSuspend at once with Unit, and returns
 * Unit, except selector 2, which returns false.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.gestures.PressGestureScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.input.pointer.PointerEvent;
import kotlin.jvm.functions.Function3;

public final class PressGestureContinuation extends ArityContinuation implements Function3 {
	
    /**
     * Fixed at construction; both methods branch on it, and instances made by invoke copy it.
     */
    public final byte selector;

    public PressGestureContinuation(int arg, Continuation continuation, byte selector) {
        super(arg, continuation);
        this.selector = selector;
    }

	@Override
	public final Object invokeSuspend(Object result) {
		byte sel = selector;
		UnitValue unitval = UnitValue.VALUE;
		if (sel != 0) {
			if (sel != 1) {
				if (sel != 2) {
					ResultKt.throwOnFailure(result);
					return unitval;
				} else {
					ResultKt.throwOnFailure(result);
					boolean bool = false;
					return bool;
				}
			} else {
				ResultKt.throwOnFailure(result);
				return unitval;
			}
		} else {
			ResultKt.throwOnFailure(result);			
			return unitval;
		}
	}
	
	@Override
	public final Object invoke(Object target, Object offset, Object continuation) {
		byte sel = selector;
		UnitValue unitval = UnitValue.VALUE;
		if (sel != 0) {
			if (sel != 1) {
				if (sel != 2) {
					// Each cast throws ClassCastException if the caller passes an argument shape
					// that does not match this selector.
					PressGestureScope scope = (PressGestureScope)target;
					long off = ((Offset)offset).packedValue;
					PressGestureContinuation created = new PressGestureContinuation(3, (Continuation)continuation, (byte)3);
					created.invokeSuspend(unitval);
					return unitval;
				} else {
					((Number)target).intValue();
					Throwable th = (Throwable)offset;
					Continuation continuat = (Continuation)continuation;
					PressGestureContinuation created = new PressGestureContinuation(3, continuat, (byte)2);
					created.invokeSuspend(unitval);
					boolean bool = false;
					return bool;
				}   
			} else {
				PointerEvent pointerevent = (PointerEvent)target;
				float f = ((Number)offset).floatValue();
				PressGestureContinuation created = new PressGestureContinuation(3, (Continuation)continuation, (byte)1);
				created.invokeSuspend(unitval);
				return unitval;
			}
		} else {
			PointerEvent pointerevent = (PointerEvent)target;
			long off = ((Offset)offset).packedValue;
			PressGestureContinuation created = new PressGestureContinuation(3, (Continuation)continuation, (byte)0);
			created.invokeSuspend(unitval);
			return unitval;
		}
	}
}
