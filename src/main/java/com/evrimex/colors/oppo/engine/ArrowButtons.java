/*
 * Builds a Compose UI that draws a bitmap taken from a StitchItemState and, optionally, a pair of
 * arrow buttons over it. arrowButtonsCore lays out an outer box with an optional border and an
 * inner clickable box whose canvas is sized from the content size minus two offsets, then picks
 * arrowButtonsVertical or arrowButtonsHorizontal by orientation. Those two each place two
 * arrowIcon calls at opposite edges of the enclosing box, building their ImageVector icons once
 * and caching them in static fields. Every function folds per-parameter change bits into a dirty
 * mask, skips when nothing changed, and gives the composer a restart object holding its arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.unit.Density;

import java.util.ArrayList;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static composable functions and no state of its own; the icon caches live in
 * ArrowRightIcon, ArrowLeftIcon, ArrowDropDownIcon and ArrowDropUpIcon.
 */
public abstract class ArrowButtons {
    /**
     * Renders one arrow button. Each parameter owns a three-bit slot in changed and dirty,
     * starting at bit 1: modifier 1–3, orientation 4–6, startContent 7–9, onClick 10–12, shape
     * 13–15, icon 16–18. Bit 0 forces execution. A slot the caller left zero is filled by
     * comparing the argument here, with 4 for changed or 2 for unchanged, shifted into place.
     */
    public static final void arrowIcon(Modifier modifier, Orientation orientation, UnaryFunction startContent, Supplier2 onClick, RoundedCornerShape shape, ImageVector icon, Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-973995629);
        // Example: a caller passing changed = 48 has already settled orientation, so only the
        // other five slots are compared below.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // Orientation is compared by its ordinal int, not by the enum object.
            dirty |= composerImpl.changed(orientation.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(startContent) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(shape) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.changed(icon) ? 131072 : 65536;
        }
        // Skips only when the unchanged bit of all six slots is set (2 + 16 + 128 + 1024 + 8192 +
        // 65536 = 74898) and bit 0 is clear. Any slot showing only its changed bit makes the body
        // run.
        if (composerImpl.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
            ScopeInstance scopeInstance = ScopeInstances.DEFAULT;
            // Example: Vertical gives the first size argument 64 and the second 40, while
            // Horizontal gives 40 then 64.
            Orientation vertical = Orientation.Vertical;
            // Width and height swap with the orientation.
            Modifier sizedModifier = LayoutSizes.size(modifier, orientation == vertical ? 64.0f : 40.0f, orientation != vertical ? 64.0f : 40.0f);
            // (dirty >> 6) & 14 moves startContent's slot (bits 7–9) into slot 0 (bits 1–3), so
            // rememberDragState learns whether its first argument changed without comparing it
            // again.
            Transformer dragState = DragModifiers.rememberDragState(startContent, composerImpl, (dirty >> 6) & 14);
            // True only when onClick's slot holds exactly the changed value 2048. The
            // SuspendAction is then rebuilt, and it is also built when nothing is remembered yet.
            // Otherwise the same Function3 instance is reused, so draggable receives a stable
            // argument.
            boolean onClickChanged = (dirty & 7168) == 2048;
            Object onDragStopped = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            if (onClickChanged || onDragStopped == Composer.Companion.getEmpty()) {
                onDragStopped = new SuspendAction(onClick, null, (byte) 6);
                composerImpl.updateRememberedValue(onDragStopped);
            }
            // The surface gets the sized draggable modifier, the caller's shape and the theme
            // background at alpha 0.9. (dirty >> 9) & 112 moves shape's slot (bits 13–15) into the
            // surface's second slot (bits 4–6). The content is an IconLambda around icon,
            // remembered through rememberComposableLambda.
            ShapedBoxes.surface(DragModifiers.draggable(sizedModifier, dragState, orientation, false, null, false, null, (Function3) onDragStopped, false, 188), shape,
                    ColorValue.copyAlpha(0.9f, ((ColorScheme) composerImpl.consume(ThemeKey.LOCAL)).palette.backgroundColor), 0L, 6.0f, 4.0f, null,
                    ComposableLambdaKt.rememberComposableLambda(-1703633320, true, new IconLambda(icon, (byte) 4), composerImpl, 54), composerImpl,
                    ((dirty >> 9) & 112) | 12804096, 72);
        } else {
            // Nothing changed, so the composer keeps this group's previous output.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup may return null. When it does not, the scope receives an
        // ArrowIconRestart holding every argument and the caller's changed value, not dirty.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ((RecomposeScopeImpl) scope).updateScope(new ArrowIconRestart(modifier, orientation, startContent, onClick, shape, icon, changed));
        }
    }

    /**
     * Places two horizontal arrow buttons inside the caller's box: a right-pointing arrow at
     * center-start wired to startContent, and a left-pointing arrow at center-end wired to a
     * wrapper around endContent. Both receive onClick. The slot layout is BoxScopeInstance in bits
     * 1–3, bits 4–6 unused, startContent 7–9, endContent 10–12 and onClick 13–15.
     */
    public static final void arrowButtonsHorizontal(UnaryFunction startContent, UnaryFunction endContent, Supplier2 onClick, Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1631828221);
        // BoxScopeInstance.INSTANCE is a singleton, so after the first comparison its slot reads
        // unchanged.
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(boxScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(startContent) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(endContent) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
        }
        // 9346 = 2 + 128 + 1024 + 8192, the unchanged bits of the four used slots; bit 0 in the
        // mask makes a forced call always run.
        if (composerImpl.shouldExecute((dirty & 9347) != 9346, dirty & 1)) {
            ScopeInstance scopeInstance = ScopeInstances.DEFAULT;
            Modifier.Companion companion = Modifier.Companion;
            Alignment.Companion.getClass();
            Modifier endModifier = boxScope.anamorphic(companion, (BiasAlignment) Alignment.Companion.getCenterStart());
            RoundedCornerShape endShape = RoundedShapes.rounded(0f, 8f, 8f, 0f, 9);
            // The right-arrow vector is built on first use and stored in ArrowRightIcon.cached,
            // and later calls and recompositions reuse that stored instance instead of rebuilding
            // it.
            ImageVector vector = ArrowRightIcon.cached;
            if (vector == null) {
                ImageVectorBuilder iconBuilder = new ImageVectorBuilder("AutoMirrored.Filled.ArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                VectorDefaults.defaultFillType();
                ColorValue.Companion.getClass();
                SolidColor fill = new SolidColor(-72057594037927936L, null);
                EffectDefaults.Companion.getClass();
                ArrayList path = ComposeHelpers.newPathList(IconColors.Companion, 32);
                // Path trace: start at (10,17), move +(5,-5) to (15,12), then +(-5,-5) to (10,7),
                // then down 10 to (10,17) and close. This forms a triangle with its tip at x=15 in
                // the 24x24 viewport, pointing right.
                path.add(new PathNode.MoveTo(10.0f, 17.0f));
                path.add(new PathNode.RelativeLineTo(5.0f, -5.0f));
                path.add(new PathNode.RelativeLineTo(-5.0f, -5.0f));
                path.add(new PathNode.RelativeVerticalTo(10.0f));
                path.add(PathNode.Close.INSTANCE);
                ImageVectorBuilder.addPath(iconBuilder, path, 0, fill, null, 1.0f, 0, 2, 1.0f, 14336);
                vector = iconBuilder.build();
                ArrowRightIcon.cached = vector;
            }
            // (dirty >> 3) & 7168 moves onClick's slot (bits 13–15) into arrowIcon's onClick slot
            // (bits 10–12), so arrowIcon reuses this comparison for both buttons.
            int onClickFlags = (dirty >> 3) & 7168;
            Orientation orientation = Orientation.Horizontal;
            // Flags: startContent's bits (896) already sit in arrowIcon's third slot, and 48 marks
            // orientation as fixed. The zero slots for modifier, shape and icon make arrowIcon
            // compare those itself.
            arrowIcon(endModifier, orientation, startContent, onClick, endShape, vector, composerImpl, (dirty & 896) | 48 | onClickFlags);
            Modifier startModifier = boxScope.anamorphic(companion, (BiasAlignment) Alignment.Companion.getCenterEnd());
            // endContent's slot equals 2048 only when it changed. The ActionDispatcher3 wrapper is
            // then rebuilt; otherwise the remembered wrapper is reused, so the second button's
            // handler keeps one instance.
            boolean endContentChanged = (dirty & 7168) == 2048;
            Object endAction = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            if (endContentChanged || endAction == Composer.Companion.getEmpty()) {
                endAction = new ActionDispatcher3(endContent, (byte) 29);
                composerImpl.updateRememberedValue(endAction);
            }
            UnaryFunction endHandler = (UnaryFunction) endAction;
            RoundedCornerShape startShape = RoundedShapes.rounded(8f, 0f, 0f, 8f, 6);
            ImageVector vector2 = ArrowLeftIcon.cached;
            if (vector2 == null) {
                ImageVectorBuilder iconBuilder2 = new ImageVectorBuilder("AutoMirrored.Filled.ArrowLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                VectorDefaults.defaultFillType();
                ColorValue.Companion.getClass();
                SolidColor fill2 = new SolidColor(-72057594037927936L, null);
                EffectDefaults.Companion.getClass();
                ArrayList path2 = ComposeHelpers.newPathList(IconColors.Companion, 32);
                // Path trace: start at (14,7), move -(5)/+5 to (9,12), then +(5,5) to (14,17),
                // then up to y=7 and close. The tip sits at x=9, pointing left.
                path2.add(new PathNode.MoveTo(14.0f, 7.0f));
                path2.add(new PathNode.RelativeLineTo(-5.0f, 5.0f));
                path2.add(new PathNode.RelativeLineTo(5.0f, 5.0f));
                path2.add(new PathNode.VerticalTo(7.0f));
                path2.add(PathNode.Close.INSTANCE);
                ImageVectorBuilder.addPath(iconBuilder2, path2, 0, fill2, null, 1.0f, 0, 2, 1.0f, 14336);
                vector2 = iconBuilder2.build();
                ArrowLeftIcon.cached = vector2;
            }
            // Slot 2 is left zero because this function never compared endHandler's identity, so
            // arrowIcon compares it directly.
            arrowIcon(startModifier, orientation, endHandler, onClick, startShape, vector2, composerImpl, onClickFlags | 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ((RecomposeScopeImpl) scope).updateScope(new AttenuationDispatcher(startContent, endContent, onClick, changed, (byte) 0));
        }
    }

    /**
     * Lays out the bordered outer box, the clickable inner box that draws contentBound.bitmap and,
     * when isScroll is true, the arrow buttons. dirty is not gated on the caller's bits.
     * contentBound (bits 5/4), isScroll (11/10), startContent (14/13), endContent (17/16) and
     * onLongClick (23/22) are always compared, and modifier, orientation and onClick never are.
     */
    public static final void arrowButtonsCore(Modifier modifier, StitchItemState contentBound, Orientation orientation, boolean isScroll, UnaryFunction startContent, UnaryFunction endContent, Supplier2 onClick, Supplier2 onLongClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1006727164);
        int dirty = changed | (composerImpl.changedInstance(contentBound) ? 32 : 16) | (composerImpl.changed(isScroll) ? 2048 : 1024) | (composerImpl.changedInstance(startContent) ? 16384 : 8192) | (composerImpl.changedInstance(endContent) ? 131072 : 65536) | (composerImpl.changedInstance(onLongClick) ? 8388608 : 4194304);
        // 4793490 is the unchanged bits of the five compared slots (4269072) plus 2, 128 and
        // 524288 for modifier, orientation and onClick. Those three are never compared here, so
        // the body skips only if the caller's changed already marks them unchanged.
        if (composerImpl.shouldExecute((4793491 & dirty) != 4793490, dirty & 1)) {
            ScopeInstance scopeInstance = ScopeInstances.DEFAULT;
            Density density = (Density) composerImpl.consume(CompositionLocals.DENSITY);
            float offsetStart = contentBound.offsetStart;
            float offsetEnd = contentBound.offsetEnd;
            long contentSize = contentBound.contentSize;
            PackedSize.Companion.getClass();
            // canvasSize stays 0 when contentSize is 0, which gives a zero-size canvas below.
            long canvasSize = 0L;
            if (!PackedSize.isEqual(contentSize, 0L)) {
                // Width is held in the high 32 bits and height in the low 32 bits, matching how
                // canvasSize is unpacked for the size modifier later.
                int ordinal = orientation.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // Any ordinal other than 0 or 1 goes to noBranchMatched.
                        WhenErrors.noBranchMatched();
                        return;
                    }
                    // Shrink the width by both offsets, keeping at least one pixel.
                    int width = (int) ((int) (contentSize >> 32) - offsetEnd - offsetStart);
                    canvasSize = (int) (contentSize & 4294967295L) & 4294967295L | (long) (width < 1 ? 1 : width) << 32;
                } else {
                    // Shrink the height by both offsets, keeping at least one pixel.
                    int height = (int) ((int) (contentSize & 4294967295L) - offsetEnd - offsetStart);
                    canvasSize = (long) (int) (contentSize >> 32) << 32 | (height < 1 ? 1 : height) & 4294967295L;
                }
            }
            Modifier borderModifier;
            // Each branch opens a replace group with its own key, so the slot table stays aligned
            // when isScroll flips. The scroll branch adds a 2.0 border in the theme's borderColor
            // with a rectangle shape.
            if (isScroll) {
                composerImpl.startReplaceGroup(348140574);
                borderModifier = AnimationSpecFactory.border(modifier, 2.0f, ((ColorScheme) composerImpl.consume(ThemeKey.LOCAL)).palette.borderColor, RectangleShapeKt.getRectangleShape());
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(348240022);
                composerImpl.endReplaceGroup();
                borderModifier = modifier;
            }
            Alignment.Companion.getClass();
            BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getTopStart();
            // Outer box: top-start alignment and a box measure policy. Its UI node is created when
            // the composer is inserting and reused otherwise, and the setters that follow must run
            // between startReusableNode and the matching endNode.
            MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, borderModifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 constructor = UiNodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            SlotWriter.set(composerImpl, setMeasurePolicy, policy);
            Function2 setLocals = UiNodeSetters.SET_LOCALS;
            SlotWriter.set(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
            SlotWriter.set(composerImpl, setKeyHash, keyHashValue);
            Function1 applyKeyHash = UiNodeSetters.APPLY_KEY_HASH;
            SlotWriter.apply(composerImpl, applyKeyHash);
            Function2 setModifier = UiNodeSetters.SET_MODIFIER;
            SlotWriter.set(composerImpl, setModifier, materialized);
            Modifier.Companion companion = Modifier.Companion;
            Object rememberedSource = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // Uses the remembered interaction source when one exists; otherwise
            // ComposeHelpers.createInteractionTracker supplies it.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty ? ComposeHelpers.createInteractionTracker(composerImpl) : rememberedSource);
            // 29360128 selects onLongClick's slot (bits 22–24), and equality with 8388608 means it
            // changed. The ClickDispatcher is then rebuilt; otherwise the remembered instance
            // keeps clickable's callback stable.
            boolean onLongClickChanged = (dirty & 29360128) == 8388608;
            Object clickAction = composerImpl.rememberedValue();
            if (onLongClickChanged || clickAction == empty) {
                clickAction = new ClickDispatcher(onLongClick, (byte) 8);
                composerImpl.updateRememberedValue(clickAction);
            }
            // The inner box's click callback is the ClickDispatcher built from onLongClick;
            // onClick is only passed on to the arrow buttons.
            Modifier clickableModifier = FoundationModifiers.clickable(companion, interactionSource, null, false, null, (Supplier2) clickAction, 28);
            // The inner box repeats the outer node setup with the clickable modifier and becomes
            // the first child of the outer box.
            MeasurePolicy innerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int innerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            SlotWriter.set(composerImpl, setMeasurePolicy, innerPolicy);
            SlotWriter.set(composerImpl, setLocals, innerLocals);
            ComposeHelpers.setKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            SlotWriter.set(composerImpl, setModifier, innerMaterialized);
            ImageBitmap screenContent = contentBound.bitmap;
            // With no bitmap, an empty replace group keeps the slot table aligned and nothing is
            // drawn, though the clickable box remains.
            if (screenContent == null) {
                composerImpl.startReplaceGroup(2024342406);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(2024342407);
                // canvasSize is unpacked into pixel width and height and converted to dp with the
                // current Density before being applied as a size.
                Modifier canvasModifier = ModifierHelpers.adjust(LayoutSizes.size(companion, density.toDp_u2uoSUM((int) (canvasSize >> 32)), density.toDp_u2uoSUM((int) (canvasSize & 4294967295L))));
                // The non-short-circuit | makes the canvasSize and screenContent comparisons run
                // on every pass, keeping their slot reads in step. For contentBound, a dirty slot
                // of 32 already means changed, and only otherwise is changedInstance called.
                boolean drawInputsChanged = ((dirty & 112) == 32 || composerImpl.changedInstance(contentBound)) | composerImpl.changed(canvasSize) | composerImpl.changedInstance(screenContent);
                Object drawAction = composerImpl.rememberedValue();
                if (drawInputsChanged || drawAction == empty) {
                    // The draw lambda captures canvasSize, orientation, contentBound and the
                    // bitmap. It is rebuilt only when the check above reports a change or nothing
                    // is remembered.
                    BitmapDrawLambda drawLambda = new BitmapDrawLambda((byte) 4, canvasSize, orientation, contentBound, screenContent);
                    composerImpl.updateRememberedValue(drawLambda);
                    drawAction = drawLambda;
                }
                ComposeLayout.canvas(0, canvasModifier, composerImpl, (UnaryFunction) drawAction);
                composerImpl.endReplaceGroup();
            }
            // Closes the inner box, so the arrow buttons that follow become later children of the
            // outer box.
            composerImpl.endNode();
            if (isScroll) {
                composerImpl.startReplaceGroup(822565015);
                // Vertical selects the down/up pair; any other orientation selects the right/left
                // pair. Each handler wraps the caller's function in a remembered ActionDispatcher3
                // with its own byte tag. It is rebuilt only when the matching slot reads changed:
                // 16384 for startContent, 131072 for endContent.
                if (orientation == Orientation.Vertical) {
                    composerImpl.startReplaceGroup(822604509);
                    boolean startContentChanged = (dirty & 57344) == 16384;
                    Object startAction = composerImpl.rememberedValue();
                    if (startContentChanged || startAction == empty) {
                        startAction = new ActionDispatcher3(startContent, (byte) 25);
                        composerImpl.updateRememberedValue(startAction);
                    }
                    UnaryFunction startHandler = (UnaryFunction) startAction;
                    boolean endContentChanged = (dirty & 458752) == 131072;
                    Object endAction = composerImpl.rememberedValue();
                    if (endContentChanged || endAction == empty) {
                        endAction = new ActionDispatcher3(endContent, (byte) 26);
                        composerImpl.updateRememberedValue(endAction);
                    }
                    // 54 sets both bits of slots 0 and 1. (dirty >> 6) & 24576 moves onClick from
                    // slot 6 to slot 4, so arrowButtonsVertical compares it unless the caller fixed it.
                    arrowButtonsVertical(startHandler, (UnaryFunction) endAction, onClick, composerImpl, 54 | ((dirty >> 6) & 24576));
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(822987545);
                    boolean startContentChanged = (dirty & 57344) == 16384;
                    Object startAction = composerImpl.rememberedValue();
                    if (startContentChanged || startAction == empty) {
                        startAction = new ActionDispatcher3(startContent, (byte) 27);
                        composerImpl.updateRememberedValue(startAction);
                    }
                    UnaryFunction startHandler = (UnaryFunction) startAction;
                    boolean endContentChanged = (dirty & 458752) == 131072;
                    Object endAction = composerImpl.rememberedValue();
                    if (endContentChanged || endAction == empty) {
                        endAction = new ActionDispatcher3(endContent, (byte) 28);
                        composerImpl.updateRememberedValue(endAction);
                    }
                    // The flag layout matches the vertical call above.
                    arrowButtonsHorizontal(startHandler, (UnaryFunction) endAction, onClick, composerImpl, 54 | ((dirty >> 6) & 24576));
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(823396280);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer box opened before the inner one.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart object captures all eight arguments and the caller's changed value.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ((RecomposeScopeImpl) scope).updateScope(new ArrowButtonsCoreRestart(modifier, contentBound, orientation, isScroll, startContent, endContent, onClick, onLongClick, changed));
        }
    }

    /**
     * Places two vertical arrow buttons inside the caller's box: a downward arrow at top-center
     * wired to startContent and an upward arrow at bottom-center wired to endContent, both with
     * onClick. The slot layout and skip test match arrowButtonsHorizontal.
     */
    public static final void arrowButtonsVertical(UnaryFunction startContent, UnaryFunction endContent, Supplier2 onClick, Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(283067179);
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(boxScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(startContent) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedInstance(endContent) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
        }
        if (composerImpl.shouldExecute((dirty & 9347) != 9346, dirty & 1)) {
            ScopeInstance scopeInstance = ScopeInstances.DEFAULT;
            Modifier.Companion companion = Modifier.Companion;
            Alignment.Companion.getClass();
            Modifier downModifier = boxScope.anamorphic(companion, (BiasAlignment) Alignment.Companion.getTopCenter());
            RoundedCornerShape downShape = RoundedShapes.rounded(0f, 0f, 8f, 8f, 3);
            ImageVector vector = ArrowDropDownIcon.cached;
            if (vector == null) {
                ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                VectorDefaults.defaultFillType();
                ColorValue.Companion.getClass();
                SolidColor fill = new SolidColor(-72057594037927936L, null);
                EffectDefaults.Companion.getClass();
                ArrayList path = ComposeHelpers.newPathList(IconColors.Companion, 32);
                // Path trace: (7,10) to (12,15) to (17,10), then closed. The tip sits at y=15,
                // pointing down.
                path.add(new PathNode.MoveTo(7.0f, 10.0f));
                path.add(new PathNode.RelativeLineTo(5.0f, 5.0f));
                path.add(new PathNode.RelativeLineTo(5.0f, -5.0f));
                path.add(PathNode.Close.INSTANCE);
                ImageVectorBuilder.addPath(iconBuilder, path, 0, fill, null, 1.0f, 0, 2, 1.0f, 14336);
                vector = iconBuilder.build();
                ArrowDropDownIcon.cached = vector;
            }
            // shifted is dirty moved down one slot. onClick's bits land in arrowIcon's onClick
            // slot (7168), and later endContent's bits (10–12) land in arrowIcon's startContent
            // slot (896).
            int shifted = dirty >> 3;
            int onClickFlags = shifted & 7168;
            int downFlags = (dirty & 896) | 48 | onClickFlags;
            Orientation orientation = Orientation.Vertical;
            // startContent's bits (896) are already in arrowIcon's third slot, and 48 fixes
            // orientation.
            arrowIcon(downModifier, orientation, startContent, onClick, downShape, vector, composerImpl, downFlags);
            Modifier upModifier = boxScope.anamorphic(companion, (BiasAlignment) Alignment.Companion.getBottomCenter());
            RoundedCornerShape upShape = RoundedShapes.rounded(8f, 8f, 0f, 0f, 12);
            ImageVector vector2 = ArrowDropUpIcon.cached;
            if (vector2 == null) {
                ImageVectorBuilder iconBuilder2 = new ImageVectorBuilder("Filled.ArrowDropUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                VectorDefaults.defaultFillType();
                ColorValue.Companion.getClass();
                SolidColor fill2 = new SolidColor(-72057594037927936L, null);
                EffectDefaults.Companion.getClass();
                ArrayList path2 = ComposeHelpers.newPathList(IconColors.Companion, 32);
                // Path trace: (7,14) to (12,9) to (17,14), then closed. The tip sits at y=9,
                // pointing up.
                path2.add(new PathNode.MoveTo(7.0f, 14.0f));
                path2.add(new PathNode.RelativeLineTo(5.0f, -5.0f));
                path2.add(new PathNode.RelativeLineTo(5.0f, 5.0f));
                path2.add(PathNode.Close.INSTANCE);
                ImageVectorBuilder.addPath(iconBuilder2, path2, 0, fill2, null, 1.0f, 0, 2, 1.0f, 14336);
                vector2 = iconBuilder2.build();
                ArrowDropUpIcon.cached = vector2;
            }
            arrowIcon(upModifier, orientation, endContent, onClick, upShape, vector2, composerImpl, (shifted & 896) | 48 | onClickFlags);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // Uses the same restart class as arrowButtonsHorizontal, created with byte 1 where that
        // function passes 0.
        if (scope != null) {
            ((RecomposeScopeImpl) scope).updateScope(new AttenuationDispatcher(startContent, endContent, onClick, changed, (byte) 1));
        }
    }
}
