/*
 * Routes a three-argument call to the shared callback, with kind choosing among eleven branches.
 * Most branches build a typed event from the arguments (three floats, two floats and an Offset's
 * packed value, or an int, a float and a boolean) and pass it to callback. Kind 4 forwards a Uri
 * unchanged. Kind 1 is instead a composable body: it draws a gradient background and a column
 * holding a preview area whose shape and content come from remembered state. Below the preview
 * sits a surface whose content receives those same states and the callback. Every branch returns
 * the Unit instance.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import renrevik.ui.image.colors.lut.presentation.mvi.LutColoringUiEvent;
import renrevik.ui.image.editor.core.model.ImageEditorUserAction;
import renrevik.ui.image.popoutgrid.model.ImagePopoutGridEvent;
import renrevik.ui.image.textreplace.model.TextReplaceEvent;
import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.Dp;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.runtime.State;

public final class MergedTernaryLambda implements Function3 {
    /**
     * Picks the branch in invoke. Values 0 to 9 have their own case, and any other value falls
     * through to the alpha event.
     */
    public final byte kind;
    public final UnaryFunction callback;

    public MergedTernaryLambda(UnaryFunction binder, byte b) {
        this.kind = b;
        this.callback = binder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        UnaryFunction binder = this.callback;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                // Each argument is unboxed through a Float cast, so a null or non-Float argument
                // throws before callback is reached.
                float floatValue = (Float) obj;
                float floatValue1 = (Float) obj2;
                float floatValue2 = (Float) obj3;
                binder.invoke(new UpdateHeightStretch(floatValue, floatValue1, floatValue2));
                return unit;
            }
            case 1: {
                ValueWrapper padding = (ValueWrapper) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                padding.getClass();
                // If the caller left bits 1–2 at zero, they are filled in here: 4 when padding
                // changed since the last composition, 2 when it did not.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(padding) ? 4 : 2;
                }
                // Worked example: the caller passes 0x10 and padding is unchanged, so intValue
                // becomes 0x12. Then 0x12 & 0x13 = 18, so z is false and shouldExecute may skip.
                // Had padding changed, intValue would be 0x14, which masks to 0x10, and z would be
                // true.
                boolean z = (intValue & 0x13) != 18;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, i)) {
                    boolean key = ComposerKt.isTraceInProgress();
                    Modifier modifier2 = Modifier.Companion;
                    Modifier element = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    // A full-size box with a vertical gradient of the two fixed colors is emitted
                    // first, so it sits behind the column that follows over the same area.
                    androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(modifier2.then(element),
                            MathKt.verticalGradient(ColumnKernel.Companion,
                            UtfUtils.listOf(new ColorSpec[]{new ColorSpec(-64704970804428800L),
                            new ColorSpec(-67253754721730560L)}), 0.0F, 0.0F, 14), null, 6), composerImpl, 6);
                    // The column is pushed down by padding.top(), so its content starts below that
                    // inset while the gradient still covers the whole area.
                    Modifier paddedModifier = LayoutPaddings.padding(modifier2.then(element),
                            0.0F, padding.top(), 0.0F, 0.0F, 13);
                    Alignment.Companion.getClass();
                    BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
                    ColumnMeasurePolicy columnPolicy = ConstraintLayoutUtils.columnMeasurePolicy(ArrangementDefaults.vertical,
                            horizontalAlignment, composerImpl, 0);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap buildCurrentRoute = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                    LayoutKernel.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // This branch opens three nodes (column, outer box, inner box), and each needs
                    // its own endNode, in reverse order, further down.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The ComposeUiNode setters are fetched once here and reused for both box
                    // nodes below.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtils.set(composerImpl, setMeasurePolicy, columnPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUtils.set(composerImpl, setLocals, buildCurrentRoute);
                    Integer integer = hashCode;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtils.set(composerImpl, setKeyHash, integer);
                    Function1 nodeCheck = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposeUtils.applyCheck(composerImpl, nodeCheck);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtils.set(composerImpl, setModifier, materializeModifier);
                    // containerSize is read from the ResampleKey.local composition local and later
                    // handed to the surface content.
                    ContainerSize containerSize = (ContainerSize) composerImpl.consume(ResampleKey.local);
                    // The three remembered states below are matched to slots by position, so their
                    // order must not change. Each is created only when its slot still holds the
                    // empty sentinel. With no keys to reset them, they then last as long as this
                    // group.
                    Object stateFactor = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    Object empty = Composer.Companion.getEmpty();
                    if (stateFactor == empty) {
                        stateFactor = StateFactory.mutableStateOf(TableHolder.initial);
                        composerImpl.updateRememberedValue(stateFactor);
                    }
                    ValueHolder layerState = (ValueSetter) stateFactor;
                    Object stateFactor2 = composerImpl.rememberedValue();
                    if (stateFactor2 == empty) {
                        stateFactor2 = StateFactory.mutableStateOf(new PureColor());
                        composerImpl.updateRememberedValue(stateFactor2);
                    }
                    ValueHolder contentState = (ValueSetter) stateFactor2;
                    Object stateFactor3 = composerImpl.rememberedValue();
                    // The int state starts at 0 on first composition.
                    IntegerValueSource intState = (IntegerValueSource) (stateFactor3 == empty
                            ? EngineHelpers.newIntState(0, composerImpl) : stateFactor3);
                    // The preview box fills the width, takes weight 1 of the column's remaining
                    // height with fill enabled, is padded by 32, and centres its content.
                    Modifier weightedModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2,
                            1.0F).then(new LayoutWeightElement(1.0F, true)), 32.0F);
                    IntrinsicMeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                            false);
                    int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap buildCurrentRoute2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializeModifier2 = ComposedModifierKt.materializeModifier(composerImpl, weightedModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(composerImpl, setMeasurePolicy, boxMeasurePolicy);
                    ComposeUtils.set(composerImpl, setLocals, buildCurrentRoute2);
                    NodeUpdates.setKeyHashAndCheck(hashCode2, composerImpl, setKeyHash, composerImpl, nodeCheck);
                    ComposeUtils.set(composerImpl, setModifier, materializeModifier2);
                    // The shadow elevation is animated toward 12 under the label shadow and read
                    // as a Dp below.
                    State elevation = DpAnimations.animateDpAsState(12.0F, null, "shadow", composerImpl, 390, 10);
                    Modifier animatedModifier = EnterExitTransitions.animateContentSize(modifier2, null, 3);
                    // The inner box takes its aspect ratio from the value field of the current
                    // layer state and resizes through animateContentSize. It then gets the
                    // animated shadow and a clip, both with corners rounded by 8.
                    Modifier childClipModifier = ConvolveKt.resolve(HapticProcessor.clip(ClipElement.shadow(LayoutPaddings.aspectRatio(((VectorHolder) layerState.getValue()).value,
                            animatedModifier, false).then(element), ((Dp) elevation.getValue()).kind,
                            RoundedShapes.rounded(8.0F), 0L, 0L, 28),
                            RoundedShapes.rounded(8.0F)), composerImpl);
                    IntrinsicMeasurePolicy boxMeasurePolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                            false);
                    int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap buildCurrentRoute3 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializeModifier3 = ComposedModifierKt.materializeModifier(composerImpl, childClipModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(composerImpl, setMeasurePolicy, boxMeasurePolicy2);
                    ComposeUtils.set(composerImpl, setLocals, buildCurrentRoute3);
                    NodeUpdates.setKeyHashAndCheck(hashCode3, composerImpl, setKeyHash, composerImpl, nodeCheck);
                    ComposeUtils.set(composerImpl, setModifier, materializeModifier3);
                    // AnimatedContent is keyed on the current content state, so replacing that
                    // value animates from the old background preview to the new one. Through
                    // matchParentSize it fills the inner box.
                    AnimatedContentKt.AnimatedContent((BackgroundSource) contentState.getValue(),
                            androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.matchParentSize(modifier2),
                            null, null, "background_preview", null,
                            ComposableLambdaKt.rememberComposableLambda(1720770595, true, new PreviewContent((byte) 16), composerImpl, 54),
                            composerImpl, 1597440, 44);
                    // Closes the inner box and then the outer box, so the surface below becomes
                    // the column's second child.
                    composerImpl.endNode();
                    composerImpl.endNode();
                    // The surface fills the width with 16 and 24 padding, corners rounded by 24,
                    // and the scheme's surface color at 0.95 alpha. Its content lambda receives
                    // containerSize, callback and all three remembered states, the same objects
                    // the preview above reads.
                    Surfaces.surface(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2,
                            1.0F), 16.0F, 24.0F), androidx.compose.foundation.layout.anamorphic.anamorphicBinder),
                            RoundedShapes.rounded(24.0F),
                            ColorOps.withAlpha(0.95F,
                            ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6))), 0L, 8.0F,
                            0.0F, null,
                            ComposableLambdaKt.rememberComposableLambda(-975981363, true,
                            new TableKernel(containerSize, this.callback, layerState, intState, contentState, (byte) 5),
                            composerImpl, 54), composerImpl,
                            12607488, 104);
                    // Closes the column, the first node opened in this branch.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                float floatValue = (Float) obj;
                float floatValue1 = (Float) obj2;
                float floatValue2 = (Float) obj3;
                // Same float-triple shape as kind 0, but sent as a popout-grid transform delta.
                binder.invoke(new ImagePopoutGridEvent.ApplyTransformDelta(floatValue, floatValue1, floatValue2));
                return unit;
            }
            case 3: {
                float floatValue = (Float) obj;
                float floatValue1 = (Float) obj2;
                float floatValue2 = (Float) obj3;
                // Same float-triple shape again, sent as a LUT coloring transform update.
                binder.invoke(new LutColoringUiEvent.UpdateTransform(floatValue, floatValue1, floatValue2));
                return unit;
            }
            case 4: {
                Uri uri = (Uri) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                // uri.getClass() throws on null before anything is forwarded. The composer is not
                // used and the integer is only type-checked, so this branch hands the Uri itself
                // to callback rather than an event.
                uri.getClass();
                boolean key = ComposerKt.isTraceInProgress();
                binder.invoke(uri);
                return unit;
            }
            case 5: {
                float floatValue = (Float) obj;
                float floatValue1 = (Float) obj2;
                Offset offset = (Offset) obj3;
                // The Offset is passed as its packedValue long, and the trailing null fills the
                // event's last constructor argument; kinds 6 and 7 follow the same shape.
                binder.invoke(new ImageEditorUserAction.SegmenterTransform(floatValue, floatValue1,
                        offset.packedValue, null));
                return unit;
            }
            case 6: {
                float floatValue = (Float) obj;
                float floatValue1 = (Float) obj2;
                Offset offset = (Offset) obj3;
                binder.invoke(new ImageEditorUserAction.StickerTransform(floatValue, floatValue1,
                        offset.packedValue, null));
                return unit;
            }
            case 7: {
                float floatValue = (Float) obj;
                float floatValue1 = (Float) obj2;
                Offset offset = (Offset) obj3;
                binder.invoke(new ImageEditorUserAction.TextTransform(floatValue, floatValue1,
                        offset.packedValue, null));
                return unit;
            }
            case 8: {
                // Kinds 8 and 9 and the default share the int, float, boolean shape and differ
                // only in which TextReplaceEvent they build.
                int intValue = (Integer) obj;
                float floatValue = (Float) obj2;
                boolean booleanValue = (Boolean) obj3;
                binder.invoke(new TextReplaceEvent.SetTextLayerZoom(intValue, floatValue, booleanValue));
                return unit;
            }
            case 9: {
                int intValue = (Integer) obj;
                float floatValue = (Float) obj2;
                boolean booleanValue = (Boolean) obj3;
                binder.invoke(new TextReplaceEvent.SetTextLayerRotation(intValue, floatValue, booleanValue));
                return unit;
            }
            // Any kind outside 0 to 9 lands here and sends SetTextLayerAlpha.
            default: {
                int intValue = (Integer) obj;
                float floatValue = (Float) obj2;
                boolean booleanValue = (Boolean) obj3;
                binder.invoke(new TextReplaceEvent.SetTextLayerAlpha(intValue, floatValue, booleanValue));
                return unit;
            }
        }
    }
}
