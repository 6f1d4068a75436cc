/*
 * Draws a beatloop picker with Jetpack Compose by driving the Composer directly. drawBeatloops
 * emits a full-size column holding a row, with a padded toolbar box and a weighted list whose item
 * content is a remembered BeatloopListContent built from the state's available beatloops and the
 * add and close callbacks. drawItem draws one 54 by 72 card for a beatloop, or a placeholder when
 * the item is null; drawUnit draws a card of the same size for a SelectedBeatloop, or an import
 * tile when it is null. Each function opens a restart group, reads per-parameter change bits to
 * decide whether to run or skip, opens and closes layout nodes in matching pairs, and re-registers
 * itself for later recomposition.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;
import androidx.compose.ui.graphics.SolidColor;

import java.util.List;

import renrevik.core.remote.resource.model.RemoteAsset;
import renrevik.ui.motion.editor.cinemagraph.domain.model.BeatloopsState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;

/**
 * Declares no fields and only static drawing functions; the one piece of state they share is the
 * static icon cache in MusicOffIconCache, which drawItem fills on first use.
 */
public abstract class BeatloopPicker {

    /**
     * Draws one beatloop card: a clipped, clickable, surface-coloured box that shows a placeholder
     * column when item is null, or the item's cover, plus a progress or download overlay for
     * BeatloopVector items. The flags carry the caller's change information for item; the bits for
     * selected and onClick are computed here.
     */
    public static final void drawItem(BeatloopItem item, boolean selected, Supplier2 onClick, Composer composer, int flags) {
        ComposerImpl valueFor = (ComposerImpl) composer;
        // The fixed key names this function's group in the slot table; every path must reach
        // endRestartGroup below so that the start and end calls stay paired.
        valueFor.startRestartGroup(-1130113383);
        // Each parameter owns three bits: item bits 1-3, selected bits 4-6, onClick bits 7-9, and
        // in each slot 2 means unchanged and 4 means changed. For item, the composer is asked only
        // when the caller left bits 1-2 empty. Example: item same (2), selected changed (32),
        // onClick same (128) and flags 0 give 162.
        int changed = ((flags & 6) == 0 ? flags | (valueFor.changed(item) ? 4 : 2) : flags)
                | (valueFor.changed(selected) ? 32 : 16)
                | (valueFor.changedInstance(onClick) ? 256 : 128);
        // Mask 0x93 picks bit 0 and the "unchanged" bit of each of the three slots; 146 means all
        // three are unchanged. With the example value 162, 162 & 0x93 = 130, which is not 146, so
        // the first argument is true. When all three are unchanged, 146 & 0x93 = 146, and whether
        // to skip is left to shouldExecute with bit 0.
        if (valueFor.shouldExecute((changed & 0x93) != 146, changed & 1)) {
            boolean marker = ComposerKt.isTraceInProgress();
            Modifier border;
            Modifier empty;
            // Each branch of a condition opens its own replaceable group with a distinct key, so
            // the composer can tell the branches apart when selected flips. The empty group in the
            // other branch keeps the slot layout parallel.
            if (selected) {
                valueFor.startReplaceableGroup(1040993223);
                empty = Modifier.Companion;
                // A 2-unit primary-colour border with radius 8, matching the clip radius below, so
                // the outline follows the card's rounded corners. In both branches empty ends up
                // as Modifier.Companion; only border differs.
                border = AnimationSpecFactory.border(empty, 2.0F,
                        ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(valueFor, 6)),
                        RoundedShapes.rounded(8.0F));
                valueFor.endReplaceGroup();
            } else {
                valueFor.startReplaceableGroup(1041094097);
                valueFor.endReplaceGroup();
                border = Modifier.Companion;
                empty = border;
            }
            // Fixes the card at 54 wide and 72 high, clips it to radius 8, then appends the
            // border. The clickable and background modifiers below are added after the clip, so
            // the click area and background are shaped the same way.
            Modifier cardModifier = ClipHelper.clip(LayoutSizes.height(LayoutSizes.width(empty,
                    54.0F), 72.0F), RoundedShapes.rounded(8.0F))
                    .then(border);
            // True only when the onClick slot holds the "changed" pattern (256 within mask 0x380).
            // A caller that supplies other bits in that slot does not trigger a rebuild.
            boolean onClickChanged = (changed & 0x380) == 256;
            Object clickAction = valueFor.rememberedValue();
            // Rebuild the click lambda only when onClick changed or nothing is remembered yet.
            remember: {
                if (!onClickChanged) {
                    Composer.Companion.getClass();
                    if (clickAction != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                // The new lambda captures the current onClick. Storing it keeps one instance
                // across recompositions, so clickable receives an equal action until onClick
                // itself changes.
                clickAction = new ClickLambda(onClick, (byte) 2);
                valueFor.updateRememberedValue(clickAction);
            }
            Modifier clickable = FoundationModifiers.clickable(cardModifier, false, null,
                    null, (Supplier2) clickAction, 15);
            MaterialTheme colorsLocal = MaterialTheme.INSTANCE;
            // Surface colour from the current Material colour scheme, painted as a plain
            // rectangle. The earlier clip gives it the rounded shape.
            long surface = ColorSchemeRoles.surface(colorsLocal.getColorScheme(valueFor, 6));
            Shape rectangle = ShapeHolder.rectangleShape;
            Modifier background = FoundationModifiers.background(clickable, surface,
                    rectangle);
            Alignment.Companion.getClass();
            BiasAlignment center = (BiasAlignment) Alignment.Companion.getCenter();
            // The outer box centres its children, so the placeholder column and the cover image
            // sit in the middle of the card.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            // Read before the node is opened. The composite key hash, local map and materialized
            // modifier describe this position in the composition and are written into the node
            // below.
            int keyHash = Long.hashCode(valueFor.getCompositeKeyHashCode());
            CompositionLocalMap localMap = valueFor.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(valueFor, background);
            ComposeNodes.Companion.getClass();
            Supplier2 constructor = NodeSetters.constructor;
            // A node is created only while the composer is inserting, meaning first composition or
            // a new branch. Otherwise the existing node is reused and the setters below update it.
            // This node stays open until the last endNode of the method.
            valueFor.startReusableNode();
            if (valueFor.getInserting()) {
                valueFor.createNode(constructor);
            } else {
                valueFor.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            // Measure policy, locals, key hash and modifier are applied in this order to the open
            // node. ComposeUtils.update receives each setter together with its value.
            ComposeUtils.update(valueFor, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = NodeSetters.setLocalMap;
            ComposeUtils.update(valueFor, setLocalMap, localMap);
            Integer boxedKeyHash = keyHash;
            Function2 setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            ComposeUtils.update(valueFor, setCompositeKeyHash, boxedKeyHash);
            SkipSetter skipSetter = NodeSetters.skipSetter;
            ComposeUtils.skipSet(valueFor, skipSetter);
            Function2 setModifier = NodeSetters.setModifier;
            ComposeUtils.update(valueFor, setModifier, materialize);
            // The placeholder branch draws a column that fills the card and is centred
            // horizontally, holding a faded music-off icon and a short fixed label.
            if (item == null) {
                valueFor.startReplaceableGroup(896853986);
                Modifier fillSize = empty.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
                ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                        horizontalAlignment, valueFor, 54);
                int columnKeyHash = Long.hashCode(valueFor.getCompositeKeyHashCode());
                CompositionLocalMap columnLocalMap = valueFor.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(valueFor, fillSize);
                valueFor.startReusableNode();
                if (valueFor.getInserting()) {
                    valueFor.createNode(constructor);
                } else {
                    valueFor.useNode();
                }
                ComposeUtils.update(valueFor, setMeasurePolicy, columnPolicy);
                ComposeUtils.update(valueFor, setLocalMap, columnLocalMap);
                // For this nested node, the key-hash setter and skipSetter go through
                // ReconcileUtils.reconcile in one call, where the outer node used separate update
                // and skipSet calls.
                ReconcileUtils.reconcile(columnKeyHash, valueFor, setCompositeKeyHash, valueFor, skipSetter);
                ComposeUtils.update(valueFor, setModifier, columnModifier);
                ImageVector musicOff = MusicOffIconCache.icon;
                // Build the MusicOff icon once and cache it.
                if (musicOff == null) {
                    // The builder gets the icon name and four 24.0F size values. Every path
                    // coordinate below lies within that 24-unit grid.
                    ImageVector.Builder builder = VectorBuilder.create("Outlined.MusicOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    VectorDefaults.fillType();
                    ColorUtils.Companion.getClass();
                    SolidColor fill = new SolidColor(-72057594037927936L, null);
                    StrokeCap.Companion.getClass();
                    StrokeJoin.Companion.getClass();
                    // The path has three subpaths, each starting with moveTo; the first and third
                    // end with close. The nodes collected here become one filled path.
                    IconPathBuilder path = new IconPathBuilder((byte) 2);
                    path.moveTo(14.0F, 7.0F);
                    path.horizontalLineToRelative(4.0F);
                    path.lineTo(18.0F, 3.0F);
                    path.horizontalLineToRelative(-6.0F);
                    path.verticalLineToRelative(4.61F);
                    path.lineToRelative(2.0F, 2.0F);
                    path.close();
                    path.moveTo(12.0F, 10.44F);
                    path.lineTo(4.41F, 2.86F);
                    path.lineTo(3.0F, 4.27F);
                    path.lineToRelative(9.0F, 9.0F);
                    path.verticalLineToRelative(0.28F);
                    path.curveToRelative(-0.94F, -0.54F, -2.1F, -0.75F, -3.33F, -0.32F);
                    path.curveToRelative(-1.34F, 0.48F, -2.37F, 1.67F, -2.61F, 3.07F);
                    path.curveToRelative(-0.46F, 2.74F, 1.86F, 5.08F, 4.59F, 4.65F);
                    path.curveToRelative(1.96F, -0.31F, 3.35F, -2.11F, 3.35F, -4.1F);
                    path.verticalLineToRelative(-1.58F);
                    path.lineTo(19.73F, 21.0F);
                    PathHelpers.lineToPair(path, 1.41F, -1.41F, 12.0F, 10.44F);
                    path.moveTo(10.0F, 19.0F);
                    path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                    path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
                    path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
                    path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
                    path.close();
                    // Adds the collected path nodes to the builder, filled with the SolidColor
                    // created above, before the icon is built.
                    VectorBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                    musicOff = builder.build();
                    // Once stored, later null-item cards read the cached ImageVector and skip the
                    // whole path construction.
                    MusicOffIconCache.icon = musicOff;
                }
                ColorUtils.Companion.getClass();
                // Both the icon tint and the label colour apply alpha 0.6 to the same base colour,
                // so icon and text are equally faded.
                long iconTint = ColorUtils.withAlpha(0.6F, -4294967296L);
                ButtonRow.Icon(musicOff, null,
                        LayoutSizes.size(empty, 24.0F),
                        iconTint, valueFor, 3504, 0);
                long labelColor = ColorUtils.withAlpha(0.6F, -4294967296L);
                long labelSize = Codec.fromId(11);
                FontWeight.Companion.getClass();
                // Draws the fixed label string in medium weight. Its size comes from
                // Codec.fromId(11), the same helper drawUnit uses for its own labels.
                TextLabel.text("\u65e0", null, labelColor, labelSize, null, FontWeight.Companion.getMedium(),
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, valueFor, 1597830, 0, 262058);
                // Closes the placeholder column node. The outer box is still open and is closed
                // after the if/else.
                valueFor.endNode();
                valueFor.endReplaceGroup();
            } else {
                valueFor.startReplaceableGroup(897654406);
                // The cover fills the card's height with crop scaling, so covers of any aspect
                // ratio fill the 54 by 72 card. The item name serves as the image's description.
                CoverSource cover = item.cover();
                String name = item.getName();
                Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(empty, 1.0F);
                ContentScales.Companion.getClass();
                CoverArt.image(cover, fillWidth, name, ContentScales.crop, valueFor, 3120, 0);
                // Only BeatloopVector items get download overlays; any other non-null item shows
                // just its cover, and an empty group keeps the slots aligned.
                if (item instanceof BeatloopVector) {
                    valueFor.startReplaceableGroup(898028824);
                    BeatloopVector localBeatloop = (BeatloopVector) item;
                    // The downloading flag is read through getValue each time the card is drawn.
                    // Cached means the asset is a RemoteAsset.Cached.
                    boolean downloading = (Boolean) localBeatloop.downloading.getValue();
                    boolean cached = localBeatloop.asset() instanceof RemoteAsset.Cached;
                    // Truth table: downloading means progress; selected and not cached means
                    // progress; not cached, not downloading and not selected means a badge; cached
                    // and not downloading means neither. Progress and badge can never both show,
                    // because the badge needs showProgress to be false.
                    boolean showProgress = downloading || (selected && !cached);
                    boolean showDownloadBadge = !cached && !showProgress;
                    if (showProgress) {
                        valueFor.startReplaceableGroup(898323417);
                        // The progress overlay covers the whole card with a 0.3-alpha tint, then
                        // centres a 20-unit progress arc in the primary colour.
                        Modifier overlaySize = empty.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                        ColorUtils.Companion.getClass();
                        Modifier overlay = FoundationModifiers.background(overlaySize,
                                ColorUtils.withAlpha(0.3F, -72057594037927936L), rectangle);
                        MeasurePolicy overlayPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center,
                                false);
                        int overlayKeyHash = Long.hashCode(valueFor.getCompositeKeyHashCode());
                        CompositionLocalMap overlayLocalMap = valueFor.getCurrentCompositionLocalMap();
                        Modifier overlayModifier = ComposedModifierKt.materializeModifier(valueFor, overlay);
                        valueFor.startReusableNode();
                        if (valueFor.getInserting()) {
                            valueFor.createNode(constructor);
                        } else {
                            valueFor.useNode();
                        }
                        ComposeUtils.update(valueFor, setMeasurePolicy, overlayPolicy);
                        ComposeUtils.update(valueFor, setLocalMap, overlayLocalMap);
                        ReconcileUtils.reconcile(overlayKeyHash, valueFor, setCompositeKeyHash, valueFor, skipSetter);
                        ComposeUtils.update(valueFor, setModifier, overlayModifier);
                        ArcDrawer.drawProgress(LayoutSizes.size(empty,
                                20.0F), ColorSchemeRoles.primary(colorsLocal.getColorScheme(valueFor, 6)), 2.0F, 0, 0.0F,
                                valueFor, 390, 56);
                        // Closes the overlay box and its group; the cover image stays underneath.
                        valueFor.endNode();
                        valueFor.endReplaceGroup();
                    } else {
                        valueFor.startReplaceableGroup(898867343);
                        valueFor.endReplaceGroup();
                    }
                    if (showDownloadBadge) {
                        valueFor.startReplaceableGroup(898971131);
                        // The badge area fills the card, is inset by the padding values given
                        // here, and aligns its child to the bottom end corner.
                        Modifier badgeArea = LayoutPaddings.padding(empty.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                                0.0F, 0.0F, 4.0F, 16.0F, 3);
                        MeasurePolicy badgeAreaPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getBottomEnd(),
                                false);
                        int badgeAreaKeyHash = Long.hashCode(valueFor.getCompositeKeyHashCode());
                        CompositionLocalMap badgeAreaLocalMap = valueFor.getCurrentCompositionLocalMap();
                        Modifier badgeAreaModifier = ComposedModifierKt.materializeModifier(valueFor, badgeArea);
                        valueFor.startReusableNode();
                        if (valueFor.getInserting()) {
                            valueFor.createNode(constructor);
                        } else {
                            valueFor.useNode();
                        }
                        ComposeUtils.update(valueFor, setMeasurePolicy, badgeAreaPolicy);
                        ComposeUtils.update(valueFor, setLocalMap, badgeAreaLocalMap);
                        ReconcileUtils.reconcile(badgeAreaKeyHash, valueFor, setCompositeKeyHash, valueFor, skipSetter);
                        ComposeUtils.update(valueFor, setModifier, badgeAreaModifier);
                        ColorUtils.Companion.getClass();
                        // The badge itself is a 0.5-alpha chip with radius 4 and 2 units of
                        // padding around a 10-unit icon.
                        Modifier badge = LayoutPaddings.padding(FoundationModifiers.background(empty,
                                ColorUtils.withAlpha(0.5F, -72057594037927936L),
                                RoundedShapes.rounded(4.0F)), 2.0F);
                        MeasurePolicy badgePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                                false);
                        int badgeKeyHash = Long.hashCode(valueFor.getCompositeKeyHashCode());
                        CompositionLocalMap badgeLocalMap = valueFor.getCurrentCompositionLocalMap();
                        Modifier badgeModifier = ComposedModifierKt.materializeModifier(valueFor, badge);
                        valueFor.startReusableNode();
                        if (valueFor.getInserting()) {
                            valueFor.createNode(constructor);
                        } else {
                            valueFor.useNode();
                        }
                        ComposeUtils.update(valueFor, setMeasurePolicy, badgePolicy);
                        ComposeUtils.update(valueFor, setLocalMap, badgeLocalMap);
                        ReconcileUtils.reconcile(badgeKeyHash, valueFor, setCompositeKeyHash, valueFor, skipSetter);
                        ComposeUtils.update(valueFor, setModifier, badgeModifier);
                        // The only icon here with a content description, "Download Music", which
                        // accessibility services can read.
                        ButtonRow.Icon(MusicIcons.musicService(), "Download Music",
                                LayoutSizes.size(empty, 10.0F),
                                -4294967296L, valueFor, 3504, 0);
                        ReconcileUtils.endNodes(valueFor, true, true, false);
                    } else {
                        valueFor.startReplaceableGroup(899943663);
                        valueFor.endReplaceGroup();
                    }
                    // Closes the BeatloopVector group opened above, after both the progress and
                    // badge decisions.
                    valueFor.endReplaceGroup();
                } else {
                    valueFor.startReplaceableGroup(899957551);
                    valueFor.endReplaceGroup();
                }
                valueFor.endReplaceGroup();
            }
            // Closes the outer box node opened at the start of the executed branch.
            valueFor.endNode();
        } else {
            // Skipped case: the composer jumps over the slots this group recorded last time, so
            // the previous output stays in place.
            valueFor.skipToGroupEnd();
        }

        // A non-null scope means this group can be recomposed on its own. The block stores the
        // same arguments and the original flags so that later runs can call drawItem again.
        ScopeUpdateScope endRestartGroup = valueFor.endRestartGroup();
        if (endRestartGroup != null) {
            BeatloopItemRestart block = new BeatloopItemRestart(item, selected, onClick, flags);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }


    /**
     * Draws the picker panel: a full-size column with one row, holding a padded toolbar box and a
     * list that takes the rest of the width through a weight. Only state, onAddBeatloops,
     * onCloseSheet and onReset feed the body; visible and modifier are only passed to the restart
     * block.
     */
    public static final void drawBeatloops(
            BeatloopsState beatloopsState,
            boolean visible,
            UnaryFunction onAddBeatloops,
            Supplier2 onCloseSheet,
            Supplier2 onReset,
            Modifier modifier,
            Composer composer,
            int flags
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1233410308);
        int changed;
        // Bit 3 of flags chooses how state is compared: changed (equality) when clear,
        // changedInstance (identity) when set. Either result is written as 4 or 2 into slot bits
        // 1-3.
        if ((flags & 6) == 0) {
            changed = (((flags & 8) == 0 ? composerImpl.changed(beatloopsState) : composerImpl.changedInstance(beatloopsState)) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        // The composer is asked only for slots the caller left empty: onAddBeatloops uses bits 7-9
        // (256 changed, 128 same), and onCloseSheet uses bits 10-12 (2048 or 1024).
        if ((flags & 0x180) == 0) {
            changed |= composerImpl.changedInstance(onAddBeatloops) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            changed |= composerImpl.changedInstance(onCloseSheet) ? 2048 : 1024;
        }
        // onReset fills bits 13-15 (16384 or 8192). 0x30000 is always set in the modifier slot.
        // Example with everything unchanged and flags 0: 2 + 128 + 1024 + 8192 + 0x30000 = 205954.
        int dirty = ((flags & 0x6000) == 0 ? changed | (composerImpl.changedInstance(onReset) ? 16384 : 8192) : changed) | 0x30000;
        Modifier empty;
        // Mask 0x12483 covers bit 0 plus the "unchanged" bit of the state, onAddBeatloops,
        // onCloseSheet, onReset and modifier slots; the visible slot is not in it. For 205954, the
        // masked value is 74882, equal to the constant, so the first argument is false and
        // shouldExecute decides with bit 0.
        if (composerImpl.shouldExecute((0x12483 & dirty) != 74882, dirty & 1)) {
            empty = Modifier.Companion;
            boolean marker = ComposerKt.isTraceInProgress();
            // Read once before the layout so the same list feeds the changedInstance check and the
            // remembered content below.
            List<BeatloopItem> availableBeatloops = beatloopsState.getAvailableBeatloops();
            Modifier columnSize = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(empty,
                    1.0F), 1.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            // The outer column stacks from the top and aligns children to the start; it fills the
            // full width and height given by the modifier above.
            ColumnMeasurePolicy columnMeasurePolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    horizontalAlignment, composerImpl, 6);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl, columnSize);
            ComposeNodes.Companion.getClass();
            Supplier2 constructor = NodeSetters.constructor;
            // Node 1 of 3, the column, is opened here. It is closed by the last of the two endNode
            // calls at the end of the branch.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeUtils.update(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            Function2 setLocalMap = NodeSetters.setLocalMap;
            ComposeUtils.update(composerImpl, setLocalMap, currentCompositionLocalMap);
            Integer boxedKeyHash = compositeKeyHash;
            Function2 setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            ComposeUtils.update(composerImpl, setCompositeKeyHash, boxedKeyHash);
            SkipSetter skipSetter = NodeSetters.skipSetter;
            ComposeUtils.skipSet(composerImpl, skipSetter);
            Function2 setModifier = NodeSetters.setModifier;
            ComposeUtils.update(composerImpl, setModifier, materialize);
            Modifier rowSize = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(empty, 1.0F);
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // The row centres its children vertically. The same vertical alignment is passed to
            // the list layout below.
            RowMeasurePolicy rowMeasurePolicy = NpeGuardHelper.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    verticalAlignment, composerImpl, 48);
            int compositeKeyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposedModifierKt.materializeModifier(composerImpl, rowSize);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.update(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            ComposeUtils.update(composerImpl, setLocalMap, currentCompositionLocalMap2);
            // The row node (node 2) stays open until the first of the final two endNode calls, so
            // both the toolbar box and the list are its children.
            ReconcileUtils.reconcile(compositeKeyHash2, composerImpl, setCompositeKeyHash, composerImpl, skipSetter);
            ComposeUtils.update(composerImpl, setModifier, materialize2);
            // Pads the toolbar box by 16 units on the start side; the trailing 14 is handed to
            // LayoutPaddings.padding as given.
            Modifier toolbarPadding = LayoutPaddings.padding(empty, 16.0F, 0.0F,
                    0.0F, 0.0F, 14);
            MeasurePolicy toolbarPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                    false);
            int compositeKeyHash3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize3 = ComposedModifierKt.materializeModifier(composerImpl, toolbarPadding);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.update(composerImpl, setMeasurePolicy, toolbarPolicy);
            ComposeUtils.update(composerImpl, setLocalMap, currentCompositionLocalMap3);
            ReconcileUtils.reconcile(compositeKeyHash3, composerImpl, setCompositeKeyHash, composerImpl, skipSetter);
            ComposeUtils.update(composerImpl, setModifier, materialize3);
            // Shifting by 12 moves the onReset slot (bits 13-15) down to bits 1-3, and masking
            // with 0xe keeps its state bits as the toolbar's first-parameter flags. Example:
            // unchanged onReset 8192 shifts to 2, and 2 & 0xe = 2.
            SheetToolbar.toolbar(onReset, composerImpl, dirty >> 12 & 0xe);
            // Closes the toolbar box (node 3) so the list becomes the next child of the row rather
            // than of the box.
            composerImpl.endNode();
            // Weight 1 with fill true makes the list take all row width left after the toolbar,
            // and fill the row's height.
            Modifier listModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(empty.then(new LayoutWeightElement(1.0F,
                    true)), 1.0F);
            // Content padding of 16 on the horizontal sides and 12 on the vertical sides. Items
            // are spaced 10 units apart by the arrangement below.
            PaddingValues paddingValues = PaddingBox.of(16.0F, 12.0F, 16.0F, 12.0F);
            SpacedArrangement carouselSpacing = new SpacedArrangement(10.0F, true, new ArrangementLambda((byte) 25));
            // Rebuild test for the remembered content: the state slot reports 4, or bit 3 is set
            // and the state instance differs, or onAddBeatloops or onCloseSheet report changed, or
            // the beatloop list instance differs. Because the last terms are joined with
            // non-short-circuit |, the final changedInstance call runs on every pass, keeping the
            // composer's slot reads in the same order each time.
            boolean contentChanged = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(beatloopsState))
                    | (dirty & 0x380) == 256
                    | (dirty & 0x1c00) == 2048
                    | composerImpl.changedInstance(availableBeatloops);
            Object rememberedValue = composerImpl.rememberedValue();
            // Rebuild the list content only when its inputs changed or nothing is remembered yet.
            remember: {
                if (!contentChanged) {
                    Composer.Companion.getClass();
                    if (rememberedValue != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                // The content object captures the list, the state and both callbacks. onReset is
                // absent here because only the toolbar uses it.
                BeatloopListContent content = new BeatloopListContent(availableBeatloops, beatloopsState, onAddBeatloops,
                        onCloseSheet, (byte) 2);
                composerImpl.updateRememberedValue(content);
                rememberedValue = content;
            }
            // The remembered content is passed as the list's item-building function. It is the
            // same instance until one of the inputs checked above changes.
            ContentLayout.layout(listModifier, null, paddingValues, carouselSpacing, verticalAlignment, null, false, null,
                    null, (UnaryFunction) rememberedValue, composerImpl, 221568, 0, 970);
            // Closes the row, then the column, which balances the three node openings of this
            // branch.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // When skipped, the caller's modifier is kept for the restart block; in the executed
            // branch the block receives Modifier.Companion.
            empty = modifier;
        }
        // Re-registers the panel with all original arguments and flags so it can recompose on its
        // own later.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            BeatloopsPanelRestart block = new BeatloopsPanelRestart(beatloopsState, visible, onAddBeatloops, onCloseSheet,
                    onReset, empty, flags, (byte) 1);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }


    /**
     * Draws the card for a SelectedBeatloop with the same 54 by 72 clipped, bordered, clickable
     * box as drawItem. A null unit shows an import tile of two fixed labels; otherwise it shows a
     * music-note icon over a title. The click runs onSongPicked; addClick is only passed to the
     * restart block.
     */
    public static final void drawUnit(
            SelectedBeatloop unit,
            boolean selected,
            Supplier2 addClick,
            Supplier2 onSongPicked,
            Modifier modifier,
            Composer composer,
            int flags
    ) {
        ComposerImpl valueFor = (ComposerImpl) composer;
        valueFor.startRestartGroup(-1400658846);
        // flags are ORed unconditionally with unit (bits 1-3), selected (bits 4-6) and
        // onSongPicked (bits 10-12). 0x6000 marks the modifier slot; addClick's slot (bits 7-9) is
        // left as the caller sent it.
        int changed = flags | (valueFor.changed(unit) ? 4 : 2) | (valueFor.changed(selected) ? 32 : 16)
                | (valueFor.changedInstance(onSongPicked) ? 2048 : 1024) | 0x6000;
        Modifier workoutExercise;
        // Mask 0x2413 checks bit 0 and the "unchanged" bit of unit, selected, onSongPicked and
        // modifier. Example: all unchanged gives 2 + 16 + 1024 + 0x6000 = 25618, and 25618 &
        // 0x2413 = 9234, so the first argument is false.
        if (valueFor.shouldExecute((changed & 0x2413) != 9234, changed & 1)) {
            workoutExercise = Modifier.Companion;
            boolean marker = ComposerKt.isTraceInProgress();
            Modifier border;
            // Same border rule as drawItem: a 2-unit primary border with radius 8 only when
            // selected; otherwise the plain modifier is used.
            if (selected) {
                valueFor.startReplaceableGroup(-1420174306);
                border = AnimationSpecFactory.border(workoutExercise, 2.0F,
                        ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(valueFor, 6)),
                        RoundedShapes.rounded(8.0F));
                valueFor.endReplaceGroup();
            } else {
                valueFor.startReplaceableGroup(-1420073432);
                valueFor.endReplaceGroup();
                border = workoutExercise;
            }
            Modifier modifier3 = ClipHelper.clip(LayoutSizes.height(LayoutSizes.width(workoutExercise,
                    54.0F), 72.0F), RoundedShapes.rounded(8.0F))
                    .then(border);
            // True only when the onSongPicked slot holds the "changed" pattern 2048; otherwise the
            // lambda remembered earlier is reused.
            boolean onSongPickedChanged = (changed & 0x1c00) == 2048;
            Object rememberedValue = valueFor.rememberedValue();
            // Rebuild the click lambda only when onSongPicked changed or nothing is remembered yet.
            remember: {
                if (!onSongPickedChanged) {
                    Composer.Companion.getClass();
                    if (rememberedValue != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                // The new lambda captures the current onSongPicked, so the card's click always
                // reaches the most recently supplied callback.
                rememberedValue = new ClickLambda(onSongPicked, (byte) 3);
                valueFor.updateRememberedValue(rememberedValue);
            }
            Modifier modifier4 = FoundationModifiers.clickable(modifier3, false, null,
                    null, (Supplier2) rememberedValue, 15);
            MaterialTheme colorsLocal = MaterialTheme.INSTANCE;
            // Background in the surface colour, chained after clip and clickable exactly as in
            // drawItem, so both cards look and respond alike.
            Modifier modifier5 = FoundationModifiers.background(modifier4,
                    ColorSchemeRoles.surface(colorsLocal.getColorScheme(valueFor, 6)), ShapeHolder.rectangleShape);
            Alignment.Companion.getClass();
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                    false);
            int compositeKeyHash = Long.hashCode(valueFor.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = valueFor.getCurrentCompositionLocalMap();
            Modifier background = ComposedModifierKt.materializeModifier(valueFor, modifier5);
            ComposeNodes.Companion.getClass();
            Supplier2 constructor = NodeSetters.constructor;
            valueFor.startReusableNode();
            if (valueFor.getInserting()) {
                valueFor.createNode(constructor);
            } else {
                valueFor.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeUtils.update(valueFor, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = NodeSetters.setLocalMap;
            ComposeUtils.update(valueFor, setLocalMap, currentCompositionLocalMap);
            Integer boxedKeyHash = compositeKeyHash;
            Function2 setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            ComposeUtils.update(valueFor, setCompositeKeyHash, boxedKeyHash);
            SkipSetter skipSetter = NodeSetters.skipSetter;
            ComposeUtils.skipSet(valueFor, skipSetter);
            Function2 setModifier = NodeSetters.setModifier;
            ComposeUtils.update(valueFor, setModifier, background);
            Arrangement.Vertical vertical = Arrangement.INSTANCE.getTop();
            // The import tile is a column centred horizontally at its natural size; it is not
            // stretched to fill the card, and the outer box centres it.
            if (unit == null) {
                valueFor.startReplaceableGroup(514685859);
                ColumnMeasurePolicy columnMeasurePolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(vertical,
                        (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally(), valueFor, 54);
                int compositeKeyHash2 = Long.hashCode(valueFor.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalMap2 = valueFor.getCurrentCompositionLocalMap();
                Modifier materialize = ComposedModifierKt.materializeModifier(valueFor, workoutExercise);
                valueFor.startReusableNode();
                if (valueFor.getInserting()) {
                    valueFor.createNode(constructor);
                } else {
                    valueFor.useNode();
                }
                ComposeUtils.update(valueFor, setMeasurePolicy, columnMeasurePolicy);
                ComposeUtils.update(valueFor, setLocalMap, currentCompositionLocalMap2);
                ReconcileUtils.reconcile(compositeKeyHash2, valueFor, setCompositeKeyHash, valueFor, skipSetter);
                ComposeUtils.update(valueFor, setModifier, materialize);
                long plusColor = ColorSchemeRoles.primary(colorsLocal.getColorScheme(valueFor, 6));
                long plusSize = Codec.fromId(20);
                FontWeight.Companion.getClass();
                // The first fixed label uses the primary colour in bold, with size from
                // Codec.fromId(20). A 4-unit spacer separates it from the second label.
                TextLabel.text("\uff0b", null, plusColor, plusSize, null, FontWeight.Companion.getBold(), null,
                        0L, null, null, 0L, 0, false, 0, 0, null, valueFor, 1597446, 0, 262058);
                androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(workoutExercise,
                        4.0F), valueFor, 0);
                ColorUtils.Companion.getClass();
                // The second label is faded with alpha 0.6 and uses size 11 in medium weight,
                // matching the placeholder label in drawItem.
                TextLabel.text("\u5bfc\u5165", null, ColorUtils.withAlpha(0.6F, -4294967296L),
                        Codec.fromId(11), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0,
                        0, null, valueFor, 1597830, 0, 262058);
                valueFor.endNode();
                valueFor.endReplaceGroup();
            } else {
                valueFor.startReplaceableGroup(515388102);
                BiasAlignment.Horizontal start = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
                // For a non-null unit, the column fills the card with 4 units of padding on every
                // side, and its children are centred horizontally.
                Modifier columnPadding = LayoutPaddings.padding(workoutExercise.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                        4.0F);
                ColumnMeasurePolicy columnMeasurePolicy2 = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(vertical, start, valueFor, 54);
                int compositeKeyHash3 = Long.hashCode(valueFor.getCompositeKeyHashCode());
                CompositionLocalMap currentCompositionLocalMap3 = valueFor.getCurrentCompositionLocalMap();
                Modifier materialize2 = ComposedModifierKt.materializeModifier(valueFor, columnPadding);
                valueFor.startReusableNode();
                if (valueFor.getInserting()) {
                    valueFor.createNode(constructor);
                } else {
                    valueFor.useNode();
                }
                ComposeUtils.update(valueFor, setMeasurePolicy, columnMeasurePolicy2);
                ComposeUtils.update(valueFor, setLocalMap, currentCompositionLocalMap3);
                ReconcileUtils.reconcile(compositeKeyHash3, valueFor, setCompositeKeyHash, valueFor, skipSetter);
                ComposeUtils.update(valueFor, setModifier, materialize2);
                ImageVector musicNote = NoteIcons.musicNote();
                long iconTint;
                long titleColor;
                // titleColor is first set to the same base colour in both branches. The icon gets
                // the primary colour when selected, or the base colour at alpha 0.6 when not.
                if (selected) {
                    valueFor.startReplaceableGroup(560179849);
                    iconTint = ColorSchemeRoles.primary(colorsLocal.getColorScheme(valueFor, 6));
                    valueFor.endReplaceGroup();
                    titleColor = -4294967296L;
                } else {
                    valueFor.startReplaceableGroup(560180706);
                    valueFor.endReplaceGroup();
                    ColorUtils.Companion.getClass();
                    titleColor = -4294967296L;
                    iconTint = ColorUtils.withAlpha(0.6F, -4294967296L);
                }
                ButtonRow.Icon(musicNote, null,
                        LayoutSizes.size(workoutExercise, 24.0F),
                        iconTint, valueFor, 432, 0);
                androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(workoutExercise,
                        6.0F), valueFor, 0);
                // Second selection check: when selected, the title switches to the primary colour;
                // otherwise it keeps the base colour set above. So a selected card shows a primary
                // icon and a primary title.
                if (selected) {
                    valueFor.startReplaceableGroup(560192201);
                    titleColor = ColorSchemeRoles.primary(colorsLocal.getColorScheme(valueFor, 6));
                    valueFor.endReplaceGroup();
                } else {
                    valueFor.startReplaceableGroup(560192807);
                    valueFor.endReplaceGroup();
                    ColorUtils.Companion.getClass();
                }
                long titleSize = Codec.fromId(10);
                FontWeight.Companion.getClass();
                FontWeight bold = FontWeight.Companion.getBold();
                TextOverflows.Companion.getClass();
                // The fixed title in bold at size 10, with 2 units of horizontal padding. The
                // extra integer arguments are passed to TextLabel.text as given.
                TextLabel.text("\u6211\u7684\u6b4c\u66f2",
                        LayoutPaddings.padding(workoutExercise, 2.0F, 0.0F, 2), titleColor,
                        titleSize, null, bold, null, 0L, null, null, 0L, 2, false, 1, 0, null, valueFor,
                        1597494, 24960, 241576);
                valueFor.endNode();
                valueFor.endReplaceGroup();
            }
            // Closes the outer box; each branch has already closed its own column node.
            valueFor.endNode();
        } else {
            valueFor.skipToGroupEnd();
            // When skipped, the caller's modifier is kept for the restart block; when the body
            // runs, Modifier.Companion is passed instead.
            workoutExercise = modifier;
        }
        ScopeUpdateScope endRestartGroup = valueFor.endRestartGroup();
        if (endRestartGroup != null) {
            // Stores every argument, including the unused-in-body addClick, with the original
            // flags so drawUnit can be re-invoked on recomposition.
            SelectedBeatloopRestart block = new SelectedBeatloopRestart(unit, selected, addClick, onSongPicked,
                    workoutExercise, flags, (byte) 0);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }
}
