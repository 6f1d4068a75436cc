package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import renrevik.core.basic.extension.ModifierExtensions;
import renrevik.feature.image.basic.mediapicker.MediaItems;
import renrevik.ui.image.aigc.political.PoliticalReviewViewModel;
import renrevik.ui.image.editor.layers.LayersEditor;
import renrevik.ui.image.editor.layers.model.ImageLayersEventActions;
import renrevik.ui.image.editor.layers.viewmodel.ImageLayersViewModel;
import renrevik.ui.motion.editor.cinemagraph.domain.model.EffectsState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.OverlayInstance;
import renrevik.ui.motion.editor.cinemagraph.domain.model.OverlaysState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.SkyState;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.reflect.KFunction;

/**
 * One class serves many call sites: the byte index set at construction picks the branch in invoke,
 * and the four Object fields carry whatever that branch captured. A branch casts the fields back
 * with no checks, so building an instance with an index whose expected types don't match the
 * values fails with a ClassCastException only when invoke runs.
 */
public final class EditorLambda implements Function4 {
    /**
     * Branch selector read by invoke. 0 to 7 pick their own cases, and every other value,
     * including negatives, falls to the default sky-list branch.
     */
    public final byte switchIndex;
    /**
     * The four captured values. Their meaning depends on switchIndex; for example, in branch 0
     * they are the scale property, the size state and the two offset properties. The constructors
     * take them in different argument orders, so check which overload a caller uses before
     * reordering anything.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds the pinch-zoom handler (branch 0): scale and the two offsets are float properties
     * updated in place, and sizeState holds the packed pixel size used to bound the offsets.
     */
    public EditorLambda(FloatProperty2 scaleProperty, ValueSetter sizeState, FloatProperty2 offsetXProperty,
            FloatProperty2 offsetYProperty) {
        this.switchIndex = 0;
        this.first = scaleProperty;
        this.second = sizeState;
        this.third = offsetXProperty;
        this.fourth = offsetYProperty;
    }

