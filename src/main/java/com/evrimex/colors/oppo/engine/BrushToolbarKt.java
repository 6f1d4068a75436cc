/*
 * Draws a brush toolbar with Jetpack Compose. A column holds one row, and that row's leading and
 * trailing icon buttons frame a scrolling, centred row of four items: colour, thickness, feather
 * and neon. A colour picker dialog follows the column while a remembered boolean state is true.
 * BrushToolbar emits this layout and builds the click callbacks, and BrushToolbarItem draws each
 * entry as a spring-scaled, clickable icon-and-label column. Both fold the caller's change masks
 * into dirty bits, skip their body when every compared input is unchanged, and register a block
 * that re-invokes them with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.runtime.State;

/**
 * Being abstract, it cannot be instantiated. Both members are static composables that take an
 * explicit Composer and change masks.
 */
public abstract class BrushToolbarKt {

    /**
     * 画笔工具栏
     * 笔刷工具栏：<br/>
     * - 颜色选择<br/>
     * - 笔刷粗细<br/>
     * - 羽化程度<br/>
     * - 霓虹模式
     */
    public static final void BrushToolbar(
            Modifier modifier,
            long color,
            float thickness,
            float feather,
            boolean isNeon,
            BrushEditor activeEditor,
            UnaryFunction onColorChange,
            UnaryFunction onThicknessChange,
            UnaryFunction onFeatherChange,
            Supplier2 onNeonClick,
            UnaryFunction colorPickerState,
            UnaryFunction onSettingsChange,
            Supplier2 additionalControls,
            Supplier2 expandedContent,
            Composer composer,
            int changed,
            int changed1) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This restart group must be closed by endRestartGroup on both the run path and the skip
        // path, or the slot table's group structure goes out of balance.
        composerImpl.startRestartGroup(-491355005);
        // Each parameter owns a 3-bit slot after the force bit, slot i being bits 3i+1 to 3i+3.
        // When the caller left a slot at 0, the composer compares the argument with its last value
        // and records different or same. For slot 0 that is 4 or 2; for the colour slot it is 32
        // or 16.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(color) ? 32 : 16;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(isNeon) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // The enum is compared by ordinal, with null mapped to -1, so a null editor still
            // registers as its own value.
            dirty |= composerImpl.changed(activeEditor == null ? -1 : activeEditor.ordinal()) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onColorChange) ? 1048576 : 524288;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onNeonClick) ? 536870912 : 268435456;
        }
        // The second mask covers parameters after the tenth: colorPickerState in slot 0,
        // additionalControls in slot 2 and expandedContent in slot 3.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changedInstance(colorPickerState) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changedInstance(additionalControls) ? 256 : 128;
        }
        int dirty2 = (changed1 & 0xc00) == 0
                ? dirty1 | (composerImpl.changedInstance(expandedContent) ? 2048 : 1024)
                : dirty1;
        // The body runs unless every compared slot carries its same bit and the force bit (dirty &
        // 1) is clear. The first expected value 0x10092012 holds the same bits for modifier,
        // colour, isNeon, activeEditor, onColorChange and onNeonClick; 0x482 holds them for the
        // three second-mask parameters. For example, a changed colour sets 32 instead of 16, the
        // masked value no longer matches, and the toolbar recomposes.
        if (composerImpl.shouldExecute((dirty & 0x10092013) != 269033490 || (dirty2 & 0x483) != 1154, dirty & 1)) {
            ComposeKey key = ProcessorHolder.key;
            // On first composition the slot is empty, so a mutableStateOf(false) is stored there;
            // later passes read the same object back, keeping the picker's open flag across
            // recompositions. Remembered slots are read in a fixed order, so each rememberedValue
            // call below must keep its position.
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            EmptyMarker emptySentinel = EmptySentinel.empty;
            if (rememberedValue == emptySentinel) {
                rememberedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutableState showColorPicker = (MutableState) rememberedValue;
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy columnMeasurePolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    horizontalAlignment, composerImpl, 0);
            // Emits the outer column node: it is created on first insertion and reused afterwards,
            // then given its measure policy, composition locals, key hash and modifier. It stays
            // open as the parent of everything up to the last of the closing endNode calls.
            int currentCompoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocals currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 constructor = UiNodeOps.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            Function2 setLocals = UiNodeOps.setLocals;
            NodeUpdater.set(composerImpl, setLocals, currentCompositionLocalMap);
            Integer keyHashValue = currentCompoundKeyHash;
            Function2 setKeyHash = UiNodeOps.setKeyHash;
            NodeUpdater.set(composerImpl, setKeyHash, keyHashValue);
            Function1 keyHashAction = UiNodeOps.keyHashAction;
            NodeUpdater.run(composerImpl, keyHashAction);
            Function2 setModifier = UiNodeOps.setModifier;
            NodeUpdater.set(composerImpl, setModifier, materializedModifier);
            Modifier.Companion companion = Modifier.Companion;
            // The outer row fills the width and is padded by 8, 2, 8 and 4 dp.
            Modifier rowModifier = LayoutPaddings.padding(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F),
                    8.0F, 2.0F, 8.0F, 4.0F);
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment,
                    composerImpl, 48);
            // The outer row repeats the same node protocol; opening it while the column is open
            // makes it the column's child.
            int currentCompoundKeyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocals currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composerImpl,
                    rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            NodeUpdater.set(composerImpl, setLocals, currentCompositionLocalMap2);
            ComposeHelpers.updateKeyHash(currentCompoundKeyHash2, composerImpl, setKeyHash, composerImpl,
                    keyHashAction);
            NodeUpdater.set(composerImpl, setModifier, materializedModifier2);
            // The leading button fires additionalControls. The shift moves that parameter's slot
            // (bits 7 to 9) down to the button's slot 0, so a dirty value of 256 (different)
            // becomes 4.
            IconButtonKt.IconButton(additionalControls,
                    LayoutSizes.size(companion, 36.0F), false,
                    null, null, null, BrushToolbarContent.leadingIcon, composerImpl,
                    dirty2 >> 6 & 0xe | 0x180030, 60);
            // The item row takes the remaining width (weight 1 with fill), scrolls with a scroll
            // state remembered from offset 0, and is padded by 4 dp.
            Modifier itemsModifier = LayoutPaddings.padding(
                    FoundationModifiers.scroll(
                            ComposeHelpers.weight(1.0F, true, companion),
                            ScrollKt.rememberScrollState(0, composerImpl, 0, 1), false),
                    4.0F, 0.0F, 2);
            RowMeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), verticalAlignment,
                    composerImpl, 54);
            int currentCompoundKeyHash3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocals currentCompositionLocalMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier3 = ComposedModifierKt.materializeModifier(composerImpl,
                    itemsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowMeasurePolicy2);
            NodeUpdater.set(composerImpl, setLocals, currentCompositionLocalMap3);
            ComposeHelpers.updateKeyHash(currentCompoundKeyHash3, composerImpl, setKeyHash, composerImpl,
                    keyHashAction);
            NodeUpdater.set(composerImpl, setModifier, materializedModifier3);
            // The filled circle icon is built once and kept in a static holder, so later calls and
            // recompositions reuse it. Its path traces a circle of radius 10 around (12, 12) in
            // the 24 by 24 viewport: from (12, 2) through (2, 12), (12, 22) and (22, 12), and
            // back.
            ImageVector lensIcon = LensIconHolder.icon;
            if (lensIcon == null) {
                ImageVector.Builder iconBuilder = VectorIconBuilder.create("Filled.Lens", 24.0F, 24.0F, 24.0F, 24.0F,
                        0L, 0, false, 96);
                VectorDefaults.defaultFillType();
                ColorValue.Companion.getClass();
                SolidColor solidColor = new SolidColor(-72057594037927936L, null);
                StrokeCap.Companion.getClass();
                ArrayList pathNodes = ComposeHelpers.newPathList(StrokeJoin.Companion, 32);
                pathNodes.add(new PathNode.MoveTo(12.0F, 2.0F));
                pathNodes.add(new PathNode.CurveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F));
                pathNodes.add(new PathNode.RelativeReflectiveCurveTo(4.48F, 10.0F, 10.0F, 10.0F));
                pathNodes.add(new PathNode.RelativeReflectiveCurveTo(10.0F, -4.48F, 10.0F, -10.0F));
                InlineHelpers.addReflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F, pathNodes);
                pathNodes.add(PathNode.Close.INSTANCE);
                VectorIconBuilder.addPath(iconBuilder, pathNodes, 0, solidColor, null, 1.0F, 0, 2, 1.0F, 14336);
                lensIcon = iconBuilder.build();
                LensIconHolder.icon = lensIcon;
            }
            // Passing the brush colour boxed makes the colour item draw its icon in that colour
            // instead of the theme colour.
            Color itemColor = ColorValue.box(color);
            // These are colorPickerState's change bits. A value of 4 means the caller passed a
            // different instance, so the remembered click callback is rebuilt around the new one;
            // otherwise the stored callback is reused.
            int editorChangeBits = dirty2 & 0xe;
            int colorClickInvalid = editorChangeBits == 4 ? 1 : 0;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (colorClickInvalid != 0 || rememberedValue2 == emptySentinel) {
                rememberedValue2 = new PickerLambda(colorPickerState, showColorPicker, (byte) 1);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // The parent's colour slot (bits 4 to 6) is shifted left by 6 into the item's colour
            // slot (bits 10 to 12). The 0x6 and 0x180 mark the literal label and the constant
            // false as static, so the item never compares them.
            BrushToolbarItem("颜色", lensIcon, false, itemColor, (Supplier2) rememberedValue2, composerImpl,
                    dirty << 6 & 0x1c00 | 0x186, 0);
            // The Create icon is built the same way, once, and cached in its own holder.
            ImageVector createIcon = CreateIconHolder.icon;
            if (createIcon == null) {
                ImageVector.Builder iconBuilder2 = VectorIconBuilder.create("Filled.Create", 24.0F, 24.0F, 24.0F, 24.0F,
                        0L, 0, false, 96);
                VectorDefaults.defaultFillType();
                ColorValue.Companion.getClass();
                SolidColor solidColor2 = new SolidColor(-72057594037927936L, null);
                StrokeCap.Companion.getClass();
                StrokeJoin.Companion.getClass();
                IconPathBuilder pathBuilder = new IconPathBuilder((byte) 2);
                pathBuilder.moveTo(3.0F, 17.25F);
                pathBuilder.verticalLineTo(21.0F);
                pathBuilder.horizontalLineToRelative(3.75F);
                pathBuilder.lineTo(17.81F, 9.94F);
                PathShortcuts.lineToRelativeThenLineToAndClose(pathBuilder, -3.75F, -3.75F, 3.0F, 17.25F);
                pathBuilder.moveTo(20.71F, 7.04F);
                pathBuilder.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                pathBuilder.lineToRelative(-2.34F, -2.34F);
                pathBuilder.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                pathBuilder.lineToRelative(-1.83F, 1.83F);
                PathShortcuts.lineToRelativeTwiceAndClose(pathBuilder, 3.75F, 3.75F, 1.83F, -1.83F);
                VectorIconBuilder.addPath(iconBuilder2, pathBuilder.nodes, 0, solidColor2, null, 1.0F, 0, 2, 1.0F,
                        14336);
                createIcon = iconBuilder2.build();
                CreateIconHolder.icon = createIcon;
            }
            // The thickness callback captures activeEditor, so it is rebuilt when either
            // colorPickerState is different (4) or the activeEditor slot reads 131072 (different).
            // This keeps it from acting on a stale editor value.
            boolean thicknessSelected = activeEditor == BrushEditor.Thickness;
            int activeEditorBits = dirty & 0x70000;
            int thicknessClickInvalid = (editorChangeBits == 4 ? 1 : 0) | (activeEditorBits == 131072 ? 1 : 0);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (thicknessClickInvalid != 0 || rememberedValue3 == emptySentinel) {
                rememberedValue3 = new EditorToggleLambda(colorPickerState, activeEditor, (byte) 0);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            // Change mask 6 marks the label as static. Defaults bit 8 marks the colour as
            // defaulted, so the item resolves it to null and uses theme colours.
            BrushToolbarItem("粗细", createIcon, thicknessSelected, null, (Supplier2) rememberedValue3, composerImpl,
                    6, 8);
            ImageVector featherIcon = FeatherIcon.get();
            boolean featherSelected = activeEditor == BrushEditor.Feather;
            int featherClickInvalid = (editorChangeBits == 4 ? 1 : 0) | (activeEditorBits == 131072 ? 1 : 0);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (featherClickInvalid != 0 || rememberedValue4 == emptySentinel) {
                // Same dependencies as the thickness callback; the two are built from one class
                // and differ only in the trailing byte.
                rememberedValue4 = new EditorToggleLambda(colorPickerState, activeEditor, (byte) 1);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            BrushToolbarItem("羽化", featherIcon, featherSelected, null, (Supplier2) rememberedValue4, composerImpl,
                    6, 8);
            // The shifts move isNeon's slot (bits 13 to 15) down 6 into the item's selected slot
            // (bits 7 to 9), and onNeonClick's slot (bits 28 to 30) down 15 into the onClick slot
            // (bits 13 to 15). The callback is passed straight through without a remembered
            // wrapper.
            BrushToolbarItem("霓虹", NeonIcon.get(), isNeon, null, onNeonClick, composerImpl,
                    dirty >> 6 & 0x380 | 6 | dirty >> 15 & 0xe000, 8);
            // Closes the centred item row, so the trailing button below becomes the outer row's
            // last child.
            composerImpl.endNode();
            // The trailing button fires expandedContent; its slot (bits 10 to 12) is shifted down
            // 9 into the button's slot 0.
            IconButtonKt.IconButton(expandedContent,
                    LayoutSizes.size(companion, 36.0F), false,
                    null, null, null, BrushToolbarContent.trailingIcon, composerImpl,
                    dirty2 >> 9 & 0xe | 0x180030, 60);
            // These close the outer row and then the column, so the dialog below is emitted after
            // the column rather than inside it.
            composerImpl.endNode();
            composerImpl.endNode();
            // Reading the state here subscribes this restart scope, so flipping it recomposes the
            // toolbar. The two replace groups have different keys, so the dialog's remembered
            // callbacks exist only while it is shown and are dropped when it is hidden.
            if ((Boolean) showColorPicker.getValue()) {
                composerImpl.startReplaceGroup(-704430242);
                Object rememberedValue5 = composerImpl.rememberedValue();
                if (rememberedValue5 == emptySentinel) {
                    // The dismiss callback depends only on the remembered state object, so it is
                    // built once per showing of the dialog.
                    rememberedValue5 = new StateLambda(showColorPicker, (byte) 16);
                    composerImpl.updateRememberedValue(rememberedValue5);
                }
                Supplier2 onDismiss = (Supplier2) rememberedValue5;
                // 0x380000 is onColorChange's slot; 1048576 means different, which forces a new
                // wrapper so the dialog calls the current callback.
                int colorChangeInvalid = (dirty & 0x380000) == 1048576 ? 1 : 0;
                Object rememberedValue6 = composerImpl.rememberedValue();
                if (colorChangeInvalid != 0 || rememberedValue6 == emptySentinel) {
                    rememberedValue6 = new ColorLambda(onColorChange, (byte) 0);
                    composerImpl.updateRememberedValue(rememberedValue6);
                }
                ColorPickerDialogs.colorPickerDialog(6, composerImpl, onDismiss, (UnaryFunction) rememberedValue6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-704244769);
                composerImpl.endReplaceGroup();
            }
        } else {
            // Skipping keeps the previously emitted nodes and remembered values untouched.
            composerImpl.skipToGroupEnd();
        }
        // A scope is returned only when the group can be recomposed. The block captures every
        // argument plus the caller's original masks, not the dirty bits, so a later recomposition
        // re-invokes the toolbar with the same inputs.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            BrushToolbarRestart block = new BrushToolbarRestart(modifier, color, thickness, feather, isNeon,
                    activeEditor, onColorChange, onThicknessChange, onFeatherChange, onNeonClick, colorPickerState,
                    onSettingsChange, additionalControls, expandedContent, changed, changed1, (byte) 0);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }

    /**
     * Draws one toolbar entry as a clickable column: a 44 dp circular box holding a 22 dp icon, a
     * 4 dp gap, then a small label. The entry springs to 1.05 scale when selected and uses the
     * theme's primary colour; otherwise it uses onSurface. A non-null colour overrides the icon
     * tint but not the label colour.
     */
    public static final void BrushToolbarItem(String label, ImageVector icon, boolean selected, Color color,
            Supplier2 onClick, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-16638485);
        int dirty;
        // Slots in order: label 0, icon 1, selected 2, colour 3, onClick 4; each is compared only
        // if the caller left it unknown.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(selected) ? 256 : 128;
        }
        // When defaults bit 8 is set, the colour slot is marked static (0xc00), so it is never
        // compared and is replaced by null once the body runs.
        int colorDefault = defaults & 8;
        Color itemColor;
        if (colorDefault != 0) {
            dirty |= 0xc00;
            itemColor = color;
        } else if ((changed & 0xc00) == 0) {
            itemColor = color;
            dirty |= composerImpl.changed(color) ? 2048 : 1024;
        } else {
            itemColor = color;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 16384 : 8192;
        }
        // 0x2493 picks the force bit and the same bits of slots 0 to 4. The body is skipped only
        // when the value equals 0x2492, meaning all five inputs are the same and nothing forces a
        // run.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (colorDefault != 0) {
                itemColor = null;
            }
            ComposeKey key = ProcessorHolder.key;
            // Animates toward 1.05 when selected and 1.0 otherwise, with a spring built from 0.5
            // and 200; "brushItemScale" labels the animation.
            State animateFloatAsState = FloatAnimations.animateFloatAsState(selected ? 1.05F : 1.0F,
                    SpringSpecs.spring(0.5F, 200.0F, null, 4), "brushItemScale", null, composerImpl, 3120, 20);
            long contentColor;
            // Each branch reads the colour scheme in its own replace group, so switching the
            // selection keeps the two branches' slots apart.
            if (selected) {
                composerImpl.startReplaceGroup(-1755394564);
                contentColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1755329867);
                contentColor = ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                composerImpl.endReplaceGroup();
            }
            // An explicit colour wins whether or not the item is selected.
            if (itemColor != null) {
                contentColor = ColorValue.unbox(itemColor);
            }
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            Modifier.Companion companion = Modifier.Companion;
            // Reading the animated value during composition makes this item recompose on each
            // animation frame while the spring runs.
            float scale = ((Number) animateFloatAsState.getValue()).floatValue();
            Modifier clippedModifier = ClipKt.clip(ScaleModifiers.scale(companion, scale, scale),
                    RoundedShapes.rounded(12.0F));
            ColorValue.Companion.getClass();
            Modifier backgroundModifier = FoundationModifiers.background(clippedModifier,
                    0L, DefaultShapes.rectangle);
            // An empty slot gets a new interaction source from
            // ComposeHelpers.createInteractionSource; otherwise the remembered one is reused for
            // the click handling.
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Modifier paddedModifier = LayoutPaddings.padding(
                    FoundationModifiers.clickable(backgroundModifier,
                            (InteractionSourceRef) (rememberedValue == EmptySentinel.empty
                                    ? ComposeHelpers.createInteractionSource(composerImpl)
                                    : rememberedValue),
                            null, false, null, onClick, 28),
                    12.0F, 8.0F);
            ColumnMeasurePolicy columnMeasurePolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    horizontalAlignment, composerImpl, 48);
            int currentCompoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocals currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl,
                    paddedModifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 constructor = UiNodeOps.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            Function2 setLocals = UiNodeOps.setLocals;
            NodeUpdater.set(composerImpl, setLocals, currentCompositionLocalMap);
            Integer keyHashValue = currentCompoundKeyHash;
            Function2 setKeyHash = UiNodeOps.setKeyHash;
            NodeUpdater.set(composerImpl, setKeyHash, keyHashValue);
            Function1 keyHashAction = UiNodeOps.keyHashAction;
            NodeUpdater.run(composerImpl, keyHashAction);
            Function2 setModifier = UiNodeOps.setModifier;
            NodeUpdater.set(composerImpl, setModifier, materializedModifier);
            // The icon box is clipped to a circle and centres its single child.
            Modifier boxModifier = ClipKt.clip(
                    LayoutSizes.size(companion, 44.0F),
                    RoundedCornerShapeKt.getCircleShape());
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                    (BiasAlignment) Alignment.Companion.getCenter(), false);
            int currentCompoundKeyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocals currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composerImpl,
                    boxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composerImpl, setLocals, currentCompositionLocalMap2);
            ComposeHelpers.updateKeyHash(currentCompoundKeyHash2, composerImpl, setKeyHash, composerImpl,
                    keyHashAction);
            NodeUpdater.set(composerImpl, setModifier, materializedModifier2);
            // The label doubles as the icon's content description. The icon's slot (bits 4 to 6)
            // is shifted into slot 0, and the label's slot (bits 1 to 3) into slot 1.
            IconViews.icon(icon, label,
                    LayoutSizes.size(companion, 22.0F),
                    contentColor, composerImpl, dirty >> 3 & 0xe | 0x180 | dirty << 3 & 0x70, 0);
            // closes the icon box and adds the gap above the label
            InlineHelpers.endNodeAndAddSpacer(composerImpl, true, companion, 4.0F, composerImpl);
            TextStyle labelStyle = MaterialTheme.INSTANCE.getTypography(composerImpl, 6).getLabelSmall();
            long labelColor;
            // The label follows the selection too: primary colour and FontWeights.emphasized when
            // selected, onSurface and normal weight otherwise.
            if (selected) {
                composerImpl.startReplaceGroup(2030882082);
                labelColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(2030962651);
                labelColor = ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                composerImpl.endReplaceGroup();
            }
            FontWeight.Companion.getClass();
            TextViews.text(label, null, labelColor, 0L, null, selected ? FontWeights.emphasized : FontWeight.Companion.getNormal(),
                    null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, dirty & 0xe, 0, 131002);
            // Closes the entry's column node, balancing the startReusableNode that opened it.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The block captures the resolved itemColor together with the original changed and
        // defaults masks, so a defaulted colour is defaulted again on restart.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            BrushToolbarItemRestart block = new BrushToolbarItemRestart(label, icon, selected, itemColor, onClick,
                    changed, defaults);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }
}
