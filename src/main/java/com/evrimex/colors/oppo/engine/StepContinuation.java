/*
 * Packs nine small coroutine bodies into one suspend-lambda class, and the byte passed at
 * construction chooses which body runs. A caller passes an argument and a CoroutineUtils
 * completion to invoke. invoke builds a fresh instance of the same variant through create, stores
 * the argument there, and runs invokeSuspend once with the unit value. Variants 0 and 4 to 7 edit
 * preference values on a SnapshotHolder and return unit. Variants 1 to 3 and 8 test an Item and
 * return a Boolean. No body suspends, so each one finishes within that single invokeSuspend call.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class StepContinuation extends SuspendLambda implements DispatchLambda {
    /**
     * create stores the caller's argument here on the new instance; invokeSuspend casts it to
     * SnapshotHolder or Item depending on the variant.
     */
    public Object argument;
    // Selects which body create(), invoke() and invokeSuspend() run.
    public final byte toFloatBits;

    /**
     * create passes arity 2, which matches invoke's two parameters.
     */
    public StepContinuation(int i, CoroutineUtils coroutineUtils, byte b) {
        super(i, coroutineUtils);
        this.toFloatBits = b;
    }

    @Override
    public final CoroutineUtils create(Object obj, CoroutineUtils coroutineUtils) {
        switch (this.toFloatBits) {
            case 0:
                StepContinuation stepContinuation = new StepContinuation(2, coroutineUtils, (byte) 0);
                stepContinuation.argument = obj;
                return stepContinuation;
            case 1:
                StepContinuation stepContinuation2 = new StepContinuation(2, coroutineUtils, (byte) 1);
                stepContinuation2.argument = obj;
                return stepContinuation2;
            case 2:
                StepContinuation stepContinuation3 = new StepContinuation(2, coroutineUtils, (byte) 2);
                stepContinuation3.argument = obj;
                return stepContinuation3;
            case 3:
                StepContinuation stepContinuation4 = new StepContinuation(2, coroutineUtils, (byte) 3);
                stepContinuation4.argument = obj;
                return stepContinuation4;
            case 4:
                StepContinuation stepContinuation5 = new StepContinuation(2, coroutineUtils, (byte) 4);
                stepContinuation5.argument = obj;
                return stepContinuation5;
            case 5:
                StepContinuation stepContinuation6 = new StepContinuation(2, coroutineUtils, (byte) 5);
                stepContinuation6.argument = obj;
                return stepContinuation6;
            case 6:
                StepContinuation stepContinuation7 = new StepContinuation(2, coroutineUtils, (byte) 6);
                stepContinuation7.argument = obj;
                return stepContinuation7;
            case 7:
                StepContinuation stepContinuation8 = new StepContinuation(2, coroutineUtils, (byte) 7);
                stepContinuation8.argument = obj;
                return stepContinuation8;
            default:
                StepContinuation stepContinuation9 = new StepContinuation(2, coroutineUtils, (byte) 8);
                stepContinuation9.argument = obj;
                return stepContinuation9;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.toFloatBits) {
            case 0:
                ((StepContinuation) create((SnapshotHolder) obj, (CoroutineUtils) obj2)).invokeSuspend(unitValue);
                return unitValue;
            case 1:
                return ((StepContinuation) create((Item) obj, (CoroutineUtils) obj2)).invokeSuspend(unitValue);
            case 2:
                return ((StepContinuation) create((Item) obj, (CoroutineUtils) obj2)).invokeSuspend(unitValue);
            case 3:
                return ((StepContinuation) create((Item) obj, (CoroutineUtils) obj2)).invokeSuspend(unitValue);
            case 4:
                ((StepContinuation) create((SnapshotHolder) obj, (CoroutineUtils) obj2)).invokeSuspend(unitValue);
                return unitValue;
            case 5:
                ((StepContinuation) create((SnapshotHolder) obj, (CoroutineUtils) obj2)).invokeSuspend(unitValue);
                return unitValue;
            case 6:
                ((StepContinuation) create((SnapshotHolder) obj, (CoroutineUtils) obj2)).invokeSuspend(unitValue);
                return unitValue;
            case 7:
                ((StepContinuation) create((SnapshotHolder) obj, (CoroutineUtils) obj2)).invokeSuspend(unitValue);
                return unitValue;
            default:
                return ((StepContinuation) create((Item) obj, (CoroutineUtils) obj2)).invokeSuspend(unitValue);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = true;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.toFloatBits) {
            case 0:
                SnapshotHolder snapshotHolder = (SnapshotHolder) this.argument;
                ResultKt.throwOnFailure(obj);
                int i = PreferenceKeys.scalar;
                androidx.datastore.preferences.core.Preferences.Key preferenceKey = PreferenceKeys.point;
                // Toggles the flag stored under point: when it is absent or false it becomes true,
                // and when it is true it becomes false.
                snapshotHolder.putValue(preferenceKey,
                        !Intrinsics.areEqual(snapshotHolder.getValue(preferenceKey), Boolean.TRUE));
                return unitValue;
            case 1:
                ResultKt.throwOnFailure(obj);
                Item item = (Item) this.argument;
                // True when the item is a FilterItem or a FactorItem; any other item, or null,
                // gives false.
                return !(item instanceof FilterItem) && !(item instanceof FactorItem) ? false : z;
            case 2:
                ResultKt.throwOnFailure(obj);
                // True only for a FactorItem; null gives false.
                return (Item) this.argument instanceof FactorItem;
            case 3:
                ResultKt.throwOnFailure(obj);
                // True for anything that is not a ModifierItem, null included.
                return !((Item) this.argument instanceof ModifierItem);
            case 4:
                SnapshotHolder snapshotHolder2 = (SnapshotHolder) this.argument;
                ResultKt.throwOnFailure(obj);
                int i2 = PreferenceKeys.scalar;
                // Clears both offset and operator to empty strings; variant 5 performs the same
                // two writes.
                snapshotHolder2.putValue(PreferenceKeys.offset, "");
                snapshotHolder2.putValue(PreferenceKeys.operator, "");
                return unitValue;
            case 5:
                SnapshotHolder snapshotHolder3 = (SnapshotHolder) this.argument;
                ResultKt.throwOnFailure(obj);
                int i3 = PreferenceKeys.scalar;
                snapshotHolder3.putValue(PreferenceKeys.offset, "");
                snapshotHolder3.putValue(PreferenceKeys.operator, "");
                return unitValue;
            case 6:
                SnapshotHolder snapshotHolder4 = (SnapshotHolder) this.argument;
                ResultKt.throwOnFailure(obj);
                int i4 = PreferenceKeys.scalar;
                // Clears only operator and leaves offset unchanged.
                snapshotHolder4.putValue(PreferenceKeys.operator, "");
                return unitValue;
            case 7:
                SnapshotHolder snapshotHolder5 = (SnapshotHolder) this.argument;
                ResultKt.throwOnFailure(obj);
                int i5 = PreferenceKeys.scalar;
                androidx.datastore.preferences.core.Preferences.Key preferenceKey2 = PreferenceKeys.point;
                Boolean bool = Boolean.TRUE;
                snapshotHolder5.putValue(preferenceKey2, bool);
                CharSequence charSequence = (CharSequence) snapshotHolder5.getValue(PreferenceKeys.operator);
                // The point flag is set first whatever happens. If operator is absent or "",
                // processor is also set to true. If operator is "abc", processor is left
                // unchanged.
                if (charSequence == null || TextChecks.isEmpty(charSequence)) {
                    snapshotHolder5.putValue(PreferenceKeys.processor, bool);
                }
                return unitValue;
            default:
                ResultKt.throwOnFailure(obj);
                // Checks equality with the ModifierItem.INSTANCE singleton through
                // Intrinsics.areEqual rather than testing the type; a null argument gives true.
                return !Intrinsics.areEqual((Item) this.argument, ModifierItem.INSTANCE);
        }
    }
}
