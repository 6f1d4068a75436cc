/*
 * Renders the makeup editing panel through direct Compose Composer calls. content lays out a
 * full-width column with two children: an AnimatedContent keyed on the makeup's sub-type, whose
 * body is a SwatchesLambda built from all five arguments, and an ApplyBar driven by
 * makeup.changed() and a reset callback made from onChange. swatches looks up the MakeupParams
 * stored under makeupA, or the default when none is stored, and shows a scrollable row of circular
 * colour swatches for the given MakeupType, marking the selected one with a dot, followed by an
 * intensity slider over 0 to 100. Both methods build a dirty mask from $changed, skip their bodies
 * when nothing changed, and must open and close groups and nodes in balanced order. At the end
 * each registers a restart lambda that holds its own arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;

import java.util.Iterator;
import java.util.List;

import renrevik.feature.image.basic.widget.IntensitySlider;
import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType;
import renrevik.ui.image.beauty.ui.beauty.model.MakeupParams;
import renrevik.ui.image.beauty.ui.beauty.model.MakeupType;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.draw.ClipKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.collections.CollectionsKt;

public abstract class MakeupComposables {
    public static final void content(BeautyProcessType.Makeup makeup, int key, UnaryFunction onChange,
            Supplier2 leadingContent, Supplier2 trailingContent, Composer $composer, int $changed) {
        // Calling getClass on each callback throws NullPointerException at entry if that callback
        // is null, before any group is opened.
        onChange.getClass();
        leadingContent.getClass();
        trailingContent.getClass();
        ComposerImpl composer = (ComposerImpl) $composer;
        // Opens a restartable group that stays open until endRestartGroup at the bottom; every
        // path between them must leave groups and nodes balanced.
        composer.startRestartGroup(-1573815333);
        // Each parameter gets its own change bits in the dirty mask.
        int $tmp;
        // Bits 0b110 of each parameter's 3-bit slot being zero means the caller did not know; only
        // then is the composer asked. It stores 4 (different) or 2 (same) for parameter 0, and the
        // same values shifted by 3 bits per later parameter.
        if (($changed & 6) == 0) {
            $tmp = (composer.changed(makeup) ? 4 : 2) | $changed;
        } else {
            $tmp = $changed;
        }
        if (($changed & 0x30) == 0) {
            $tmp |= composer.changed(key) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $tmp |= composer.changedInstance(onChange) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $tmp |= composer.changedInstance(leadingContent) ? 2048 : 1024;
        }
        // trailingContent is parameter 4, so its slot is bits 13 to 15 and its flags are 16384
        // (different) or 8192 (same).
        int $dirty = ($changed & 0x6000) == 0
                ? $tmp | (composer.changedInstance(trailingContent) ? 16384 : 8192)
                : $tmp;
        // 0x2493 picks the "same" bit of each of the five slots plus the force bit 0. If all five
        // report same, those bits add to 2+16+128+1024+8192 = 9362 with bit 0 clear, and only then
        // does the body skip to the group end.
        if (composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            StringKey key$iv = CompositionLocals.key;
            Modifier.Companion it = Modifier.Companion;
            Modifier modifier = androidx.compose.foundation.layout.anamorphic.anamorphicMapper(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(it, 1.0F),
                    androidx.compose.foundation.layout.anamorphic.anamorphicBinder);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal start = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy measurePolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(ArrangementDefaults.vertical, start,
                    composer, 0);
            // The composite key hash, local map and materialized modifier are read before the node
            // is started, so they describe this position in the composition and are written onto
            // the node below.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            NodeFactory.Companion.getClass();
            Supplier2 constructor = NodeKeys.constructor;
            composer.startReusableNode();
            // On first composition a new layout node is created from NodeKeys.constructor; on
            // later passes the existing node at this slot is reused. The updaters then push the
            // measure policy, locals, key hash and modifier onto it.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, NodeKeys.setMeasurePolicy, measurePolicy);
            Updaters.set(composer, NodeKeys.setLocalMap, localMap);
            Integer hashValue = compositeKeyHash;
            Updaters.set(composer, NodeKeys.setCompositeKeyHash, hashValue);
            Updaters.apply(composer, NodeKeys.applyCompositeKeyHash);
            Updaters.set(composer, NodeKeys.setModifier, materialized);
            MakeupType subType = makeup.getSubType();
            Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(it, 1.0F);
            // Remembered slots are read in a fixed order on every pass. The transition spec is
            // created once, when the slot still holds the empty sentinel, and kept afterwards.
            Object transitionSpec = composer.rememberedValue();
            Composer.Companion.getClass();
            Object empty = RememberSentinel.empty;
            if (transitionSpec == empty) {
                transitionSpec = new SwitchLambda((byte) 3);
                composer.updateRememberedValue(transitionSpec);
            }
            UnaryFunction transition = (UnaryFunction) transitionSpec;
            Object contentKey = composer.rememberedValue();
            if (contentKey == empty) {
                contentKey = new SwitchLambda((byte) 4);
                composer.updateRememberedValue(contentKey);
            }
            // AnimatedContent switches content when subType changes. The content lambda is
            // remembered under its own key and captures makeup, key, onChange and both content
            // callbacks.
            AnimatedContentKt.AnimatedContent(subType, fillWidth, transition, null, null,
                    (UnaryFunction) contentKey,
                    ComposableLambdas.remember(857807565,
                            new SwatchesLambda(makeup, key, onChange, leadingContent, trailingContent), composer),
                    composer, 1769904, 24);
            boolean changed = makeup.changed();
            // 0x380 is onChange's slot; 256 means the composer saw a different instance. In that
            // case the reset callback is rebuilt so it never calls a stale onChange.
            int onChangeChanged = ($dirty & 0x380) == 256 ? 1 : 0;
            Object resetCallback = composer.rememberedValue();
            if (onChangeChanged != 0 || resetCallback == empty) {
                resetCallback = new CallbackLambda(onChange, (byte) 11);
                composer.updateRememberedValue(resetCallback);
            }
            ApplyBar.content(changed, (UnaryFunction) resetCallback,
                    ComposableLambdas.remember(1335129156, new MakeupCallbackLambda(makeup, onChange, (byte) 4),
                            composer),
                    composer, 384, 0);
            // Closes the column node opened above; it must match startReusableNode even when
            // AnimatedContent or ApplyBar compose nothing.
            composer.endNode();
        } else {
            // Skipping keeps the previous children and remembered values in place untouched.
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter keeps the caller's original $changed rather than the dirty mask, so
            // running this scope again re-derives the change bits the same way.
            ContentRestarter restarter = new ContentRestarter(makeup, key, onChange, leadingContent,
                    trailingContent, $changed);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restarter);
        }
    }

    public static final void swatches(MakeupType type, BeautyProcessType.Makeup process, int makeupA,
            UnaryFunction onChange, Supplier2 leadingContent, Supplier2 trailingContent, Composer $composer,
            int $changed) {
        // One value used in both the Eyebrow and EyeMakeup lists below.
        Integer sharedColor = -10665929;
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(1001469675);
        int $tmp;
        if (($changed & 6) == 0) {
            // The enum is compared through its ordinal, so the slot for type changes only when a
            // different MakeupType arrives.
            $tmp = (composer.changed(type.ordinal()) ? 4 : 2) | $changed;
        } else {
            $tmp = $changed;
        }
        if (($changed & 0x30) == 0) {
            $tmp |= composer.changed(process) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $tmp |= composer.changed(makeupA) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $tmp |= composer.changedInstance(onChange) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $tmp |= composer.changedInstance(leadingContent) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $tmp |= composer.changedInstance(trailingContent) ? 131072 : 65536;
        }
        // With six parameters the mask adds bit 16 for trailingContent. All-same gives 9362 +
        // 65536 = 74898, which is the only case where the body is skipped.
        if (composer.shouldExecute(($tmp & 0x12493) != 74898, $tmp & 1)) {
            StringKey key$iv = CompositionLocals.key;
            // Params are keyed by makeupA; a missing entry falls back to MakeupParams DEFAULT, so
            // the code below always has a non-null params object.
            MakeupParams makeupParams = (MakeupParams) process.getMakeupParamsMap().get(makeupA);
            if (makeupParams == null) {
                makeupParams = MakeupParams.Companion.getDEFAULT();
            }
            Modifier.Companion it3 = Modifier.Companion;
            Modifier columnModifier = LayoutPaddings.padding(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(it3, 1.0F), 16.0F);
            // Column children are spaced 16 apart and inset by 16 padding on a full-width column.
            ArrangementTarget vertical$iv = new ArrangementTarget(16.0F, true, new LayoutLambda((byte) 25));
            Alignment.Companion.getClass();
            ColumnMeasurePolicy measurePolicy$iv$iv = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(vertical$iv,
                    (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composer, 6);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier$iv$iv = ComposedModifierKt.materializeModifier(composer, columnModifier);
            NodeFactory.Companion.getClass();
            Supplier2 constructor = NodeKeys.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeKeys.setMeasurePolicy;
            Updaters.set(composer, setMeasurePolicy, measurePolicy$iv$iv);
            Function2 setLocalMap = NodeKeys.setLocalMap;
            Updaters.set(composer, setLocalMap, localMap);
            Integer hashValue = compositeKeyHash;
            Function2 setCompositeKeyHash = NodeKeys.setCompositeKeyHash;
            Updaters.set(composer, setCompositeKeyHash, hashValue);
            Function1 applyCompositeKeyHash = NodeKeys.applyCompositeKeyHash;
            Updaters.apply(composer, applyCompositeKeyHash);
            Function2 setModifier = NodeKeys.setModifier;
            Updaters.set(composer, setModifier, modifier$iv$iv);
            List colors;
            // The swatch palette depends only on type. Any type outside these four hands off to
            // MakeupErrors.unknownType and leaves the method.
            switch (type) {
                case Lipstick:
                    colors = CollectionsKt.listOf(new Integer[]{-65536, -2937041, -4056997, -8708190, -43230});
                    break;
                case Eyebrow:
                    colors = CollectionsKt.listOf(new Integer[]{sharedColor, -12703965, -14606047, -10395295});
                    break;
                case EyeMakeup:
                    colors = CollectionsKt.listOf(new Integer[]{-7461718, sharedColor, -15108398, -13070788});
                    break;
                case Blush:
                    colors = CollectionsKt.listOf(new Integer[]{-12846, -749647, -1739917, -13184});
                    break;
                default:
                    MakeupErrors.unknownType();
                    return;
            }
            int selectedColor;
            // The selected colour is read from the field matching type, so a swatch is marked only
            // when its value equals that stored colour exactly.
            switch (type) {
                case Lipstick:
                    selectedColor = makeupParams.getLipstickColor();
                    break;
                case Eyebrow:
                    selectedColor = makeupParams.getEyebrowColor();
                    break;
                case EyeMakeup:
                    selectedColor = makeupParams.getEyeMakeupColor();
                    break;
                case Blush:
                    selectedColor = makeupParams.getBlushColor();
                    break;
                default:
                    MakeupErrors.unknownType();
                    return;
            }
            ArrangementTarget horizontal$iv = new ArrangementTarget(12.0F, true, new LayoutLambda((byte) 25));
            // The row scrolls with a remembered scroll state that starts at offset 0; its children
            // are spaced 12 apart and aligned to the top.
            Modifier rowModifier = FoundationModifiers.scroll(it3,
                    ScrollKt.rememberScrollState(0, composer, 0, 1), false);
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontal$iv,
                    (BiasAlignment.Vertical) Alignment.Companion.getTop(), composer, 6);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, rowPolicy);
            Updaters.set(composer, setLocalMap, rowLocalMap);
            // Writes the row's key hash and applies it. The next call sets the row modifier and
            // hands back an iterator over colors, with the loop running inside a group keyed
            // 1465041531.
            HashUpdater.setHash(rowHash, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
            Iterator iterator = NodeIterators.setModifierAndIterate(composer, rowMaterialized, setModifier,
                    1465041531, colors);
            Object empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // The sentinel is refreshed each iteration and is still in scope after the loop,
                // where the slider's remember check uses it.
                empty = RememberSentinel.empty;
                if (!hasNext) {
                    break;
                }
                int color = ((Number) iterator.next()).intValue();
                Modifier.Companion it4 = Modifier.Companion;
                Modifier size$iv$iv = LayoutSizes.size(it4,
                        32.0F);
                RoundedCornerShape circleShape$iv = RoundedCornerShapeKt.getCircleShape();
                Modifier clipped = ClipKt.clip(size$iv$iv, circleShape$iv);
                Shape rectangle = ShapeDefaults.rectangle;
                // An ARGB int shifted left by 32 fills the upper half of a Compose Color long. For
                // example, colour 0xFF000000 becomes 0xFF00000000000000L.
                Modifier filled = FoundationModifiers.background(clipped,
                        (long) color << 32, rectangle);
                // Non-short-circuit | ensures composer.changed(makeupParams) and
                // composer.changed(color) run on every pass, keeping the slot order fixed. The
                // masks test each captured parameter's "different" value, e.g. (tmp & 0x70) == 32
                // for process.
                boolean invalid = (0xe000 & $tmp) == 16384 | ($tmp & 0xe) == 4 | composer.changed(makeupParams)
                        | composer.changed(color) | ($tmp & 0x1c00) == 2048 | ($tmp & 0x70) == 32
                        | ($tmp & 0x380) == 256 | (0x70000 & $tmp) == 131072;
                Object onClick = composer.rememberedValue();
                // The click handler is rebuilt when any captured value changed or nothing is
                // remembered yet; otherwise the stored SwatchClick is reused.
                rememberClick: {
                    if (!invalid) {
                        Composer.Companion.getClass();
                        if (onClick != empty) {
                            break rememberClick;
                        }
                    }
                    SwatchClick click = new SwatchClick(leadingContent, type, makeupParams, color, onChange,
                            process, makeupA, trailingContent);
                    composer.updateRememberedValue(click);
                    onClick = click;
                }
                Modifier clickable = FoundationModifiers.clickable(filled, false, null,
                        null, (Supplier2) onClick, 15);
                Alignment.Companion.getClass();
                // Each swatch is a Box-like node aligned top-start, sized 32, clipped to a circle,
                // filled with its colour and clickable.
                MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                        (BiasAlignment) Alignment.Companion.getTopStart(), false);
                StringKey boxKey$iv = CompositionLocals.key;
                int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, clickable);
                NodeFactory.Companion.getClass();
                Supplier2 boxConstructor = NodeKeys.constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(boxConstructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(composer, NodeKeys.setMeasurePolicy, boxPolicy);
                Updaters.set(composer, NodeKeys.setLocalMap, boxLocalMap);
                Integer boxHashValue = boxHash;
                Updaters.set(composer, NodeKeys.setCompositeKeyHash, boxHashValue);
                Updaters.apply(composer, NodeKeys.applyCompositeKeyHash);
                Updaters.set(composer, NodeKeys.setModifier, boxMaterialized);
                // The selected swatch gets a white dot in its centre.
                if (color == selectedColor) {
                    // Distinct group keys for the two branches tell the composer whether the dot
                    // exists. Moving the selection replaces the group's content instead of
                    // mismatching slots.
                    composer.startReplaceableGroup(525380831);
                    Modifier dot = ClipKt.clip(
                            LayoutSizes.size(it4, 12.0F),
                            circleShape$iv);
                    ColorValues.Companion.getClass();
                    Modifier whiteDot = FoundationModifiers.background(dot,
                            -4294967296L, rectangle);
                    BiasAlignment center = (BiasAlignment) Alignment.Companion.getCenter();
                    androidx.compose.foundation.layout.BoxKt.Box(
                            androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(whiteDot,
                                    center),
                            composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(525703727);
                    composer.endReplaceGroup();
                }
                composer.endNode();
            }
            // This end has no matching start in this method; it closes the group opened around the
            // swatch loop through setModifierAndIterate. The endNode after it closes the row.
            composer.endReplaceGroup();
            composer.endNode();
            float intensity;
            switch (type) {
                case Lipstick:
                    intensity = makeupParams.getLipstickIntensity();
                    break;
                case Eyebrow:
                    intensity = makeupParams.getEyebrowIntensity();
                    break;
                case EyeMakeup:
                    intensity = makeupParams.getEyeMakeupIntensity();
                    break;
                case Blush:
                    intensity = makeupParams.getBlushIntensity();
                    break;
                default:
                    MakeupErrors.unknownType();
                    return;
            }
            // Intensity values are shown on a 0 to 100 scale.
            ClosedFloatingPointRange range = RangesKt.rangeTo(0.0F, 100.0F);
            Modifier sliderModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(
                    Modifier.Companion, 1.0F);
            // Unlike the swatch click, this check leaves out color and trailingContent, matching
            // the values that IntensityChange captures.
            boolean invalidSlider = ($tmp & 0xe) == 4 | (0xe000 & $tmp) == 16384 | composer.changed(makeupParams)
                    | ($tmp & 0x1c00) == 2048 | ($tmp & 0x70) == 32 | ($tmp & 0x380) == 256;
            Object onValueChange = composer.rememberedValue();
            rememberChange: {
                if (!invalidSlider) {
                    Composer.Companion.getClass();
                    if (onValueChange != empty) {
                        break rememberChange;
                    }
                }
                IntensityChange change = new IntensityChange(leadingContent, type, makeupParams, onChange, process,
                        makeupA);
                composer.updateRememberedValue(change);
                onValueChange = change;
            }
            // $tmp << 6 moves trailingContent's bits 16 to 18 into bits 22 to 24, the slot of
            // IntensitySlider's eighth argument. That lets the slider skip when trailingContent is
            // unchanged.
            IntensitySlider.content(intensity, (UnaryFunction) onValueChange, sliderModifier, false, false, range,
                    0.0F, trailingContent, null, null, null, null, null, composer,
                    $tmp << 6 & 0x1c00000 | 0x6180, 0, 16200);
            // Closes the outer column node started before the palette was chosen.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // MakeupDetector captures all six arguments and the original $changed so this scope
            // can be recomposed alone.
            MakeupDetector detector = new MakeupDetector(type, process, makeupA, onChange, leadingContent,
                    trailingContent, $changed);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(detector);
        }
    }
}
