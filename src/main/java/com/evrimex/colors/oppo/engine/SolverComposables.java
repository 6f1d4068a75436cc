/*
 * Lays out a full-size Compose box: overlay emits a reusable layout node with a top-start Box
 * measure policy, adds spacer and banner only when enabled, always adds badge for offset, and
 * places frame at the box's center-end for value. Each function opens a restart group, merges the
 * caller's changed flags with its own comparisons into a dirty mask, and skips to the group end
 * when nothing changed. Remembered state and callback objects are rebuilt only when the inputs
 * they capture differ, and each function registers a restart block holding its arguments.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedVisibilityKt;

public abstract class SolverComposables {
    public static final void overlay(boolean enabled, u94 offset, float value, Modifier modifier, Composer composer, int changed) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-1805157667);
        // changed() compares each argument with the value from the last composition, giving 4 or 2
        // for enabled, 32 or 16 for offset and 256 or 128 for value, and 3072 is always added.
        // Example: changed is 0 and only offset differs, so 2|32|128|3072 = 3234.
        int dirty = (startRestartGroup.changed(enabled) ? 4 : 2) | changed | (startRestartGroup.changed(offset) ? 32 : 16) | (startRestartGroup.changed(value) ? 256 : 128) | 3072;
        // dirty & 1171 equals 1170 only when all three arguments compared equal and bit 0 of
        // changed is clear; bit 0 also goes to shouldExecute as the force flag. Example: 3234 &
        // 1171 = 1154, so the body runs.
        if (startRestartGroup.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            modifier = Modifier.Companion;
            StringKey stringKey = refractionProcessor.anamorphic;
            Modifier modifierThen = modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            Alignment.Companion.getClass();
            // The cached Box policy aligns children top-start and does not propagate minimum
            // constraints.
            MeasurePolicy layoutPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(startRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap localValueMap = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(startRestartGroup, modifierThen);
            refractionKernel.Companion.getClass();
            Supplier2 supplier2 = refractionIndex.anamorphicArray;
            // create the layout node while inserting, otherwise reuse the existing one
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(supplier2);
            } else {
                startRestartGroup.useNode();
            }
            // The node then receives the measure policy, composition locals, key hash, an
            // anamorphicHolder step and the materialized modifier through separate refractionIndex
            // entries, all before endNode closes it.
            ComposeUtils.anamorphicKernel(startRestartGroup, refractionIndex.anamorphicCell, layoutPolicy);
            ComposeUtils.anamorphicKernel(startRestartGroup, refractionIndex.anamorphicBuffer, localValueMap);
            Integer hashKey = hashCode;
            ComposeUtils.anamorphicKernel(startRestartGroup, refractionIndex.anamorphicChannel, hashKey);
            ComposeUtils.anamorphicHolder(startRestartGroup, refractionIndex.anamorphicCodec);
            ComposeUtils.anamorphicKernel(startRestartGroup, refractionIndex.anamorphicBlock, materialized);
            // Different replace-group keys keep the enabled and disabled layouts in separate
            // slot-table groups, so toggling enabled does not hand spacer's or banner's remembered
            // values to other calls; the else branch still opens an empty group.
            if (enabled) {
                startRestartGroup.startReplaceGroup(304302683);
                spacer(startRestartGroup, 0);
                banner(startRestartGroup, 0);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(304368031);
                startRestartGroup.endReplaceGroup();
            }
            // Moves offset's bits into badge's first field: 3234 >> 3 = 404, and 404 & 14 = 4,
            // which badge reads as changed without comparing again.
            badge(offset, startRestartGroup, dirty >> 3 & 14);
            BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getCenterEnd();
            // frame sits at the center-end with 24.0f as the third padding argument; (dirty >> 6)
            // & 14 turns value's 128 (same) into 2 for frame's first field.
            frame(value, LayoutPaddings.padding(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifier, alignment), 0.0f, 0.0f, 24.0f, 0.0f, 11), startRestartGroup, dirty >> 6 & 14);
            startRestartGroup.endNode();
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        Modifier modifier2 = modifier;
        // endRestartGroup can return null, and then nothing is registered; otherwise
        // interpolateSampler keeps the arguments and the caller's changed flags so overlay can be
        // called again for this scope.
        ScopeUpdateScope anamorphicMapper = startRestartGroup.endRestartGroup();
        if (anamorphicMapper != null) {
            // lambda used to re-run this composable on recomposition
            interpolateSampler block = new interpolateSampler(enabled, offset, value, modifier2, changed);
            ((RecomposeScopeImpl) anamorphicMapper).updateScope(block);
        }
    }

    /**
     * Remembers a counter, a u94 state starting null and two contrastWeight values at 1.5f and
     * 0.0f, hands effects the offset and the counter's value, and draws through
     * interpolateQuantizer only while the state is set and weight2 is positive.
     */
    public static final void badge(u94 offset, Composer composer, int changed) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(1119355437);
        int dirty;
        // (changed & 6) == 0 means the caller gave no state for offset, so it is compared here: 4
        // when changed, 2 when equal.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(offset) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when offset compared equal (2) and the force bit is clear.
        if (startRestartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            StringKey stringKey = refractionProcessor.anamorphic;
            // Remembered slots are read by position, so these rememberedValue calls must keep the
            // same order on every composition; adding, removing or moving one shifts the later
            // slots and breaks the casts below.
            Object remembered = startRestartGroup.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            IntegerValueSource counter = (IntegerValueSource) (remembered == empty ? EngineHelpers.anamorphicEngine(0, startRestartGroup) : remembered);
            Object remembered2 = startRestartGroup.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = StateFactory2.anamorphicFactor(null);
                startRestartGroup.updateRememberedValue(remembered2);
            }
            ValueSetter state = (ValueSetter) remembered2;
            // (dirty & 14) == 4 holds only when offset differed, so a new diffractionBlock
            // captures the new offset along with state and counter; otherwise the stored block is
            // reused.
            boolean offsetChanged = (dirty & 14) == 4;
            Object remembered3 = startRestartGroup.rememberedValue();
            if (offsetChanged || remembered3 == empty) {
                remembered3 = new diffractionBlock(offset, state, counter, null, (byte) 2);
                startRestartGroup.updateRememberedValue(remembered3);
            }
            Effects.anamorphicBlock(startRestartGroup, (BinaryLambda) remembered3, offset);
            Object remembered4 = startRestartGroup.rememberedValue();
            if (remembered4 == empty) {
                remembered4 = ObjectEquality.anamorphic(1.5f);
                startRestartGroup.updateRememberedValue(remembered4);
            }
            contrastWeight weight = (contrastWeight) remembered4;
            Object remembered5 = startRestartGroup.rememberedValue();
            if (remembered5 == empty) {
                remembered5 = ObjectEquality.anamorphic(0.0f);
                startRestartGroup.updateRememberedValue(remembered5);
            }
            contrastWeight weight2 = (contrastWeight) remembered5;
            Integer count = ((CounterState) counter).anamorphicCell();
            // changedInstance compares by identity; both weights come from remembered slots and
            // keep their instances, so the erosionFrame is built on the first composition and then
            // reused.
            boolean weightsChanged = startRestartGroup.changedInstance(weight) | startRestartGroup.changedInstance(weight2);
            Object remembered6 = startRestartGroup.rememberedValue();
            if (weightsChanged || remembered6 == empty) {
                erosionFrame frame = new erosionFrame(weight, weight2, counter, null, (byte) 4);
                startRestartGroup.updateRememberedValue(frame);
                remembered6 = frame;
            }
            Effects.anamorphicBlock(startRestartGroup, (BinaryLambda) remembered6, count);
            // Drawing needs a non-null state and weight2's anamorphicBlock value above 0.0f; the
            // empty replace group under another key keeps slot positions aligned when that
            // condition flips.
            if ((u94) state.getValue() != null && ((Number) weight2.anamorphicBlock()).floatValue() > 0.0f) {
                startRestartGroup.startReplaceGroup(592631193);
                long themeValue = ((ThemeValues) startRestartGroup.consume(ThemeLocals.anamorphic)).anamorphic.anamorphic;
                Modifier modifierThen = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                // state is captured but not compared: the interpolateQuantizer is rebuilt only for
                // a new weight, weight2 or theme long.
                boolean drawChanged = startRestartGroup.changedInstance(weight) | startRestartGroup.changed(themeValue) | startRestartGroup.changedInstance(weight2);
                Object remembered7 = startRestartGroup.rememberedValue();
                if (drawChanged || remembered7 == empty) {
                    remembered7 = new interpolateQuantizer(weight, themeValue, weight2, state);
                    startRestartGroup.updateRememberedValue(remembered7);
                }
                ComposeGraphicsUtils.anamorphicArray(6, modifierThen, startRestartGroup, (UnaryFunction) remembered7);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(593027125);
                startRestartGroup.endReplaceGroup();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope anamorphicMapper = startRestartGroup.endRestartGroup();
        if (anamorphicMapper != null) {
            interpolateArray block = new interpolateArray(offset, changed, (byte) 1);
            ((RecomposeScopeImpl) anamorphicMapper).updateScope(block);
        }
    }

    /**
     * With no parameters, the body can be skipped only when changed is zero. The exposurePatch is
     * stored once, when the slot holds refractionNode.anamorphicArray, and reused on later
     * compositions.
     */
    public static final void spacer(Composer composer, int changed) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-2000018885);
        if (startRestartGroup.shouldExecute(changed != 0, changed & 1)) {
            StringKey stringKey = refractionProcessor.anamorphic;
            Modifier modifierThen = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            Object remembered = startRestartGroup.rememberedValue();
            Composer.Companion.getClass();
            if (remembered == refractionNode.anamorphicArray) {
                remembered = new exposurePatch((byte) 16);
                startRestartGroup.updateRememberedValue(remembered);
            }
            ComposeGraphicsUtils.anamorphicArray(54, modifierThen, startRestartGroup, (UnaryFunction) remembered);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope anamorphicMapper = startRestartGroup.endRestartGroup();
        if (anamorphicMapper != null) {
            anamorphicPacket block = new anamorphicPacket(changed, (byte) 4);
            ((RecomposeScopeImpl) anamorphicMapper).updateScope(block);
        }
    }

    /**
     * Reads the Context and HapticFeedback locals, remembers a FloatProperty2 progress starting at
     * 0.0f and a Boolean state starting false, and shares both holders between the bokehPacket
     * effect and the hessianBinder drawer.
     */
    public static final void banner(Composer composer, int changed) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-1680036118);
        if (startRestartGroup.shouldExecute(changed != 0, changed & 1)) {
            StringKey stringKey = refractionProcessor.anamorphic;
            Context context = (Context) startRestartGroup.consume(chromaCodec.anamorphicArray);
            HapticFeedback hapticView = (HapticFeedback) startRestartGroup.consume(resampleFactor.anamorphicCodec);
            Object remembered = startRestartGroup.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            FloatProperty2 progress = (FloatProperty2) (remembered == empty ? CanvasPathHelpers.anamorphicChannel(0.0f, startRestartGroup) : remembered);
            Object remembered2 = startRestartGroup.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = StateFactory2.anamorphicFactor(Boolean.FALSE);
                startRestartGroup.updateRememberedValue(remembered2);
            }
            ValueSetter state = (ValueSetter) remembered2;
            // The bokehPacket is rebuilt only when the Context or HapticFeedback instance differs
            // by identity; progress and state keep their instances.
            boolean sourcesChanged = startRestartGroup.changedInstance(context) | startRestartGroup.changedInstance(hapticView);
            Object remembered3 = startRestartGroup.rememberedValue();
            if (sourcesChanged || remembered3 == empty) {
                remembered3 = new bokehPacket(context, hapticView, progress, state, (byte) 4);
                startRestartGroup.updateRememberedValue(remembered3);
            }
            Effects.anamorphic(context, (UnaryFunction) remembered3, startRestartGroup);
            long themeValue = ((ThemeValues) startRestartGroup.consume(ThemeLocals.anamorphic)).anamorphic.anamorphic;
            Modifier modifierThen = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            // Only a different theme long leads to a new hessianBinder.
            boolean themeChanged = startRestartGroup.changed(themeValue);
            Object remembered4 = startRestartGroup.rememberedValue();
            if (themeChanged || remembered4 == empty) {
                hessianBinder binder = new hessianBinder(themeValue, state, progress, (byte) 1);
                startRestartGroup.updateRememberedValue(binder);
                remembered4 = binder;
            }
            ComposeGraphicsUtils.anamorphicArray(6, modifierThen, startRestartGroup, (UnaryFunction) remembered4);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope anamorphicMapper = startRestartGroup.endRestartGroup();
        if (anamorphicMapper != null) {
            anamorphicPacket block = new anamorphicPacket(changed, (byte) 5);
            ((RecomposeScopeImpl) anamorphicMapper).updateScope(block);
        }
    }

    /**
     * Shows content for value through AnimatedVisibility, driven by a remembered visible flag that
     * starts false and is handed, inside an interpolateShader, to an effect together with value.
     */
    public static final void frame(float value, Modifier modifier, Composer composer, int changed) {
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-473924451);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // modifier is the second parameter, so its own result goes to 32 or 16.
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 32 : 16;
        }
        // 19 keeps the force bit and the same-bits 2 and 16, so skipping needs both arguments
        // equal. Example: value changed (4) and modifier same (16) give 20 & 19 = 16, not 18, so
        // the body runs.
        if (startRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            StringKey stringKey = refractionProcessor.anamorphic;
            Object remembered = startRestartGroup.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = StateFactory2.anamorphicFactor(Boolean.FALSE);
                startRestartGroup.updateRememberedValue(remembered);
            }
            ValueSetter visible = (ValueSetter) remembered;
            Float boxedValue = value;
            Object remembered2 = startRestartGroup.rememberedValue();
            // The interpolateShader captures only visible, so it is built once; a new value
            // reaches the effect through its third argument.
            if (remembered2 == empty) {
                remembered2 = new interpolateShader(visible, null, (byte) 0);
                startRestartGroup.updateRememberedValue(remembered2);
            }
            Effects.anamorphicBlock(startRestartGroup, (BinaryLambda) remembered2, boxedValue);
            // Enter joins fadeIn and scaleIn, exit joins fadeOut and scaleOut through anamorphic;
            // the content lambda under key 978474869 captures value in an interpolateRange, and
            // dirty & 112 passes modifier's bits on unchanged because modifier is the second
            // argument in both calls.
            AnimatedVisibilityKt.AnimatedVisibility((Boolean) visible.getValue(), modifier,
                    EnterExitTransitions.fadeIn(null, 0.0f, 3)
                    .anamorphic(EnterExitTransitions.scaleIn(null, 0.0f, 0L, 7)),
                    EnterExitTransitions.fadeOut(null, 0.0f, 3)
                    .anamorphic(EnterExitTransitions.scaleOut(null, 0.0f, 0L, 7)), null,
                    ComposableLambdas.anamorphicPixel(978474869, new interpolateRange(value, (byte) 0), startRestartGroup), startRestartGroup, (dirty & 112) | 200064, 16);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope anamorphicMapper = startRestartGroup.endRestartGroup();
        if (anamorphicMapper != null) {
            interpolateRaster block = new interpolateRaster(value, modifier, changed);
            ((RecomposeScopeImpl) anamorphicMapper).updateScope(block);
        }
    }
}
