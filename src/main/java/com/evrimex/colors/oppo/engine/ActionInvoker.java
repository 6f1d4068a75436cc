/*
 * Renders one of two composable bodies, chosen by the byte id. Id 0 shows a panel with a fixed
 * title through FlareComposables.show, passing the supplier and a remembered composable lambda
 * that wraps the setter. Any other id remembers a ByteStateInvoker built from the supplier and
 * setter, and hands it to ComposeHelpers.effect. Both branches let the composer skip the body, and
 * both return UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ActionInvoker implements BinaryLambda {
    /**
     * Selects the branch in invoke: 0 shows the panel, and every other value runs the effect
     * branch.
     */
    public final byte id;
    public final Supplier2 supplier;
    public final ValueSetter setter;

    public ActionInvoker(Supplier2 supplier, ValueSetter setter, byte id) {
        this.id = id;
        this.supplier = supplier;
        this.setter = setter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte id = this.id;
        UnitValue unitValue = UnitValue.INSTANCE;
        final ValueSetter valueSetter = this.setter;
        switch (id) {
            case 0: {
                Composer composerScope = (Composer) obj;
                int changedFlags = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                // When the low two bits of changedFlags equal 2, the first argument is false, so
                // the composer may skip the body and jump to the group end. For example, flags 2
                // allow a skip, while flags 0 or 1 force execution.
                if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    boolean stringKey = ComposerKt.isTraceInProgress();
                    // The constant key must stay the same across recompositions so the lambda is
                    // found again in the same slot instead of being rebuilt.
                    LambdaHolder composableLambda = ComposableLambdaKt.rememberComposableLambda(-665622628, true,
                            new SetterLambda(valueSetter, (byte)8), composerImpl, 54);
                    String string = "元数据编辑";
                    FlareComposables.show(string,
                            this.supplier, null, null,
                            composableLambda, composerImpl, 24582, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                Composer composerScope = (Composer) obj;
                int changedFlags = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composerScope;
                if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    boolean stringKey = ComposerKt.isTraceInProgress();
                    Supplier2 supplier2 = this.supplier;
                    boolean changed = composerImpl.changed(supplier2);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // Create the callback again only if the supplier changed or nothing is remembered yet
                    boolean remember = changed;
                    if (!remember) {
                        Composer.Companion.getClass();
                        remember = rememberedValue == RememberSentinel.EMPTY;
                    }
                    if (remember) {
                        // The invoker is stored in the composer's slot, so later recompositions
                        // with an unchanged supplier reuse this same instance.
                        ByteStateInvoker byteStateInvoker = new ByteStateInvoker(
                                supplier2, valueSetter, (byte) 6);
                        composerImpl.updateRememberedValue(byteStateInvoker);
                        rememberedValue = byteStateInvoker;
                    }
                    // The cast relies on the slot holding only the ByteStateInvoker stored just
                    // above.
                    ComposeHelpers.effect((Supplier2) rememberedValue,
                            null, false, null, null,
                            null, ComposeConstants.NONE,
                            composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
