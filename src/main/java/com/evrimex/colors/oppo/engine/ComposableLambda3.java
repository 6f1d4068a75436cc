/*
 * Supplies two composable bodies with a receiver, chosen by which constructor built the instance.
 * Kind 0 is a lazy list item that remembers a click action combining its two functions and shows
 * it through EngineComposables.actionItem. Kind 1 turns collector's offset into derived state,
 * animates toward it from a remembered effect, and returns the Modifier that detector builds from
 * a supplier of the animated value.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.State;

public final class ComposableLambda3 implements Function3 {
    /**
     * Only the constructor that ran decides whether this is 0 or 1; the two constructors differ
     * just in parameter order.
     */
    public final byte kind;
    public final UnaryFunction detector;
    public final Supplier2 collector;

    public ComposableLambda3(UnaryFunction detector, Supplier2 collector) {
        kind = 0;
        this.detector = detector;
        this.collector = collector;
    }

    public ComposableLambda3(Supplier2 collector, UnaryFunction detector) {
        kind = 1;
        this.collector = collector;
        this.detector = detector;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        UnaryFunction detector = this.detector;
        Supplier2 collector = this.collector;
        // kind selects which of the merged lambda bodies runs
        switch (kind) {
            case 0:
                {
                    androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
                    Composer uiComposer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    itemScope.getClass();
                    // In this item scope the check uses bits 0x11, and a result of 16 means
                    // nothing changed, which lets shouldExecute skip the body.
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceBit = changed & 1;
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    if (composer.shouldExecute(shouldRun, forceBit)) {
                        boolean key = ComposerKt.isTraceInProgress();
                        // The non-short-circuit | makes both changedInstance calls always run;
                        // each one records its argument, and skipping one would leave the stored
                        // comparisons out of step on the next pass.
                        boolean invalid = composer.changedInstance(detector) | composer.changedInstance(collector);
                        Object remembered = composer.rememberedValue();
                        cache: {
                            if (!invalid) {
                                Composer.Companion.getClass();
                                if (remembered != empty) {
                                    break cache;
                                }
                            }
                            // ConsumerActionLambda kind 0 calls detector with null and then runs
                            // collector, so one click does both, in that order.
                            remembered = new ConsumerActionLambda(detector, collector, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        EngineComposables.actionItem((Supplier2) remembered, null, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Modifier modifier = (Modifier) receiver;
                    Composer uiComposer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ComposerImpl composer = (ComposerImpl) uiComposer;
                    // Every remember below lies inside this replace group, and endReplaceGroup has
                    // to run before the return so the group is closed.
                    composer.startReplaceGroup(759876635);
                    boolean key = ComposerKt.isTraceInProgress();
                    Object remembered = composer.rememberedValue();
                    Composer.Companion.getClass();
                    if (remembered == empty) {
                        // The derived state is built only while the slot is empty and no key is
                        // compared, so it is not rebuilt when a different collector arrives.
                        remembered = StateFactory.derivedOf(collector);
                        composer.updateRememberedValue(remembered);
                    }
                    ValueHolder4 targetState = (ValueHolder4) remembered;
                    Object rememberedAnimation = composer.rememberedValue();
                    if (rememberedAnimation == empty) {
                        Offset initial = (Offset) targetState.getValue();
                        long packed = initial.packedValue;
                        LookupTable converter = SizeConstants.offsetConverter;
                        long threshold = SizeConstants.visibilityThreshold;
                        Offset thresholdOffset = new Offset(threshold);
                        // Created once, starting from the target's current offset, with the offset
                        // converter and the visibility threshold as an Offset.
                        rememberedAnimation = new AnimatedValue(initial, converter, thresholdOffset, 8);
                        composer.updateRememberedValue(rememberedAnimation);
                    }
                    AnimatedValue animation = (AnimatedValue) rememberedAnimation;
                    boolean animationChanged = composer.changed(animation);
                    Object rememberedEffect = composer.rememberedValue();
                    if (animationChanged || rememberedEffect == empty) {
                        // EffectLambda kind 29 gets both the target state and the animation, and
                        // it is rebuilt only when the animation object changes.
                        rememberedEffect = new EffectLambda(targetState, animation, null, (byte) 29);
                        composer.updateRememberedValue(rememberedEffect);
                    }
                    Effects.launched(composer, (BinaryLambda) rememberedEffect, unit);
                    State animatedState = animation.state;
                    boolean stateChanged = composer.changedInstance(animatedState);
                    Object rememberedSupplier = composer.rememberedValue();
                    if (stateChanged || rememberedSupplier == empty) {
                        rememberedSupplier = new StateSupplier(animatedState, (byte) 4);
                        composer.updateRememberedValue(rememberedSupplier);
                    }
                    // detector receives a supplier over the animated state, not a fixed value, so
                    // the modifier can read the latest offset whenever it calls the supplier;
                    // detector's result must be a Modifier.
                    Modifier result = (Modifier) detector.invoke((Supplier2) rememberedSupplier);
                    composer.endReplaceGroup();
                    return result;
                }
        }
    }
}
