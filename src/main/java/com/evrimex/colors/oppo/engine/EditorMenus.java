/*
 * Builds the editor's tool menu as Jetpack Compose UI and routes each tile's click to one
 * caller-supplied handler. editorMenu remembers a MenuGroup of eight MenuItems. Each item holds a
 * label, a vector icon, an optional gradient and an ActionDispatcher8 that wraps onAction with its
 * own byte code. Icons are drawn on first use and kept in static fields. The menu is a padded
 * column of rows: one shimmerCard tile, then a nested row of two menuItem tiles, then a row of
 * five smaller tiles. shimmerCard and menuItem each emit a clickable rounded card with icon,
 * spacer, label and an optional top-end badge. All three functions register a restart block that
 * re-invokes them with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.unit.Density;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;

/**
 * Holds only static composable functions; being abstract, it cannot be instantiated directly.
 */
public abstract class EditorMenus {
    /**
     * Composable entry point. Only onAction and modifier feed the skip test; the two boolean flags
     * are only handed to the restart block at the end.
     */
    public static final void editorMenu(int changed, Modifier modifier, Composer composer, UnaryFunction onAction, boolean isLiquidGlassSupported, boolean isSupported) {
        // Dereferences onAction so that a null handler throws NullPointerException before any
        // composer group is opened.
        onAction.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the restart group that endRestartGroup closes at the end of this method. Both the
        // execute branch and the skip branch must reach that call so the groups stay balanced.
        composerImpl.startRestartGroup(-1944109152);
        // Bit flags recording which parameters changed since the last composition.
        int dirty = changed | (composerImpl.changedInstance(onAction) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024);
        // Each parameter uses a 3-bit slot: onAction in bits 7-9 (256 = changed, 128 = same) and
        // modifier in bits 10-12 (2048 = changed, 1024 = same). Masking with 0x481 keeps the
        // "same" bits plus bit 0. Example: both same and bit 0 clear gives 128+1024 = 1152, so the
        // body is skipped and the previous output reused.
        if (composerImpl.shouldExecute((dirty & 0x481) != 1152, dirty & 1)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            // True only when the onAction slot reads exactly 256, which is the changed-instance
            // code. A new handler then rebuilds the whole MenuGroup, so every dispatcher wraps the
            // current onAction instead of a stale one.
            boolean invalid = (dirty & 0x380) == 256;
            Object value = composerImpl.rememberedValue();
            // Rebuilds on the first composition, when the slot still holds the empty marker, or
            // when onAction changed. Otherwise the remembered MenuGroup is reused as it is.
            if (invalid || value == Composer.Companion.getEmpty()) {
                // Each icon follows the same pattern: read a static field, draw the vector only if
                // it is null, then store it back. Later compositions and later menus skip the path
                // work.
                EffectSettings liquidGlassIcon = OffsetKt.liquidGlassIcon;
                if (liquidGlassIcon == null) {
                    // Icons use a 24 by 24 viewport, so every coordinate below lies within 0 to
                    // 24.
                    ImageVectorBuilder builder = new ImageVectorBuilder("LiquidGlass", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    SolidColor paint = new SolidColor(-4294967296L, null);
                    VectorDefaults.getResetStyle();
                    VectorDefaults.getResetFill();
                    PathBuilder2 path = new PathBuilder2((byte) 2);
                    // Rounded square spanning 4.5 to 19.5 on both axes. Each quadTo uses the exact
                    // corner as control point, giving a corner radius of 5 (for example, 9.5 -
                    // 4.5).
                    path.moveTo(9.5f, 4.5f);
                    path.lineTo(14.5f, 4.5f);
                    path.quadTo(19.5f, 4.5f, 19.5f, 9.5f);
                    path.lineTo(19.5f, 14.5f);
                    path.quadTo(19.5f, 19.5f, 14.5f, 19.5f);
                    path.lineTo(9.5f, 19.5f);
                    path.quadTo(4.5f, 19.5f, 4.5f, 14.5f);
                    path.lineTo(4.5f, 9.5f);
                    path.quadTo(4.5f, 4.5f, 9.5f, 4.5f);
                    path.close();
                    // Thin curved band near the top. It bows upward between x 7.5 and 16.5 and
                    // returns 1.1 lower.
                    path.moveTo(7.5f, 7.2f);
                    path.quadTo(12.0f, 6.2f, 16.5f, 7.2f);
                    path.lineTo(16.2f, 8.3f);
                    path.quadTo(12.0f, 7.3f, 7.8f, 8.3f);
                    path.close();
                    // Wavy band across the full width of the square, 1.2 thick: a cubic curve out
                    // along y ≈ 14.6 and back along y ≈ 15.8.
                    path.moveTo(4.5f, 14.6f);
                    path.curveTo(9.0f, 11.8f, 15.0f, 16.2f, 19.5f, 13.2f);
                    path.lineTo(19.5f, 14.4f);
                    path.curveTo(15.0f, 17.4f, 9.0f, 13.0f, 4.5f, 15.8f);
                    path.close();
                    // Four-pointed sparkle centred at (14, 11) with arms 1.2 long. Each quadTo
                    // bends through the centre point.
                    path.moveTo(14.0f, 9.8f);
                    path.quadTo(14.0f, 11.0f, 15.2f, 11.0f);
                    path.quadTo(14.0f, 11.0f, 14.0f, 12.2f);
                    path.quadTo(14.0f, 11.0f, 12.8f, 11.0f);
                    path.quadTo(14.0f, 11.0f, 14.0f, 9.8f);
                    path.close();
                    // Small dot of radius 1.1 at (8.2, 11.4). All shapes go into one path and are
                    // filled with the single paint.
                    FlowCollector2.addCircle(path, 8.2f, 11.4f, 1.1f);
                    ImageVectorBuilder.addPath$default(builder, path.nodes, 1, paint, null, 0.0f, 0, 0, 4.0f, 14336);
                    // Builds the vector once and publishes it in the static cache, so the null
                    // check above fails on every later call.
                    liquidGlassIcon = builder.build();
                    OffsetKt.liquidGlassIcon = liquidGlassIcon;
                }
                BrushFactory brushFactory = BrushType.Companion;
                // The liquid, palette, lut and sample items each get their own gradient object,
                // all made from the same two color values.
                LinearGradient liquidGradient = BrushFactory.linearGradient(brushFactory, IconCache.asList(new Color[]{ColorValue.box(-100373385707520L), ColorValue.box(-152217935937536L)}), 0.0f, 0.0f, 14);
                // MenuItem takes label, icon, hasGradient flag, gradient brush and click action,
                // in that order. The eight items use codes 0 through 7, one per item, so a new
                // item needs an unused code.
                MenuItem liquidItem = new MenuItem("液态玻璃", liquidGlassIcon, true, liquidGradient, new ActionDispatcher8(onAction, (byte) 4));
                // Icon comes from a helper with no local cache. menuItem compares against this
                // same helper result to choose the tint.
                EffectSettings defaultIcon = ComposeUtils2.defaultIcon();
                LinearGradient paletteGradient = BrushFactory.linearGradient(brushFactory, IconCache.asList(new Color[]{ColorValue.box(-100373385707520L), ColorValue.box(-152217935937536L)}), 0.0f, 0.0f, 14);
                MenuItem paletteItem = new MenuItem("风格调色盘", defaultIcon, true, paletteGradient, new ActionDispatcher8(onAction, (byte) 5));
                EffectSettings editorIcon = EditorIconCache.editorIcon;
                if (editorIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Editor", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    SolidColor paint = new SolidColor(-4294967296L, null);
                    VectorDefaults.getResetStyle();
                    VectorDefaults.getResetFill();
                    PathBuilder2 path = new PathBuilder2((byte) 2);
                    path.moveTo(9.0f, 4.0f);
                    path.lineTo(15.0f, 4.0f);
                    path.quadTo(20.0f, 4.0f, 20.0f, 9.0f);
                    path.lineTo(20.0f, 15.0f);
                    path.quadTo(20.0f, 20.0f, 15.0f, 20.0f);
                    path.lineTo(9.0f, 20.0f);
                    path.quadTo(4.0f, 20.0f, 4.0f, 15.0f);
                    path.lineTo(4.0f, 9.0f);
                    path.quadTo(4.0f, 4.0f, 9.0f, 4.0f);
                    path.close();
                    FlowCollector2.addCircle(path, 15.5f, 8.5f, 1.8f);
                    path.moveTo(4.0f, 15.9f);
                    path.quadTo(12.0f, 9.9f, 20.0f, 13.9f);
                    path.lineTo(20.0f, 15.1f);
                    path.quadTo(12.0f, 11.1f, 4.0f, 17.1f);
                    path.close();
                    ImageVectorBuilder.addPath$default(builder, path.nodes, 1, paint, null, 0.0f, 0, 0, 4.0f, 14336);
                    editorIcon = builder.build();
                    EditorIconCache.editorIcon = editorIcon;
                }
                // Editing item has no gradient, so passes false and a null brush, and menuItem
                // draws no badge for it.
                MenuItem editItem = new MenuItem("图片编辑", editorIcon, false, null, new ActionDispatcher8(onAction, (byte) 6));
                EffectSettings filterIcon = IconCache.filterIcon;
                if (filterIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filter", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    // Both brushes are semi-transparent: the base shapes at 0.6 alpha and the
                    // accent shape at 0.8 alpha.
                    long fillColor = ColorValue.alpha(0.6f, -4294967296L);
                    SolidColor brush = new SolidColor(fillColor, null);
                    long accentColor = ColorValue.alpha(0.8f, -58644655985655808L);
                    SolidColor brush2 = new SolidColor(accentColor, null);
                    ArrayList nodes = CanvasPathHelpers.newList(32);
                    // Starts at the top of a circle centred at (12, 8.4) with radius 5.5, so y =
                    // 8.4 - 5.5 = 2.9. Two relative half-arcs go 11 down and 11 back up to close
                    // the full circle.
                    nodes.add(new PathNode.MoveTo(12.0f, 8.4f - 5.5f));
                    nodes.add(new PathNode.RelativeArcTo(5.5f, 5.5f, 0.0f, true, true, 0.0f, 2.0f * 5.5f));
                    nodes.add(new PathNode.RelativeArcTo(5.5f, 5.5f, 0.0f, true, true, 0.0f, -2.0f * 5.5f));
                    // Accent circle is added before the two lower circles, so their paint lands on
                    // top where they overlap it.
                    ImageVectorBuilder.addPath$default(builder, nodes, 0, brush2, null, 0.0f, 0, 0, 4.0f, 14336);
                    VectorDefaults.getResetStyle();
                    VectorDefaults.getResetFill();
                    VectorDefaults.getResetStroke();
                    PathBuilder2 path = new PathBuilder2((byte) 2);
                    // Two more radius-5.5 circles at y 14.4, placed 3.6 left and right of the top
                    // circle's x of 12. Together they form three overlapping discs.
                    FlowCollector2.addCircle(path, 8.4f, 14.4f, 5.5f);
                    FlowCollector2.addCircle(path, 15.6f, 14.4f, 5.5f);
                    ImageVectorBuilder.addPath$default(builder, path.nodes, 0, brush, null, 0.0f, 0, 0, 4.0f, 14336);
                    filterIcon = builder.build();
                    IconCache.filterIcon = filterIcon;
                }
                MenuItem filterItem = new MenuItem("照片滤镜", filterIcon, false, null, new ActionDispatcher8(onAction, (byte) 7));
                EffectSettings proIcon = ScalarUtils.proIcon;
                if (proIcon == null) {
                    // Slider-style icon: three horizontal lines with one knob on each line.
                    ImageVectorBuilder builder = new ImageVectorBuilder("ProColor", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    long lineColor = ColorValue.alpha(0.9f, -4294967296L);
                    SolidColor lineBrush = new SolidColor(lineColor, null);
                    SolidColor bulbBrush = new SolidColor(-58644655985655808L, null);
                    VectorDefaults.getResetFill();
                    VectorDefaults.getResetStroke();
                    ArrayList nodes = new ArrayList<>(32);
                    // Lines run from x 3.6 to 20.4 at y 7.2, 12 and 16.8, each 4.8 apart.
                    nodes.add(new PathNode.MoveTo(3.6f, 7.2f));
                    nodes.add(new PathNode.LineTo(20.4f, 7.2f));
                    nodes.add(new PathNode.MoveTo(3.6f, 12.0f));
                    nodes.add(new PathNode.LineTo(20.4f, 12.0f));
                    CanvasPathHelpers.addLine(3.6f, 16.8f, nodes, 20.4f, 16.8f);
                    // Added as a stroke-only path: null fill, lineBrush as stroke, width 2.5.
                    ImageVectorBuilder.addPath$default(builder, nodes, 0, null, lineBrush, 2.5f, 1, 0, 4.0f, 14336);
                    VectorDefaults.getResetStyle();
                    VectorDefaults.getResetFill();
                    VectorDefaults.getResetStroke();
                    PathBuilder2 path = new PathBuilder2((byte) 2);
                    // Knob centres sit exactly on the lines, at (8.4, 7.2) and (12, 16.8), each
                    // with the stroke width 2.5 as radius. They are filled with the line brush.
                    FlowCollector2.addCircle(path, 8.4f, 7.2f, 2.5f);
                    FlowCollector2.addCircle(path, 12.0f, 16.8f, 2.5f);
                    ImageVectorBuilder.addPath$default(builder, path.nodes, 0, lineBrush, null, 0.0f, 0, 0, 4.0f, 14336);
                    ArrayList bulbNodes = CanvasPathHelpers.newList(32);
                    // Middle knob at (15.6, 12) is drawn as two half-arcs like the filter circle.
                    // It gets its own path so it can be filled with bulbBrush.
                    bulbNodes.add(new PathNode.MoveTo(15.6f, 12.0f - 2.5f));
                    bulbNodes.add(new PathNode.RelativeArcTo(2.5f, 2.5f, 0.0f, true, true, 0.0f, 2.0f * 2.5f));
                    bulbNodes.add(new PathNode.RelativeArcTo(2.5f, 2.5f, 0.0f, true, true, 0.0f, -2.0f * 2.5f));
                    ImageVectorBuilder.addPath$default(builder, bulbNodes, 0, bulbBrush, null, 0.0f, 0, 0, 4.0f, 14336);
                    proIcon = builder.build();
                    ScalarUtils.proIcon = proIcon;
                }
                // Codes do not follow the menu order: this item is 0 while the first tile is 4.
                MenuItem proItem = new MenuItem("专业调色", proIcon, false, null, new ActionDispatcher8(onAction, (byte) 0));
                // Eraser icon comes from a helper. Both tile functions compare icons to
                // eraserIcon() to pick the white tint.
                EffectSettings eraserIcon = AnimationSpecFactory.eraserIcon();
                MenuItem eraseItem = new MenuItem("物体擦除", eraserIcon, false, null, new ActionDispatcher8(onAction, (byte) 1));
                EffectSettings lutIcon = CoroutineUtils.lutIcon;
                if (lutIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Lut", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    SolidColor panBrush = new SolidColor(-4294967296L, null);
                    VectorDefaults.getResetStyle();
                    VectorDefaults.getResetFill();
                    PathBuilder2 path = new PathBuilder2((byte) 2);
                    // Outer rounded rectangle from 3.5 to 20.5 by 4 to 20. Corner radius is 4.2 on
                    // both axes (7.7 - 3.5 and 8.2 - 4).
                    path.moveTo(7.7f, 4.0f);
                    path.lineTo(16.3f, 4.0f);
                    path.quadTo(20.5f, 4.0f, 20.5f, 8.2f);
                    path.lineTo(20.5f, 15.8f);
                    path.quadTo(20.5f, 20.0f, 16.3f, 20.0f);
                    path.lineTo(7.7f, 20.0f);
                    path.quadTo(3.5f, 20.0f, 3.5f, 15.8f);
                    path.lineTo(3.5f, 8.2f);
                    path.quadTo(3.5f, 4.0f, 7.7f, 4.0f);
                    path.close();
                    // Four small rounded rectangles, two near the top edge (y 5.5) and two near
                    // the bottom edge (y 16.7), at x 6.5 and 14.5.
                    FlowCollector2.addRoundRect(path, 6.5f, 5.5f, 3.0f, 1.8f, 0.6f, 0.6f);
                    FlowCollector2.addRoundRect(path, 14.5f, 5.5f, 3.0f, 1.8f, 0.6f, 0.6f);
                    FlowCollector2.addRoundRect(path, 6.5f, 16.7f, 3.0f, 1.8f, 0.6f, 0.6f);
                    FlowCollector2.addRoundRect(path, 14.5f, 16.7f, 3.0f, 1.8f, 0.6f, 0.6f);
                    // Two horizontal strips, each 1.1 tall: 8.7-9.8 and 14.2-15.3. Each is drawn
                    // out along the top edge and back along the bottom.
                    path.moveTo(3.5f, 8.7f);
                    path.lineTo(20.5f, 8.7f);
                    PathHelpers.lineBetween(path, 20.5f, 9.8f, 3.5f, 9.8f);
                    path.moveTo(3.5f, 14.2f);
                    path.lineTo(20.5f, 14.2f);
                    PathHelpers.lineBetween(path, 20.5f, 15.3f, 3.5f, 15.3f);
                    // Sparkle centred at (12, 12) with arms 1.3 long, built like the star in the
                    // liquid icon.
                    path.moveTo(12.0f, 10.7f);
                    path.quadTo(12.0f, 12.0f, 13.3f, 12.0f);
                    path.quadTo(12.0f, 12.0f, 12.0f, 13.3f);
                    path.quadTo(12.0f, 12.0f, 10.7f, 12.0f);
                    path.quadTo(12.0f, 12.0f, 12.0f, 10.7f);
                    path.close();
                    ImageVectorBuilder.addPath$default(builder, path.nodes, 1, panBrush, null, 0.0f, 0, 0, 4.0f, 14336);
                    lutIcon = builder.build();
                    CoroutineUtils.lutIcon = lutIcon;
                }
                LinearGradient lutGradient = BrushFactory.linearGradient(brushFactory, IconCache.asList(new Color[]{ColorValue.box(-100373385707520L), ColorValue.box(-152217935937536L)}), 0.0f, 0.0f, 14);
                MenuItem lutItem = new MenuItem("LUT调色", lutIcon, true, lutGradient, new ActionDispatcher8(onAction, (byte) 2));
                EffectSettings sampleIcon = SampleIconHolder.sampleIcon;
                if (sampleIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("SampleExtract", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    SolidColor brush = new SolidColor(-4294967296L, null);
                    VectorDefaults.getResetStyle();
                    VectorDefaults.getResetFill();
                    PathBuilder2 path = new PathBuilder2((byte) 2);
                    // Three nested rounded rectangles: a 12 by 13 body, a 8.8 by 6.6 inner panel
                    // and a 6 by 1 bar near the bottom.
                    FlowCollector2.addRoundRect(path, 2.8f, 7.8f, 12.0f, 13.0f, 2.6f, 2.6f);
                    FlowCollector2.addRoundRect(path, 4.4f, 9.4f, 8.8f, 6.6f, 1.2f, 1.2f);
                    FlowCollector2.addRoundRect(path, 5.8f, 17.8f, 6.0f, 1.0f, 0.5f, 0.5f);
                    // Closed outline of a diagonal tool that runs up and to the right from (9.2,
                    // 14.8). The quadTo pair shapes its rounded tip near (17.5, 6.5).
                    path.moveTo(9.2f, 14.8f);
                    path.lineTo(10.97f, 13.74f);
                    path.lineTo(12.74f, 13.24f);
                    path.lineTo(15.42f, 10.56f);
                    path.lineTo(15.78f, 10.91f);
                    path.lineTo(16.34f, 10.35f);
                    path.lineTo(16.13f, 10.13f);
                    path.quadTo(17.69f, 8.86f, 17.54f, 6.46f);
                    path.quadTo(15.14f, 6.31f, 13.87f, 7.87f);
                    path.lineTo(13.65f, 7.66f);
                    path.lineTo(13.09f, 8.22f);
                    path.lineTo(13.44f, 8.58f);
                    PathHelpers.lineBetween(path, 10.76f, 11.26f, 10.26f, 13.03f);
                    path.moveTo(12.31f, 12.25f);
                    path.lineTo(14.29f, 10.27f);
                    PathHelpers.lineBetween(path, 14.64f, 10.63f, 12.66f, 12.61f);
                    // Sparkle centred at (6.2, 4.2) with arms 1.8 long.
                    path.moveTo(6.2f, 2.4f);
                    path.quadTo(6.2f, 4.2f, 8.0f, 4.2f);
                    path.quadTo(6.2f, 4.2f, 6.2f, 6.0f);
                    path.quadTo(6.2f, 4.2f, 4.4f, 4.2f);
                    path.quadTo(6.2f, 4.2f, 6.2f, 2.4f);
                    path.close();
                    // Drop shape: two curves meet at the tip (7.2, 15.6), joined by a radius-1 arc
                    // along the bottom that moves 2 to the left.
                    path.moveTo(7.2f, 15.6f);
                    path.quadTo(8.2f, 16.8f, 8.2f, 17.6f);
                    path.relativeArcTo(1.0f, 1.0f, false, -2.0f, 0.0f);
                    path.quadTo(6.2f, 16.8f, 7.2f, 15.6f);
                    path.close();
                    ImageVectorBuilder.addPath$default(builder, path.nodes, 1, brush, null, 0.0f, 0, 0, 4.0f, 14336);
                    sampleIcon = builder.build();
                    SampleIconHolder.sampleIcon = sampleIcon;
                }
                LinearGradient sampleGradient = BrushFactory.linearGradient(brushFactory, IconCache.asList(new Color[]{ColorValue.box(-100373385707520L), ColorValue.box(-152217935937536L)}), 0.0f, 0.0f, 14);
                MenuItem sampleItem = new MenuItem("样张提取", sampleIcon, true, sampleGradient, new ActionDispatcher8(onAction, (byte) 3));
                // Constructor order is liquid, palette, edit, filter, pro, erase, lut, sample. The
                // layout below reads the fields by name, so the visual order is set there.
                value = new MenuGroup(liquidItem, paletteItem, editItem, filterItem, proItem, eraseItem, lutItem, sampleItem);
                composerImpl.updateRememberedValue(value);
            }
            // Cast holds on both paths because the remembered slot only ever receives a MenuGroup
            // here.
            MenuGroup menuGroup = (MenuGroup) value;
            // Column fills the incoming modifier's width, then gets padding values 16, 8, 16, 0.
            Modifier columnModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), 16.0f, 8.0f, 16.0f, 0.0f);
            ErrorReporter4 columnSpacing = new ErrorReporter4((byte) 25);
            // Children are spaced 8 apart; every row below uses the same spacing.
            SpacedArrangement columnArrangement = new SpacedArrangement(8.0f, true, columnSpacing);
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(columnArrangement, (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 6);
            // Key hash, composition locals and the materialized modifier are read before
            // startNode, so they reflect this position in the tree.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            Supplier2 constructor = ComposeUiNodeKeys.CONSTRUCTOR;
            // Layout node pattern used for every container in this file. On first composition
            // (inserting) a node is created from the shared constructor; on recomposition the
            // existing node is reused and the setters below refresh it.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Setter setMeasurePolicy = ComposeUiNodeKeys.SET_MEASURE_POLICY;
            // Setters run in a fixed order: measure policy, locals, key hash, init block,
            // modifier. Every later node repeats this sequence, some through
            // PathHelpers.setKeyHashAndInit.
            ComposeUtils.set(composerImpl, setMeasurePolicy, columnPolicy);
            Setter setResolvedLocals = ComposeUiNodeKeys.SET_RESOLVED_LOCALS;
            ComposeUtils.set(composerImpl, setResolvedLocals, locals);
            Integer num = hashCode;
            Setter setCompositeKeyHash = ComposeUiNodeKeys.SET_COMPOSITE_KEY_HASH;
            ComposeUtils.set(composerImpl, setCompositeKeyHash, num);
            InitBlock initBlock = ComposeUiNodeKeys.INIT_BLOCK;
            ComposeUtils.init(composerImpl, initBlock);
            Setter setModifier = ComposeUiNodeKeys.SET_MODIFIER;
            ComposeUtils.set(composerImpl, setModifier, materializedModifier);
            Modifier.Companion companion = Modifier.Companion;
            // First row holds the shimmer tile and a nested row. Both children get the same
            // fillFraction(1.0f, ..., true) modifier.
            Modifier firstRowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
            ErrorReporter4 firstRowSpacing = new ErrorReporter4((byte) 25);
            SpacedArrangement firstRowArrangement = new SpacedArrangement(8.0f, true, firstRowSpacing);
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getTop();
            RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(firstRowArrangement, verticalAlignment, composerImpl, 6);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composerImpl, firstRowModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            ComposeUtils.set(composerImpl, setResolvedLocals, locals2);
            // Combines the key-hash setter and the init block for this node, in the same order as
            // the explicit calls above.
            PathHelpers.setKeyHashAndInit(hashCode2, composerImpl, setCompositeKeyHash, composerImpl, initBlock);
            ComposeUtils.set(composerImpl, setModifier, materializedModifier2);
            MenuItem liquidItem = menuGroup.liquidItem;
            MenuItem paletteItem = menuGroup.paletteItem;
            MenuItem editItem = menuGroup.editItem;
            EffectSettings liquidIcon = liquidItem.icon;
            String liquidLabel = liquidItem.label;
            SizeModifiers sizeModifiers = SizeModifiers.INSTANCE;
            // Passes 3072, which marks shimmerCard's fourth slot (hasGradient) as static, and a
            // literal true. This tile therefore always animates and shows its badge.
            shimmerCard(3072, sizeModifiers.fillFraction(1.0f, companion, true), composerImpl, menuGroup.liquidItem.action, liquidIcon, liquidLabel, true);
            // Nested row sits inside the first row, so edit and palette share the right half of
            // the first line.
            Modifier secondRowModifier = sizeModifiers.fillFraction(1.0f, companion, true);
            ErrorReporter4 secondRowSpacing = new ErrorReporter4((byte) 25);
            RowMeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0f, true, secondRowSpacing), verticalAlignment, composerImpl, 6);
            int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier3 = ComposedModifierKt.materializeModifier(composerImpl, secondRowModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, rowMeasurePolicy2);
            ComposeUtils.set(composerImpl, setResolvedLocals, locals3);
            PathHelpers.setKeyHashAndInit(hashCode3, composerImpl, setCompositeKeyHash, composerImpl, initBlock);
            ComposeUtils.set(composerImpl, setModifier, materializedModifier3);
            EffectSettings editIcon = editItem.icon;
            String editLabel = editItem.label;
            boolean editHasGradient = editItem.hasGradient;
            BrushType editBrush = editItem.brush;
            // Edit is emitted before palette, the reverse of their MenuGroup order. The 84 is used
            // as card height, matching the shimmer tile's fixed 84.
            menuItem(editIcon, editLabel, sizeModifiers.fillFraction(1.0f, companion, true), 84.0f, editHasGradient, editBrush, editItem.action, composerImpl, 3072);
            EffectSettings paletteIcon = paletteItem.icon;
            String paletteLabel = paletteItem.label;
            boolean paletteHasGradient = paletteItem.hasGradient;
            BrushType paletteBrush = paletteItem.brush;
            menuItem(paletteIcon, paletteLabel, sizeModifiers.fillFraction(1.0f, companion, true), 84.0f, paletteHasGradient, paletteBrush, paletteItem.action, composerImpl, 3072);
            // First endNode closes the nested row and the second closes the first row. Order
            // matters because each endNode closes the most recently started node.
            composerImpl.endNode();
            composerImpl.endNode();
            // Third row, a direct child of the column, holding the five shorter tiles.
            Modifier thirdRowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
            ErrorReporter4 thirdRowSpacing = new ErrorReporter4((byte) 25);
            RowMeasurePolicy rowMeasurePolicy3 = RowKt.rowMeasurePolicy(new SpacedArrangement(8.0f, true, thirdRowSpacing), verticalAlignment, composerImpl, 6);
            int hashCode4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals4 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier4 = ComposedModifierKt.materializeModifier(composerImpl, thirdRowModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, rowMeasurePolicy3);
            ComposeUtils.set(composerImpl, setResolvedLocals, locals4);
            PathHelpers.setKeyHashAndInit(hashCode4, composerImpl, setCompositeKeyHash, composerImpl, initBlock);
            ComposeUtils.set(composerImpl, setModifier, materializedModifier4);
            // Visual order of the bottom row: filter, lut, sample, erase, pro.
            MenuItem[] items = new MenuItem[5];
            items[0] = menuGroup.filterItem;
            items[1] = menuGroup.lutItem;
            items[2] = menuGroup.sampleItem;
            items[3] = menuGroup.eraseItem;
            items[4] = menuGroup.proItem;
            List list = IconCache.asList(items);
            // Wraps the loop in a replaceable group with a fixed key, so its slots stay grouped if
            // the number of emitted tiles ever varies.
            composerImpl.startReplaceableGroup(1799591341);
            for (MenuItem item : (List<MenuItem>) list) {
                EffectSettings icon = item.icon;
                String label = item.label;
                boolean hasGradient = item.hasGradient;
                BrushType brush = item.brush;
                // Bottom tiles are 68 high against 84 for the upper rows. 3072 again marks the
                // height slot as static.
                menuItem(icon, label, sizeModifiers.fillFraction(1.0f, Modifier.Companion, true), 68.0f, hasGradient, brush, item.action, composerImpl, 3072);
            }
            // No explicit endNode follows for the third row or the column. This call is the last
            // step before endRestartGroup to balance the loop group and those open nodes.
            PathHelpers.endBlock(composerImpl, false, true, true);
        } else {
            // Skip path: nothing is emitted and the previous subtree is kept.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is no scope to restart. Otherwise the block
        // captures every argument, including the original changed flags, so Compose can call
        // editorMenu again on its own.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ModifierInvoker5 block = new ModifierInvoker5(isLiquidGlassSupported, isSupported, onAction, modifier, changed, (byte) 0);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }

    /**
     * Large animated tile. hasGradient selects an infinite shimmer plus a "RAW" badge, or fixed
     * zero values and no badge.
     */
    public static final void shimmerCard(int changed, Modifier modifier, Composer composer, Supplier2 action, EffectSettings icon, String title, boolean hasGradient) {
        // One boxed zero is reused as the start value for both non-animated states.
        Float zero = 0.0f;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(550676850);
        // Slots: icon bits 1-3, title bits 4-6, modifier bits 7-9, hasGradient bits 10-12 (only
        // from changed), action bits 13-15. Inside each slot, the lower value means "same" and the
        // higher means "changed".
        int dirty = changed | (composerImpl.changed(icon) ? 4 : 2) | (composerImpl.changed(title) ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128) | (composerImpl.changedInstance(action) ? 16384 : 8192);
        // Example from editorMenu: changed = 3072 and all four compared values unchanged gives
        // 3072|2|16|128|8192. Masked with 0x2493 that is 2+16+128+1024+8192 = 9362, so the body is
        // skipped.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            // Single infinite transition that both animated values below attach to.
            InfiniteTransitionHolder transition = MathUtils.rememberInfiniteTransition("CARD_SHIMMER", composerImpl, 0);
            Object emptyMarker38 = Composer.Companion.getEmpty();
            ValueHolder4 progress;
            // Each branch sits in its own replaceable group with a distinct key. If hasGradient
            // flips, the old branch's slots are dropped instead of being misread by the other
            // branch.
            if (hasGradient) {
                composerImpl.startReplaceableGroup(-1560687958);
                // Progress runs from -0.1 to 1.2 and restarts after each run (argument 2800). The
                // range goes slightly past 0 and 1 on both ends.
                progress = MathUtils.animateFloat(transition, -0.1f, 1.2f, AnimationSpecFactory.infiniteRepeatable(AnimationSpecFactory.keyframes(2800, 0, new CubicBezierEasing(0.25f, 1.0f, 0.5f, 1.0f), 2), RepeatMode.Restart, 0L, 4), "CARD_SHIMMER_PROGRESS", composerImpl, 29064, 0);
                composerImpl.endReplaceGroup();
            } else {
                // Without a gradient, progress is a remembered mutable state that stays at 0, so
                // the drawer still gets a value of the same kind.
                composerImpl.startReplaceableGroup(-1560305759);
                Object remembered = composerImpl.rememberedValue();
                if (remembered == emptyMarker38) {
                    remembered = StateFactory.mutableState(zero);
                    composerImpl.updateRememberedValue(remembered);
                }
                progress = (ValueSetter) remembered;
                composerImpl.endReplaceGroup();
            }
            ValueHolder4 alpha;
            if (hasGradient) {
                composerImpl.startReplaceableGroup(-1560192981);
                // Alpha swings between 0.08 and 0.42 and reverses direction each cycle (argument
                // 1400), so it pulses rather than jumping back.
                alpha = MathUtils.animateFloat(transition, 0.08f, 0.42f, AnimationSpecFactory.infiniteRepeatable(AnimationSpecFactory.keyframes(1400, 0, new CubicBezierEasing(0.42f, 0.0f, 0.58f, 1.0f), 2), RepeatMode.Reverse, 0L, 4), "CARD_SHIMMER_ALPHA", composerImpl, 29112, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-1559811743);
                Object remembered = composerImpl.rememberedValue();
                if (remembered == emptyMarker38) {
                    remembered = StateFactory.mutableState(zero);
                    composerImpl.updateRememberedValue(remembered);
                }
                alpha = (ValueSetter) remembered;
                composerImpl.endReplaceGroup();
            }
            // Reads the current density. The two remembers below use it as a key, so their pixel
            // sizes are recomputed when density changes.
            Density density = (Density) composerImpl.consume(CompositionLocals.LocalDensity);
            boolean invalid = composerImpl.changed(density);
            Object strokeValue = composerImpl.rememberedValue();
            if (invalid || strokeValue == emptyMarker38) {
                // Stroke width is 2 dp in pixels; at density 2.0 that is 4 px.
                float strokeWidth = density.toPx_0680j_4(2.0f);
                strokeValue = new Stroke(strokeWidth, 0.0f, 0, 0, null, 30, null);
                composerImpl.updateRememberedValue(strokeValue);
            }
            Stroke glowStroke = (Stroke) strokeValue;
            boolean invalid2 = composerImpl.changed(density);
            Object sizeValue = composerImpl.rememberedValue();
            if (invalid2 || sizeValue == emptyMarker38) {
                float sizePx = density.toPx_0680j_4(12.0f);
                // Packs the same pixel value into both halves of one long.
                long high = Float.floatToRawIntBits(sizePx);
                // Example: at density 2.0, 12 dp is 24.0 px, so the float bits go in the high 32
                // and the same bits, masked to 32, in the low 32.
                long packed = Float.floatToRawIntBits(sizePx) & 0xffffffffL | high << 32;
                sizeValue = new PackedSize(packed);
                composerImpl.updateRememberedValue(sizeValue);
            }
            // Unpacks the long so it can be compared cheaply as a remember key below.
            long glowSize = ((PackedSize) sizeValue).packed;
            BiasAlignment topStart = (BiasAlignment) Alignment.Companion.getTopStart();
            // Outer box aligned top-start. It stacks the card column and, when present, the badge,
            // which aligns itself to top-end.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            Supplier2 constructor = ComposeUiNodeKeys.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Setter setMeasurePolicy = ComposeUiNodeKeys.SET_MEASURE_POLICY;
            ComposeUtils.set(composerImpl, setMeasurePolicy, boxPolicy);
            Setter setResolvedLocals = ComposeUiNodeKeys.SET_RESOLVED_LOCALS;
            ComposeUtils.set(composerImpl, setResolvedLocals, locals);
            Integer num = hashCode;
            Setter setCompositeKeyHash = ComposeUiNodeKeys.SET_COMPOSITE_KEY_HASH;
            ComposeUtils.set(composerImpl, setCompositeKeyHash, num);
            InitBlock initBlock = ComposeUiNodeKeys.INIT_BLOCK;
            ComposeUtils.init(composerImpl, initBlock);
            Setter setModifier = ComposeUiNodeKeys.SET_MODIFIER;
            ComposeUtils.set(composerImpl, setModifier, materializedModifier);
            Modifier.Companion companion2 = Modifier.Companion;
            // Card fills the width at a fixed height of 84 and is clipped to 12-radius corners.
            // The clip comes before background and border so both follow the rounded shape.
            Modifier cardModifier = ClipKt.clip(LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion2, 1.0f), 84.0f), RoundedShapes.rounded(12.0f));
            ProvidableCompositionLocal themeKey = SelectionComposableKt.themeKey;
            long backgroundColor = ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
            Shape rectangle = ShapeHolder.rectangle;
            // Chain order is background, then a 0.5 border in the outline-variant color on the
            // same rounded shape, then clickable with the tile's action. The click area therefore
            // covers the whole card.
            Modifier clickableModifier = FoundationModifiers.clickable(AnimationSpecFactory.border(FoundationModifiers.background(cardModifier, backgroundColor, rectangle), 0.5f, ColorSchemeRoles.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), RoundedShapes.rounded(12.0f)), false, null, null, action, 15);
            // Drawer is rebuilt when alpha, progress, glow size or stroke changes. The animated
            // values are passed as holders, so their frames are read at draw time.
            boolean invalid3 = composerImpl.changed(alpha) | composerImpl.changed(progress) | composerImpl.changed(glowSize) | composerImpl.changedInstance(glowStroke);
            Object drawerValue = composerImpl.rememberedValue();
            if (invalid3 || drawerValue == emptyMarker38) {
                drawerValue = new GlowBorderDrawer(hasGradient, glowSize, glowStroke, alpha, progress, (byte) 0);
                composerImpl.updateRememberedValue(drawerValue);
            }
            // Glow drawing is attached after clickable, and the padding comes last, so the padding
            // only affects the inner column's content.
            Modifier glowModifier = LayoutPaddings.padding(DrawModifierKt.drawWithCache(clickableModifier, (UnaryFunction) drawerValue), 0.0f, 10.0f, 1);
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            // Column centres the icon and label horizontally.
            ColumnMeasurePolicy columnPolicy2 = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composerImpl, 54);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composerImpl, glowModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, columnPolicy2);
            ComposeUtils.set(composerImpl, setResolvedLocals, locals2);
            PathHelpers.setKeyHashAndInit(hashCode2, composerImpl, setCompositeKeyHash, composerImpl, initBlock);
            ComposeUtils.set(composerImpl, setModifier, materializedModifier2);
            // Tile icon is 28 across; menuItem uses 22.
            Modifier iconModifier = LayoutSizes.size(companion2, 28.0f);
            long cardTint;
            // Icons equal to the marker from nullMarker() or to the eraser icon get white. Others
            // get the base color at 0.85 alpha.
            if (!Intrinsics.areEqual(icon, ObjectEquality.nullMarker()) && !Intrinsics.areEqual(icon, AnimationSpecFactory.eraserIcon())) {
                cardTint = ColorValue.alpha(0.85f, -4294967296L);
            } else {
                cardTint = ColorStream.white();
            }
            // Forwards the icon and title slot bits unchanged (dirty & 0xe and dirty & 0x70).
            // 0x180 marks the third argument, the fresh size modifier, as static.
            ButtonRow.Item(icon, title, iconModifier, cardTint, composerImpl, dirty & 0xe | 0x180 | dirty & 0x70, 0);
            // Fixed 6-unit gap between icon and label.
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion2, 6.0f), composerImpl, 0);
            TextStyle labelStyle = ((ThemeValues) composerImpl.consume(themeKey)).typography.labelStyle;
            long fontSize = Codec.sp(12.5);
            // Starts from the theme's label style and overrides only the font size (12.5 sp) and
            // one weight/style field. The final int selects which arguments count as given.
            TextStyle mergedStyle = TextStyleSpec.merge(labelStyle, 0L, fontSize, ColorScheme.primary, null, 0L, null, null, 0L, null, null, 16777209);
            // dirty >> 3 & 0xe moves the title slot (bits 4-6) into the first slot of Label.
            // Example: title changed sets 32, shifted gives 4, which is "changed" in slot 0.
            ButtonDefaults.Label(title, null, ColorValue.alpha(0.9f, -4294967296L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, mergedStyle, composerImpl, dirty >> 3 & 0xe | 0x180, 0, 131066);
            // Closes the card column. The badge below is then a direct child of the outer box, not
            // of the column.
            composerImpl.endNode();
            // Badge only appears on gradient tiles, in its own replaceable group.
            if (hasGradient) {
                composerImpl.startReplaceableGroup(-897238898);
                BiasAlignment topEnd = (BiasAlignment) Alignment.Companion.getTopEnd();
                // Aligned top-end, shifted 6 left and 6 down, then clipped to radius 3 before the
                // background so the fill keeps the rounded corners. Padding 4 and 0.5 goes around
                // the text.
                Modifier badgeModifier = LayoutPaddings.padding(FoundationModifiers.background(ClipKt.clip(LayoutPaddings.offset(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(companion2, topEnd), -6.0f, 6.0f), RoundedShapes.rounded(3.0f)), -79164837199872L, rectangle), 4.0f, 0.5f);
                MeasurePolicy badgePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap locals3 = composerImpl.getCurrentCompositionLocalMap();
                Modifier materializedModifier3 = ComposedModifierKt.materializeModifier(composerImpl, badgeModifier);
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.set(composerImpl, setMeasurePolicy, badgePolicy);
                ComposeUtils.set(composerImpl, setResolvedLocals, locals3);
                PathHelpers.setKeyHashAndInit(hashCode3, composerImpl, setCompositeKeyHash, composerImpl, initBlock);
                ComposeUtils.set(composerImpl, setModifier, materializedModifier3);
                long badgeTextColor = ColorValue.alpha(0.95f, -4294967296L);
                ColorScheme badgeWeight = ColorScheme.secondary;
                // Small 7.5 sp "RAW" label using the theme title style, at 0.95 alpha of the base
                // color.
                ButtonDefaults.Label("RAW", null, badgeTextColor, Codec.sp(7.5), null, badgeWeight, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeValues) composerImpl.consume(themeKey)).typography.titleStyle, composerImpl, 1597830, 0, 130986);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                // Empty group with its own key keeps the group structure matched when the badge is
                // absent.
                composerImpl.startReplaceableGroup(-896535446);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer box opened at the top of the execute branch.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Restart block captures the original changed flags, not dirty, so re-invocation
        // recomputes the comparisons.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ModifierContentBuilder updater = new ModifierContentBuilder(changed, modifier, action, icon, title, hasGradient);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(updater);
        }
    }

    /**
     * Regular tile. The width argument is applied as the card's height (84 or 68 in editorMenu).
     * gradientBrush is only used for the badge, and only when hasGradient is true.
     */
    public static final void menuItem(EffectSettings icon, String label, Modifier modifier, float width, boolean hasGradient, BrushType gradientBrush, Supplier2 onAction, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1268034376);
        // Slots: icon 1-3, label 4-6, modifier 7-9, width 10-12 (only from changed), hasGradient
        // 13-15, gradientBrush 16-18, onAction 19-21. Width is never compared, so callers must
        // mark it themselves.
        int dirty = changed | (composerImpl.changed(icon) ? 4 : 2) | (composerImpl.changed(label) ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128) | (composerImpl.changed(hasGradient) ? 16384 : 8192) | (composerImpl.changed(gradientBrush) ? 131072 : 65536) | (composerImpl.changedInstance(onAction) ? 1048576 : 524288);
        // The mask keeps the "same" bit of all seven slots plus bit 0:
        // 2+16+128+1024+8192+65536+524288 = 599186. With editorMenu's 3072 and all other values
        // unchanged, the body is skipped.
        if (composerImpl.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            // Outer box stacks the card column and the optional badge.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            Supplier2 constructor = ComposeUiNodeKeys.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Setter setMeasurePolicy = ComposeUiNodeKeys.SET_MEASURE_POLICY;
            ComposeUtils.set(composerImpl, setMeasurePolicy, boxPolicy);
            Setter setResolvedLocals = ComposeUiNodeKeys.SET_RESOLVED_LOCALS;
            ComposeUtils.set(composerImpl, setResolvedLocals, locals);
            Integer num = hashCode;
            Setter setCompositeKeyHash = ComposeUiNodeKeys.SET_COMPOSITE_KEY_HASH;
            ComposeUtils.set(composerImpl, setCompositeKeyHash, num);
            InitBlock initBlock = ComposeUiNodeKeys.INIT_BLOCK;
            ComposeUtils.init(composerImpl, initBlock);
            Setter setModifier = ComposeUiNodeKeys.SET_MODIFIER;
            ComposeUtils.set(composerImpl, setModifier, materializedModifier);
            Modifier.Companion companion2 = Modifier.Companion;
            // Card fills the width, takes width as its height, and is clipped to 10-radius
            // corners. These are slightly tighter than the shimmer tile's 12.
            Modifier cardModifier = ClipKt.clip(LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion2, 1.0f), width), RoundedShapes.rounded(10.0f));
            ProvidableCompositionLocal themeKey = SelectionComposableKt.themeKey;
            // Same chain as the shimmer tile but without glow drawing: background, 0.5 border,
            // then clickable with onAction, then padding.
            Modifier action = LayoutPaddings.padding(FoundationModifiers.clickable(AnimationSpecFactory.border(FoundationModifiers.background(cardModifier, ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), ShapeHolder.rectangle), 0.5f, ColorSchemeRoles.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)), RoundedShapes.rounded(10.0f)), false, null, null, onAction, 15), 0.0f, 8.0f, 1);
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            ColumnMeasurePolicy columnPolicy2 = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composerImpl, 54);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composerImpl, action);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, columnPolicy2);
            ComposeUtils.set(composerImpl, setResolvedLocals, locals2);
            PathHelpers.setKeyHashAndInit(hashCode2, composerImpl, setCompositeKeyHash, composerImpl, initBlock);
            ComposeUtils.set(composerImpl, setModifier, materializedModifier2);
            // 22-unit icon with a 4-unit gap below it, both smaller than the shimmer tile's 28 and
            // 6.
            Modifier iconModifier = LayoutSizes.size(companion2, 22.0f);
            long iconTint;
            // Adds a third exception to the shimmer tile's rule: the palette's default icon is
            // also drawn white, along with the marker and eraser icons.
            if (!Intrinsics.areEqual(icon, ObjectEquality.nullMarker()) && !Intrinsics.areEqual(icon, AnimationSpecFactory.eraserIcon()) && !Intrinsics.areEqual(icon, ComposeUtils2.defaultIcon())) {
                iconTint = ColorValue.alpha(0.85f, -4294967296L);
            } else {
                iconTint = ColorStream.white();
            }
            ButtonRow.Item(icon, label, iconModifier, iconTint, composerImpl, dirty & 0xe | 0x180 | dirty & 0x70, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion2, 4.0f), composerImpl, 0);
            TextStyle titleStyle = ((ThemeValues) composerImpl.consume(themeKey)).typography.titleStyle;
            // Label at 10.5 sp from the theme title style with one style field overridden. It is
            // drawn at 0.85 alpha of the base color.
            long fontSize = Codec.sp(10.5);
            TextStyle mergedStyle = TextStyleSpec.merge(titleStyle, 0L, fontSize, ColorScheme.filterColor, null, 0L, null, null, 0L, null, null, 16777209);
            ButtonDefaults.Label(label, null, ColorValue.alpha(0.85f, -4294967296L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, mergedStyle, composerImpl, dirty >> 3 & 0xe | 0x180, 0, 131066);
            composerImpl.endNode();
            // Badge flag comes from each MenuItem. In editorMenu it is true for the palette, lut
            // and sample tiles.
            if (hasGradient) {
                composerImpl.startReplaceableGroup(1539700193);
                // Badge dot is 8 dp, placed top-end and shifted 6 left and 3.5 down.
                long badgeSize = Codec.dp(8);
                BiasAlignment topEnd = (BiasAlignment) Alignment.Companion.getTopEnd();
                // dirty >> 12 & 0x70 moves the gradientBrush slot (bits 16-18) into bits 4-6,
                // Badge's second slot. Example: a changed brush sets 131072, and 131072 >> 12 =
                // 32, "changed" there.
                GradientBadge.Badge(LayoutPaddings.offset(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(companion2, topEnd), -6.0f, 3.5f), gradientBrush, badgeSize, composerImpl, dirty >> 12 & 0x70 | 0x180);
                composerImpl.endReplaceGroup();
            } else {
                // Empty group with a different key keeps slot positions stable when hasGradient
                // toggles between compositions.
                composerImpl.startReplaceableGroup(1539939792);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer box, after the card column and the optional badge.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Re-registers menuItem with every original argument and the caller's changed flags for
        // standalone recomposition.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            MenuItemRestarter block = new MenuItemRestarter(icon, label, modifier, width, hasGradient, gradientBrush, onAction, changed);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }
}
