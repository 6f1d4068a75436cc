/*
 * Builds two Compose pieces for an import picker: a grid of song cards and a square tile that
 * starts an import from files. Both functions follow one restartable pattern: open a restart
 * group, work out which parameters changed, then either emit layout nodes or skip to the group
 * end, and finally register a restarter that calls the function again with the same arguments when
 * its scope is invalidated. ImportGrid derives its column count and card size from the window
 * width and hands a remembered item-content lambda to ToolRow.render. ImportFromFilesRow draws a
 * cached folder icon above a label inside a clickable square.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.unit.Density;

import java.util.List;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.Typography;

public abstract class ImportPanels {
    /**
     * Lays out the song grid inside a full-size Box. A null items list yields a blank spacer, an
     * empty list yields EmptyPickerScreen, and any other list yields a grid whose cards are built
     * by GridItemContent.
     */
    public static final void ImportGrid(CaptureMode captureMode, List items, Set songs, GridScrollController gridState,
            EngineMarker8 sections, float bottomPadding, Modifier modifier, UnaryFunction onSongClick,
            UnaryFunction palette, boolean isSelecting, Supplier2 onEnterSelection, Composer composer, int flags2,
            int flags) {
        // The getClass() calls act as null checks and throw NullPointerException for a null songs,
        // gridState, sections, onSongClick or palette. items is not checked here because a null
        // list is a handled case below.
        songs.getClass();
        gridState.getClass();
        sections.getClass();
        onSongClick.getClass();
        palette.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1009305945);
        int changedItems = (composerImpl.changed(items) ? 32 : 16) | flags2;
        // dirty packs one changed/unchanged field per parameter into separate bit ranges. songs is
        // compared only when the caller has not already set its field in bits 0x180.
        int dirty = ((flags2 & 0x180) == 0 ? changedItems | (composerImpl.changed(songs) ? 256 : 128) : changedItems)
                | (composerImpl.changed(gridState) ? 16384 : 8192) | (composerImpl.changed(sections) ? 131072 : 65536)
                | (composerImpl.changed(bottomPadding) ? 1048576 : 524288)
                | (composerImpl.changedInstance(palette) ? 536870912 : 268435456);
        // Bit 0x400 of flags marks isSelecting as defaulted. In that case it is treated as false
        // and given a fixed dirty value rather than being compared.
        int selectingDefault = flags & 0x400;
        int selectingDirty;
        if (selectingDefault != 0) {
            selectingDirty = 6;
        } else if (composerImpl.changed(isSelecting)) {
            selectingDirty = 4;
        } else {
            selectingDirty = 2;
        }
        // Bit 0x800 marks onEnterSelection as defaulted. The body then swaps in a remembered
        // DefaultActions instance.
        int enterDefault = flags & 0x800;
        int dirty2;
        Supplier2 enterAction;
        if (enterDefault != 0) {
            dirty2 = selectingDirty | 0x30;
            enterAction = onEnterSelection;
        } else {
            enterAction = onEnterSelection;
            dirty2 = selectingDirty | (composerImpl.changedInstance(onEnterSelection) ? 32 : 16);
        }
        // The body runs only when some parameter changed or a recompose is forced. Otherwise
        // skipToGroupEnd keeps the previously emitted nodes.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty2 & 0x13) != 18, dirty & 1)) {
            boolean selecting = selectingDefault != 0 ? false : isSelecting;
            Object empty = Composer.Companion.getEmpty();
            if (enterDefault != 0) {
                // The default enter action is stored in a remembered slot, so the same instance
                // survives recompositions. This keeps the item-lambda key below from changing on
                // every pass.
                Object rememberedAction = composerImpl.rememberedValue();
                Composer.Companion.getClass();
                if (rememberedAction == empty) {
                    rememberedAction = new DefaultActions((byte) 11);
                    composerImpl.updateRememberedValue(rememberedAction);
                }
                enterAction = (Supplier2) rememberedAction;
            }
            ProvidableCompositionLocal localKey = LocalDefaults.key;
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            // The width is the high 32 bits of the packed container size, in pixels.
            int containerWidth = (int) (((WindowState) composerImpl.consume(CompositionLocalsKt.getLocalWindowInfo()))
                    .getContainerSize_YbymL2g() >> 32);
            boolean widthChanged = composerImpl.changed(containerWidth) | composerImpl.changed(density);
            Object columnsValue = composerImpl.rememberedValue();
            int columns;
            // One column per 125dp of container width, at least 3.
            if (!widthChanged) {
                Composer.Companion.getClass();
                if (columnsValue == empty) {
                    columns = (int) (density.toDp_u2uoSUM(containerWidth) / 125.0F);
                    columnsValue = columns < 3 ? 3 : columns;
                    composerImpl.updateRememberedValue(columnsValue);
                }
            } else {
                columns = (int) (density.toDp_u2uoSUM(containerWidth) / 125.0F);
                columnsValue = columns < 3 ? 3 : columns;
                composerImpl.updateRememberedValue(columnsValue);
            }
            // presetCount is never below 3, so the divisions that follow cannot divide by zero.
            int presetCount = ((Number) columnsValue).intValue();
            boolean sizeChanged = composerImpl.changed(containerWidth) | composerImpl.changed(presetCount);
            Object cellValue = composerImpl.rememberedValue();
            // cardSize is the pixel width of one column, found by integer division and keyed on
            // width and column count. For example, 1080/3 is 360, and 1000/3 is 333 with the
            // remainder dropped.
            if (!sizeChanged) {
                Composer.Companion.getClass();
                if (cellValue == empty) {
                    cellValue = containerWidth / presetCount;
                    composerImpl.updateRememberedValue(cellValue);
                }
            } else {
                cellValue = containerWidth / presetCount;
                composerImpl.updateRememberedValue(cellValue);
            }
            int cardSize = ((Number) cellValue).intValue();
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The caller's modifier comes first and fill-max-size is appended, so the Box fills
            // whatever space the caller's modifier leaves.
            Modifier filledModifier = modifier.then(fillMaxSize);
            Alignment.Companion.getClass();
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                    (BiasAlignment) Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, filledModifier);
            NodeFactory.Companion.getClass();
            Supplier2 constructor = NodeSetters.constructor;
            // On first insertion a new node is created from the constructor; on later passes the
            // existing node is reused. In both cases the setters that follow push the measure
            // policy, locals, key hash and modifier onto it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, NodeSetters.setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composerImpl, NodeSetters.setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composerImpl, NodeSetters.setCompositeKeyHash, keyHashValue);
            NodeUpdater.init(composerImpl, NodeSetters.deactivationCheck);
            NodeUpdater.set(composerImpl, NodeSetters.setModifier, materialized);
            // Each of the three outcomes sits in its own replace group with a distinct key.
            // Switching between null, empty and filled therefore replaces the content instead of
            // reusing the other branch's slots.
            if (items == null) {
                composerImpl.startReplaceGroup(573645870);
                androidx.compose.foundation.layout.SpacerKt.Spacer(Modifier.Companion.then(fillMaxSize),
                        composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (!items.isEmpty()) {
                composerImpl.startReplaceGroup(573934852);
                // Only the bottom edge is padded, by bottomPadding.
                PaddingSpec contentPadding = LayoutPaddings.paddingValues(0.0F, 0.0F,
                        0.0F, bottomPadding, 7);
                // The column count is wrapped here and passed as the first argument of
                // ToolRow.render.
                ListWrapper span = new ListWrapper(presetCount);
                Modifier gridModifier = Modifier.Companion.then(fillMaxSize);
                SpacedArrangement verticalSpacing = new SpacedArrangement(1.0F, true, new ErrorReporter4((byte) 25));
                SpacedArrangement horizontalSpacing = new SpacedArrangement(1.0F, true, new ErrorReporter4((byte) 25));
                // The item lambda is rebuilt when isSelecting, the enter action, items, songs,
                // onSongClick, cardSize, sections or palette changed. Otherwise the remembered
                // lambda is reused.
                boolean changed = (dirty2 & 0xe) == 4 | (dirty2 & 0x70) == 32 | (dirty & 0x70) == 32
                        | (dirty & 0x380) == 256 | composerImpl.changedInstance(onSongClick) | composerImpl.changed(cardSize)
                        | (0x70000 & dirty) == 131072 | (0x70000000 & dirty) == 536870912;
                Object onSongClick3 = composerImpl.rememberedValue();
                boolean reuse = false;
                if (!changed) {
                    Composer.Companion.getClass();
                    // The remembered lambda is reused only when nothing changed and the slot
                    // already holds a value.
                    reuse = onSongClick3 != empty;
                }
                if (!reuse) {
                    onSongClick3 = new GridItemContent(selecting, items, enterAction, songs, captureMode, cardSize,
                            sections, onSongClick, palette);
                    composerImpl.updateRememberedValue(onSongClick3);
                }
                ToolRow.render(span, gridModifier, gridState, contentPadding, verticalSpacing, horizontalSpacing, null,
                        false, null, null, (UnaryFunction) onSongClick3, composerImpl,
                        dirty >> 6 & 0x380 | 0x1b0030, 0, 1936);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(573742404);
                EmptyPickerScreen.show(Modifier.Companion.then(fillMaxSize), composerImpl, 6);
                composerImpl.endReplaceGroup();
            }
            // Closes the Box node opened before the branch. It must match the earlier
            // startReusableNode.
            composerImpl.endNode();
            // Writes the resolved flag back, so the restarter below receives false rather than the
            // raw argument when the parameter was defaulted.
            isSelecting = selecting;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // A scope is returned only when the group can be restarted. The restarter then re-invokes
        // ImportGrid with these arguments and the original flags.
        if (scope != null) {
            ImportGridRestarter restarter = new ImportGridRestarter(captureMode, items, songs, gridState, sections,
                    bottomPadding, modifier, onSongClick, palette, isSelecting, enterAction, flags2, flags);
            ((RecomposeScopeImpl) scope).updateScope(restarter);
        }
    }

    /**
     * Emits a full-width square tile with the surface color as background. Tapping the tile calls
     * onClick. Inside it, a folder icon, an 8 dp gap and the label are stacked and centered.
     */
    public static final void ImportFromFilesRow(Supplier2 onClick, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-953534097);
        // onClick is the only parameter compared here, so the body is skipped when it is unchanged
        // and no recompose is forced.
        int dirty = (composerImpl.changedInstance(onClick) ? 4 : 2) | changed | 0x30;
        Modifier resultModifier;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            ProvidableCompositionLocal localKey = LocalDefaults.key;
            ThemeLocal themeLocal = ThemeKey.local;
            Palette colors = ((ColorScheme) composerImpl.consume(themeLocal)).colors;
            Typography typography = ((ColorScheme) composerImpl.consume(themeLocal)).typography;
            long contentColor = colors.contentColor;
            // The modifier chain reads inside-out: fillMaxWidth then aspectRatio 1 makes the tile
            // as tall as it is wide, background paints it as a rectangle in surfaceColor, and
            // clickable wraps the whole square with onClick.
            Modifier rowModifier = FoundationModifiers.clickable(
                    FoundationModifiers.background(
                            LayoutPaddings.aspectRatio(1.0F,
                                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F),
                                    false),
                            colors.surfaceColor, RectangleShapeKt.getRectangleShape()),
                    false, null, null, onClick, 15);
            Alignment.Companion.getClass();
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                    (BiasAlignment) Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            NodeFactory.Companion.getClass();
            Supplier2 constructor = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocals = NodeSetters.setLocals;
            NodeUpdater.set(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            NodeUpdater.set(composerImpl, setCompositeKeyHash, keyHashValue);
            Function1 deactivationCheck = NodeSetters.deactivationCheck;
            NodeUpdater.init(composerImpl, deactivationCheck);
            Function2 setModifier = NodeSetters.setModifier;
            NodeUpdater.set(composerImpl, setModifier, materialized);
            BiasAlignment.Horizontal alignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            // The inner Column is top-arranged and centered horizontally. It sits in the center of
            // the outer Box.
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    alignment, composerImpl, 54);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composerImpl, setLocals, columnLocals);
            NodeHelpers.updateKeyHash(columnKeyHash, composerImpl, setCompositeKeyHash, composerImpl,
                    deactivationCheck);
            NodeUpdater.set(composerImpl, setModifier, columnModifier);
            // The folder icon is built once and cached.
            ImageVector folderIcon = FolderIcon.cached;
            // The icon is built on the first call only and stored in the static FolderIcon.cached.
            // Every later call reuses it.
            if (folderIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Folder", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                        0, false, 96);
                IconTheme.prepare();
                ColorValues.Companion.getClass();
                SolidColor fill = new SolidColor(-72057594037927936L, null);
                FillTypes.Companion.getClass();
                // The path draws a folder in a 24-unit viewport. Its body spans x 2 to 22 and y 6
                // to 20, a tab rises to y 4 between x 4 and about 10.59, and the outline closes
                // back at the starting point.
                IconPathBuilder path = Strings.moveTo(IconColors.Companion, 10.59F, 4.59F);
                path.curveTo(10.21F, 4.21F, 9.7F, 4.0F, 9.17F, 4.0F);
                path.horizontalLineTo(4.0F);
                path.curveToRelative(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                path.lineTo(2.0F, 18.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(16.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.verticalLineTo(8.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.horizontalLineToRelative(-8.0F);
                path.lineToRelative(-1.41F, -1.41F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                folderIcon = builder.build();
                FolderIcon.cached = folderIcon;
            }
            Modifier iconModifier = LayoutSizes.size(companion,
                    24.0F);
            resultModifier = companion;
            // The icon is drawn at 24 dp, tinted with contentColor, with no content description.
            ButtonRow.icon(folderIcon, null, iconModifier, contentColor, composerImpl, 432, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(
                    LayoutSizes.height(resultModifier, 8.0F),
                    composerImpl, 0);
            TextStyle bodyStyle = typography.body;
            FontWeight.Companion.getClass();
            // The label uses the body text style, contentColor and the DialogDefaults.emphasis
            // weight.
            ButtonDefaults.text("从 「文件」导入", null, contentColor, 0L, null, DialogDefaults.emphasis, null, 0L, null,
                    null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 1572870, 0, 131002);
            // The first endNode closes the Column and the second closes the Box, mirroring the
            // order in which they were started.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ImportRowRestarter restarter = new ImportRowRestarter(onClick, resultModifier, changed, (byte) 0);
            ((RecomposeScopeImpl) scope).updateScope(restarter);
        }
    }
}
