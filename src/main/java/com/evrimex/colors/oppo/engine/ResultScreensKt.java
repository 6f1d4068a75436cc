/*
 * Builds the screen shown after an image is saved, plus the labelled icon button that screen uses
 * twice at the bottom. ResultScreen composes a full-screen stack of layers: a blurred copy of the
 * image, a gradient scrim, a centred content column, and an overlay. The content column holds a
 * one-shot celebration animation, headline texts, a card that springs to full scale, a share
 * button and a row of two ResultActions. Both functions compute per-parameter change bits, skip
 * their body when nothing changed, open layout nodes in strict start/end pairs, and register a
 * restart lambda. Remembered values live in composer slots, so the order of the remember calls
 * must stay the same on every composition.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.State;
import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;

import com.evrimex.colors.R;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.BoxMeasurePolicy;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.graphics.Brush;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Static holder for the two composables; ResultScreen calls ResultActions for each entry of its
 * bottom action row.
 */
public abstract class ResultScreensKt {
    /**
     * Draws a clickable column with a 52-dp circle holding a 24-dp icon and the label text below
     * it. The `changed` bits describe the parameters in the order icon (mask 0xe), label (0x70),
     * onClick (0x380), not in Java parameter order. Each 3-bit slot is 2 for same, 4 for
     * different, 6 for static or 0 for unknown.
     */
    public static final void ResultActions(int changed, Composer composer, Supplier2 onClick, EffectSettings icon, String label) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1990201292);
        int dirty0;
        // When the caller left icon's slot at zero, compare it with the last composition
        // ourselves: 4 marks it different, 2 marks it the same.
        if ((changed & 6) == 0) {
            dirty0 = (composerImpl.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty0 = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty0 |= composerImpl.changed(label) ? 32 : 16;
        }
        // onClick is compared by reference with changedInstance, while icon and label go through
        // changed, which compares by equality.
        int dirty = (changed & 0x180) == 0 ? dirty0 | (composerImpl.changedInstance(onClick) ? 256 : 128) : dirty0;
        // 0x93 keeps the low "same" bit of each slot plus bit 0. If icon, label and onClick all
        // report same, dirty & 0x93 is 2|16|128 = 146, so the first argument is false and the
        // composer may jump to the group end. Any different parameter sets 4, 32 or 256 instead
        // and forces the body to run.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean sourceKey = ComposerKt.isTraceInProgress();
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal centerHorizontally = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            // Icon circle and label are kept 8 dp apart and centred across the column width.
            SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new ErrorReporter4((byte) 25));
            Modifier.Companion companion = Modifier.Companion;
            // The click modifier sits on the whole column, so tapping either the circle or the
            // text invokes onClick.
            Modifier modifier = FoundationModifiers.clickable(companion, false, null, null,
                    onClick, 15);
            ColumnMeasurePolicy policy = ColumnLayouts.columnMeasurePolicy(spacing, centerHorizontally, composerImpl, 54);
            // Key hash, composition locals and the materialised modifier are captured before the
            // node opens, then written into it by the Updater calls below.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeFactory = UiNodeCompanion.factory;
            // Column holding the icon circle and the label
            composerImpl.startReusableNode();
            // On first composition a new layout node is created from the factory; on later passes
            // the node already at this position is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 measurePolicySetter = UiNodeCompanion.measurePolicySetter;
            Updater.set(composerImpl, measurePolicySetter, policy);
            Function2 localMapSetter = UiNodeCompanion.localMapSetter;
            Updater.set(composerImpl, localMapSetter, localMap);
            Integer integer = hashCode;
            Function2 keyHashSetter = UiNodeCompanion.keyHashSetter;
            Updater.set(composerImpl, keyHashSetter, integer);
            Function1 sourceCallback = UiNodeCompanion.sourceCallback;
            Updater.setSource(composerImpl, sourceCallback);
            Function2 modifierSetter = UiNodeCompanion.modifierSetter;
            Updater.set(composerImpl, modifierSetter, modifier1);
            BiasAlignment center = (BiasAlignment) Alignment.Companion.getCenter();
            // The 52-dp square is clipped to a circle, filled at 0.1 alpha and given a 1-dp border
            // at 0.2 alpha of the same base colour. The border uses the circle shape so it follows
            // the clip.
            Modifier modifier2 = LayoutSizes.size(companion, 52.0F);
            RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
            Modifier modifier3 = ClipKt.clip(modifier2, circle);
            ColorValue.Companion.getClass();
            Modifier modifier4 = AnimationSpecFactory.border(FoundationModifiers.background(modifier3,
                    ColorValue.withAlpha(0.1F, -4294967296L), RectangleShapeKt.getRectangleShape()), 1.0F,
                    ColorValue.withAlpha(0.2F, -4294967296L), circle);
            // Box policy centres the single icon inside the circle.
            BoxMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier5 = ComposedModifierKt.materializeModifier(composerImpl, modifier4);
            // Circular box around the icon
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, measurePolicySetter, boxPolicy);
            Updater.set(composerImpl, localMapSetter, localMap1);
            // Performs, in one helper, the key-hash and source steps that the column node above
            // did one call at a time.
            NodeHelpers.updateCompositeKeyHash(hashCode1, composerImpl, keyHashSetter, composerImpl, sourceCallback);
            Updater.set(composerImpl, modifierSetter, modifier5);
            // Flags: dirty & 0xe forwards icon's slot and dirty & 0x70 forwards label's slot
            // unchanged. 0xd80 is 0x180 | 0xc00, marking the size modifier and the tint literal as
            // static (slot value 3).
            ButtonRow.icon(icon, label,
                    LayoutSizes.size(companion, 24.0F),
                    -4294967296L, composerImpl, dirty & 0xe | 0xd80 | dirty & 0x70, 0);
            composerImpl.endNode();
            // Label style comes from the theme composition local; the text is drawn at 0.7 alpha
            // of the base colour.
            TextStyle labelStyle = ((ColorScheme) composerImpl.consume(ThemeKey.themeLocal)).typography.label;
            // dirty >> 3 & 0xe moves label's slot from 0x70 down to the first slot, since label is
            // the first argument here. For example, a different label (0x20) becomes 4. The |
            // 0x180 marks the colour argument static.
            AlertDialogHost.text(label, null, ColorValue.withAlpha(0.7F, -4294967296L), 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, dirty >> 3 & 0xe | 0x180, 0, 131066);
            // Closes the column; the circle box was closed before the text, so the text is the
            // column's second child rather than a child of the circle.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When running inside a restartable scope, registers a lambda that calls this function
        // again with the same arguments and the original changed flags, so the button can
        // recompose by itself.
        RecomposeScope scope = composerImpl.getRecomposeScope();
        if (scope != null) {
            DrawAction restart = new DrawAction(icon, label, onClick, changed);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Slots in `changed` follow imageUri (0xe), onContinueEdit (0x70), onBackHome (0x380); the
     * same skip rule as ResultActions applies to the body.
     */
    public static final void ResultScreen(Uri imageUri, Supplier2 onContinueEdit, Supplier2 onBackHome, Composer composer, int changed) {
        // getClass on each argument throws NullPointerException for a null argument before
        // anything is composed.
        imageUri.getClass();
        onContinueEdit.getClass();
        onBackHome.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1877324120);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(imageUri) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onContinueEdit) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onBackHome) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean sourceKey = ComposerKt.isTraceInProgress();
            // The context read here feeds only the share click; the image request reads the same
            // local again inside the box.
            ResourceProvider contextLocal = AndroidCompositionLocals_androidKt.getLocalContext();
            Context context = (Context) composerImpl.consume(contextLocal);
            // The animation composition is loaded from a raw resource and remembered. Its progress
            // both drives the animation and decides whether the overlay at the end is shown.
            CompositionState composition = LottieCompositionUtils.rememberComposition(
                    new resourceBase(R.raw.image_basic_celebrate1), composerImpl);
            ExtendedMarker progress = BitmapConverter.animateProgress((CompositionData) composition.getValue(), 1,
                    composerImpl);
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier modifier = companion.then(fillMaxSize);
            Alignment.Companion.getClass();
            // The top-start box stacks its children in order: blurred image, scrim, content
            // column, then the optional overlay, which is added last so it draws above the rest.
            BoxMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                    (BiasAlignment) Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeFactory = UiNodeCompanion.factory;
            // Full-screen box: blurred background image, dark overlay and content column
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 measurePolicySetter = UiNodeCompanion.measurePolicySetter;
            Updater.set(composerImpl, measurePolicySetter, boxPolicy);
            Function2 localMapSetter = UiNodeCompanion.localMapSetter;
            Updater.set(composerImpl, localMapSetter, localMap);
            Integer integer = hashCode;
            Function2 keyHashSetter = UiNodeCompanion.keyHashSetter;
            Updater.set(composerImpl, keyHashSetter, integer);
            Function1 sourceCallback = UiNodeCompanion.sourceCallback;
            Updater.setSource(composerImpl, sourceCallback);
            Function2 modifierSetter = UiNodeCompanion.modifierSetter;
            Updater.set(composerImpl, modifierSetter, modifier1);
            Context context1 = (Context) composerImpl.consume(contextLocal);
            // The request decodes the image at 150x150 with INEXACT precision, which lets Coil
            // return an image whose size differs from the requested one. The bitmap is only drawn
            // blurred by 60 and cropped to fill the screen.
            ImageRequestBuilder requestBuilder = new ImageRequestBuilder(context1);
            requestBuilder.data = imageUri;
            coil3.size.Size size = SizeFactory.size(150, 150);
            requestBuilder.sizeResolver = new ScalarHolder(size);
            requestBuilder.precision = PrecisionMode.INEXACT;
            BuiltImageRequest request = requestBuilder.build();
            Color.Companion colorCompanion = Color.Companion;
            colorCompanion.getClass();
            // Modifier order matters: background fill first, then blur 60, then scale 1.2 about
            // the centre. The drawn image therefore extends 20% past the box, for example 432 wide
            // on a 360-wide screen.
            Modifier modifier2 = ScaleKt.scale(BlurModifiers.blur(FoundationModifiers.background(companion,
                    -72057594037927936L, RectangleShapeKt.getRectangleShape()).then(fillMaxSize), 60.0F), 1.2F, 1.2F);
            ScaleMode.Companion.getClass();
            coil3.compose.anamorphicEstimator.anamorphic(request, null, modifier2, null, ContentScale.Companion.getCrop(), null,
                    composerImpl, 1573296, 1976);
            Modifier modifier3 = companion.then(fillMaxSize);
            GradientBrushCompanion brushCompanion = Brush.Companion;
            // The scrim runs from 0.3 alpha at the top to 0.9 alpha at the bottom of the same base
            // colour, so the lower part, behind text and buttons, covers more of the image.
            Color[] overlayColors = new Color[2];
            long topColor = ColorValue.withAlpha(0.3F, -72057594037927936L);
            overlayColors[0] = ColorValue.box(topColor);
            long bottomColor = ColorValue.withAlpha(0.9F, -72057594037927936L);
            overlayColors[1] = ColorValue.box(bottomColor);
            androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(modifier3,
                    GradientBrushCompanion.verticalGradient(brushCompanion, ListUtils.listOf(overlayColors), 0.0F, 0.0F, 14),
                    null, 6), composerImpl, 6);
            Modifier modifier4 = androidx.compose.foundation.layout.anamorphic.anamorphicMapper(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(companion.then(fillMaxSize),
                    androidx.compose.foundation.layout.anamorphic.anamorphicBinder),
                    androidx.compose.foundation.layout.anamorphic.anamorphicArray);
            BiasAlignment.Horizontal centerHorizontally = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            // The content column centres its children both vertically and horizontally.
            ColumnMeasurePolicy policy = ColumnLayouts.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(),
                    centerHorizontally, composerImpl, 48);
            int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap1 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier5 = ComposedModifierKt.materializeModifier(composerImpl, modifier4);
            // Content column
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, measurePolicySetter, policy);
            Updater.set(composerImpl, localMapSetter, localMap1);
            NodeHelpers.updateCompositeKeyHash(hashCode1, composerImpl, keyHashSetter, composerImpl, sourceCallback);
            Updater.set(composerImpl, modifierSetter, modifier5);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                    32.0F), composerImpl, 0);
            BiasAlignment center = (BiasAlignment) Alignment.Companion.getCenter();
            BoxMeasurePolicy boxPolicy1 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier6 = ComposedModifierKt.materializeModifier(composerImpl, companion);
            // Box with the celebration animation
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, measurePolicySetter, boxPolicy1);
            Updater.set(composerImpl, localMapSetter, localMap2);
            NodeHelpers.updateCompositeKeyHash(hashCode2, composerImpl, keyHashSetter, composerImpl, sourceCallback);
            Updater.set(composerImpl, modifierSetter, modifier6);
            CompositionData compositionValue = (CompositionData) composition.getValue();
            boolean progressChanged = composerImpl.changed(progress);
            Object progressProvider = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The remembered provider is reused only when the progress object is unchanged and the
            // slot is filled; otherwise a new FloatProvider wrapping progress is built and stored
            // in the same slot.
            rememberProvider: {
                if (!progressChanged) {
                    Composer.Companion.getClass();
                    if (progressProvider != empty) {
                        break rememberProvider;
                    }
                }
                progressProvider = new FloatProvider(progress, (byte) 0);
                composerImpl.updateRememberedValue(progressProvider);
            }
            // The animation is drawn in a 200-dp square and receives the provider rather than one
            // float value.
            EmptyMarker38.animation(compositionValue, (Supplier2) progressProvider,
                    LayoutSizes.size(companion, 200.0F), null, composerImpl,
                    384, 0, 131064);
            composerImpl.endNode();
            TextStyle headlineStyle = ThemeAccess.typography(composerImpl).headline;
            FontWeight.Companion.getClass();
            // Headline style is copied with bold weight; 390 (0x186) marks the literal text and
            // the colour argument static.
            AlertDialogHost.text("Great Work!", null, -4294967296L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0,
                    TextStyleSpec.copy(headlineStyle, 0L, 0L, FontWeight.Companion.getBold(), null, SizeFactory.sp(2),
                    null, null, 0L, null, null, 16777083), composerImpl, 390, 0, 131066);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                    8.0F), composerImpl, 0);
            TextStyle bodyStyle = ThemeAccess.typography(composerImpl).body;
            // The body line is drawn at 0.6 alpha of the base colour in the theme body style.
            AlertDialogHost.text("\u56fe\u7247\u5df2\u4fdd\u5b58\u81f3\u76f8\u518c", null,
                    ColorValue.withAlpha(0.6F, -4294967296L), 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, bodyStyle, composerImpl, 390, 0, 131066);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                    24.0F), composerImpl, 0);
            // The appeared flag starts false and is remembered. The effect block is remembered in
            // the next slot so LaunchedEffect gets the same object on every pass.
            Object stateValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            if (stateValue == empty) {
                stateValue = StateFactory2.mutableState(Boolean.FALSE);
                composerImpl.updateRememberedValue(stateValue);
            }
            MutableState appeared = (MutableState) stateValue;
            Object effectValue = composerImpl.rememberedValue();
            if (effectValue == empty) {
                effectValue = new AttributeSetCoroutine(appeared, null, (byte) 2);
                composerImpl.updateRememberedValue(effectValue);
            }
            // Keyed on a constant, the effect launches once when the screen enters composition and
            // is not restarted by recomposition.
            EffectsKt.LaunchedEffect(UnitValue.instance, (SuspendBlock) effectValue, composerImpl, 0);
            // Card scales up from 0.85 once the effect has flipped the state
            State scaleState = FloatAnimations.animateFloat(((Boolean) appeared.getValue()).booleanValue() ? 1.0F
                    : 0.85F, AnimationSpecFactory.spring(0.5F, 0.0F, null, 6), null, null, composerImpl, 48, 28);
            RoundedCornerShape shape = RoundedShapes.rounded(24.0F);
            CardElevationSpec elevation = new CardElevationSpec(0.0F, 0.0F, 0.0F, 1.0F, 6.0F, 0.0F);
            // Weight 1 gives the card whatever height the column leaves, and the aspect ratio 0.75
            // derives its other side from that.
            Modifier modifier7 = LayoutPaddings.aspectRatio(0.75F,
                    companion.then(new LayoutWeightElement(1.0F, false)), true);
            // Scale is read from the animated state and applied to both axes. The card grows
            // uniformly from 0.85 to 1.0, and because scale only affects drawing, its layout slot
            // never changes.
            float scale = ((Number) scaleState.getValue()).floatValue();
            // The shadow is applied after scaling, so it grows with the card.
            Modifier modifier8 = IconTheme.shadow(ScaleKt.scale(modifier7, scale, scale), 40.0F,
                    RoundedShapes.rounded(24.0F), -72057594037927936L,
                    -72057594037927936L, 4);
            // Border stops at 0.4, 0.1 and 0.4 alpha make the border stronger at both ends of the
            // diagonal and faint in the middle.
            Color[] borderColors = new Color[3];
            long borderStart = ColorValue.withAlpha(0.4F, -4294967296L);
            borderColors[0] = new ColorValue(borderStart);
            long borderMiddle = ColorValue.withAlpha(0.1F, -4294967296L);
            borderColors[1] = new ColorValue(borderMiddle);
            long borderEnd = ColorValue.withAlpha(0.4F, -4294967296L);
            borderColors[2] = new ColorValue(borderEnd);
            // Gradient border from offset (0, 0) to offset (infinity, infinity)
            CardHost.card(AnimationSpecFactory.borderBrush(modifier8, 1.0F,
                    GradientBrushCompanion.linearGradient(brushCompanion, ListUtils.listOf(borderColors),
                    (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                    | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL, 8),
                    RoundedShapes.rounded(24.0F)), shape, null, elevation,
                    null, ComposableLambdaKt.rememberComposableLambda(1272845690, true, new UriContent(imageUri, (byte) 15), composerImpl, 54), composerImpl,
                    196608, 20);
            Modifier modifier9 = LayoutPaddings.padding(HashUtils.spacerThenFillMaxWidth(companion,
                    24.0F, composerImpl, companion, 1.0F), 0.0F, 0.0F, 0.0F, 32.0F, 7);
            ErrorReporter4 spacingAlignment = new ErrorReporter4((byte) 25);
            // The bottom column places the share button above the action row, 32 dp apart and
            // centred.
            ColumnMeasurePolicy policy1 = ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(32.0F, true, spacingAlignment),
                    centerHorizontally, composerImpl, 54);
            int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier10 = ComposedModifierKt.materializeModifier(composerImpl, modifier9);
            // Column with the share button and the action row
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, measurePolicySetter, policy1);
            Updater.set(composerImpl, localMapSetter, localMap3);
            NodeHelpers.updateCompositeKeyHash(hashCode3, composerImpl, keyHashSetter, composerImpl, sourceCallback);
            Updater.set(composerImpl, modifierSetter, modifier10);
            Modifier modifier11 = LayoutSizes.height(companion, 56.0F);
            RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
            // The 56-dp tall button is clipped to the circle shape, which fully rounds its short
            // ends. The shadow is tinted with the theme primary colour and applied before the
            // clip.
            Modifier modifier12 = ClipKt.clip(IconTheme.shadow(modifier11, 16.0F, circle,
                    0L, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 12), circle);
            Color[] buttonColors = new Color[2];
            long primaryColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
            buttonColors[0] = ColorValue.box(primaryColor);
            long secondaryColor = ColorSchemeRoles.secondary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
            buttonColors[1] = ColorValue.box(secondaryColor);
            // A horizontal gradient from the primary to the secondary colour of the Material
            // colour scheme fills the clipped button.
            Modifier modifier13 = FoundationModifiers.background(modifier12,
                    GradientBrushCompanion.horizontalGradient(brushCompanion, ListUtils.listOf(buttonColors), 0.0F, 0.0F, 14),
                    null, 6);
            // The click handler is rebuilt when the context or imageUri instance changes, so
            // sharing always uses the current image.
            boolean shareChanged = composerImpl.changedInstance(context) | composerImpl.changedInstance(imageUri);
            Object shareClick = composerImpl.rememberedValue();
            if (shareChanged || shareClick == empty) {
                shareClick = new ShareImageTask(context, imageUri, (byte) 0);
                composerImpl.updateRememberedValue(shareClick);
            }
            // Clickable is applied before the 48-dp horizontal padding, so the padded area also
            // responds to taps.
            Modifier modifier14 = LayoutPaddings.padding(FoundationModifiers.clickable(modifier13,
                    false, null, null, (Supplier2) shareClick, 15), 48.0F, 0.0F, 2);
            BoxMeasurePolicy boxPolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int hashCode4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap4 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier15 = ComposedModifierKt.materializeModifier(composerImpl, modifier14);
            // Share button
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, measurePolicySetter, boxPolicy2);
            Updater.set(composerImpl, localMapSetter, localMap4);
            NodeHelpers.updateCompositeKeyHash(hashCode4, composerImpl, keyHashSetter, composerImpl, sourceCallback);
            Updater.set(composerImpl, modifierSetter, modifier15);
            BiasAlignment.Vertical centerVertically = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // The inner row lays out a 20-dp icon, a 12-dp gap and the semibold title text, all
            // vertically centred.
            RowMeasurePolicy policy2 = RowLayouts.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int hashCode5 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap5 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier16 = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, measurePolicySetter, policy2);
            Updater.set(composerImpl, localMapSetter, localMap5);
            NodeHelpers.updateCompositeKeyHash(hashCode5, composerImpl, keyHashSetter, composerImpl, sourceCallback);
            Updater.set(composerImpl, modifierSetter, modifier16);
            ButtonRow.icon(ForwardIcons.icon(), null,
                    LayoutSizes.size(companion, 20.0F),
                    -4294967296L, composerImpl, 3504, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion,
                    12.0F), composerImpl, 0);
            AlertDialogHost.text("\u5206\u4eab\u56fe\u7247", null, -4294967296L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0,
                    TextStyleSpec.copy(ThemeAccess.typography(composerImpl).title, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null,
                    null, 0L, null, null, 16777211), composerImpl, 390, 0, 131066);
            // These two endNode calls close the inner row and then the share button box, in
            // reverse order of opening.
            composerImpl.endNode();
            composerImpl.endNode();
            Modifier modifier17 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            // The action row spreads its two buttons evenly, with a 64-dp spacer between them.
            RowMeasurePolicy policy3 = RowLayouts.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), centerVertically, composerImpl, 54);
            int hashCode6 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap6 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier18 = ComposedModifierKt.materializeModifier(composerImpl, modifier17);
            // Row with the "continue editing" and "back to home" actions
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, measurePolicySetter, policy3);
            Updater.set(composerImpl, localMapSetter, localMap6);
            NodeHelpers.updateCompositeKeyHash(hashCode6, composerImpl, keyHashSetter, composerImpl, sourceCallback);
            Updater.set(composerImpl, modifierSetter, modifier18);
            // onContinueEdit's bits sit at 0x70 here; shifting left by 3 moves them to 0x380,
            // ResultActions' onClick slot. 0x30 marks the literal label static, and the icon slot
            // stays 0 so the callee checks the icon itself.
            ResultActions(dirty << 3 & 0x380 | 0x30, composerImpl, onContinueEdit, EditIcons.icon(), "\u7ee7\u7eed\u7f16\u8f91");
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion,
                    64.0F), composerImpl, 0);
            // The home icon is built once, on first use, and cached in a static field; later
            // compositions reuse the cached vector.
            EffectSettings homeIcon = HomeIconCache.home;
            if (homeIcon == null) {
                // Lazily built "Rounded.Home" vector icon
                ImageVector.Builder builder = VectorBuilder.create("Rounded.Home", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                IconTheme.defaultFillType();
                colorCompanion.getClass();
                SolidColor color = new SolidColor(-72057594037927936L, null);
                StrokeCap.Companion.getClass();
                StrokeJoin.Companion.getClass();
                PathCommands path = new PathCommands((byte) 2);
                path.moveTo(10.0F, 19.0F);
                path.verticalLineToRelative(-5.0F);
                path.horizontalLineToRelative(4.0F);
                path.verticalLineToRelative(5.0F);
                path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.horizontalLineToRelative(3.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.verticalLineToRelative(-7.0F);
                path.horizontalLineToRelative(1.7F);
                path.curveToRelative(0.46F, 0.0F, 0.68F, -0.57F, 0.33F, -0.87F);
                path.lineTo(12.67F, 3.6F);
                path.curveToRelative(-0.38F, -0.34F, -0.96F, -0.34F, -1.34F, 0.0F);
                path.lineToRelative(-8.36F, 7.53F);
                path.curveToRelative(-0.34F, 0.3F, -0.13F, 0.87F, 0.33F, 0.87F);
                path.horizontalLineTo(5.0F);
                path.verticalLineToRelative(7.0F);
                path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.horizontalLineToRelative(3.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.close();
                // The closed path is added with a solid fill, no stroke width, and full fill
                // alpha.
                VectorBuilder.addPath(builder, path.nodes, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
                homeIcon = builder.build();
                HomeIconCache.home = homeIcon;
            }
            // onBackHome's bits already sit at 0x380, the same slot as onClick in ResultActions,
            // so they pass unshifted.
            ResultActions(dirty & 0x380 | 0x30, composerImpl, onBackHome, homeIcon, "\u8fd4\u56de\u9996\u9875");
            // Closes the action row, the bottom column and the content column, leaving only the
            // outer box open.
            NodeHelpers.endNodes(composerImpl, true, true, true);
            // Show the overlay while the celebration animation has not finished
            if (((Number) ((FloatState) progress).getValue()).floatValue() < 1.0F) {
                // Each branch opens a group with its own key, so switching branches discards the
                // overlay's state. The empty else group keeps the group structure balanced.
                composerImpl.startMovableGroup(1232156858);
                ProgressOverlay.show(companion.then(fillMaxSize), null, composerImpl, 6, 2);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startMovableGroup(1232224128);
                composerImpl.endReplaceableGroup();
            }
            // Closes the outer box; the overlay, when present, was its last child and so draws
            // over everything else.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.getRecomposeScope();
        if (scope != null) {
            // The restart lambda keeps the original changed flags, not the computed dirty bits, so
            // a restart recomputes them against the composer.
            ResultScreenRestart restart = new ResultScreenRestart(imageUri, onContinueEdit, onBackHome, changed, (byte) 13);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }
}
