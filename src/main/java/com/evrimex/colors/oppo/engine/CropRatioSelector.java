/*
 * Draws a crop aspect-ratio picker with Jetpack Compose and reports taps through the
 * onRatioSelected callback. AspectRatioSelector emits a column that holds the crop toolbar and,
 * below it, a row. That row has an arrow button on each side of a scrollable strip of ratio cells,
 * and each cell is drawn by AspectRatioOption. A remembered boolean state decides whether
 * ToggleChip is emitted; the custom cell's click handler and the chip's handlers are built around
 * that same state holder. Each function opens a restart group and registers an object holding its
 * arguments, so Compose can rerun that function by itself.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import renrevik.ui.image.editor.core.widget.basic.CropToolbar;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/**
 * Only static composable functions; the class holds no state of its own.
 */
public abstract class CropRatioSelector {
    /**
     * Parameter change bits are packed three per slot: modifier through topActions use slots 0 to
     * 9 of changedFlags, and arrowIcon and trailingArrowIcon use slots 0 and 1 of changedFlags1.
     * In each slot, value 2 means unchanged and 4 means changed. The body is skipped only when bit
     * 0 is clear and the unchanged bit is set in every slot. For example, dirty1 & 19 == 18 holds
     * exactly when both arrow lambdas report unchanged and bit 0 is off.
     */
    public static final void AspectRatioSelector(Modifier modifier, AspectRatio selectedRatio, float rotation, UnaryFunction onRatioSelected, UnaryFunction topLabelText,
                                                 Supplier2 topLabelContent, Supplier2 toggleContent, Supplier2 topIcon,
                                                 Supplier2 ratioOptions, Supplier2 topActions,
                                                 Supplier2 arrowIcon, Supplier2 trailingArrowIcon, Composer composer, int changedFlags, int changedFlags1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-467591169);
        // A slot is compared against the slot table only when the caller left its bits at zero.
        // For example, a new modifier turns changedFlags 0 into 4, and an equal one turns it into
        // 2.
        int dirty = (changedFlags & 6) == 0 ? (composerImpl.changed(modifier) ? 4 : 2) | changedFlags : changedFlags;
        if ((changedFlags & 48) == 0) {
            // Bit 64 is the third bit of selectedRatio's slot; when set, the ratio is compared by
            // identity rather than by equals.
            dirty |= ((changedFlags & 64) == 0 ? composerImpl.changed(selectedRatio) : composerImpl.changedInstance(selectedRatio)) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            dirty |= composerImpl.changed(rotation) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            dirty |= composerImpl.changedInstance(onRatioSelected) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            dirty |= composerImpl.changedInstance(topLabelText) ? 16384 : 8192;
        }
        if ((196608 & changedFlags) == 0) {
            dirty |= composerImpl.changedInstance(topLabelContent) ? 131072 : 65536;
        }
        if ((1572864 & changedFlags) == 0) {
            dirty |= composerImpl.changedInstance(toggleContent) ? 1048576 : 524288;
        }
        if ((12582912 & changedFlags) == 0) {
            dirty |= composerImpl.changedInstance(topIcon) ? 8388608 : 4194304;
        }
        if ((100663296 & changedFlags) == 0) {
            dirty |= composerImpl.changedInstance(ratioOptions) ? 67108864 : 33554432;
        }
        if ((805306368 & changedFlags) == 0) {
            dirty |= composerImpl.changedInstance(topActions) ? 536870912 : 268435456;
        }
        // The second word covers the two arrow lambdas in the same three-bit layout, starting
        // again at slot 0.
        int dirty1 = changedFlags1;
        if ((changedFlags1 & 6) == 0) {
            dirty1 |= composerImpl.changedInstance(arrowIcon) ? 4 : 2;
        }
        if ((changedFlags1 & 48) == 0) {
            dirty1 |= composerImpl.changedInstance(trailingArrowIcon) ? 32 : 16;
        }
        // Skip the body when no input changed since the last composition.
        if (composerImpl.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 19) != 18, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // rememberedValue returns the next slot in call order, so the sequence of remember
            // reads in this body must stay the same on every composition. The flag starts false on
            // first composition.
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(remembered);
            }
            final ValueSetter valueSetter = (ValueSetter) remembered;
            boolean showCustomDialog = ((Boolean) valueSetter.getValue()).booleanValue();
            // Each branch opens a replaceable group with its own key; the empty else group keeps
            // the slot layout in step when the chip appears or disappears.
            if (showCustomDialog) {
                composerImpl.startReplaceableGroup(-1429004225);
                Object remembered2 = composerImpl.rememberedValue();
                if (remembered2 == empty) {
                    // Built only once because it captures nothing but the remembered state holder,
                    // which keeps its identity.
                    remembered2 = new ToggleAction(valueSetter, (byte) 29);
                    composerImpl.updateRememberedValue(remembered2);
                }
                Supplier2 toggleAction = (Supplier2) remembered2;
                // The mask 7168 isolates onRatioSelected's slot, and 2048 is its changed bit. A
                // new callback instance therefore rebuilds the wrapper, and an unchanged one
                // reuses the cached wrapper.
                boolean selectChanged = (dirty & 7168) == 2048;
                Object remembered3 = composerImpl.rememberedValue();
                if (selectChanged || remembered3 == empty) {
                    remembered3 = new ToggleFunction(onRatioSelected, valueSetter, (byte) 2);
                    composerImpl.updateRememberedValue(remembered3);
                }
                ToggleChip(toggleAction, (BinaryLambda) remembered3, composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-1428754365);
                composerImpl.endReplaceGroup();
            }
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            // The outer column stacks children from the top and aligns them to the start edge.
            ColumnMeasurePolicy columnMeasurePolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, composerImpl, 0);
            int compoundHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // On first composition a new layout node is created; on later ones the existing node
            // is reused. The measure policy, composition locals, key hash and modifier are then
            // written onto it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(composerImpl, setLocals, locals);
            Integer boxedHash = compoundHash;
            Function2 setCompoundHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.set(composerImpl, setCompoundHash, boxedHash);
            Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
            ComposeUtils.setEmpty(composerImpl, setDensity);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(composerImpl, setModifier, materialized);
            // Shifting dirty right by 3 moves each parameter's change bits down one slot. The mask
            // clears bit 0, the two low slots and the slot that onRatioSelected lands in, so the
            // toolbar gets no bits from the parameters it is not handed: modifier, selectedRatio
            // and onRatioSelected.
            CropToolbar.show(null, rotation, topLabelText, topLabelContent, toggleContent, topIcon, ratioOptions, topActions,
                    composerImpl, dirty >> 3 & 268434544);
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = LayoutPaddings.padding(EngineHelpers.spacedModifier(companion, 8.0f, composerImpl, companion, 1.0f), 8.0f, 2.0f);
            BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // The inner row centres its children vertically and places them from the start edge.
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composerImpl, 48);
            int compoundHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            ComposeUtils.set(composerImpl, setLocals, locals2);
            ComposerHelpers.updateCompoundKeyHash(compoundHash2, composerImpl, setCompoundHash, composerImpl, setDensity);
            ComposeUtils.set(composerImpl, setModifier, materialized2);
            // Bits dirty1 & 14 forward arrowIcon's own change bits into slot 0. The constant
            // 1572912 sets both low bits of slots 1 and 6, marking the size modifier and the
            // down-arrow content as static.
            IconButtonKt.IconButton(arrowIcon, LayoutSizes.size(companion, 36.0f), false, null, null, null, ArrowIcons.Down, composerImpl, dirty1 & 14 | 1572912, 60);
            // The strip takes the row's remaining width through weight 1 with fill, and scrolls
            // over a remembered scroll state that starts at position 0.
            Modifier bounds = LayoutPaddings.padding(FoundationModifiers.scroll(ComposerHelpers.weight(1.0f, true, companion), ScrollKt.rememberScrollState(0, composerImpl, 0, 1), false), 4.0f, 0.0f, 2);
            DbCodecSelector alignmentFunction = new DbCodecSelector((byte) 25);
            // Options are spaced 6 apart and centred vertically with the same alignment as the
            // outer row.
            RowMeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(new SpacedArrangement(6.0f, true, alignmentFunction), vertical, composerImpl, 54);
            int compoundHash3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composerImpl, bounds);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, rowMeasurePolicy2);
            ComposeUtils.set(composerImpl, setLocals, locals3);
            ComposerHelpers.updateCompoundKeyHash(compoundHash3, composerImpl, setCompoundHash, composerImpl, setDensity);
            ComposeUtils.set(composerImpl, setModifier, materialized3);
            // Icons are built on first use and cached.
            EffectSettings originalIcon = EngineRegistry.cropOriginal;
            // The cache is a static field, so the vector is built once per process and reused by
            // every later composition.
            if (originalIcon == null) {
                // The vector uses a 24 by 24 viewport.
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.CropOriginal", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                StringResolver.ensureLoaded();
                SolidColor solidColor = new SolidColor(-72057594037927936L, null);
                // The path starts at (19,3) and traces a frame from 3 to 21 on both axes, with
                // relative curves of 2 units closing each corner.
                PathBuilder2 pathBuilder2 = PathFactory.startPath(PathDefaults.Companion, 19.0f, 3.0f, 5.0f, 3.0f);
                pathBuilder2.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                pathBuilder2.verticalLineToRelative(14.0f);
                pathBuilder2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                pathBuilder2.horizontalLineToRelative(14.0f);
                pathBuilder2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pathBuilder2.lineTo(21.0f, 5.0f);
                pathBuilder2.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                ComposerHelpers.closeAndMoveTo(pathBuilder2, 19.0f, 19.0f, 5.0f, 19.0f);
                PathHelpers.addSegments(pathBuilder2, 5.0f, 5.0f, 14.0f, 14.0f);
                pathBuilder2.moveTo(13.96f, 12.29f);
                pathBuilder2.relativeLineTo(-2.75f, 3.54f);
                pathBuilder2.relativeLineTo(-1.96f, -2.36f);
                pathBuilder2.lineTo(6.5f, 17.0f);
                pathBuilder2.horizontalLineToRelative(11.0f);
                pathBuilder2.relativeLineTo(-3.54f, -4.71f);
                pathBuilder2.close();
                ImageVectorBuilder.addPath(builder, pathBuilder2.nodes, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
                originalIcon = builder.build();
                EngineRegistry.cropOriginal = originalIcon;
            }
            // Each cell is highlighted by equals against a fixed ratio constant. If selectedRatio
            // is FreeRatio.INSTANCE, only the free cell gets selected true and the other cells
            // render unselected.
            boolean isOriginal = selectedRatio.equals(OriginalRatio.INSTANCE);
            // This is the same onRatioSelected changed test as above; each option's wrapper is
            // rebuilt only when that callback changes or its slot is still empty.
            boolean selectChangedOriginal = (dirty & 7168) == 2048;
            Object remembered4 = composerImpl.rememberedValue();
            if (selectChangedOriginal || remembered4 == empty) {
                remembered4 = new UnaryLambda(onRatioSelected, (byte) 26);
                composerImpl.updateRememberedValue(remembered4);
            }
            // changedFlags 6 marks the literal label as static. defaultFlags 8 tells
            // AspectRatioOption that angle was omitted, so the 0.0f passed here is replaced by the
            // default 0.
            AspectRatioOption("原始", originalIcon, isOriginal, 0.0f, (Supplier2) remembered4, composerImpl, 6, 8);
            EffectSettings freeIcon = ModifierFactory.cropFree;
            if (freeIcon == null) {
                ImageVectorBuilder builder2 = new ImageVectorBuilder("Filled.CropFree", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                StringResolver.ensureLoaded();
                SolidColor solidColor2 = new SolidColor(-72057594037927936L, null);
                PathBuilder2 pathBuilder22 = new PathBuilder2((byte) 2);
                pathBuilder22.moveTo(3.0f, 5.0f);
                pathBuilder22.verticalLineToRelative(4.0f);
                pathBuilder22.horizontalLineToRelative(2.0f);
                pathBuilder22.lineTo(5.0f, 5.0f);
                pathBuilder22.horizontalLineToRelative(4.0f);
                pathBuilder22.lineTo(9.0f, 3.0f);
                pathBuilder22.lineTo(5.0f, 3.0f);
                pathBuilder22.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                ComposerHelpers.closeAndMoveTo(pathBuilder22, 5.0f, 15.0f, 3.0f, 15.0f);
                pathBuilder22.verticalLineToRelative(4.0f);
                pathBuilder22.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                PathHelpers.addRelativeSegments(pathBuilder22, 4.0f, -2.0f, 5.0f, 19.0f);
                pathBuilder22.verticalLineToRelative(-4.0f);
                pathBuilder22.close();
                pathBuilder22.moveTo(19.0f, 19.0f);
                pathBuilder22.horizontalLineToRelative(-4.0f);
                pathBuilder22.verticalLineToRelative(2.0f);
                pathBuilder22.horizontalLineToRelative(4.0f);
                pathBuilder22.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pathBuilder22.verticalLineToRelative(-4.0f);
                pathBuilder22.horizontalLineToRelative(-2.0f);
                pathBuilder22.verticalLineToRelative(4.0f);
                pathBuilder22.close();
                PathHelpers.closeAndContinue(pathBuilder22, 19.0f, 3.0f, -4.0f, 2.0f);
                pathBuilder22.horizontalLineToRelative(4.0f);
                pathBuilder22.verticalLineToRelative(4.0f);
                pathBuilder22.horizontalLineToRelative(2.0f);
                pathBuilder22.lineTo(21.0f, 5.0f);
                pathBuilder22.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                pathBuilder22.close();
                ImageVectorBuilder.addPath(builder2, pathBuilder22.nodes, 0, solidColor2, null, 1.0f, 0, 2, 1.0f, 14336);
                freeIcon = builder2.build();
                ModifierFactory.cropFree = freeIcon;
            }
            boolean isFree = selectedRatio.equals(FreeRatio.INSTANCE);
            boolean selectChangedFree = (dirty & 7168) == 2048;
            Object remembered5 = composerImpl.rememberedValue();
            if (selectChangedFree || remembered5 == empty) {
                remembered5 = new UnaryLambda(onRatioSelected, (byte) 27);
                composerImpl.updateRememberedValue(remembered5);
            }
            AspectRatioOption("自由", freeIcon, isFree, 0.0f, (Supplier2) remembered5, composerImpl, 6, 8);
            // The square icon follows the same static-cache pattern, with a frame from 4 to 20 on
            // both axes.
            EffectSettings squareIcon = CropSquareIconCache.cropSquare;
            if (squareIcon == null) {
                ImageVectorBuilder builder3 = new ImageVectorBuilder("Filled.CropSquare", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                StringResolver.ensureLoaded();
                SolidColor solidColor3 = new SolidColor(-72057594037927936L, null);
                PathBuilder2 pathBuilder23 = PathFactory.startPath(PathDefaults.Companion, 18.0f, 4.0f, 6.0f, 4.0f);
                pathBuilder23.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                pathBuilder23.verticalLineToRelative(12.0f);
                pathBuilder23.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                pathBuilder23.horizontalLineToRelative(12.0f);
                pathBuilder23.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pathBuilder23.lineTo(20.0f, 6.0f);
                pathBuilder23.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                ComposerHelpers.closeAndMoveTo(pathBuilder23, 18.0f, 18.0f, 6.0f, 18.0f);
                PathHelpers.addSegments(pathBuilder23, 6.0f, 6.0f, 12.0f, 12.0f);
                ImageVectorBuilder.addPath(builder3, pathBuilder23.nodes, 0, solidColor3, null, 1.0f, 0, 2, 1.0f, 14336);
                squareIcon = builder3.build();
                CropSquareIconCache.cropSquare = squareIcon;
            }
            boolean isSquare = selectedRatio.equals(AspectRatios.Square);
            boolean selectChangedSquare = (dirty & 7168) == 2048;
            Object remembered6 = composerImpl.rememberedValue();
            if (selectChangedSquare || remembered6 == empty) {
                remembered6 = new UnaryLambda(onRatioSelected, (byte) 28);
                composerImpl.updateRememberedValue(remembered6);
            }
            AspectRatioOption("1:1", squareIcon, isSquare, 0.0f, (Supplier2) remembered6, composerImpl, 6, 8);
            // The 3:4 and 4:3 cells share one icon; 4:3 gets a 90 degree rotation instead of a
            // separate vector.
            EffectSettings ratio3x4Icon = RepeatOneIconCache.icon();
            boolean is3x4 = selectedRatio.equals(AspectRatios.Ratio3x4);
            boolean selectChanged3x4 = (dirty & 7168) == 2048;
            Object remembered7 = composerImpl.rememberedValue();
            if (selectChanged3x4 || remembered7 == empty) {
                remembered7 = new UnaryLambda(onRatioSelected, (byte) 29);
                composerImpl.updateRememberedValue(remembered7);
            }
            // Flags 3078 set both low bits of slots 0 and 3, so label and angle are marked static.
            // defaultFlags is 0 because angle is passed explicitly.
            AspectRatioOption("3:4", ratio3x4Icon, is3x4, 0.0f, (Supplier2) remembered7, composerImpl, 3078, 0);
            EffectSettings ratio4x3Icon = RepeatOneIconCache.icon();
            boolean is4x3 = selectedRatio.equals(AspectRatios.Ratio4x3);
            boolean selectChanged4x3 = (dirty & 7168) == 2048;
            Object remembered8 = composerImpl.rememberedValue();
            if (selectChanged4x3 || remembered8 == empty) {
                remembered8 = new RatioLambda(onRatioSelected, (byte) 0);
                composerImpl.updateRememberedValue(remembered8);
            }
            AspectRatioOption("4:3", ratio4x3Icon, is4x3, 90.0f, (Supplier2) remembered8, composerImpl, 3078, 0);
            // The 9:16 and 16:9 cells share another icon, and 16:9 is drawn rotated 90 degrees.
            EffectSettings ratio9x16Icon = VectorIcons.icon();
            boolean is9x16 = selectedRatio.equals(AspectRatios.Ratio9x16);
            boolean selectChanged9x16 = (dirty & 7168) == 2048;
            Object remembered9 = composerImpl.rememberedValue();
            if (selectChanged9x16 || remembered9 == empty) {
                remembered9 = new RatioLambda(onRatioSelected, (byte) 1);
                composerImpl.updateRememberedValue(remembered9);
            }
            AspectRatioOption("9:16", ratio9x16Icon, is9x16, 0.0f, (Supplier2) remembered9, composerImpl, 3078, 0);
            EffectSettings ratio16x9Icon = VectorIcons.icon();
            boolean is16x9 = selectedRatio.equals(AspectRatios.Ratio16x9);
            boolean selectChanged16x9 = (dirty & 7168) == 2048;
            Object remembered10 = composerImpl.rememberedValue();
            if (selectChanged16x9 || remembered10 == empty) {
                remembered10 = new RatioLambda(onRatioSelected, (byte) 2);
                composerImpl.updateRememberedValue(remembered10);
            }
            AspectRatioOption("16:9", ratio16x9Icon, is16x9, 90.0f, (Supplier2) remembered10, composerImpl, 3078, 0);
            EffectSettings customIcon = RepeatOneIconCache.icon();
            boolean isCustom = selectedRatio.equals(CustomRatio.INSTANCE);
            // The custom cell's handler closes over the remembered state holder, not
            // onRatioSelected, so it is created once and never rebuilt.
            Object remembered11 = composerImpl.rememberedValue();
            if (remembered11 == empty) {
                remembered11 = new ToggleAction(valueSetter, (byte) 28);
                composerImpl.updateRememberedValue(remembered11);
            }
            // Flags 24582 set both low bits of slots 0 and 4, marking the label and the
            // once-created click handler as static.
            AspectRatioOption("自定义", customIcon, isCustom, 0.0f, (Supplier2) remembered11, composerImpl, 24582, 8);
            // Ends the scrollable strip, so the trailing arrow sits after it in the outer row and
            // does not scroll.
            composerImpl.endNode();
            // dirty1 >> 3 & 14 moves trailingArrowIcon's slot-1 bits into the slot the button
            // reads for its first argument.
            IconButtonKt.IconButton(trailingArrowIcon, LayoutSizes.size(companion, 36.0f), false, null, null, null, ArrowIcons.Up, composerImpl, dirty1 >> 3 & 14 | 1572912, 60);
            EngineHelpers.endWithSpacer(composerImpl, true, companion, 4.0f, composerImpl);
            composerImpl.endNode();
        } else {
            // When nothing changed, the whole group is skipped and the nodes from the last
            // composition stay as they were.
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means the body read something that can invalidate it. SelectorRaster
        // holds every argument plus the incoming flag words, so the scope can call this function
        // again on its own.
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            SelectorRaster raster = new SelectorRaster(modifier, selectedRatio, rotation, onRatioSelected, topLabelText, topLabelContent, toggleContent, topIcon, ratioOptions, topActions, arrowIcon, trailingArrowIcon, changedFlags, changedFlags1);
            ((RecomposeScopeImpl) scopeUpdateScope).updateScope(raster);
        }
    }

    /**
     * One tappable cell: a column holding a 44-unit box with the icon, which can be rotated, and
     * the label beneath it. When selected, the cell scales up and changes color through
     * animations. Bit 8 of defaultFlags means angle was omitted and should read as 0.
     */
    public static final void AspectRatioOption(String label, EffectSettings vector, boolean selected, float angle, Supplier2 onClick, Composer composer, int changedFlags, int defaultFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1484298719);
        // The label's slot is never compared here; its bits come only from changedFlags, and each
        // call in AspectRatioSelector sets them to static. Vector and selected are always
        // compared.
        int dirty = (composerImpl.changed(vector) ? 32 : 16) | changedFlags | (composerImpl.changed(selected) ? 256 : 128);
        int angleDefaulted = defaultFlags & 8;
        if (angleDefaulted != 0) {
            // A defaulted angle gets both low bits of its slot, so it counts as static and never
            // forces work.
            dirty |= 3072;
        } else if ((changedFlags & 3072) == 0) {
            dirty |= composerImpl.changed(angle) ? 2048 : 1024;
        }
        if ((changedFlags & 24576) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
        }
        // Mask 9363 checks bit 0 and the unchanged bit of slots 0 to 4. The body runs unless all
        // five parameters report unchanged.
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            if (angleDefaulted != 0) {
                // The default is applied only inside the executing branch; the copy in f is the
                // value the rotation modifier uses.
                angle = 0.0f;
            }
            final float f = angle;
            boolean marker = ComposerKt.isTraceInProgress();
            // Animates the scale toward 1.05 when selected and back to 1.0 otherwise, with the
            // spring spec built just before.
            ImageFrameBox progress = ContentColors.animateFloat(selected ? 1.05f : 1.0f, AnimationSpecFactory.spring(0.5f, 200.0f, null, 4), "cropRatioScale", null, composerImpl, 3120, 20);
            long contentColor;
            // Separate replaceable groups keep each branch's theme read in its own group, so
            // flipping selected swaps the group cleanly.
            if (selected) {
                composerImpl.startReplaceableGroup(481944200);
                contentColor = ThemeAccess.colors(composerImpl).accent;
            } else {
                composerImpl.startReplaceableGroup(481945519);
                contentColor = ThemeAccess.colors(composerImpl).secondaryContent;
            }
            composerImpl.endReplaceGroup();
            // Icon and label both read this one animated color, so they fade between the accent
            // and secondary content colors together.
            ImageFrameBox animatedColor = ColorAnimations.animateColor(contentColor, null, "cropRatioContentColor", composerImpl, 384, 10);
            BiasAlignment.Horizontal horizontal = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            Modifier.Companion companion = Modifier.Companion;
            float scale = ((Number) progress.getValue()).floatValue();
            // Scale is applied before the 12-unit rounded clip, so the clip shape grows with the
            // cell.
            Modifier clippedModifier = ClipKt.clip(ScaleModifiers.scale(companion, scale, scale), RoundedShapes.rounded(12.0f));
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = ComposerHelpers.createSpring(composerImpl);
            }
            MutableInteractionSource animationEngine = (MutableInteractionSource) remembered;
            // The click target covers the scaled and clipped area, and padding of 12 and 8 is
            // added inside it. The interaction source comes from the remembered slot.
            Modifier clickableModifier = LayoutPaddings.padding(FoundationModifiers.clickable(clippedModifier, animationEngine, null, false, null, onClick, 28), 12.0f, 8.0f);
            ColumnMeasurePolicy columnMeasurePolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, composerImpl, 48);
            int compoundHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.set(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.set(composerImpl, setLocals, locals);
            Integer boxedHash = compoundHash;
            Function2 setCompoundHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.set(composerImpl, setCompoundHash, boxedHash);
            Function2 setDensity = ComposeUiNode.Companion.getSetDensity();
            ComposeUtils.setEmpty(composerImpl, setDensity);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.set(composerImpl, setModifier, materialized);
            Modifier boxModifier = LayoutSizes.size(companion, 44.0f);
            // The box centres the icon within its 44-unit square.
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
            int compoundHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, boxMeasurePolicy);
            ComposeUtils.set(composerImpl, setLocals, locals2);
            ComposerHelpers.updateCompoundKeyHash(compoundHash2, composerImpl, setCompoundHash, composerImpl, setDensity);
            ComposeUtils.set(composerImpl, setModifier, materialized2);
            long iconColor = ColorValue.unbox(animatedColor.getValue());
            // dirty >> 3 & 14 moves vector's slot-1 bits into slot 0. The constant 48 marks the
            // label in slot 1 as static. The icon is 24 units, rotated by f degrees.
            IconView.icon(vector, label, RotateModifiers.rotate(LayoutSizes.size(companion, 24.0f), f), iconColor, composerImpl, dirty >> 3 & 14 | 48, 0);
            EngineHelpers.endWithSpacer(composerImpl, true, companion, 4.0f, composerImpl);
            TextStyle textStyle = ThemeAccess.typography(composerImpl).caption;
            long textColor = ColorValue.unbox(animatedColor.getValue());
            // A selected cell renders its caption with the emphasized weight and an unselected one
            // with the regular weight, in the theme's caption style.
            AlertDialogHost.text(label, null, textColor, 0L, null, selected ? ColorScheme.EMPHASIZED : ColorScheme.REGULAR, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 6, 0, 131002);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // angle here holds the value after defaulting. With defaultFlags still carrying bit 8,
            // the rerun resets it to 0 again.
            PartialMessage quantizer = new PartialMessage(label, vector, selected, angle, onClick, changedFlags, defaultFlags);
            ((RecomposeScopeImpl) scopeUpdateScope).updateScope(quantizer);
        }
    }

    /**
     * A chip whose content lambdas share two remembered text states, both starting as "". onClick
     * drives the chip's own click and its trailing content, while onToggle is passed only to the
     * main content lambda together with both states.
     */
    public static final void ToggleChip(Supplier2 onClick, BinaryLambda onToggle, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1508795825);
        // onClick's slot is taken only from changedFlags and never compared. AspectRatioSelector
        // passes 6, marking it static, which matches the handler it passes being created once.
        int dirty = changedFlags | (composerImpl.changedInstance(onToggle) ? 32 : 16);
        // The body runs unless bit 0 is clear and onToggle reports unchanged.
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf("");
                composerImpl.updateRememberedValue(remembered);
            }
            final ValueSetter valueSetter = (ValueSetter) remembered;
            Object remembered2 = composerImpl.rememberedValue();
            if (remembered2 == empty) {
                // This is a second, independent state, read from the next slot; swapping the two
                // remember calls would swap their contents between compositions.
                remembered2 = StateFactory.mutableStateOf("");
                composerImpl.updateRememberedValue(remembered2);
            }
            ValueSetter valueSetter2 = (ValueSetter) remembered2;
            // The container color comes from the theme value provided through ThemeKey.Key at this
            // point in the tree.
            long containerColor = ((ThemeValues) composerImpl.consume(ThemeKey.Key)).key.containerColor;
            // The fixed integer keys identify each composable lambda across compositions; changing
            // a key discards the lambda's remembered state.
            RememberedIcon unitRemember = ComposableLambdas.remember(-356745977, new ToolPanelLambda(onToggle, valueSetter, valueSetter2, (byte) 8), composerImpl);
            RememberedIcon unitRemember2 = ComposableLambdas.remember(1802338117, new ContentLambda(onClick, (byte) 4), composerImpl);
            RememberedIcon leadingIcon = ComposableLambdas.remember(745996962, new TitleLambda(valueSetter, valueSetter2, (byte) 0), composerImpl);
            ChipKt.Chip(onClick, unitRemember, null, unitRemember2, null, ArrowIcons.Left, leadingIcon, null, containerColor, 0L, 0L, 0L, null, composerImpl, 1772598, 384, 11924);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The update object holds onClick, onToggle and the incoming flags, so the scope can
            // rerun ToggleChip with the same inputs.
            ToggleChipUpdate update = new ToggleChipUpdate(onClick, onToggle, changedFlags, (byte) 17);
            ((RecomposeScopeImpl) scopeUpdateScope).updateScope(update);
        }
    }
}
