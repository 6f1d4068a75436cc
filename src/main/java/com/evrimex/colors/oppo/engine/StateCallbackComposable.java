/*
 * A two-argument lambda whose mode chooses one of eleven branches. Nine of them are Compose
 * content bodies: each receives a Composer and an Integer of changed flags, and skips its group
 * when shouldExecute says nothing needs to run. When it does run, it remembers a click action, a
 * StateCallbackAction of a matching mode or a StateForwardAction in the default branch, and hands
 * it to a button builder together with fixed content. Modes 2 and 3 instead treat their two
 * arguments as values: they update the state and may send an event to the consumer. Every branch
 * returns cg8.anamorphic, whether it ran or skipped.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

/**
 * Button content lambdas that remember a click action built from a state and a callback.
 */
public final class StateCallbackComposable implements pd0 {
    /**
     * Content modes map to remembered actions as follows: 0 to action 0, 1 to 3, 4 to 8, 5 to 11,
     * 6 to 12, 7 to 13, 8 to 16 and 9 to 15. Any other value builds a StateForwardAction. Modes 2
     * and 3 build no action.
     */
    public final byte mode;
    public final az3 state;
    public final bd0 consumer;

    public StateCallbackComposable(
            bd0 consumer,
            az3 state,
            byte mode
    ) {
        this.mode = mode;

        this.consumer = consumer;
        this.state = state;
    }

    public StateCallbackComposable(
            az3 state,
            bd0 consumer
    ) {
        // This constructor fixes mode 7. That remembers a StateCallbackAction of mode 13, keyed on
        // both the state and the consumer.
        this.mode = (byte) 7;

        this.state = state;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke(
            Object object,
            Object argument
    ) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) object;
                int changed = (Integer) argument;
                // Only the low two bits are tested. For example, changed = 6 gives 6 & 3 = 2, so
                // shouldRun is false, while changed = 3 gives 3, so it is true. shouldExecute
                // makes the final call using the low bit as well.
                boolean shouldRun = (changed & 3) != 2;
                int skipBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    yc4 runtimeMarker = refractionProcessor.anamorphic;
                    // Only the consumer is compared here. A new state instance alone does not
                    // rebuild the action, which keeps the state it captured when it was created.
                    boolean consumerChanged = composerImpl.changed(this.consumer);
                    Object remembered = composerImpl.rememberedValue();
                    // recreate the remembered click action when its inputs changed or nothing was stored yet
                    if (consumerChanged || remembered == refractionNode.anamorphicArray) {
                        remembered = new StateCallbackAction(this.consumer, this.state, (byte) 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The remembered action is the first argument. The disable content fills the
                    // content slot, and the same Composer is passed down so the button becomes
                    // part of this group.
                    guidedEstimator.anamorphicBlock((zc0) remembered, null, false, null, null, null,
                            DisableButtonContent.content, composerImpl, 805306368, 510);
                } else {
                    // When the body is skipped, skipToGroupEnd keeps the group's previous output,
                    // and the remembered action is neither read nor rebuilt.
                    composerImpl.skipToGroupEnd();
                }
                return cg8.anamorphic;
            }

