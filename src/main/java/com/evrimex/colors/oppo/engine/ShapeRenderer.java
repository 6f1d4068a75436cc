/*
 * Composes a shaped container whose colors, corner shape, border, text style and inner spacing
 * follow a size tier and the interaction state. When defaults apply, the tier comes from a spacing
 * constant compared against a ladder of thresholds in guided. The colors come from the theme and
 * are cached on it, and radianceMode is forced on. The body then remembers an interaction handler
 * and animates a value from the latest interaction when layoutFrame is set. It also animates the
 * corner shape and the border, then hands everything to ShapedContent under composition locals for
 * content color and elevation. Finally it registers the resolved arguments so the group can
 * restart.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.foundation.interaction.Interaction;

public abstract class ShapeRenderer {
    public static final void anamorphic(boolean enabled, UnaryFunction resolution, Modifier wrapperModifier, float contentPadding, boolean radianceMode, LayoutFactor shapeSet, LayoutFilter colors, LayoutFrame fonts, ValueSource spacing, ComposableLambdaImpl content, Composer composer, int i) {
        LayoutFrame layoutFrame;
        LayoutFilter layoutFilter;
        ValueSource valueSource;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(465053648);
        // Dirty flags: each checked argument adds a "changed" or "same" bit (enabled 4 or 2,
        // resolution 32 or 16, wrapperModifier 256 or 128, shapeSet 1048576 or 524288). The
        // constants 0x36c00 and 0x32400000 fix the bits of the arguments that are not checked.
        int i2 = i | (composerImpl.changed(enabled) ? 4 : 2) | (composerImpl.changedInstance(resolution) ? 32 : 16) | (composerImpl.changed(wrapperModifier) ? 256 : 128) | 0x36c00 | (composerImpl.changed(shapeSet) ? 1048576 : 524288) | 0x32400000;
        // The composer is told whether any masked flag differs from the all-unchanged pattern
        // 306783378, along with bit 0. When it declines, the outer else skips the group and keeps
        // the caller's values.
        if (composerImpl.shouldExecute((i2 & 306783379) != 306783378, i2 & 1)) {
            composerImpl.startDefaults();
            // Bit 0 of i being clear selects the defaulting path, where the passed colors, fonts
            // and spacing are ignored and contentPadding is overwritten.
            if ((i & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                // Default values for padding, colors, elevation and mode
                contentPadding = Spacing.anamorphic;
                StringKey stringKey = refractionProcessor.anamorphic;
                polarizeUnit polarizeUnit = ((ThemeValues) composerImpl.consume(SelectionComposableKt.anamorphic)).anamorphic;
                // The default color set is built from six theme roles, two of them passed through
                // parabolicSynthesizer.anamorphicBinder with 0.1 and 0.38. It is stored back on
                // the theme object, so later compositions reuse it instead of rebuilding it.
                LayoutFilter buffer = polarizeUnit.attenuateCell;
                if (buffer == null) {
                    buffer = new LayoutFilter(polarizeVector.anamorphicBinder(polarizeUnit, 36), polarizeVector.anamorphicBinder(polarizeUnit, 18), parabolicSynthesizer.anamorphicBinder(0.1f, polarizeVector.anamorphicBinder(polarizeUnit, 17)), parabolicSynthesizer.anamorphicBinder(0.38f, polarizeVector.anamorphicBinder(polarizeUnit, 18)), polarizeVector.anamorphicBinder(polarizeUnit, 25), polarizeVector.anamorphicBinder(polarizeUnit, 9));
                    polarizeUnit.attenuateCell = buffer;
                }
                layoutFilter = buffer;
                layoutFrame = new LayoutFrame();
                float f3 = Spacing.anamorphicArray;
                float f4 = guided.anamorphicBlock;
                float f5 = guided.anamorphicBuffer;
                float f6 = guided.anamorphicCell;
                // Spacing tiers: the first threshold that q6.anamorphic reports contentPadding as
                // below picks the spacing. The range runs from 12/6/12/6 at the smallest tier to
                // 64/48/64/48 when contentPadding is below none of them. In the second tier the
                // vertical values are 8 rather than 10 while the FeatureFlags state is true.
                if (q6.anamorphic(contentPadding, f3) < 0) {
                    valueSource = new qj4(12.0f, 6.0f, 12.0f, 6.0f);
                } else if (q6.anamorphic(contentPadding, f4) < 0) {
                    float anamorphicBinder = Spacing.anamorphicBinder;
                    androidx.compose.runtime.State compactState = FeatureFlags.anamorphic;
                    float f7 = ((Boolean) compactState.getValue()).booleanValue() ? 8.0f : 10.0f;
                    float anamorphicBlock = Spacing.anamorphicBlock;
                    float f8 = ((Boolean) compactState.getValue()).booleanValue() ? 8.0f : 10.0f;
                    valueSource = new qj4(anamorphicBinder, f7, anamorphicBlock, f8);
                } else if (q6.anamorphic(contentPadding, f5) < 0) {
                    float anamorphicCell = Spacing.anamorphicCell;
                    float anamorphicCodec = Spacing.anamorphicCodec;
                    valueSource = new qj4(anamorphicCell, anamorphicCodec, Spacing.anamorphicChannel, anamorphicCodec);
                } else if (q6.anamorphic(contentPadding, f6) < 0) {
                    float anamorphicDetector = Spacing.anamorphicDetector;
                    float anamorphicCollector = Spacing.anamorphicCollector;
                    valueSource = new qj4(anamorphicDetector, anamorphicCollector, Spacing.anamorphicEngine, anamorphicCollector);
                } else {
                    valueSource = new qj4(64.0f, 48.0f, 64.0f, 48.0f);
                }
                // Defaulting always turns radianceMode on, which limits the color choices below to
                // their first two options.
                radianceMode = true;
            } else {
                // The non-default path uses the colors, fonts and spacing exactly as passed.
                composerImpl.skipToGroupEnd();
                layoutFilter = colors;
                layoutFrame = fonts;
                valueSource = spacing;
            }
            composerImpl.endDefaults();
            StringKey stringKey3 = refractionProcessor.anamorphic;
            composerImpl.startReplaceGroup(-1150462613);
            Object anamorphicSynthesizer = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            // The interaction handler comes from the remembered slot, or from
            // fourierCell.anamorphicCodec when the slot is still empty.
            EraseActionHandler eraseActionHandler = (EraseActionHandler) (anamorphicSynthesizer == emptyMarker ? fourierCell.anamorphicCodec(composerImpl) : anamorphicSynthesizer);
            composerImpl.endReplaceGroup();
            CoroutineContext2 anamorphicPatch2 = AttenuateUtil.anamorphicPatch(composerImpl, 1);
            ValueHolder4 interactionState = AttenuateUtil.anamorphicChannel(eraseActionHandler, composerImpl, 0);
            // Container color: radianceMode with enabled uses anamorphicBuffer, radianceMode alone
            // uses anamorphic, and otherwise anamorphicBinder. The content color on the next line
            // follows the same three-way choice.
            long anamorphicBuffer = (radianceMode && enabled) ? layoutFilter.anamorphicBuffer : radianceMode ? layoutFilter.anamorphic : layoutFilter.anamorphicBinder;
            long anamorphicCell2 = (radianceMode && enabled) ? layoutFilter.anamorphicCell : radianceMode ? layoutFilter.anamorphicArray : layoutFilter.anamorphicBlock;
            convoluteVector vector;
            // Without a layoutFrame, no interaction list or animation is set up, and f10 later
            // falls back to 0.
            if (layoutFrame == null) {
                composerImpl.startReplaceGroup(-1150047834);
                composerImpl.endReplaceGroup();
                vector = null;
            } else {
                composerImpl.startReplaceGroup(239996347);
                // The interaction list is remembered once. The collector lambda below is rebuilt
                // only when the handler changes and is passed to Effects.anamorphicBlock with the
                // handler as its key.
                Object anamorphicSynthesizer2 = composerImpl.rememberedValue();
                if (anamorphicSynthesizer2 == emptyMarker) {
                    anamorphicSynthesizer2 = new i17();
                    composerImpl.updateRememberedValue(anamorphicSynthesizer2);
                }
                i17 interactions = (i17) anamorphicSynthesizer2;
                boolean anamorphicCell3 = composerImpl.changed(eraseActionHandler);
                Object anamorphicSynthesizer3 = composerImpl.rememberedValue();
                if (anamorphicCell3 || anamorphicSynthesizer3 == emptyMarker) {
                    anamorphicSynthesizer3 = new logarithmGrid(eraseActionHandler, interactions, null, (byte) 3);
                    composerImpl.updateRememberedValue(anamorphicSynthesizer3);
                }
                Effects.anamorphicBlock(composerImpl, (BinaryLambda) anamorphicSynthesizer3, eraseActionHandler);
                Interaction anamorphicKernel = (Interaction) parabolicRaster.attenuateRaster(interactions);
                // The target is 1 only when radianceMode is on and the latest interaction is an
                // ActiveToken that is not a press. In every other case, including when there is no
                // interaction yet, it stays 0.
                float f9 = 0.0f;
                if (radianceMode && !(anamorphicKernel instanceof PressInteraction.Press) && anamorphicKernel instanceof ActiveToken) {
                    f9 = 1.0f;
                }
                Object anamorphicSynthesizer4 = composerImpl.rememberedValue();
                // The animated holder is created once from the first target and is never replaced,
                // so later targets reach it only through the effect below.
                if (anamorphicSynthesizer4 == emptyMarker) {
                    anamorphicSynthesizer4 = new contrastWeight(new q6(f9), chromaChannel.anamorphicPacket, null, 12);
                    composerImpl.updateRememberedValue(anamorphicSynthesizer4);
                }
                contrastWeight weight = (contrastWeight) anamorphicSynthesizer4;
                q6 dp = new q6(f9);
                // The effect lambda is rebuilt when the holder, target, layoutFrame or latest
                // interaction changes; its key is the target wrapped in q6.
                boolean z5 = composerImpl.changedInstance(weight) | composerImpl.changed(f9) | composerImpl.changed(layoutFrame) | composerImpl.changedInstance(anamorphicKernel);
                Object anamorphicSynthesizer5 = composerImpl.rememberedValue();
                if (z5 || anamorphicSynthesizer5 == emptyMarker) {
                    anamorphicSynthesizer5 = new logarithmHolder(weight, f9, radianceMode, layoutFrame, anamorphicKernel, null, (byte) 1);
                    composerImpl.updateRememberedValue(anamorphicSynthesizer5);
                }
                Effects.anamorphicBlock(composerImpl, (BinaryLambda) anamorphicSynthesizer5, dp);
                vector = weight.anamorphicBlock;
                composerImpl.endReplaceGroup();
            }
            // The current animated value read from the holder's state, or 0 when there is no
            // layoutFrame.
            float f10 = vector != null ? ((q6) vector.attenuateCollector.getValue()).attenuateCodec : 0.0f;
            boolean booleanValue = (Boolean) interactionState.getValue();
            composerImpl.startReplaceGroup(-585100128);
            // Shape choice: a true interactionState flag takes anamorphicArray, otherwise enabled
            // takes anamorphicBinder, and otherwise anamorphic is used.
            cq6 shape = booleanValue ? shapeSet.anamorphicArray : enabled ? shapeSet.anamorphicBinder : shapeSet.anamorphic;
            // Corners are animated only when all three shapes are RoundedCornerShape, or failing
            // that all CornerBasedShape, with the chosen shape cast to the type the animator
            // takes. Any other mix uses the chosen shape unanimated.
            if ((shapeSet.anamorphic instanceof RoundedCornerShape) && (shapeSet.anamorphicArray instanceof RoundedCornerShape) && (shapeSet.anamorphicBinder instanceof RoundedCornerShape)) {
                composerImpl.startReplaceGroup(-1740235478);
                composerImpl.anamorphicWorker(359505585, shapeSet);
                shape = ShapeAnimator.anamorphicBinder((RoundedCornerShape) shape, anamorphicPatch2, composerImpl, 0);
                fourierCell.anamorphicPacket(composerImpl, false, false, false);
            } else if ((shapeSet.anamorphic instanceof CornerBasedShape) && (shapeSet.anamorphicArray instanceof CornerBasedShape) && (shapeSet.anamorphicBinder instanceof CornerBasedShape)) {
                composerImpl.startReplaceGroup(-1740097652);
                composerImpl.anamorphicWorker(359510031, shapeSet);
                shape = ShapeAnimator.anamorphicBinder((CornerBasedShape) shape, anamorphicPatch2, composerImpl, 0);
                fourierCell.anamorphicPacket(composerImpl, false, false, false);
            } else {
                composerImpl.startReplaceGroup(-1740015006);
                composerImpl.endReplaceGroup();
                // The fallback closes both its own group and the one opened at -585100128, so the
                // group stack stays balanced on this path.
                composerImpl.endReplaceGroup();
            }
            composerImpl.startReplaceGroup(909402813);
            // Border width and color are animated values aimed at 0 and 0L, each using its own
            // AttenuateUtil spec.
            convoluteBinder borderWidth = convoluteBuffer.anamorphic(0.0f, AttenuateUtil.anamorphicPatch(composerImpl, 1), null, composerImpl, 0, 12);
            convoluteBinder borderColor = lv6.anamorphic(0L, AttenuateUtil.anamorphicPatch(composerImpl, 3), null, composerImpl, 0, 12);
            fourierChannel channel;
            // A width at or below zero means no border. Otherwise a border object is remembered
            // and rebuilt only when the width or color changes. Both branches close the border
            // group.
            if (q6.anamorphic(((q6) borderWidth.getValue()).attenuateCodec, 0.0f) <= 0) {
                composerImpl.endReplaceGroup();
                channel = null;
            } else {
                float attenuateCodec = ((q6) borderWidth.getValue()).attenuateCodec;
                long anamorphicBinder2 = ((parabolicSynthesizer) borderColor.getValue()).anamorphic;
                boolean z3 = composerImpl.changed(attenuateCodec) | composerImpl.changed(anamorphicBinder2) | composerImpl.changed(null);
                Object anamorphicSynthesizer6 = composerImpl.rememberedValue();
                if (z3 || anamorphicSynthesizer6 == emptyMarker) {
                    anamorphicSynthesizer6 = new fourierChannel(((q6) borderWidth.getValue()).attenuateCodec, new SolidColor(((parabolicSynthesizer) borderColor.getValue()).anamorphic, null));
                    composerImpl.updateRememberedValue(anamorphicSynthesizer6);
                }
                channel = (fourierChannel) anamorphicSynthesizer6;
                composerImpl.endReplaceGroup();
            }
            float f7 = guided.anamorphicChannel();
            float f4 = guided.anamorphicBlock;
            float f5 = guided.anamorphicBuffer;
            float f6 = guided.anamorphicCell;
            // Two more tiered sizes use the same kind of ladder, but its first threshold here is
            // guided.anamorphicChannel() rather than the Spacing.anamorphicArray used for the
            // default spacing.
            float f12 = q6.anamorphic(contentPadding, f7) < 0 ? guided.anamorphicChannel : q6.anamorphic(contentPadding, f4) < 0 ? guided.anamorphicCodec : q6.anamorphic(contentPadding, f5) < 0 ? guided.anamorphicCollector : q6.anamorphic(contentPadding, f6) < 0 ? guided.anamorphicDetector : guided.anamorphicEngine;
            float f14 = q6.anamorphic(contentPadding, guided.anamorphicChannel()) < 0 ? guided.anamorphicFactor : q6.anamorphic(contentPadding, f4) < 0 ? guided.anamorphicEstimator : q6.anamorphic(contentPadding, f5) < 0 ? guided.anamorphicFilter : q6.anamorphic(contentPadding, f6) < 0 ? guided.anamorphicFrame : guided.anamorphicGrid;
            TextStyle textStyle;
            // Text style has one threshold fewer: anything below guided.anamorphicBlock gets
            // anamorphicFactor, and anything at or above guided.anamorphicCell gets
            // anamorphicBlock.
            if (q6.anamorphic(contentPadding, f4) < 0) {
                composerImpl.startReplaceGroup(-623485538);
                textStyle = ((ThemeValues) composerImpl.consume(SelectionComposableKt.anamorphic)).anamorphicArray.anamorphicFactor;
                composerImpl.endReplaceGroup();
            } else if (q6.anamorphic(contentPadding, f5) < 0) {
                composerImpl.startReplaceGroup(-623483041);
                textStyle = ((ThemeValues) composerImpl.consume(SelectionComposableKt.anamorphic)).anamorphicArray.anamorphicCodec;
                composerImpl.endReplaceGroup();
            } else if (q6.anamorphic(contentPadding, f6) < 0) {
                composerImpl.startReplaceGroup(-623480479);
                textStyle = ((ThemeValues) composerImpl.consume(SelectionComposableKt.anamorphic)).anamorphicArray.anamorphicCell;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-623478591);
                textStyle = ((ThemeValues) composerImpl.consume(SelectionComposableKt.anamorphic)).anamorphicArray.anamorphicBlock;
                composerImpl.endReplaceGroup();
            }
            // The semantics lambda depends on no inputs, so it is remembered once and reused.
            Object anamorphicSynthesizer7 = composerImpl.rememberedValue();
            if (anamorphicSynthesizer7 == emptyMarker) {
                anamorphicSynthesizer7 = new SwitchMapper((byte) 20);
                composerImpl.updateRememberedValue(anamorphicSynthesizer7);
            }
            Modifier semanticsModifier = SemanticsBridge.anamorphicArray(wrapperModifier, false, (UnaryFunction) anamorphicSynthesizer7);
            // The inner content captures the content color, text style, contentPadding, spacing
            // and both tiered sizes around the caller's content.
            ComposableLambdaImpl innerContent = ComposableLambdaKt.rememberComposableLambda(-1060133766, true, new RadianceInvoker(anamorphicCell2, textStyle, contentPadding, valueSource, f12, f14, content), composerImpl, 54);
            ProvidableCompositionLocal elevationKey = ShapedBoxes.anamorphic;
            // A null handler is replaced from the remembered slot or from
            // fourierCell.anamorphicCodec. Each branch opens its own replace group.
            if (eraseActionHandler == null) {
                composerImpl.startReplaceGroup(643383721);
                Object anamorphicSynthesizer8 = composerImpl.rememberedValue();
                eraseActionHandler = (EraseActionHandler) (anamorphicSynthesizer8 == emptyMarker ? fourierCell.anamorphicCodec(composerImpl) : anamorphicSynthesizer8);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-533435666);
                composerImpl.endReplaceGroup();
            }
            qe5[] providedValueArr = new qe5[2];
            ProvidableCompositionLocal themeKey = ShapedBoxes.anamorphic;
            // The elevation passed down is the current ShapedBoxes value plus 0, which is the same
            // local that themeKey refers to.
            float f15 = ((q6) composerImpl.consume(themeKey)).attenuateCodec + 0.0f;
            // The content color and the elevation are provided as locals. ShapedContent then gets
            // the shape, container color, border, flags and f10.
            providedValueArr[0] = saturationTexture.anamorphic.anamorphicArray(new parabolicSynthesizer(anamorphicCell2));
            providedValueArr[1] = themeKey.anamorphicArray(new q6(f15));
            ComposeGraphicsUtils.anamorphicBuffer(providedValueArr, ComposableLambdaKt.rememberComposableLambda(-1839065134, true, new ShapedContent(semanticsModifier, eraseActionHandler, shape, anamorphicBuffer, f15, channel, enabled, radianceMode, resolution, f10, innerContent, (byte) 1), composerImpl, 54), composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
            layoutFilter = colors;
            layoutFrame = fonts;
            valueSource = spacing;
        }
        // The restart registration passes the resolved colors, fonts and spacing together with the
        // original i, so a restart makes the same defaulting decision.
        ScopeUpdateScope anamorphicMapper = composerImpl.endRestartGroup();
        if (anamorphicMapper != null) {
            LayoutActionInvoker block = new LayoutActionInvoker(enabled, resolution, wrapperModifier, contentPadding, radianceMode, shapeSet, layoutFilter, layoutFrame, valueSource, content, i);
            ((RecomposeScopeImpl) anamorphicMapper).updateScope(block);
        }
    }
}
