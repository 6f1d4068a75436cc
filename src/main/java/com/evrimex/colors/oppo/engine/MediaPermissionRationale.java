/*
 * Draws a full-screen permission placeholder with Compose. A centred column holds a flexible top
 * spacer, a layered icon box with a cached lock vector, and a text column with a title, permission
 * rows and an optional settings hint. Below them come a heavier bottom spacer and a full-width
 * action button. The single static method records which of its five parameters changed in a dirty
 * bitmask and skips its body when none did. It emits layout nodes by hand, and they must nest
 * exactly as the endNode calls close them. Remembered slots keep the title, a graphics-layer block
 * and the click action across recompositions.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;

import com.evrimex.colors.R;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.Color;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;

/**
 * Serves only as a namespace for the static composable below; because it is abstract, it cannot be
 * instantiated itself.
 */
public abstract class MediaPermissionRationale {
    /**
     * Placeholder screen explaining why access to local media is needed: a lock icon, a title
     * for the media kind, the required permissions and an action button.
     *
     * @param kind           media kind the permissions are requested for
     * @param showSettings   whether the settings hint is shown and the button acts on settings
     * @param onDismiss      dismiss action
     * @param onOpenSettings open-settings action
     * @param modifier       Modifier
     * @param composer       composer
     * @param changed        changed flags of the caller
     */
    public static final void showRationale(MediaFilter kind, boolean showSettings, Supplier2 onDismiss,
            Supplier2 onOpenSettings, Modifier modifier, Composer composer, int changed) {
        // The cast requires the runtime's ComposerImpl; any other Composer implementation throws
        // ClassCastException here.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This restart group must be closed by endRestartGroup at the bottom, on both the execute
        // path and the skip path.
        composerImpl.startRestartGroup(-1467981870);
        int dirty;
        // Each parameter owns a 3-bit slot in changed and dirty; kind uses bits 1 to 3. If the
        // caller left the slot empty, the composer compares kind by ordinal: 4 marks it changed
        // and 2 unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(kind.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // showSettings uses the next slot and writes 32 when changed or 16 when unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(showSettings) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The two callbacks are compared as instances, so passing a new lambda object on each
            // call marks them changed. They write 256/128 and 2048/1024.
            dirty |= composerImpl.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onOpenSettings) ? 2048 : 1024;
        }
        // modifier takes the fifth slot and writes 16384 when changed or 8192 when unchanged.
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        // The unchanged values of all five slots sum to 2+16+128+1024+8192 = 9362 (0x2492), and
        // the mask 0x2493 adds bit 0. So the body runs unless every parameter reported unchanged
        // and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            LayoutConstant unusedDefault = LayoutConstants.DEFAULT;
            // The caller's modifier comes first, then full size, a background from the scheme's
            // background colour and ShapeHolder.shape, and padding of 28.
            Modifier rootModifier = LayoutPaddings.padding(FoundationModifiers.background(modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                    ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), ShapeHolder.shape), 28.0F, 0.0F, 2);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal startAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            // The root column lays out top-down and centres each child horizontally.
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    startAlignment, composerImpl, 48);
            // The key hash, the composition locals and the materialized modifier are taken before
            // the node starts because each is written into that node.
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, rootModifier);
            LayoutNodeFactory.Companion.getClass();
            Supplier2 nodeConstructor = LayoutNodeOps.constructor;
            // On first composition (inserting) a new node is created from the constructor; on
            // recomposition the existing node at this position is reused.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = LayoutNodeOps.setMeasurePolicy;
            // After the node is opened, its measure policy, locals, key hash and modifier are set
            // in this fixed order. The same order repeats for each node below.
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = LayoutNodeOps.setLocalMap;
            NodeUpdater.set(composerImpl, setLocalMap, columnLocals);
            Integer columnKey = columnKeyHash;
            Function2 setCompositeKeyHash = LayoutNodeOps.setCompositeKeyHash;
            NodeUpdater.set(composerImpl, setCompositeKeyHash, columnKey);
            Function1 applyKeyHash = LayoutNodeOps.applyKeyHash;
            NodeUpdater.apply(composerImpl, applyKeyHash);
            Function2 setModifier = LayoutNodeOps.setModifier;
            NodeUpdater.set(composerImpl, setModifier, columnModifier);
            Modifier.Companion companion = Modifier.Companion;
            ScopeHolder columnScope = ScopeHolder.scope;
            // The top spacer has weight 1 and the bottom one weight 1.6, so free height is split
            // 1:1.6. For example, 260 units of slack gives 100 above the content and 160 below it,
            // placing the content above centre.
            androidx.compose.foundation.layout.SpacerKt.Spacer(ScopeModifiers.weight(columnScope,
                    companion, 1.0F), composerImpl, 0);
            // This 120-unit box centres its two 76-unit children, the halo and the gradient box,
            // on top of each other.
            Modifier iconBoxSize = LayoutSizes.size(companion,
                    120.0F);
            BiasAlignment centerAlignment = (BiasAlignment) Alignment.Companion.getCenter();
            BoxMeasure iconBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
            int iconBoxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap iconBoxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier iconBoxModifier = ComposedModifierKt.materializeModifier(composerImpl, iconBoxSize);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, iconBoxPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, iconBoxLocals);
            ComposeHelpers.updateCompositeKey(iconBoxKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, setModifier, iconBoxModifier);
            Modifier haloSize = LayoutSizes.size(companion, 76.0F);
            // The graphics-layer block is created once, when the slot is empty, and then reused on
            // every recomposition.
            Object layerBlock = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (layerBlock == empty) {
                layerBlock = new LayerConfig((byte) 6);
                composerImpl.updateRememberedValue(layerBlock);
            }
            // The halo is a 76-unit box with the remembered layer block and surfaceVariant at 45%
            // alpha. It has a 1-unit onSurface border at 8% alpha, and both are rounded by 18.
            androidx.compose.foundation.layout.BoxKt.Box(Borders.border(FoundationModifiers.background(GraphicsLayerModifierKt.graphicsLayer(haloSize,
                    (Consumer1) layerBlock), ColorValue.withAlpha(0.45F, ColorSchemeRoles.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6))),
                    RoundedShapes.rounded(18.0F)), 1.0F,
                    ColorValue.withAlpha(0.08F, ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6))),
                    RoundedShapes.rounded(18.0F)), composerImpl, 0);
            // A Box draws its children in order, so this gradient box, the same size as the halo,
            // is drawn over it.
            Modifier gradientSize = LayoutSizes.size(companion, 76.0F);
            BrushCompanion brushes = BrushFactory.Companion;
            Color[] gradientColors = new Color[2];
            long gradientStart = AppTheme.colors(composerImpl).gradientStart;
            gradientColors[0] = ColorValue.box(gradientStart);
            long gradientEnd = AppTheme.colors(composerImpl).gradientEnd;
            gradientColors[1] = ColorValue.box(gradientEnd);
            // The gradient runs between the theme's two colours, with a 2-unit border in primary
            // at 85% alpha and the same 18 rounding.
            Modifier gradientModifier = Borders.border(FoundationModifiers.background(gradientSize,
                    BrushCompanion.linearGradient(brushes, ListUtils.listOf(gradientColors), 0L, 0L, 14),
                    RoundedShapes.rounded(18.0F), 4), 2.0F,
                    ColorValue.withAlpha(0.85F, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6))),
                    RoundedShapes.rounded(18.0F));
            BoxMeasure gradientBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
            int gradientBoxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap gradientBoxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier gradientBoxModifier = ComposedModifierKt.materializeModifier(composerImpl, gradientModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, gradientBoxPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, gradientBoxLocals);
            ComposeHelpers.updateCompositeKey(gradientBoxKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, setModifier, gradientBoxModifier);
            // Lock icon, built once and cached
            ImageVector lockIcon = LockIconCache.lockIcon;
            // LockIconCache.lockIcon is a static slot shared by every call, so the vector is built
            // only when that slot is still null.
            if (lockIcon == null) {
                ImageVector.Builder builder = VectorIconBuilder.create("Rounded.Lock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                UiSupport.defaultFillType();
                ColorValue.Companion.getClass();
                SolidColor fill = new SolidColor(-72057594037927936L, null);
                StrokeCap.Companion.getClass();
                StrokeJoin.Companion.getClass();
                PathRecorder path = new PathRecorder((byte) 2);
                // The outer contour traces a body from x 4 to 20 and y 8 to 22, with rounded
                // corners, and an arched shackle that reaches up to y 1.
                path.moveTo(18.0F, 8.0F);
                path.horizontalLineToRelative(-1.0F);
                path.lineTo(17.0F, 6.0F);
                path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                path.reflectiveCurveTo(7.0F, 3.24F, 7.0F, 6.0F);
                path.verticalLineToRelative(2.0F);
                path.lineTo(6.0F, 8.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(10.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(12.0F);
                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.lineTo(20.0F, 10.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                // This inner contour is a circle centred at (12,15) with radius 2. It passes
                // through (12,17), (10,15), (12,13) and (14,15) before returning to (12,17).
                path.moveTo(12.0F, 17.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                path.reflectiveCurveToRelative(0.9F, -2.0F, 2.0F, -2.0F);
                path.reflectiveCurveToRelative(2.0F, 0.9F, 2.0F, 2.0F);
                path.reflectiveCurveToRelative(-0.9F, 2.0F, -2.0F, 2.0F);
                // This inner contour traces the shackle opening, from (9,8) up to an arch peaking
                // at (12,3) and back down to (15,8).
                ComposeHelpers.moveThenLineTo(path, 9.0F, 8.0F, 9.0F, 6.0F);
                path.curveToRelative(0.0F, -1.66F, 1.34F, -3.0F, 3.0F, -3.0F);
                path.reflectiveCurveToRelative(3.0F, 1.34F, 3.0F, 3.0F);
                path.verticalLineToRelative(2.0F);
                path.lineTo(9.0F, 8.0F);
                path.close();
                VectorIconBuilder.addPath(builder, path.nodes, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                lockIcon = builder.build();
                LockIconCache.lockIcon = lockIcon;
            }
            // The icon is drawn 36 units wide and tinted with the scheme's primary colour.
            long lockTint = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
            IconView.icon(lockIcon, null,
                    LayoutSizes.size(companion, 36.0F),
                    lockTint, composerImpl, 432, 0);
            // The first endNode closes the gradient box and the second closes the icon box. Nodes
            // must be ended in reverse order of starting.
            composerImpl.endNode();
            composerImpl.endNode();
            // Leaves a 24-unit gap between the icon box and the text column.
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                    24.0F), composerImpl, 0);
            Modifier textColumnWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            VerticalAligner spacingAlignment = new VerticalAligner((byte) 25);
            // The text column puts 16 units between its children: the title, the permission rows
            // and the optional hint.
            ColumnMeasurePolicy textColumnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(new SpacedArrangement(16.0F, true, spacingAlignment),
                    startAlignment, composerImpl, 54);
            int textColumnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap textColumnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier textColumnModifier = ComposedModifierKt.materializeModifier(composerImpl, textColumnWidth);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, textColumnPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, textColumnLocals);
            ComposeHelpers.updateCompositeKey(textColumnKeyHash, composerImpl, setCompositeKeyHash, composerImpl, applyKeyHash);
            NodeUpdater.set(composerImpl, setModifier, textColumnModifier);
            // kindDirty keeps only kind's slot. It equals 4 only when kind was found changed, so
            // the value 2 or a slot filled by the caller leaves the cached title in place.
            int kindDirty = dirty & 0xe;
            int kindChanged = kindDirty == 4 ? 1 : 0;
            Object title = composerImpl.rememberedValue();
            // The title is recomputed only when kind changed or the slot is still empty.
            if (kindChanged != 0 || title == empty) {
                int ordinal = kind.ordinal();
                // Ordinals 0, 1 and 2 each select one fixed title string, and any other ordinal
                // falls through to noBranchMatched.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            WhenErrors.noBranchMatched();
                            return;
                        }
                        title = "\u5c55\u793a\u672c\u5730\u5a92\u4f53\u6587\u4ef6\u9700\u8981\u4ee5\u4e0b\u6743\u9650";
                    } else {
                        title = "\u5c55\u793a\u672c\u5730\u89c6\u9891\u9700\u8981\u4ee5\u4e0b\u6743\u9650";
                    }
                } else {
                    title = "\u5c55\u793a\u672c\u5730\u56fe\u7247\u9700\u8981\u4ee5\u4e0b\u6743\u9650";
                }
                composerImpl.updateRememberedValue(title);
            }
            String titleText = (String) title;
            TextStyle titleBase = AppTheme.typography(composerImpl).titleStyle;
            FontWeight.Companion.getClass();
            FontWeightValue titleWeight = FontWeightValue.EMPHASIZED;
            // The title copies the theme's title style with 18 sp text and the EMPHASIZED weight,
            // and it is drawn in onSurface.
            TextStyle titleStyle = TextStyleSpec.copy(titleBase, 0L, TextUnitKt.getSp(18), titleWeight, null,
                    TextUnitKt.getSp(0.5), null, null, 0L, null, null, 16777081);
            TextLabel.text(titleText, null, ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L, null, null, null, 0L, null,
                    TextAlignFactory.of(TextAlign.Companion, 3), 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 130042);
            long permissionColor = ColorValue.withAlpha(0.85F,
                    ColorSchemeRoles.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)));
            // kind's slot bits are passed on unchanged, so the rows can use the same change
            // information for kind.
            PermissionRows.rows(kind, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F),
                    3, permissionColor, composerImpl, kindDirty | 0x30, 0);
            // Each branch opens a replace group under its own key, so the composer can tell which
            // branch's content is present when showSettings flips.
            if (showSettings) {
                composerImpl.startReplaceGroup(49905747);
                String settingsHint = UiSupport.stringResource(composerImpl, R.string.image_basic_picker_permission_placeholder_desc_settings);
                TextStyle hintBase = AppTheme.typography(composerImpl).bodyStyle;
                long hintLineHeight = TextUnitKt.getSp(16);
                // The hint uses the body style at 12 sp, with a 16 sp line height.
                TextStyle hintStyle = TextStyleSpec.copy(hintBase, 0L, TextUnitKt.getSp(12), null, null, 0L, null,
                        null, hintLineHeight, null, null, 16646141);
                long hintColor = ColorValue.withAlpha(0.6F,
                        ColorSchemeRoles.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)));
                // The hint comes from a string resource, drawn in onSurfaceVariant at 60% alpha
                // and padded by 12 and 8 units.
                TextLabel.text(settingsHint,
                        LayoutPaddings.padding(LayoutPaddings.padding(companion,
                        12.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 0.0F, 13), hintColor, 0L, null, null, null, 0L, null,
                        TextAligns.of(3), 0L, 0, false, 0, 0, hintStyle, composerImpl, 48, 0, 130040);
                composerImpl.endReplaceGroup();
            } else {
                // The empty group keeps the group structure matching when no hint is shown.
                composerImpl.startReplaceGroup(50489508);
                composerImpl.endReplaceGroup();
            }
            // Closes the text column before the bottom spacer and button are added to the root
            // column.
            composerImpl.endNode();
            androidx.compose.foundation.layout.SpacerKt.Spacer(ScopeModifiers.weight(columnScope,
                    companion, 1.6F), composerImpl, 0);
            ButtonStyleDefaults buttonDefaults = ButtonStyles.defaults;
            // The button uses the primary colour with onPrimary content, 16 rounding, and is 54
            // units high at full width.
            ButtonPalette buttonColors = ButtonStyles.colors(ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)),
                    ColorSchemeRoles.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), 0L, 0L, composerImpl, 12);
            RoundedCornerShape buttonShape = RoundedShapes.rounded(16.0F);
            ButtonElevationSpec buttonElevation = ButtonStyles.elevation(30, 0.0F);
            Modifier buttonModifier = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(companion,
                    androidx.compose.foundation.layout.anamorphic.anamorphicBinder), 0.0F, 0.0F, 0.0F, 16.0F, 7), 1.0F),
                    54.0F);
            // The action is rebuilt when onOpenSettings (2048 in mask 0x1c00), showSettings (32 in
            // 0x70) or onDismiss (256 in 0x380) was found changed, or when the slot is empty.
            int actionChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object action = composerImpl.rememberedValue();
            if (actionChanged != 0 || action == empty) {
                action = new ClickAction(showSettings, onOpenSettings, onDismiss, (byte) 1);
                composerImpl.updateRememberedValue(action);
            }
            // The button's label is a remembered composable lambda built from showSettings.
            ButtonView.button((Supplier2) action, buttonModifier, false, buttonShape, buttonColors, buttonElevation, null, null,
                    ComposableLambdas.remember(916325560, new ButtonLabel((byte) 3, showSettings), composerImpl), composerImpl, 805306368, 452);
            // Closes the root column opened at the top, so every startReusableNode now has its
            // matching endNode.
            composerImpl.endNode();
        } else {
            // Skipping leaves the previously emitted nodes untouched and moves the composer past
            // this group.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        // A non-null scope means this call can be recomposed on its own. The restart block
        // re-invokes it with the same arguments and the caller's original changed flags.
        if (restartScope != null) {
            RestartBlock restart = new RestartBlock(kind, showSettings, onDismiss, onOpenSettings, modifier, changed, (byte) 3);
            ((RecomposeScopeImpl) restartScope).updateScope(restart);
        }
    }
}