            case 1: {
                Composer composer = (Composer) object;
                int changed = (Integer) argument;
                boolean shouldRun = (changed & 3) != 2;
                int skipBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    yc4 runtimeMarker = refractionProcessor.anamorphic;
                    // The non-short-circuit | makes both changed calls run every time. With ||,
                    // the state check would be skipped whenever the consumer had changed.
                    boolean inputsChanged = composerImpl.changed(this.consumer)
                            | composerImpl.changed(this.state);
                    Object remembered = composerImpl.rememberedValue();
                    if (inputsChanged || remembered == refractionNode.anamorphicArray) {
                        remembered = new StateCallbackAction(this.consumer, this.state, (byte) 3);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // Unlike the other content modes, this one builds its button through
                    // k11.anamorphicArray and uses the submit-text content.
                    k11.anamorphicArray((zc0) remembered, null, false, null, null, null,
                            SubmitTextButtonContent.content, composerImpl, 1572864, 62);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return cg8.anamorphic;
            }

            case 2: {
                // Both arguments are unboxed Floats, so a null here throws NullPointerException
                // before the state is touched.
                float value = (Float) object;
                float scale = (Float) argument;
                this.state.setValue(Boolean.FALSE);
                // The ratio is value divided by scale, so 3f and 2f give 1.5f. Float division does
                // not throw, so a scale of 0 gives Infinity, or NaN when value is also 0. The flag
                // is lowered before the event is sent.
                this.consumer.invoke(new RatioChangedEvent(value / scale));
                return cg8.anamorphic;
            }

            case 3: {
                Boolean checked = (Boolean) object;
                // Unboxing a null Boolean throws NullPointerException before the state is updated.
                boolean isChecked = checked;
                String text = (String) argument;

                // The state takes the checked value either way. The TextConfirmedEvent is sent
                // only when it is true, so unchecking just updates the state.
                this.state.setValue(checked);
                if (isChecked) {
                    this.consumer.invoke(new TextConfirmedEvent(
                            text
                    ));
                }
                return cg8.anamorphic;
            }

            case 4: {
                Composer composer = (Composer) object;
                int changed = (Integer) argument;
                boolean shouldRun = (changed & 3) != 2;
                int skipBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    yc4 runtimeMarker = refractionProcessor.anamorphic;
                    boolean consumerChanged = composerImpl.changed(this.consumer);
                    Object remembered = composerImpl.rememberedValue();
                    if (consumerChanged || remembered == refractionNode.anamorphicArray) {
                        // The remembered action wraps the current String state in an
                        // ExecuteBakeCube event when it is clicked.
                        remembered = new StateCallbackAction(this.consumer, this.state, (byte) 8);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    guidedEstimator.anamorphicBlock((zc0) remembered, null, false, null, null, null,
                            BakeCubeButtonContent.content, composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return cg8.anamorphic;
            }

            case 5: {
                Composer composer = (Composer) object;
                int changed = (Integer) argument;
                boolean shouldRun = (changed & 3) != 2;
                int skipBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    yc4 runtimeMarker = refractionProcessor.anamorphic;
                    boolean consumerChanged = composerImpl.changed(this.consumer);
                    Object remembered = composerImpl.rememberedValue();
                    if (consumerChanged || remembered == refractionNode.anamorphicArray) {
                        // The remembered action lowers the flag and sends
                        // ColorProcessType.Mask.Adjust.NotSelected.INSTANCE.
                        remembered = new StateCallbackAction(this.consumer, this.state, (byte) 11);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // This builder takes two more leading null arguments than
                    // guidedEstimator.anamorphicBlock.
                    guidedEstimator.anamorphic((zc0) remembered, null, false, null, null, null, null, null,
                            MaskResetButtonContent.content, composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return cg8.anamorphic;
            }

            case 6: {
                Composer composer = (Composer) object;
                int changed = (Integer) argument;
                boolean shouldRun = (changed & 3) != 2;
                int skipBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    yc4 runtimeMarker = refractionProcessor.anamorphic;
                    boolean consumerChanged = composerImpl.changed(this.consumer);
                    Object remembered = composerImpl.rememberedValue();
                    if (consumerChanged || remembered == refractionNode.anamorphicArray) {
                        // The remembered action forwards the current String state unchanged.
                        remembered = new StateCallbackAction(this.consumer, this.state, (byte) 12);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    guidedEstimator.anamorphicBlock((zc0) remembered, null, false, null, null, null,
                            SubmitValueButtonContent.content, composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return cg8.anamorphic;
            }

            case 7: {
                Composer composer = (Composer) object;
                int changed = (Integer) argument;
                boolean shouldRun = (changed & 3) != 2;
                int skipBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    yc4 runtimeMarker = refractionProcessor.anamorphic;
                    // Here the state is checked before the consumer, the reverse of mode 1. Both
                    // checks still run every time because of the non-short-circuit |.
                    boolean inputsChanged = composerImpl.changed(this.state)
                            | composerImpl.changed(this.consumer);
                    Object remembered = composerImpl.rememberedValue();
                    if (inputsChanged || remembered == refractionNode.anamorphicArray) {
                        // The remembered action sends the text or null, depending on
                        // wa7.attenuate. It does not clear the state.
                        remembered = new StateCallbackAction(this.consumer, this.state, (byte) 13);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    guidedEstimator.anamorphicBlock((zc0) remembered, null, false, null, null, null,
                            SubmitNonBlankButtonContent.content, composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return cg8.anamorphic;
            }

            case 8: {
                Composer composer = (Composer) object;
                int changed = (Integer) argument;
                boolean shouldRun = (changed & 3) != 2;
                int skipBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    yc4 runtimeMarker = refractionProcessor.anamorphic;
                    boolean consumerChanged = composerImpl.changed(this.consumer);
                    Object remembered = composerImpl.rememberedValue();
                    if (consumerChanged || remembered == refractionNode.anamorphicArray) {
                        // Modes 8 and 9 both remember an action that reads an Integer from the
                        // state, clears it and forwards it. Only the button content differs: mode
                        // 8 uses action 16 with apply content, and mode 9 uses action 15 with
                        // confirm content.
                        remembered = new StateCallbackAction(this.consumer, this.state, (byte) 16);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    guidedEstimator.anamorphicBlock((zc0) remembered, null, false, null, null, null,
                            IndexButtonContents.applyContent, composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return cg8.anamorphic;
            }

            case 9: {
                Composer composer = (Composer) object;
                int changed = (Integer) argument;
                boolean shouldRun = (changed & 3) != 2;
                int skipBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    yc4 runtimeMarker = refractionProcessor.anamorphic;
                    boolean consumerChanged = composerImpl.changed(this.consumer);
                    Object remembered = composerImpl.rememberedValue();
                    if (consumerChanged || remembered == refractionNode.anamorphicArray) {
                        remembered = new StateCallbackAction(this.consumer, this.state, (byte) 15);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    guidedEstimator.anamorphicBlock((zc0) remembered, null, false, null, null, null,
                            IndexButtonContents.confirmContent, composerImpl, 805306368, 510);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return cg8.anamorphic;
            }

            default: {
                Composer composer = (Composer) object;
                int changed = (Integer) argument;
                boolean shouldRun = (changed & 3) != 2;
                int skipBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                    yc4 runtimeMarker = refractionProcessor.anamorphic;
                    boolean consumerChanged = composerImpl.changed(this.consumer);
                    Object remembered = composerImpl.rememberedValue();
                    if (consumerChanged || remembered == refractionNode.anamorphicArray) {
                        // Only this branch remembers a StateForwardAction instead of a
                        // StateCallbackAction. It is built from the same state and consumer.
                        remembered = new StateForwardAction(this.state, this.consumer);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    zc0 onClick = (zc0) remembered;
                    qj4 buttonDefaults = guided.anamorphic;
                    // The fifth argument comes from the current theme's iconTint, read through
                    // ThemeLocals.LOCAL_THEME and converted by guided.anamorphicCollector. A theme
                    // change therefore reaches the button without rebuilding the remembered
                    // action.
                    guidedEstimator.anamorphicBlock(onClick, null, false, null,
                            guided.anamorphicCollector(
                                    ((ThemeValues) composerImpl.consume(ThemeLocals.LOCAL_THEME)).colors.iconTint,
                                    composerImpl),
                            null, TintedButtonContent.content, composerImpl, 805306368, 494);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return cg8.anamorphic;
            }
        }
    }
}