    /**
     * Dispatches on switchIndex. The meaning of p0 to p3 depends on the branch: gesture arguments
     * for 0 and 2, and a scope, a key or index, the Composer and the changed-flags int for the
     * composable branches. Most paths return the shared unit value; the branch-4 path without a
     * ViewModelStoreOwner returns null instead.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // Holds the layout weight given to the second button in branch 1's image row; the first
        // button uses a literal 1.0F, so both share the row equally.
        float weight = 1.0F;
        // Sentinel that rememberedValue returns for a slot never written. Comparing against it is
        // how each branch tells a first composition from a later one.
        Object empty = Composer.Companion.getEmpty();
        UnitValue unitResult = UnitValue.INSTANCE;
        switch (this.switchIndex) {
            // Pinch-zoom handler. p0 is the gesture centroid (unused here), p1 the zoom factor, p2
            // the pan as a packed Offset, and p3 a float that is only null-checked. Scale is
            // clamped to 1..5, and offsets are kept inside the extra area the zoom creates.
            case 0: {
                FloatProperty2 scaleProperty = (FloatProperty2) this.first;
                ValueHolder4 sizeState = (ValueSetter) this.second;
                FloatProperty2 offsetXProperty = (FloatProperty2) this.third;
                FloatProperty2 offsetYProperty = (FloatProperty2) this.fourth;
                Offset centroid = (Offset) p0;
                float zoom = (Float) p1;
                Offset pan = (Offset) p2;
                ((Float) p3).getClass();
                AngleHolder scaleHolder = (AngleHolder) scaleProperty;
                // Multiplicative update clamped to [1, 5]. Example: current 2.0 and zoom 1.5 gives
                // 3.0; current 4.0 and zoom 2.0 gives 8.0, clamped to 5.0; zoom 0.5 at scale 1.5
                // gives 0.75, clamped to 1.0.
                float scale = RangesKt.coerceIn(scaleHolder.getFloatValue() * zoom, 1.0F, 5.0F);
                scaleHolder.setFloatValue(scale);
                // At scale 1 the content exactly fills its box, so there is no room to pan; the
                // else path recentres both offsets to zero so content left over from a zoomed
                // state doesn't stay shifted.
                if (scale > 1.0F) {
                    // The size value packs width as an int in the high 32 bits and height in the
                    // low 32 bits; each half is read as an int and widened to float, not
                    // reinterpreted as float bits.
                    float width = (int) (((Bytes) sizeState.getValue()).packedValue >> 32);
                    float extra = scale - 1.0F;
                    // Half of the overflow on each side. Example: width 400 at scale 3 gives extra
                    // 2 and maxX = 400 * 2 * 0.5 = 400, so the x offset may range from -400 to
                    // 400.
                    float maxX = width * extra * 0.5F;
                    float maxY = (int) (((Bytes) sizeState.getValue()).packedValue & 0xffffffffL) * extra * 0.5F;
                    AngleHolder offsetX = (AngleHolder) offsetXProperty;
                    float currentX = offsetX.getFloatValue();
                    // Unlike the size, the pan Offset packs raw float bits (x high, y low), so it
                    // is decoded with Float.intBitsToFloat. The pan is added to the current offset
                    // and clamped to the symmetric bound.
                    offsetX.setFloatValue(MathUtils.coerceIn(Float.intBitsToFloat((int) (pan.packedValue >> 32))
                            + currentX, -maxX, maxX));
                    AngleHolder offsetY = (AngleHolder) offsetYProperty;
                    float currentY = offsetY.getFloatValue();
                    offsetY.setFloatValue(MathUtils.coerceIn(Float.intBitsToFloat((int) (pan.packedValue
                            & 0xffffffffL)) + currentY, -maxY, maxY));
                } else {
                    ((AngleHolder) offsetXProperty).setFloatValue(0.0F);
                    ((AngleHolder) offsetYProperty).setFloatValue(0.0F);
                }
                return unitResult;
            }
            // Watermark settings panel shown as animated content. p1 selects the text form (true)
            // or the image form (false), p2 is the Composer and p3 the changed flags. Each form
            // opens one column node and closes it with endNode.
            case 1: {
                WatermarkUiState state = (WatermarkUiState) this.first;
                UnaryFunction onTitleChange = (UnaryFunction) this.third;
                Supplier2 onSelectImage = (Supplier2) this.fourth;
                ValueSetter resetState = (ValueSetter) this.second;
                ContentKey animatedContent = (ContentKey) p0;
                boolean isText = (Boolean) p1;
                Composer composerHolder = (Composer) p2;
                int flags = (Integer) p3;
                animatedContent.getClass();
                // When bits 4-5 (mask 48) are zero, the caller did not say whether isText changed,
                // so the composer is asked: 32 marks it as changed and 16 as unchanged.
                if ((flags & 48) == 0) {
                    flags |= ((ComposerImpl) composerHolder).changed(isText) ? 32 : 16;
                }
                ComposerImpl composer = (ComposerImpl) composerHolder;
                // The body runs unless the flags say the key is unchanged and nothing forces
                // recomposition (mask 145 equal to 144); otherwise skipToGroupEnd reuses the
                // previous output.
                if (composer.shouldExecute((flags & 145) != 144, flags & 1)) {
                    boolean keyHolder = ComposerKt.isTraceInProgress();
                    ArrangementSpec arrangement = Arrangement.INSTANCE.getTop();
                    // Each form sits in its own replace group with a distinct key, so switching
                    // forms replaces the old subtree instead of trying to match slots across two
                    // different layouts.
                    if (isText) {
                        composer.startReplaceGroup(-308916082);
                        ColorsEditMarker content = state.watermark.content;
                        // Only a TextModel watermark can be edited here. Any other content type
                        // still opens and closes an empty group, which keeps the group structure
                        // the same on every pass.
                        TextModel textModel = content instanceof TextModel ? (TextModel) content : null;
                        if (textModel != null) {
                            composer.startReplaceGroup(-308761795);
                            Modifier.Companion companion = Modifier.Companion;
                            ColumnMeasurePolicy columnPolicy = QuantizeOp.columnMeasurePolicy(arrangement,
                                    (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composer, 0);
                            // Key hash, current locals and the materialized modifier are read
                            // before the node is opened; they are then written into that node in a
                            // fixed order.
                            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
                            Supplier2 constructor = ComposableKeys.constructor;
                            composer.startReusableNode();
                            // On first composition a new layout node is created with the shared
                            // constructor. On later passes the existing node is reused so its
                            // state is kept.
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            // Writes the column measure policy, locals and key hash into the node,
                            // runs the key-hash apply step, and sets the modifier last. The same
                            // sequence opens every node in this class.
                            SlotWriter.setValue(composer, ComposableKeys.setMeasurePolicy, columnPolicy);
                            SlotWriter.setValue(composer, ComposableKeys.setLocals, locals);
                            SlotWriter.setValue(composer, ComposableKeys.setKeyHash, Integer.valueOf(hashCode));
                            SlotWriter.applyRange(composer, ComposableKeys.applyKeyHash);
                            SlotWriter.setValue(composer, ComposableKeys.setModifier, modifier);
                            String text = textModel.text;
                            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(50);
                            // Outline at 30% alpha and highlight at 10% alpha of the theme
                            // primary; these feed the text field's colour set together with the
                            // surface and onSurface colours.
                            long outlineColor = Parabola.withAlpha(0.3F, AnnotationFactory.colors(composer).outline);
                            long textColor = AnnotationFactory.colors(composer).onSurface;
                            long highlightColor = Parabola.withAlpha(0.1F, AnnotationFactory.colors(composer).primary);
                            Shape fieldColors = androidx.compose.material3.anamorphicPixel.anamorphicBlock(0L, 0L, 0L,
                                    AnnotationFactory.colors(composer).surface, highlightColor, 0L, textColor,
                                    outlineColor, 0L, 0L, composer, 2147477455);
                            Modifier fieldModifier = ModifierExtensions.styled(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                    1.0F));
                            // The change callback depends on onTitleChange, state and textModel,
                            // so it is rebuilt when any of them differs from the last pass;
                            // otherwise the cached instance is reused and the text field is not
                            // invalidated.
                            boolean changed = composer.changedInstance(onTitleChange) | composer.changedInstance(state)
                                    | composer.changed(textModel);
                            Object rememberedValue = composer.rememberedValue();
                            if (changed || rememberedValue == empty) {
                                // WatermarkTextAction is built with byte 0 here and byte 1 for the
                                // font-style callback below. The byte selects which behaviour the
                                // same class performs.
                                rememberedValue = new WatermarkTextAction(onTitleChange, state, textModel, (byte) 0);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            // Single text field bound to textModel.text, full width, with a pill
                            // shape (RoundedCornerShape(50)) and the colours built above. The
                            // trailing ints are its changed and default-parameter flags.
                            EraseActionHandler.textField(text, (UnaryFunction) rememberedValue, fieldModifier, false, null,
                                    FrameStyles.textFieldLabel, null, null, null, null, null, false, null, null,
                                    null, true, 0, 0, shape, fieldColors, composer, 1572864, 12582912, 1966008);
                            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                                    16.0F), composer, 0);
                            TextStyle titleStyle = AnnotationFactory.typography(composer).titleSmall;
                            // Section title in titleSmall style, with 16 units of space above and
                            // 8 below, before the font-style picker.
                            ButtonDefaults.text("字体样式", null, AnnotationFactory.colors(composer).onSurface, 0L, null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
                            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                                    8.0F), composer, 0);
                            FontStyleOption fontStyle = textModel.fontStyle;
                            // This check repeats the one for the text callback but reads the next
                            // slot, so the two callbacks are cached separately under the same
                            // keys.
                            boolean changed2 = composer.changedInstance(onTitleChange) | composer.changedInstance(state)
                                    | composer.changed(textModel);
                            Object rememberedValue2 = composer.rememberedValue();
                            if (changed2 || rememberedValue2 == empty) {
                                rememberedValue2 = new WatermarkTextAction(onTitleChange, state, textModel, (byte) 1);
                                composer.updateRememberedValue(rememberedValue2);
                            }
                            // Font-style selector bound to textModel.fontStyle. Choices go through
                            // the byte-1 WatermarkTextAction, which also receives state and
                            // onTitleChange.
                            ImageFrameBox.content(fontStyle, (UnaryFunction) rememberedValue2,
                                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F),
                                    composer, 384);
                            // Closes the column node, then its replace group. The extra
                            // endReplaceGroup that follows the if/else closes the outer text-form
                            // group.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-306514016);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        // Image form: a title, a row with a pick button and a reset button, and a
                        // hint line, all in one column.
                        composer.startReplaceGroup(-306402509);
                        Modifier.Companion companion = Modifier.Companion;
                        ColumnMeasurePolicy columnPolicy = QuantizeOp.columnMeasurePolicy(arrangement,
                                (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
                        Supplier2 constructor = ComposableKeys.constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The key references are held in locals here because the nested row node
                        // below reuses them.
                        KeyRef setMeasurePolicy = ComposableKeys.setMeasurePolicy;
                        SlotWriter.setValue(composer, setMeasurePolicy, columnPolicy);
                        KeyRef setLocals = ComposableKeys.setLocals;
                        SlotWriter.setValue(composer, setLocals, locals);
                        KeyRef setKeyHash = ComposableKeys.setKeyHash;
                        SlotWriter.setValue(composer, setKeyHash, Integer.valueOf(hashCode));
                        KeyRange applyKeyHash = ComposableKeys.applyKeyHash;
                        SlotWriter.applyRange(composer, applyKeyHash);
                        KeyRef setModifier = ComposableKeys.setModifier;
                        SlotWriter.setValue(composer, setModifier, modifier);
                        TextStyle titleStyle = AnnotationFactory.typography(composer).titleSmall;
                        ButtonDefaults.text("更换图片", null, AnnotationFactory.colors(composer).onSurface, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 131066);
                        // Modifier for the row, taken from CanvasPathHelpers.spacerThen with an
                        // 8-unit value and a 1.0 fraction. The row's own node is opened below with
                        // the same create-or-reuse steps.
                        Modifier rowModifier = CanvasPathHelpers.spacerThen(companion, 8.0F, composer, companion, 1.0F);
                        // Row children are spaced 12 units apart and aligned to the top. The
                        // byte-25 DbCodecSelector is passed as the spacing arrangement's third
                        // argument.
                        RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(12.0F, true,
                                new DbCodecSelector((byte) 25)), (BiasAlignment.Vertical) Alignment.Companion.getTop(),
                                composer, 6);
                        int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowContentModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        SlotWriter.setValue(composer, setMeasurePolicy, rowPolicy);
                        SlotWriter.setValue(composer, setLocals, rowLocals);
                        // Performs the key-hash write and its apply step in one call, matching the
                        // two separate statements used for the column node.
                        FourierGrid.setKeyHash(rowHashCode, composer, setKeyHash, composer, applyKeyHash);
                        SlotWriter.setValue(composer, setModifier, rowContentModifier);
                        // The pick callback wraps onSelectImage and is rebuilt only when that
                        // instance changes.
                        boolean changedInstance = composer.changedInstance(onSelectImage);
                        Object rememberedValue = composer.rememberedValue();
                        if (changedInstance || rememberedValue == empty) {
                            rememberedValue = new CallbackAction(onSelectImage, (byte) 9);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Supplier2 onPickClick = (Supplier2) rememberedValue;
                        if (!(1.0F > 0.0)) {
                            Preconditions.illegalArgument("invalid weight; must be greater than zero");
                        }
                        // Weight 1 on both buttons, so they split the row width evenly after the
                        // 12-unit gap; the second argument (true) makes each fill its share.
                        Modifier pickModifier = companion.then(new LayoutWeightElement(1.0F > Float.MAX_VALUE
                                ? Float.MAX_VALUE : 1.0F, true));
                        RoundedCornerShape pickShape = RoundedShapes.rounded(12.0F);
                        ButtonStyleSet buttonDefaults = GuidedBlur.defaults;
                        GuidedBlurEstimator.button(onPickClick, pickModifier, false, pickShape,
                                GuidedBlur.colors(Parabola.withAlpha(0.1F,
                                AnnotationFactory.colors(composer).primary), 0L, 0L, composer, 14), null,
                                LayoutPaddings.paddingValues(1, 0.0F),
                                FrameStyles.pickButtonContent, composer, 817889280, 356);
                        // The reset callback has no change key; it is created once on first
                        // composition and reused after that, keeping the resetState captured at
                        // that point.
                        Object rememberedValue2 = composer.rememberedValue();
                        if (rememberedValue2 == empty) {
                            rememberedValue2 = new StateResetAction(resetState, (byte) 27);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Supplier2 onResetClick = (Supplier2) rememberedValue2;
                        if (!(1.0F > 0.0)) {
                            Preconditions.illegalArgument("invalid weight; must be greater than zero");
                        }
                        // Reset button: same shape, padding and weight as the pick button, but
                        // with a 20%-alpha secondary container and onSurface content.
                        GuidedBlurEstimator.button(onResetClick,
                                companion.then(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight,
                                true)), false,
                                RoundedShapes.rounded(12.0F),
                                GuidedBlur.colors(Parabola.withAlpha(0.2F,
                                AnnotationFactory.colors(composer).secondary), AnnotationFactory.colors(composer).onSurface, 0L,
                                composer, 12), null, LayoutPaddings.paddingValues(1, 0.0F),
                                FrameStyles.resetButtonContent, composer, 817889286, 356);
                        // Closes the row node and adds 12 units of vertical space before the hint
                        // text.
                        CanvasPathHelpers.endRowWithSpacer(composer, true, companion, 12.0F, composer);
                        TextStyle hintStyle = AnnotationFactory.typography(composer).bodySmall;
                        // Hint in bodySmall with onSurfaceVariant colour. The label text is a
                        // fixed string.
                        ButtonDefaults.text("支持 PNG 透明通道图片，可实现Logo叠加效果", null,
                                AnnotationFactory.colors(composer).onSurfaceVariant, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
                        // Closes the column node and the image-form group.
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                } else {
                    // Nothing changed, so the previous content for this group is kept as is.
                    composer.skipToGroupEnd();
                }
                return unitResult;
            }
            // Transform gesture for a movable box. p0 is the centroid, p1 the pan, p2 the zoom and
            // p3 the rotation delta in degrees. The new transform goes to onTransformChange as a
            // copy; nothing happens while lockedState is true.
            case 2: {
                FloatRect2 transform = (FloatRect2) this.first;
                IntRectOffset bounds = (IntRectOffset) this.third;
                UnaryFunction onTransformChange = (UnaryFunction) this.fourth;
                ValueHolder4 lockedState = (ValueSetter) this.second;
                Offset centroid = (Offset) p0;
                Offset pan = (Offset) p1;
                float zoom = (Float) p2;
                float rotationDelta = (Float) p3;
                // While locked, the gesture is consumed with no update, so the box stays where it
                // is.
                if (!(Boolean) lockedState.getValue()) {
                    float scale = transform.scale;
                    long offset = transform.offset;
                    float rotation = transform.rotation;
                    // Scale is rubber-banded rather than clamped: below 0.8 only 35% of the
                    // overshoot remains. Example: 0.7 gives 0.8 - 0.1 * 0.35 = 0.765. Above 4.5
                    // the value goes to RubberBand.dampen with the same 4.5 limit and 0.35 factor.
                    float newScale = scale * zoom;
                    // Past the limits the scale keeps moving, but only at 35% speed
                    if (newScale < 0.8F) {
                        newScale = 0.8F - (0.8F - newScale) * 0.35F;
                    } else if (newScale > 4.5F) {
                        newScale = RubberBand.dampen(newScale, 4.5F, 0.35F, 4.5F);
                    }
                    float right = bounds.right;
                    float top = bounds.top;
                    float bottom = bounds.bottom;
                    float left = bounds.left;
                    // The transform offset is the box's top-left, so adding half the bounds' size
                    // gives its centre. The packed value puts half-width in the high 32 bits and
                    // half-height in the low 32 bits as raw float bits.
                    float halfHeight = (bottom - top) / 2.0F;
                    long halfWidthBits = Float.floatToRawIntBits((right - left) / 2.0F);
                    long center = Offset.plus(offset,
                            Float.floatToRawIntBits(halfHeight) & 0xffffffffL | halfWidthBits << 32);
                    // Angle for rotating the centre around the gesture centroid. Converting to
                    // radians is required because Math.cos and Math.sin take radians.
                    double radians = Math.toRadians(rotationDelta);
                    float cos = (float) Math.cos(radians);
                    float sin = (float) Math.sin(radians);
                    float centerX = Float.intBitsToFloat((int) (center >> 32));
                    long centroidPacked = centroid.packedValue;
                    int centroidXBits = (int) (centroidPacked >> 32);
                    // dx and dy form the vector from the centroid to the current centre; it is
                    // rotated, scaled by this event's zoom and moved back to the centroid.
                    float dx = centerX - Float.intBitsToFloat(centroidXBits);
                    float centerY = Float.intBitsToFloat((int) (center & 0xffffffffL));
                    int centroidYBits = (int) (centroidPacked & 0xffffffffL);
                    float dy = centerY - Float.intBitsToFloat(centroidYBits);
                    // Rotate and scale the center around the gesture centroid, then add the pan
                    float rotatedX = (dx * cos - dy * sin) * zoom + Float.intBitsToFloat(centroidXBits);
                    float newCenterX = Float.intBitsToFloat((int) (pan.packedValue >> 32)) + rotatedX;
                    // Example: centre (100,100), centroid (50,100), rotation 90 degrees, zoom 1,
                    // no pan. Then dx = 50, dy = 0, cos = 0, sin = 1, so rotatedX = 50 and
                    // rotatedY = 150, and the centre moves to (50,150).
                    float rotatedY = (dy * cos + dx * sin) * zoom + Float.intBitsToFloat(centroidYBits);
                    float newCenterY = Float.intBitsToFloat((int) (pan.packedValue & 0xffffffffL)) + rotatedY;
                    // Subtracting the half size turns the new centre back into a top-left offset,
                    // packed x-high and y-low like every Offset here.
                    long newXBits = Float.floatToRawIntBits(newCenterX - (bounds.right - left) / 2.0F);
                    // Applies the damped scale, the accumulated rotation and the new offset. The
                    // position uses the raw zoom while the scale uses the damped value, so the two
                    // can differ slightly past the limits.
                    onTransformChange.invoke(FloatRect2.copy(transform, newScale, rotation + rotationDelta,
                            Float.floatToRawIntBits(newCenterY - halfHeight) & 0xffffffffL | newXBits << 32, false, 24));
                }
                return unitResult;
            }
            // Effects list item: p1 is the item index. Items whose boxed index is in the set get
            // 16 units of start padding. The item is selected when its id equals the state's
            // selected effect id.
            case 3: {
                Set set = (Set) this.first;
                List list = (List) this.third;
                EffectsState state = (EffectsState) this.fourth;
                UnaryFunction onSelect = (UnaryFunction) this.second;
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) p0;
                Integer index = (Integer) p1;
                int indexValue = index;
                Composer composerHolder = (Composer) p2;
                int flags = (Integer) p3;
                itemScope.getClass();
                if ((flags & 48) == 0) {
                    flags |= ((ComposerImpl) composerHolder).changed(indexValue) ? 32 : 16;
                }
                ComposerImpl composer = (ComposerImpl) composerHolder;
                if (composer.shouldExecute((flags & 145) != 144, flags & 1)) {
                    boolean keyHolder = ComposerKt.isTraceInProgress();
                    // set.contains uses the boxed Integer, so the set must hold Integer indices
                    // for the padding to apply.
                    float startPadding = set.contains(index) ? 16.0F : 0.0F;
                    Modifier modifier = LayoutPaddings.padding(Modifier.Companion,
                            startPadding, 0.0F, 0.0F, 0.0F, 14);
                    // Box with top-start alignment that wraps the item. The same node-opening
                    // sequence as the columns is used.
                    IntrinsicMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                            false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    Supplier2 constructor = ComposableKeys.constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    SlotWriter.setValue(composer, ComposableKeys.setMeasurePolicy, boxPolicy);
                    SlotWriter.setValue(composer, ComposableKeys.setLocals, locals);
                    SlotWriter.setValue(composer, ComposableKeys.setKeyHash, Integer.valueOf(hashCode));
                    SlotWriter.applyRange(composer, ComposableKeys.applyKeyHash);
                    SlotWriter.setValue(composer, ComposableKeys.setModifier, nodeModifier);
                    // list.get assumes the index is within the list. The id string is compared
                    // with Intrinsics.areEqual, so a null selected id matches only a null entry.
                    ItemPreviewsKt.effectItem((String) list.get(indexValue),
                            Intrinsics.areEqual(state.getSelectedEffectId(), list.get(indexValue)), onSelect, composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unitResult;
            }
            // Image picker with a review step, shown as animated content keyed by a Uri. A null
            // Uri shows the picker and the review flow; a non-null Uri shows the chosen image
            // through imageView with the onBack callback.
            case 4: {
                Supplier2 onBack = (Supplier2) this.first;
                UnaryFunction onImagePassed = (UnaryFunction) this.third;
                SelectedImageView imageView = (SelectedImageView) this.fourth;
                String title = (String) this.second;
                ContentKey animatedContent = (ContentKey) p0;
                Uri uri = (Uri) p1;
                Composer composerHolder = (Composer) p2;
                int flags = (Integer) p3;
                animatedContent.getClass();
                boolean keyHolder = ComposerKt.isTraceInProgress();
                // The picker path needs a ViewModelStoreOwner from the composition locals to
                // obtain the review ViewModel; without one, the error is reported and the inner
                // group is not opened.
                if (uri == null) {
                    ComposerImpl composer = (ComposerImpl) composerHolder;
                    composer.startReplaceGroup(-528963080);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                    if (owner != null) {
                        ViewModelFactory factory = DataStoreFactory.viewModelFactory(EngineUtils3.defaultFactory(owner),
                                composer);
                        ExtrasHolder extras = EngineUtils3.defaultExtras(owner);
                        // The ViewModel is resolved through the owner with its default factory and
                        // extras, so recompositions under the same owner get the same instance.
                        PoliticalReviewViewModel viewModel = (PoliticalReviewViewModel) ComposeUtils2.viewModel(ClassRefs.factory.kotlinClass(PoliticalReviewViewModel.class),
                                owner, null, factory, extras, composer);
                        boolean changed = composer.changed(viewModel);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new ImageReviewCallback(viewModel, (byte) 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The effect is keyed on the constant unit value, so it starts once when
                        // this group enters the composition and its disposal runs when the group
                        // leaves. The byte-0 ImageReviewCallback is the effect body.
                        EffectsKt.DisposableEffect(unitResult, (UnaryFunction) rememberedValue, composer, 0);
                        // Status from the ViewModel flow read as Compose state; each new status
                        // triggers recomposition and the branch choice below.
                        ValueHolder4 reviewState = BitmapConverter.collectAsState(viewModel.getReviewStatus(), composer, 0);
                        Modifier modifier = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                        boolean changed2 = composer.changed(viewModel);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new ImageReviewCallback(viewModel, (byte) 1);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        // Picker fills the screen. A picked image goes to the byte-1
                        // ImageReviewCallback, so it passes through the ViewModel's review before
                        // reaching onImagePassed.
                        MediaPickerScreenKt.mediaPickerScreen(modifier, false, null, false, onBack,
                                (UnaryFunction) rememberedValue2, composer, 6, 14);
                        ReviewStatus status = (ReviewStatus) reviewState.getValue();
                        // Idle shows nothing beyond the picker, but still opens an empty group so
                        // the slot layout stays stable.
                        if (Intrinsics.areEqual(status, StatusIdle.INSTANCE)) {
                            composer.startReplaceGroup(-528324635);
                            composer.endReplaceGroup();
                        } else if (Intrinsics.areEqual(status, StatusReady.INSTANCE)) {
                            composer.startReplaceGroup(-528235355);
                            long containerColor = ((ThemeValues) composer.consume(SelectionComposableKt.localTheme)).colors.containerColor;
                            Object rememberedValue3 = composer.rememberedValue();
                            if (rememberedValue3 == empty) {
                                rememberedValue3 = new IconEntrySupplier((byte) 23);
                                composer.updateRememberedValue(rememberedValue3);
                            }
                            ReviewStatusPanel.dialog((Supplier2) rememberedValue3,
                                    ComposableLambdas.lambda(152382023, new ReviewAction(viewModel, (byte) 19), composer),
                                    null, null, null, null,
                                    ComposableLambdas.lambda(542987468, new TitleAction(title, (byte) 4), composer), null,
                                    containerColor, 0L, 0L, 0L, null, composer, 1572918, 384, 11964);
                            composer.endReplaceGroup();
                        } else if (status instanceof PassedImageUri) {
                            composer.startReplaceGroup(-527069848);
                            composer.endReplaceGroup();
                            onImagePassed.invoke(((PassedImageUri) status).uri);
                            viewModel.resetStatus();
                        } else {
                            // Checking is the last expected status; any other value ends
                            // composition with the error that noWhenBranch returns.
                            if (!Intrinsics.areEqual(status, StatusChecking.INSTANCE)) {
                                throw ComposeErrors.noWhenBranch(composer, -848327581, false);
                            }
                            composer.startReplaceGroup(-526888064);
                            // Progress panel with a fixed message and a dismiss callback; the
                            // callback is created once, since it captures nothing from this scope.
                            ProcessingMessage processingMessage = new ProcessingMessage("合规检测中...");
                            Object rememberedValue3 = composer.rememberedValue();
                            if (rememberedValue3 == empty) {
                                rememberedValue3 = new IconEntrySupplier((byte) 22);
                                composer.updateRememberedValue(rememberedValue3);
                            }
                            PanelFooter.show(processingMessage, (Supplier2) rememberedValue3, composer, 48);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        // With no owner there is no ViewModel, so the review flow cannot run; this
                        // path returns null where the others return the unit value.
                        Diagnostics.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        unitResult = null;
                    }
                } else {
                    ComposerImpl composer = (ComposerImpl) composerHolder;
                    composer.startReplaceGroup(-526665515);
                    // Shifts the Uri's change bits (p1, bits 4 to 6) down to bits 1 to 3, the slot
                    // for show's first parameter, so show can skip when the Uri is unchanged.
                    imageView.show(uri, onBack, composer, flags >> 3 & 0xe);
                    composer.endReplaceGroup();
                }
                return unitResult;
            }
            // The layer-editor branch is long enough to live in its own method; it uses the same
            // captured fields.
            case 5:
                return layerEditorContent(p0, p1, p2, p3);
            // Pager page: p1 is the page index. Type-3 items render as a selectable item that
            // knows whether its page is current; others render through the captured loader.
            case 6: {
                List list = (List) this.first;
                CursorController pagerController = (CursorController) this.third;
                ValueSetter selectionState = (ValueSetter) this.second;
                EngineMarker8 loader = (EngineMarker8) this.fourth;
                ItemMarker pagerScope = (ItemMarker) p0;
                int page = (Integer) p1;
                Composer composerHolder = (Composer) p2;
                int flags = (Integer) p3;
                pagerScope.getClass();
                if ((flags & 48) == 0) {
                    flags |= ((ComposerImpl) composerHolder).changed(page) ? 32 : 16;
                }
                ComposerImpl composer = (ComposerImpl) composerHolder;
                if (composer.shouldExecute((flags & 145) != 144, flags & 1)) {
                    boolean keyHolder = ComposerKt.isTraceInProgress();
                    // list.get requires the page count the pager was given to match this list's
                    // size.
                    ElementItem item = (ElementItem) list.get(page);
                    // Read from the pager's current page state, so a page recomposes when it
                    // becomes or stops being current.
                    boolean isCurrent = pagerController.pagerState.currentPage.getIntValue() == page;
                    int type = item.type;
                    Uri itemUri = item.uri;
                    int usesSelection = type == 3 ? 1 : 0;
                    Modifier modifier = Modifier.Companion;
                    Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    Modifier fillModifier = modifier.then(fillElement);
                    // Reuses the interaction state stored in this slot when there is one; on first
                    // composition FourierGrid.newInteractionState builds it.
                    Object rememberedValue = composer.rememberedValue();
                    InteractionState interactionState = (InteractionState) (rememberedValue == empty
                            ? FourierGrid.newInteractionState(composer) : rememberedValue);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == empty) {
                        // Tapping anywhere on the page runs the byte-25 FlagSetter on
                        // selectionState. It is created once and never rebuilt.
                        rememberedValue2 = new FlagSetter(selectionState, (byte) 25);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Modifier clickModifier = FoundationModifiers.clickable(fillModifier,
                            interactionState, null, false, null, (Supplier2) rememberedValue2, 28);
                    // Box with centred content; its clickable, full-size modifier becomes the
                    // node's modifier.
                    IntrinsicMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                            false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, clickModifier);
                    Supplier2 constructor = ComposableKeys.constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    SlotWriter.setValue(composer, ComposableKeys.setMeasurePolicy, boxPolicy);
                    SlotWriter.setValue(composer, ComposableKeys.setLocals, locals);
                    SlotWriter.setValue(composer, ComposableKeys.setKeyHash, Integer.valueOf(hashCode));
                    SlotWriter.applyRange(composer, ComposableKeys.applyKeyHash);
                    SlotWriter.setValue(composer, ComposableKeys.setModifier, nodeModifier);
                    // The two kinds of item sit in replace groups with different keys, so a page
                    // whose type changes gets a fresh subtree.
                    if (usesSelection != 0) {
                        composer.startReplaceGroup(-343931016);
                        MediaItems.selectableItem(itemUri, isCurrent, modifier.then(fillElement), composer, 384);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-343705708);
                        MediaItems.item(itemUri, loader, modifier.then(fillElement), composer, 384);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unitResult;
            }
            // Overlays list item: same padding and box setup as the effects row. Selection depends
            // on the overlays already placed, not on a single selected id.
            case 7: {
                Set set = (Set) this.first;
                List list = (List) this.third;
                OverlaysState state = (OverlaysState) this.fourth;
                UnaryFunction onSelect = (UnaryFunction) this.second;
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) p0;
                Integer index = (Integer) p1;
                int indexValue = index;
                Composer composerHolder = (Composer) p2;
                int flags = (Integer) p3;
                itemScope.getClass();
                if ((flags & 48) == 0) {
                    flags |= ((ComposerImpl) composerHolder).changed(indexValue) ? 32 : 16;
                }
                ComposerImpl composer = (ComposerImpl) composerHolder;
                if (composer.shouldExecute((flags & 145) != 144, flags & 1)) {
                    boolean keyHolder = ComposerKt.isTraceInProgress();
                    float startPadding = set.contains(index) ? 16.0F : 0.0F;
                    Modifier modifier = LayoutPaddings.padding(Modifier.Companion,
                            startPadding, 0.0F, 0.0F, 0.0F, 14);
                    IntrinsicMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                            false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    Supplier2 constructor = ComposableKeys.constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    SlotWriter.setValue(composer, ComposableKeys.setMeasurePolicy, boxPolicy);
                    SlotWriter.setValue(composer, ComposableKeys.setLocals, locals);
                    SlotWriter.setValue(composer, ComposableKeys.setKeyHash, Integer.valueOf(hashCode));
                    SlotWriter.applyRange(composer, ComposableKeys.applyKeyHash);
                    SlotWriter.setValue(composer, ComposableKeys.setModifier, nodeModifier);
                    // A null entry stands for no overlay and is selected only while the instance
                    // list is empty. A real asset is selected if any placed instance has its id.
                    OverlayAsset asset = (OverlayAsset) list.get(indexValue);
                    boolean selected;
                    if (asset == null) {
                        // The empty entry is selected while no overlay is placed
                        selected = state.getInstances().isEmpty();
                    } else {
                        List<OverlayInstance> instances = state.getInstances();
                        selected = false;
                        // The loop stops at the first match, so duplicate instances of the same
                        // asset still give one true.
                        if (instances == null || !instances.isEmpty()) {
                            Iterator<OverlayInstance> iterator = instances.iterator();
                            while (iterator.hasNext()) {
                                if (Intrinsics.areEqual(iterator.next().getAssetId(), asset.getId())) {
                                    selected = true;
                                    break;
                                }
                            }
                        }
                    }
                    boolean changedInstance = composer.changedInstance(onSelect);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == empty) {
                        // The selection callback wraps onSelect and is rebuilt only when that
                        // instance changes.
                        rememberedValue = new UiEventForwarder(onSelect, (byte) 14);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ItemPreviewsKt.overlayItem(asset, selected, (UnaryFunction) rememberedValue, composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unitResult;
            }
            // Sky list item, used for every index outside 0..7. Same padding and box setup; the
            // selection is compared by sky id.
            default: {
                Set set = (Set) this.first;
                List list = (List) this.third;
                SkyState state = (SkyState) this.fourth;
                UnaryFunction onSelect = (UnaryFunction) this.second;
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) p0;
                Integer index = (Integer) p1;
                int indexValue = index;
                Composer composerHolder = (Composer) p2;
                int flags = (Integer) p3;
                itemScope.getClass();
                if ((flags & 48) == 0) {
                    flags |= ((ComposerImpl) composerHolder).changed(indexValue) ? 32 : 16;
                }
                ComposerImpl composer = (ComposerImpl) composerHolder;
                if (composer.shouldExecute((flags & 145) != 144, flags & 1)) {
                    boolean keyHolder = ComposerKt.isTraceInProgress();
                    float startPadding = set.contains(index) ? 16.0F : 0.0F;
                    Modifier modifier = LayoutPaddings.padding(Modifier.Companion,
                            startPadding, 0.0F, 0.0F, 0.0F, 14);
                    IntrinsicMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                            false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    Supplier2 constructor = ComposableKeys.constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    SlotWriter.setValue(composer, ComposableKeys.setMeasurePolicy, boxPolicy);
                    SlotWriter.setValue(composer, ComposableKeys.setLocals, locals);
                    SlotWriter.setValue(composer, ComposableKeys.setKeyHash, Integer.valueOf(hashCode));
                    SlotWriter.applyRange(composer, ComposableKeys.applyKeyHash);
                    SlotWriter.setValue(composer, ComposableKeys.setModifier, nodeModifier);
                    SkyOption option = (SkyOption) list.get(indexValue);
                    boolean selected;
                    // A null entry means no sky and is selected only when the state has no
                    // selected sky.
                    if (list.get(indexValue) == null) {
                        selected = state.getSelectedSky() == null;
                    } else {
                        SkyOption selectedSky = state.getSelectedSky();
                        // Ids are compared null-safely, so a selected sky with a null id matches
                        // an option whose id is also null.
                        String selectedId = selectedSky != null ? selectedSky.getId() : null;
                        SkyOption current = (SkyOption) list.get(indexValue);
                        selected = Intrinsics.areEqual(selectedId, current != null ? current.getId() : null);
                    }
                    ItemPreviewsKt.skyItem(option, selected, onSelect, composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unitResult;
            }
        }
    }

    /**
     * Constructor for branches whose second value is a ValueSetter; arguments come in the order
     * first, third, second, fourth.
     */
    public EditorLambda(Object first, Object third, ValueSetter second, Object fourth, byte switchIndex) {
        this.switchIndex = switchIndex;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * General constructor with arguments in the order first, third, fourth, second. Each branch
     * reads the fields by name, so the argument order only matters at the call site.
     */
    public EditorLambda(Object first, Object third, Object fourth, Object second, byte switchIndex) {
        this.switchIndex = switchIndex;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    /**
     * Branch 5: layer editor shown as animated content keyed by a layer mode. ModeA shows a mode
     * panel, ModeB a picker, ModeC a control panel, and an ImageContentKey the full layers editor.
     * first is the back action, third the ViewModel, second the UI state and fourth a toggle
     * state.
     */
    private final Object layerEditorContent(Object obj, Object obj2, Object obj3, Object obj4) {
        Function0 navBackAction = (Function0) this.first;
        ImageLayersViewModel imageLayersViewModel = (ImageLayersViewModel) this.third;
        ValueHolder4 uiState = (ValueSetter) this.second;
        ValueSetter toggleState = (ValueSetter) this.fourth;
        ContentKey animatedContent = (ContentKey) obj;
        StateMarker3 layerMode = (StateMarker3) obj2;
        Composer composerHolder = (Composer) obj3;
        int intValue = (Integer) obj4;
        animatedContent.getClass();
        layerMode.getClass();
        // The mode is compared by instance (changedInstance), not by equals, to decide whether
        // this key changed.
        if ((intValue & 48) == 0) {
            intValue |= ((ComposerImpl) composerHolder).changedInstance(layerMode) ? 32 : 16;
        }
        ComposerImpl composer = (ComposerImpl) composerHolder;
        if (composer.shouldExecute((intValue & 145) != 144, intValue & 1)) {
            boolean keyHolder = ComposerKt.isTraceInProgress();
            // Modes are compared with equals against singletons; the image case is a data holder
            // and is matched by type.
            boolean isModeA = layerMode.equals(ModeA.INSTANCE);
            Object empty = Composer.Companion.getEmpty();
            // The mode panel gets the back action, two ViewModel actions, the current processing
            // state and a dismissProcessing reference, each cached on the ViewModel instance.
            if (isModeA) {
                composer.startReplaceGroup(481295998);
                boolean changed = composer.changed(imageLayersViewModel);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new RotationAction(imageLayersViewModel, (byte) 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                Supplier2 primaryAction = (Supplier2) rememberedValue;
                boolean changed2 = composer.changed(imageLayersViewModel);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new RotationAction(imageLayersViewModel, (byte) 1);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Supplier2 secondaryAction = (Supplier2) rememberedValue2;
                // Read from the UI state on each pass, so a processing change recomposes this
                // panel.
                ProcessingState processingState = ((ImageLayersUiState) uiState.getValue()).processing;
                boolean changed3 = composer.changed(imageLayersViewModel);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = new MethodRef(0, imageLayersViewModel, ImageLayersViewModel.class,
                            "dismissProcessing", "dismissProcessing()V", 0, (byte) 27);
                    composer.updateRememberedValue(rememberedValue3);
                }
                LayerModePanel.content(navBackAction, primaryAction, secondaryAction, processingState,
                        (Supplier2) (KFunction) rememberedValue3,
                        Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                        composer, 196608);
                composer.endReplaceGroup();
            } else if (layerMode.equals(ModeB.INSTANCE)) {
                composer.startReplaceGroup(-1369925715);
                Modifier modifier = Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                boolean changed = composer.changed(imageLayersViewModel);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new RotationAction(imageLayersViewModel, (byte) 2);
                    composer.updateRememberedValue(rememberedValue);
                }
                Supplier2 onBack = (Supplier2) rememberedValue;
                boolean changed2 = composer.changed(imageLayersViewModel);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new ToggleAction(imageLayersViewModel, (byte) 1);
                    composer.updateRememberedValue(rememberedValue2);
                }
                MediaPickerScreenKt.mediaPickerScreen(modifier, false, null, false, onBack,
                        (UnaryFunction) rememberedValue2, composer, 6, 14);
                composer.endReplaceGroup();
            } else if (layerMode.equals(ModeC.INSTANCE)) {
                composer.startReplaceGroup(-1369912370);
                boolean changed = composer.changed(imageLayersViewModel);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new RotationAction(imageLayersViewModel, (byte) 3);
                    composer.updateRememberedValue(rememberedValue);
                }
                Supplier2 onBack = (Supplier2) rememberedValue;
                boolean changed2 = composer.changed(imageLayersViewModel);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new ToggleAction(imageLayersViewModel, (byte) 0);
                    composer.updateRememberedValue(rememberedValue2);
                }
                UnaryFunction onResult = (UnaryFunction) rememberedValue2;
                ControlPanel.content(384,
                        Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                        composer, onBack, onResult);
                composer.endReplaceGroup();
            } else {
                // Any mode besides the four expected ones throws the error from noWhenBranch
                // instead of drawing nothing.
                if (!(layerMode instanceof ImageContentKey)) {
                    throw ComposeErrors.noWhenBranch(composer, -1369947273, false);
                }
                composer.startReplaceGroup(-1369897032);
                ImageLayersUiState imageLayersUiState = (ImageLayersUiState) uiState.getValue();
                ImageContentKey imageContent = (ImageContentKey) layerMode;
                // The chosen image's Uri and byte size are passed to the editor along with the
                // current UI state.
                Uri model = imageContent.uri;
                long sizeBytes = imageContent.sizeBytes;
                // Each editor action is a reference to a ViewModel method, cached and rebuilt only
                // when the ViewModel instance changes. All of them read consecutive slots, so
                // adding or removing one shifts every later slot.
                boolean changed = composer.changed(imageLayersViewModel);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == empty) {
                    rememberedValue = new ViewModelEventRouter(1, imageLayersViewModel, ImageLayersViewModel.class, "addLayer",
                            "addLayer(Lomnius/ui/image/editor/layers/model/UiMarkupLayer;)V", 0, (byte) 19);
                    composer.updateRememberedValue(rememberedValue);
                }
                UnaryFunction onAddLayer = (UnaryFunction) (KFunction) rememberedValue;
                boolean changed2 = composer.changed(imageLayersViewModel);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new ViewModelEventRouter(1, imageLayersViewModel, ImageLayersViewModel.class, "removeLayer",
                            "removeLayer(Lomnius/ui/image/editor/layers/model/UiMarkupLayer;)V", 0, (byte) 20);
                    composer.updateRememberedValue(rememberedValue2);
                }
                UnaryFunction onRemoveLayer = (UnaryFunction) (KFunction) rememberedValue2;
                boolean changed3 = composer.changed(imageLayersViewModel);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = new ViewModelEventRouter(1, imageLayersViewModel, ImageLayersViewModel.class, "updateLayer",
                            "updateLayer(Lomnius/ui/image/editor/layers/model/UiMarkupLayer;)V", 0, (byte) 14);
                    composer.updateRememberedValue(rememberedValue3);
                }
                UnaryFunction onUpdateLayer = (UnaryFunction) (KFunction) rememberedValue3;
                boolean changed4 = composer.changed(imageLayersViewModel);
                Object rememberedValue4 = composer.rememberedValue();
                if (changed4 || rememberedValue4 == empty) {
                    // reorderLayers takes two ints, so it is wrapped as a two-argument function,
                    // like rotateLayer below.
                    rememberedValue4 = new ViewModelActionFunction(2, imageLayersViewModel, ImageLayersViewModel.class,
                            "reorderLayers", "reorderLayers(II)V", 0, (byte) 4);
                    composer.updateRememberedValue(rememberedValue4);
                }
                BinaryLambda onReorderLayers = (BinaryLambda) (KFunction) rememberedValue4;
                boolean changed5 = composer.changed(imageLayersViewModel);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed5 || rememberedValue5 == empty) {
                    rememberedValue5 = new ViewModelEventRouter(1, imageLayersViewModel, ImageLayersViewModel.class, "activateLayer",
                            "activateLayer(Lomnius/ui/image/editor/layers/model/UiMarkupLayer;)V", 0, (byte) 15);
                    composer.updateRememberedValue(rememberedValue5);
                }
                UnaryFunction onActivateLayer = (UnaryFunction) (KFunction) rememberedValue5;
                boolean changed6 = composer.changed(imageLayersViewModel);
                Object rememberedValue6 = composer.rememberedValue();
                if (changed6 || rememberedValue6 == empty) {
                    rememberedValue6 = new MethodRef(0, imageLayersViewModel, ImageLayersViewModel.class,
                            "deactivateAllLayers", "deactivateAllLayers()V", 0, (byte) 21);
                    composer.updateRememberedValue(rememberedValue6);
                }
                Supplier2 onDeactivateAll = (Supplier2) (KFunction) rememberedValue6;
                boolean changed7 = composer.changed(imageLayersViewModel);
                Object rememberedValue7 = composer.rememberedValue();
                if (changed7 || rememberedValue7 == empty) {
                    rememberedValue7 = new ViewModelEventRouter(1, imageLayersViewModel, ImageLayersViewModel.class, "copyLayer",
                            "copyLayer(Lomnius/ui/image/editor/layers/model/UiMarkupLayer;)V", 0, (byte) 16);
                    composer.updateRememberedValue(rememberedValue7);
                }
                UnaryFunction onCopyLayer = (UnaryFunction) (KFunction) rememberedValue7;
                boolean changed8 = composer.changed(imageLayersViewModel);
                Object rememberedValue8 = composer.rememberedValue();
                if (changed8 || rememberedValue8 == empty) {
                    rememberedValue8 = new ViewModelActionFunction(2, imageLayersViewModel, ImageLayersViewModel.class, "rotateLayer",
                            "rotateLayer(Lomnius/ui/image/editor/layers/model/UiMarkupLayer;F)V", 0, (byte) 5);
                    composer.updateRememberedValue(rememberedValue8);
                }
                BinaryLambda onRotateLayer = (BinaryLambda) (KFunction) rememberedValue8;
                boolean changed9 = composer.changed(imageLayersViewModel);
                Object rememberedValue9 = composer.rememberedValue();
                if (changed9 || rememberedValue9 == empty) {
                    rememberedValue9 = new MethodRef(0, imageLayersViewModel, ImageLayersViewModel.class,
                            "onRotateFinished", "onRotateFinished()V", 0, (byte) 22);
                    composer.updateRememberedValue(rememberedValue9);
                }
                Supplier2 onRotateFinished = (Supplier2) (KFunction) rememberedValue9;
                // The toggle callback has no change key; it is made once and keeps the toggleState
                // it first captured.
                Object rememberedValue10 = composer.rememberedValue();
                if (rememberedValue10 == empty) {
                    rememberedValue10 = new ToggleStateAction2(toggleState, (byte) 8);
                    composer.updateRememberedValue(rememberedValue10);
                }
                Supplier2 onToggle = (Supplier2) rememberedValue10;
                boolean changed10 = composer.changed(imageLayersViewModel);
                Object rememberedValue11 = composer.rememberedValue();
                if (changed10 || rememberedValue11 == empty) {
                    rememberedValue11 = new MethodRef(0, imageLayersViewModel, ImageLayersViewModel.class, "undo", "undo()V", 0,
                            (byte) 23);
                    composer.updateRememberedValue(rememberedValue11);
                }
                Supplier2 onUndo = (Supplier2) (KFunction) rememberedValue11;
                boolean changed11 = composer.changed(imageLayersViewModel);
                Object rememberedValue12 = composer.rememberedValue();
                if (changed11 || rememberedValue12 == empty) {
                    rememberedValue12 = new MethodRef(0, imageLayersViewModel, ImageLayersViewModel.class, "redo", "redo()V", 0,
                            (byte) 24);
                    composer.updateRememberedValue(rememberedValue12);
                }
                Supplier2 onRedo = (Supplier2) (KFunction) rememberedValue12;
                boolean changed12 = composer.changed(imageLayersViewModel);
                Object rememberedValue13 = composer.rememberedValue();
                if (changed12 || rememberedValue13 == empty) {
                    rememberedValue13 = new MethodRef(0, imageLayersViewModel, ImageLayersViewModel.class, "dismissProcessing",
                            "dismissProcessing()V", 0, (byte) 25);
                    composer.updateRememberedValue(rememberedValue13);
                }
                Supplier2 onDismissProcessing = (Supplier2) (KFunction) rememberedValue13;
                boolean changed13 = composer.changed(imageLayersViewModel);
                Object rememberedValue14 = composer.rememberedValue();
                if (changed13 || rememberedValue14 == empty) {
                    rememberedValue14 = new MethodRef(0, imageLayersViewModel, ImageLayersViewModel.class, "onOperationStart",
                            "onOperationStart()V", 0, (byte) 26);
                    composer.updateRememberedValue(rememberedValue14);
                }
                Supplier2 onOperationStart = (Supplier2) (KFunction) rememberedValue14;
                boolean changed14 = composer.changed(imageLayersViewModel);
                Object rememberedValue15 = composer.rememberedValue();
                if (changed14 || rememberedValue15 == empty) {
                    rememberedValue15 = new ViewModelEventRouter(1, imageLayersViewModel, ImageLayersViewModel.class, "smartCutout",
                            "smartCutout(Lomnius/ui/image/editor/layers/model/UiMarkupLayer;)V", 0, (byte) 17);
                    composer.updateRememberedValue(rememberedValue15);
                }
                UnaryFunction onSmartCutout = (UnaryFunction) (KFunction) rememberedValue15;
                boolean changed15 = composer.changed(imageLayersViewModel);
                Object rememberedValue16 = composer.rememberedValue();
                if (changed15 || rememberedValue16 == empty) {
                    rememberedValue16 = new ViewModelEventRouter(1, imageLayersViewModel, ImageLayersViewModel.class, "restoreOriginalImage",
                            "restoreOriginalImage(Lomnius/ui/image/editor/layers/model/UiMarkupLayer;)V", 0, (byte) 18);
                    composer.updateRememberedValue(rememberedValue16);
                }
                UnaryFunction onRestoreOriginal = (UnaryFunction) (KFunction) rememberedValue16;
                // Bundles the sixteen actions into ImageLayersEventActions, in the order its
                // constructor expects, and passes them with the state, Uri, size and back action.
                // The last argument combines the actions class's stability flag, shifted into its
                // parameter's slot, with fixed bits.
                LayersEditor.content(imageLayersUiState, model, sizeBytes, navBackAction,
                        new ImageLayersEventActions(onAddLayer, onRemoveLayer, onUpdateLayer, onReorderLayers,
                        onActivateLayer, onDeactivateAll, onCopyLayer, onRotateLayer, onRotateFinished, onToggle,
                        onUndo, onRedo, onDismissProcessing, onOperationStart, onSmartCutout, onRestoreOriginal),
                        Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                        composer, ImageLayersEventActions.$stable << 12 | 0x30000);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The layer branch always returns the unit value, including the skip path.
        return UnitValue.INSTANCE;
    }
}
