/*
 * Builds a pointer-input modifier during composition. It remembers a packet, a nullable value
 * state and a boolean flag state across recompositions, then creates a StatefulLambda effect and a
 * PointerGestureCoroutine2 gesture block that share those remembered objects. The effect is bound
 * to the scrolling node through Effects.bindEffect. The gesture block goes, with the node and the
 * enabled flag, to anamorphicArray, whose modifier is returned. Each remembered object is rebuilt
 * only when its slot is empty or one of its inputs reports a change.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposerKt;

public final class PointerInputModifierLambda extends AbstractArityFunction implements Function3 {
    public final boolean enabled;
    public final PointerGestureDetector gestureDetector;
    public final UnaryFunction onChange;
    public final BinaryLambda onGesture;
    public final ScrollingModifierNode scrollingNode;
    public final Supplier2 supplier;

    /**
     * Holds the inputs that the remembered effect and gesture block are compared against; a change
     * in any of them on a later call rebuilds the block that reads it.
     */
    public PointerInputModifierLambda(ScrollingModifierNode scrollingModifierNode, Supplier2 supplier2, boolean z, PointerGestureDetector pointerGestureDetector, UnaryFunction unaryFunction, BinaryLambda binaryLambda) {
        super(3);
        this.scrollingNode = scrollingModifierNode;
        this.supplier = supplier2;
        this.enabled = z;
        this.gestureDetector = pointerGestureDetector;
        this.onChange = unaryFunction;
        this.onGesture = binaryLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        ComposerImpl composerImpl = (ComposerImpl) obj2;
        ((Number) obj3).intValue();
        // The outer replace group closes only at the end, after the four nested groups. Group keys
        // and the order of rememberedValue reads are positional, so moving or dropping a start or
        // end call misaligns every slot that follows.
        composerImpl.startReplaceGroup(1321786060);
        boolean scopeFlag = ComposerKt.isTraceInProgress();
        Object rememberedFrame = composerImpl.rememberedValue();
        Composer.Companion.getClass();
        Object empty = SlotDefaults.EMPTY;
        // On the first composition the slot holds the empty marker, so a packet is created once
        // and wrapped; later calls reuse the same packet.
        if (rememberedFrame == empty) {
            Packet createdPacket = Effects.createPacket(composerImpl);
            PacketFrame packetFrame = new PacketFrame(createdPacket);
            composerImpl.updateValue(packetFrame);
            rememberedFrame = packetFrame;
        }
        Packet packet = ((PacketFrame) rememberedFrame).packet;
        composerImpl.startReplaceGroup(-98757340);
        Object rememberedValueState = composerImpl.rememberedValue();
        if (rememberedValueState == empty) {
            rememberedValueState = AutofillHighlightValue.mutableStateOf(null);
            composerImpl.updateValue(rememberedValueState);
        }
        ValueSetter valueState = (ValueSetter) rememberedValueState;
        composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(-98754771);
        Object rememberedFlagState = composerImpl.rememberedValue();
        if (rememberedFlagState == empty) {
            rememberedFlagState = AutofillHighlightValue.mutableStateOf(Boolean.FALSE);
            composerImpl.updateValue(rememberedFlagState);
        }
        ValueSetter flagState = (ValueSetter) rememberedFlagState;
        composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(-98752375);
        Supplier2 supplier = this.supplier;
        // Uses | rather than || so that every changed call runs and records its current argument,
        // even when an earlier call has already reported a change.
        boolean effectChanged = composerImpl.changedInstance(packet) | composerImpl.changed(null) | composerImpl.changed(supplier);
        Object rememberedEffect = composerImpl.rememberedValue();
        if (effectChanged || rememberedEffect == empty) {
            rememberedEffect = new StatefulLambda(supplier, flagState, valueState, packet);
            composerImpl.updateValue(rememberedEffect);
        }
        UnaryFunction effect = (UnaryFunction) rememberedEffect;
        composerImpl.endReplaceGroup();
        Effects.bindEffect(this.scrollingNode, effect, composerImpl);
        composerImpl.startReplaceGroup(-98737076);
        // changedInstance compares by reference, so a new but equal gestureDetector or packet
        // still rebuilds the gesture block, while changed compares by equality.
        boolean inputsChanged = composerImpl.changed(this.enabled) | composerImpl.changedInstance(this.gestureDetector) | composerImpl.changedInstance(packet);
        boolean nullChanged = composerImpl.changed(null) | inputsChanged;
        UnaryFunction unaryFunction = this.onChange;
        boolean gestureChanged = nullChanged | composerImpl.changed(unaryFunction) | composerImpl.changed(supplier) | composerImpl.changed(this.onGesture);
        Object rememberedGesture = composerImpl.rememberedValue();
        if (gestureChanged || rememberedGesture == empty) {
            rememberedGesture = new PointerGestureCoroutine2(this.enabled, this.gestureDetector, this.onGesture, unaryFunction, flagState, packet, valueState, supplier, null);
            composerImpl.updateValue(rememberedGesture);
        }
        BinaryLambda gestureBlock = (BinaryLambda) rememberedGesture;
        composerImpl.endReplaceGroup();
        Modifier pointerModifier = androidx.compose.ui.input.pointer.anamorphic.anamorphicArray(modifier, this.scrollingNode, Boolean.valueOf(this.enabled), gestureBlock);
        composerImpl.endReplaceGroup();
        return pointerModifier;
    }
}
