/*
 * Renders a tool-shortcut panel as a Jetpack Compose composable. It builds a list of ToolItem
 * entries, each pairing a label, a vector icon and a click action that wraps the caller's
 * callback. The list is picked from the isDay and isPersonExist flags and cached in the composer's
 * slot table. Most icons are built once and kept in static fields shared by every later call. The
 * entries go into a fixed-height grid inside a column. Two derived states read from the grid's
 * list state decide whether a small indicator bar shows below the grid and where its thumb sits.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.unit.Density;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Holds only a static entry point and no instance state, so the abstract modifier just keeps the
 * class from being instantiated.
 */
public abstract class EditorToolPanel {
    /**
     * Emits the panel into the given composer. Skipping and restarting follow the usual
     * restart-group protocol: every start call made here is matched by an end call before
     * returning, in reverse order. feature carries the caller's change bits; the lowest bit is
     * passed to shouldExecute as the force flag.
     */
    public static final void buildToolPanel(
            int feature,
            final Modifier modifier,
            Composer composer,
            Callback consumer,
            boolean isDay,
            boolean isPersonExist
    ) {
        // The concrete ComposerImpl is needed for its slot reader, node creation and movable-group
        // calls used below.
        ComposerImpl composerNoReread = (ComposerImpl) composer;
        // The restart group lets the runtime re-run this function alone; its matching
        // endRestartGroup is near the end and must run on both the execute and skip paths.
        composerNoReread.startRestartGroup(-1716198534);
        // Each parameter gets two bits: changed sets the higher bit, unchanged the lower. isDay
        // uses 4/2, isPersonExist 32/16, consumer 256/128 and modifier 2048/1024. feature's bits
        // are OR'ed in as well. For example, if nothing changed and feature is 0, the result is
        // 2|16|128|1024 = 1170.
        final int $changed = feature | (composerNoReread.changed(isDay) ? 4 : 2) | (composerNoReread.changed(isPersonExist) ? 32 : 16) | (composerNoReread.changedInstance(consumer) ? 256 : 128) | (composerNoReread.changed(modifier) ? 2048 : 1024);
        // 1171 masks the four lower "unchanged" bits plus bit 0. The body is skipped only when the
        // masked value equals exactly 1170, meaning all four inputs are unchanged and bit 0 is
        // clear. If isDay changed, bit 4 replaces bit 2 and the test fails, so the body runs.
        if (composerNoReread.shouldExecute(($changed & 1171) != 1170, $changed & 1)) {
            boolean processorKey2 = ComposerKt.isTraceInProgress();
            // Flags whether the cached tool list must be rebuilt. 896 isolates the consumer bits
            // and 14 the isDay bits; a value of 256 or 4 means that input changed. A modifier
            // change alone does not rebuild the list, because the modifier only affects layout.
            int invalid = (($changed & 896) == 256 ? 1 : 0) | ((($changed & 14) == 4 ? 1 : 0) | (($changed & 112) == 32 ? 1 : 0));
            // Reads the next slot; on first composition it holds the composer's empty sentinel
            // fetched on the following line. The same sentinel is compared against every later
            // remembered slot too.
            Object immutableArr = composerNoReread.rememberedValue();
            Object obj = Composer.Companion.getEmpty();
            // The tool list is rebuilt when a flag or the callback changed, or on first composition.
            if (invalid != 0 || immutableArr == obj) {
                // Icons are built once and cached in static fields.
                VectorGraphic imageVector = CutoutIcons.cutout;
                if (imageVector == null) {
                    // Each hand-built icon in this method uses a 24 by 24 size and viewport, so
                    // all the path coordinates below are in that 0..24 space.
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Cutout", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    // Two brushes share one base colour: alpha 0.9 for the main strokes and 0.5
                    // for the fainter arc strokes.
                    long jArgb = ColorValue.withAlpha(0.9f, -4294967296L);
                    SolidColor solidColor = new SolidColor(jArgb, null);
                    long jArgb2 = ColorValue.withAlpha(0.5f, -4294967296L);
                    SolidColor solidColor2 = new SolidColor(jArgb2, null);
                    PathDefaults.defaultCap();
                    PathDefaults.defaultJoin();
                    // First path: a loose arc from (14,2.8) to (17.2,6) and a second one from
                    // (17.2,12.5) to (19.8,17.2), drawn with the fainter brush.
                    ArrayList arrayList = new ArrayList(32);
                    arrayList.add(new PathNode.MoveTo(14.0f, 2.8f));
                    arrayList.add(new PathNode.QuadTo(17.2f, 3.2f, 17.2f, 6.0f));
                    arrayList.add(new PathNode.MoveTo(17.2f, 12.5f));
                    PathLists.addQuad(19.8f, 13.8f, 19.8f, 17.2f, arrayList);
                    ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, 0, null, solidColor2, 1.1f, 1, 0, 4.0f, 14336);
                    // Top of a circle of radius 3.2 centred at (10.5, 8.5): 8.5 - 3.2 = 5.3. The
                    // two relative arcs that follow go down 6.4 and then back up 6.4, closing a
                    // full circle.
                    float f = 8.5f - 3.2f;
                    ArrayList arrayList2 = PathLists.newList(32);
                    arrayList2.add(new PathNode.MoveTo(10.5f, f));
                    arrayList2.add(new PathNode.RelativeArcTo(3.2f, 3.2f, 0.0f, true, true, 0.0f, 2.0f * 3.2f));
                    arrayList2.add(new PathNode.RelativeArcTo(3.2f, 3.2f, 0.0f, true, true, 0.0f, (-2.0f) * 3.2f));
                    ImageVectorBuilder.addPath(imageVectorBuilder, arrayList2, 0, null, solidColor, 1.3f, 0, 0, 4.0f, 14336);
                    // Body shape: a quad from (4.5,20) up to the shoulder at (8.8,14.5), a line
                    // across to (12.2,14.5), and a quad back down to (16.5,20). Close joins it
                    // into an outline.
                    ArrayList bodyPath = PathLists.newListFor(FillMode.Companion, 32);
                    bodyPath.add(new PathNode.MoveTo(4.5f, 20.0f));
                    bodyPath.add(new PathNode.QuadTo(6.5f, 15.2f, 8.8f, 14.5f));
                    bodyPath.add(new PathNode.LineTo(12.2f, 14.5f));
                    PathLists.addQuad(14.5f, 15.2f, 16.5f, 20.0f, bodyPath);
                    // The shared Close singleton is kept in a local because the sparkle path below
                    // reuses it.
                    PathNode.Close close = PathNode.Close.INSTANCE;
                    bodyPath.add(close);
                    ImageVectorBuilder.addPath(imageVectorBuilder, bodyPath, 0, null, solidColor, 1.3f, 1, 1, 4.0f, 14336);
                    // Four-point sparkle around (20.5,3.5): each quad runs through the centre to
                    // the next tip, 2 units away, so the curves pinch inward.
                    ArrayList arrayList3 = PathLists.newList(32);
                    arrayList3.add(new PathNode.MoveTo(20.5f, 1.5f));
                    arrayList3.add(new PathNode.QuadTo(20.5f, 3.5f, 22.5f, 3.5f));
                    arrayList3.add(new PathNode.QuadTo(20.5f, 3.5f, 20.5f, 5.5f));
                    arrayList3.add(new PathNode.QuadTo(20.5f, 3.5f, 18.5f, 3.5f));
                    PathLists.addQuad(20.5f, 3.5f, 20.5f, 1.5f, arrayList3);
                    arrayList3.add(close);
                    // Unlike the line paths, the colour is passed in the other brush slot with
                    // width 0. This is the only path in this icon set up that way.
                    ImageVectorBuilder.addPath(imageVectorBuilder, arrayList3, 0, solidColor, null, 0.0f, 0, 0, 4.0f, 14336);
                    // The icon is published to the static field only after it is fully built, so a
                    // non-null field always holds a complete icon.
                    imageVector = imageVectorBuilder.build();
                    CutoutIcons.cutout = imageVector;
                }
                // The byte given to ToolClickAction selects which tool the click reports to
                // consumer. Within each action class, every tag in this method is distinct.
                ToolItem cutoutItem = new ToolItem("一键抠图", imageVector, new ToolClickAction(consumer, (byte) 25), 12);
                // Some icons come from factory methods on other classes instead of being built
                // inline; any caching for those lives in those methods.
                VectorGraphic paletteIcon = StyleIcons.paletteIcon();
                BrushFactoryCompanion brushFactory = BrushFactory.Companion;
                // Two-colour linear gradient, passed only to the palette item along with its true
                // flag; it uses the four-argument-plus-gradient ToolItem constructor.
                LinearGradient paletteGradient = BrushFactoryCompanion.linearGradient(brushFactory,
                        CollectionsKt.listOf(new Color[]{ColorValue.box(-100373385707520L),
                        ColorValue.box(-152217935937536L)}), 0.0f, 0.0f, 14);
                // The palette and colour-card entries are the only two items created with the
                // gradient form.
                ToolItem paletteItem = new ToolItem("风格调色盘", paletteIcon, true, paletteGradient, new ToolClickAction(consumer, (byte) 13));
                VectorGraphic photoColorsIcon = PathShapes.photoColorsIcon;
                if (photoColorsIcon == null) {
                    // Colour-card icon: a faint tilted back card, a rounded front card, two
                    // divider lines with a small dot, and a sparkle.
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("PhotoColors", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    long jArgb = ColorValue.withAlpha(0.9f, -4294967296L);
                    SolidColor solidColor = new SolidColor(jArgb, null);
                    long jArgb2 = ColorValue.withAlpha(0.45f, -4294967296L);
                    SolidColor solidColor2 = new SolidColor(jArgb2, null);
                    // Open outline of the rear card, running from (9.5,4.2) round to (14.2,17),
                    // stroked with the alpha 0.45 brush.
                    ArrayList arrayList = PathLists.newListFor(FillMode.Companion, 32);
                    arrayList.add(new PathNode.MoveTo(9.5f, 4.2f));
                    arrayList.add(new PathNode.LineTo(14.8f, 2.6f));
                    arrayList.add(new PathNode.QuadTo(17.2f, 2.0f, 17.8f, 4.4f));
                    arrayList.add(new PathNode.LineTo(20.0f, 13.2f));
                    arrayList.add(new PathNode.QuadTo(20.5f, 15.3f, 18.5f, 16.0f));
                    arrayList.add(new PathNode.LineTo(14.2f, 17.0f));
                    ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, 0, null, solidColor2, 1.15f, 1, 1, 4.0f, 14336);
                    PathDefaults.defaultJoin();
                    // Front card: a 10 by 15 rectangle from (5.5,5.5) to (15.5,20.5), with its
                    // corners rounded by quads of offset 2.4.
                    PathNodeBuilder cardPath = new PathNodeBuilder((byte) 2);
                    cardPath.moveTo(7.9f, 5.5f);
                    cardPath.lineTo(13.1f, 5.5f);
                    cardPath.quadTo(15.5f, 5.5f, 15.5f, 7.9f);
                    cardPath.lineTo(15.5f, 18.1f);
                    cardPath.quadTo(15.5f, 20.5f, 13.1f, 20.5f);
                    cardPath.lineTo(7.9f, 20.5f);
                    cardPath.quadTo(5.5f, 20.5f, 5.5f, 18.1f);
                    cardPath.lineTo(5.5f, 7.9f);
                    cardPath.quadTo(5.5f, 5.5f, 7.9f, 5.5f);
                    cardPath.close();
                    ImageVectorBuilder.addPath(imageVectorBuilder, cardPath.nodes, 0, null, solidColor, 1.35f, 1, 1, 4.0f, 14336);
                    PathDefaults.defaultCap();
                    PathDefaults.defaultJoin();
                    // Two horizontal lines at y 10.5 and 15 span the card's width. The circle of
                    // radius 0.9 at (10.5,17.8) shares the same node list, so it gets the same
                    // stroke.
                    PathNodeBuilder linesPath = new PathNodeBuilder((byte) 2);
                    linesPath.moveTo(5.5f, 10.5f);
                    linesPath.lineTo(15.5f, 10.5f);
                    linesPath.moveTo(5.5f, 15.0f);
                    linesPath.lineTo(15.5f, 15.0f);
                    PathShapes.addCircle(linesPath, 10.5f, 17.8f, 0.9f);
                    ImageVectorBuilder.addPath(imageVectorBuilder, linesPath.nodes, 0, null, solidColor, 1.35f, 1, 0, 4.0f, 14336);
                    // Same four-tip sparkle as the cutout icon, here centred at (20,3.6) with tips
                    // 1.6 units out.
                    ArrayList arrayList2 = PathLists.newList(32);
                    arrayList2.add(new PathNode.MoveTo(20.0f, 2.0f));
                    arrayList2.add(new PathNode.QuadTo(20.0f, 3.6f, 21.6f, 3.6f));
                    arrayList2.add(new PathNode.QuadTo(20.0f, 3.6f, 20.0f, 5.2f));
                    arrayList2.add(new PathNode.QuadTo(20.0f, 3.6f, 18.4f, 3.6f));
                    PathLists.addQuad(20.0f, 3.6f, 20.0f, 2.0f, arrayList2);
                    arrayList2.add(PathNode.Close.INSTANCE);
                    ImageVectorBuilder.addPath(imageVectorBuilder, arrayList2, 0, solidColor, null, 0.0f, 0, 0, 4.0f, 14336);
                    photoColorsIcon = imageVectorBuilder.build();
                    PathShapes.photoColorsIcon = photoColorsIcon;
                }
                // An identical gradient is built again rather than shared with the palette item,
                // so each item holds its own instance.
                LinearGradient colorCardGradient = BrushFactoryCompanion.linearGradient(brushFactory,
                        CollectionsKt.listOf(new Color[]{ColorValue.box(-100373385707520L),
                        ColorValue.box(-152217935937536L)}), 0.0f, 0.0f, 14);
                ToolItem colorCardItem = new ToolItem("琉彩色卡", photoColorsIcon, true, colorCardGradient, new ToolClickAction(consumer, (byte) 20));
                VectorGraphic animeIcon = AnimeIcons.animeIcon;
                if (animeIcon == null) {
                    // Anime icon: a face circle of radius 8.5 centred at (12,12), two eye circles,
                    // a smile curve and three short accent lines near the top-right corner.
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Anime", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    long jArgb = ColorValue.withAlpha(0.9f, -4294967296L);
                    SolidColor solidColor = new SolidColor(jArgb, null);
                    ArrayList arrayList = PathLists.newList(32);
                    // Start at the top of the face, 12 - 8.5 = 3.5. The arcs move 17 down and 17
                    // up to complete the circle.
                    arrayList.add(new PathNode.MoveTo(12.0f, 3.5f));
                    arrayList.add(new PathNode.RelativeArcTo(8.5f, 8.5f, 0.0f, true, true, 0.0f, 17.0f));
                    arrayList.add(new PathNode.RelativeArcTo(8.5f, 8.5f, 0.0f, true, true, 0.0f, -17.0f));
                    ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, 0, null, solidColor, 1.2f, 0, 0, 4.0f, 14336);
                    PathDefaults.defaultFill();
                    PathDefaults.defaultCap();
                    PathDefaults.defaultJoin();
                    PathNodeBuilder eyesPath = new PathNodeBuilder((byte) 2);
                    // Eyes sit at (8.5,10.5) and (15.5,10.5) with radius 1.2, mirrored around x =
                    // 12.
                    PathShapes.addCircle(eyesPath, 8.5f, 10.5f, 1.2f);
                    PathShapes.addCircle(eyesPath, 15.5f, 10.5f, 1.2f);
                    ImageVectorBuilder.addPath(imageVectorBuilder, eyesPath.nodes, 0, null, solidColor, 1.2f, 0, 0, 4.0f, 14336);
                    PathDefaults.defaultCap();
                    PathDefaults.defaultJoin();
                    ArrayList arrayList2 = new ArrayList(32);
                    arrayList2.add(new PathNode.MoveTo(9.0f, 14.5f));
                    // The smile is a single quad from (9,14.5) through control point (12,17) to
                    // (15,14.5).
                    PathLists.addQuad(12.0f, 17.0f, 15.0f, 14.5f, arrayList2);
                    ImageVectorBuilder.addPath(imageVectorBuilder, arrayList2, 0, null, solidColor, 1.2f, 1, 0, 4.0f, 14336);
                    PathDefaults.defaultCap();
                    PathDefaults.defaultJoin();
                    ArrayList arrayList3 = new ArrayList(32);
                    arrayList3.add(new PathNode.MoveTo(18.0f, 5.5f));
                    arrayList3.add(new PathNode.LineTo(20.0f, 3.5f));
                    arrayList3.add(new PathNode.MoveTo(17.0f, 3.0f));
                    arrayList3.add(new PathNode.LineTo(17.0f, 1.5f));
                    PathLists.addLine(20.5f, 5.5f, arrayList3, 22.0f, 5.5f);
                    ImageVectorBuilder.addPath(imageVectorBuilder, arrayList3, 0, null, solidColor, 1.2f, 1, 0, 4.0f, 14336);
                    animeIcon = imageVectorBuilder.build();
                    AnimeIcons.animeIcon = animeIcon;
                }
                ToolItem animeItem = new ToolItem("卡通照片", animeIcon, new ToolClickAction(consumer, (byte) 21), 12);
                VectorGraphic cuttingIcon = ListFactory.cuttingIcon;
                if (cuttingIcon == null) {
                    // Grid-cut icon: two vertical and two horizontal lines at 8 and 16 split the
                    // square into a 3 by 3 grid, plus four corner brackets.
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Cutting", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    long jArgb = ColorValue.withAlpha(0.9f, -4294967296L);
                    SolidColor solidColor = new SolidColor(jArgb, null);
                    PathDefaults.defaultCap();
                    PathDefaults.defaultJoin();
                    ArrayList arrayList = new ArrayList(32);
                    arrayList.add(new PathNode.MoveTo(8.0f, 3.5f));
                    arrayList.add(new PathNode.LineTo(8.0f, 20.5f));
                    arrayList.add(new PathNode.MoveTo(16.0f, 3.5f));
                    arrayList.add(new PathNode.LineTo(16.0f, 20.5f));
                    arrayList.add(new PathNode.MoveTo(3.5f, 8.0f));
                    arrayList.add(new PathNode.LineTo(20.5f, 8.0f));
                    PathLists.addLine(3.5f, 16.0f, arrayList, 20.5f, 16.0f);
                    ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, 0, null, solidColor, 1.2f, 1, 0, 4.0f, 14336);
                    PathDefaults.defaultCap();
                    PathDefaults.defaultJoin();
                    // Each bracket is a 3-unit L anchored at one corner of the 3..21 box, drawn as
                    // three points after a moveTo.
                    PathNodeBuilder cornersPath = new PathNodeBuilder((byte) 2);
                    cornersPath.moveTo(3.0f, 6.0f);
                    cornersPath.lineTo(3.0f, 3.0f);
                    cornersPath.lineTo(6.0f, 3.0f);
                    cornersPath.moveTo(18.0f, 3.0f);
                    cornersPath.lineTo(21.0f, 3.0f);
                    cornersPath.lineTo(21.0f, 6.0f);
                    cornersPath.moveTo(3.0f, 18.0f);
                    cornersPath.lineTo(3.0f, 21.0f);
                    cornersPath.lineTo(6.0f, 21.0f);
                    cornersPath.moveTo(18.0f, 21.0f);
                    cornersPath.lineTo(21.0f, 21.0f);
                    cornersPath.lineTo(21.0f, 18.0f);
                    ImageVectorBuilder.addPath(imageVectorBuilder, cornersPath.nodes, 0, null, solidColor, 1.2f, 1, 0, 4.0f, 14336);
                    cuttingIcon = imageVectorBuilder.build();
                    ListFactory.cuttingIcon = cuttingIcon;
                }
                ToolItem gridCutItem = new ToolItem("宫格切图", cuttingIcon, new ToolClickAction(consumer, (byte) 22), 12);
                VectorGraphic superResIcon = ImageToolIcons.superResIcon;
                if (superResIcon == null) {
                    // Super-resolution icon: a 16 by 16 square at (4,4), an inner 6 by 6 square at
                    // (9,9), and diagonal lines joining their top-left and bottom-right corners.
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("SuperRes", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    long jArgb = ColorValue.withAlpha(0.9f, -4294967296L);
                    SolidColor solidColor = new SolidColor(jArgb, null);
                    PathDefaults.defaultFill();
                    PathDefaults.defaultCap();
                    PathDefaults.defaultJoin();
                    PathNodeBuilder outerPath = new PathNodeBuilder((byte) 2);
                    PathShapes.addRect(outerPath, 4.0f, 4.0f, 16.0f, 16.0f);
                    ImageVectorBuilder.addPath(imageVectorBuilder, outerPath.nodes, 0, null, solidColor, 1.2f, 0, 0, 4.0f, 14336);
                    PathDefaults.defaultFill();
                    PathDefaults.defaultCap();
                    PathDefaults.defaultJoin();
                    PathNodeBuilder innerPath = new PathNodeBuilder((byte) 2);
                    PathShapes.addRect(innerPath, 9.0f, 9.0f, 6.0f, 6.0f);
                    ImageVectorBuilder.addPath(imageVectorBuilder, innerPath.nodes, 0, null, solidColor, 1.2f, 0, 0, 4.0f, 14336);
                    // Two diagonals, from (4,4) to (9,9) and from (20,20) to (15,15), link
                    // matching corners of the outer and inner squares.
                    ArrayList arrayList = PathLists.newList(32);
                    arrayList.add(new PathNode.MoveTo(4.0f, 4.0f));
                    arrayList.add(new PathNode.LineTo(9.0f, 9.0f));
                    PathLists.addLine(20.0f, 20.0f, arrayList, 15.0f, 15.0f);
                    ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, 0, null, solidColor, 1.2f, 0, 0, 4.0f, 14336);
                    superResIcon = imageVectorBuilder.build();
                    ImageToolIcons.superResIcon = superResIcon;
                }
                ToolItem superResItem = new ToolItem("超分辨率", superResIcon, new ToolClickAction(consumer, (byte) 23), 12);
                VectorGraphic frameListIcon = FrameIcons.frameListIcon;
                if (frameListIcon == null) {
                    // Frame-template icon: two concentric rounded squares, 16 wide with radius 3
                    // and 10 wide with radius 1.5, both centred at (12,12).
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("FrameList", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    long jArgb = ColorValue.withAlpha(0.9f, -4294967296L);
                    SolidColor solidColor = new SolidColor(jArgb, null);
                    PathDefaults.defaultFill();
                    PathDefaults.defaultCap();
                    PathDefaults.defaultJoin();
                    PathNodeBuilder outerPath = new PathNodeBuilder((byte) 2);
                    PathShapes.addRoundRect(outerPath, 4.0f, 4.0f, 16.0f, 16.0f, 3.0f, 3.0f);
                    ImageVectorBuilder.addPath(imageVectorBuilder, outerPath.nodes, 0, null, solidColor, 1.2f, 0, 0, 4.0f, 14336);
                    PathDefaults.defaultFill();
                    PathDefaults.defaultCap();
                    PathDefaults.defaultJoin();
                    PathNodeBuilder innerPath = new PathNodeBuilder((byte) 2);
                    PathShapes.addRoundRect(innerPath, 7.0f, 7.0f, 10.0f, 10.0f, 1.5f, 1.5f);
                    ImageVectorBuilder.addPath(imageVectorBuilder, innerPath.nodes, 0, null, solidColor, 1.2f, 0, 0, 4.0f, 14336);
                    frameListIcon = imageVectorBuilder.build();
                    FrameIcons.frameListIcon = frameListIcon;
                }
                ToolItem frameTemplateItem = new ToolItem("相框模板", frameListIcon, new ToolClickAction(consumer, (byte) 24), 12);
                VectorGraphic squeezerIcon = ImageToolIcons.squeezerIcon;
                if (squeezerIcon == null) {
                    // Compress icon: two chevrons pointing toward the centre from top and bottom,
                    // plus four small corner ticks forming a box around (12,12).
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Squeezer", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    long jArgb = ColorValue.withAlpha(0.9f, -4294967296L);
                    SolidColor solidColor = new SolidColor(jArgb, null);
                    PathDefaults.defaultCap();
                    PathDefaults.defaultJoin();
                    ArrayList arrayList = new ArrayList(32);
                    arrayList.add(new PathNode.MoveTo(6.0f, 5.0f));
                    arrayList.add(new PathNode.LineTo(12.0f, 9.0f));
                    arrayList.add(new PathNode.LineTo(18.0f, 5.0f));
                    arrayList.add(new PathNode.MoveTo(6.0f, 19.0f));
                    arrayList.add(new PathNode.LineTo(12.0f, 15.0f));
                    arrayList.add(new PathNode.LineTo(18.0f, 19.0f));
                    ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, 0, null, solidColor, 1.2f, 1, 0, 4.0f, 14336);
                    PathDefaults.defaultCap();
                    PathDefaults.defaultJoin();
                    // Corner ticks are 1 unit long at x 9/10 and 14/15 and y 10/11 and 13/14,
                    // framing the gap between the two chevrons.
                    PathNodeBuilder cornersPath = new PathNodeBuilder((byte) 2);
                    cornersPath.moveTo(9.0f, 11.0f);
                    cornersPath.lineTo(9.0f, 10.0f);
                    cornersPath.lineTo(10.0f, 10.0f);
                    cornersPath.moveTo(14.0f, 10.0f);
                    cornersPath.lineTo(15.0f, 10.0f);
                    cornersPath.lineTo(15.0f, 11.0f);
                    cornersPath.moveTo(9.0f, 13.0f);
                    cornersPath.lineTo(9.0f, 14.0f);
                    cornersPath.lineTo(10.0f, 14.0f);
                    cornersPath.moveTo(14.0f, 14.0f);
                    cornersPath.lineTo(15.0f, 14.0f);
                    cornersPath.lineTo(15.0f, 13.0f);
                    ImageVectorBuilder.addPath(imageVectorBuilder, cornersPath.nodes, 0, null, solidColor, 1.2f, 1, 0, 4.0f, 14336);
                    squeezerIcon = imageVectorBuilder.build();
                    ImageToolIcons.squeezerIcon = squeezerIcon;
                }
                ToolItem compressItem = new ToolItem("图片压缩", squeezerIcon, new ToolClickAction(consumer, (byte) 26), 12);
                VectorGraphic gifToolIcon = FileToolIcons.gifToolIcon;
                if (gifToolIcon == null) {
                    // GIF-tool icon: a circle of radius 7.5 about (12,12), three spokes from the
                    // centre and two short outer arcs.
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("GifTool", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    long jArgb = ColorValue.withAlpha(0.9f, -4294967296L);
                    SolidColor solidColor = new SolidColor(jArgb, null);
                    ArrayList arrayList = PathLists.newList(32);
                    // Circle top is 12 - 7.5 = 4.5. The relative arcs then travel 15 down and 15
                    // up.
                    arrayList.add(new PathNode.MoveTo(12.0f, 12.0f - 7.5f));
                    arrayList.add(new PathNode.RelativeArcTo(7.5f, 7.5f, 0.0f, true, true, 0.0f, 2.0f * 7.5f));
                    arrayList.add(new PathNode.RelativeArcTo(7.5f, 7.5f, 0.0f, true, true, 0.0f, (-2.0f) * 7.5f));
                    ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, 0, null, solidColor, 1.2f, 0, 0, 4.0f, 14336);
                    PathDefaults.defaultCap();
                    PathDefaults.defaultJoin();
                    // Spokes run from the centre (12,12) to (12,5.5), (6.5,15.2) and (17.5,15.2),
                    // each restarting at the centre with its own moveTo.
                    ArrayList arrayList2 = new ArrayList(32);
                    arrayList2.add(new PathNode.MoveTo(12.0f, 12.0f));
                    arrayList2.add(new PathNode.LineTo(12.0f, 5.5f));
                    arrayList2.add(new PathNode.MoveTo(12.0f, 12.0f));
                    arrayList2.add(new PathNode.LineTo(6.5f, 15.2f));
                    PathLists.addLine(12.0f, 12.0f, arrayList2, 17.5f, 15.2f);
                    ImageVectorBuilder.addPath(imageVectorBuilder, arrayList2, 0, null, solidColor, 1.2f, 1, 0, 4.0f, 14336);
                    PathDefaults.defaultCap();
                    PathDefaults.defaultJoin();
                    ArrayList arrayList3 = new ArrayList(32);
                    arrayList3.add(new PathNode.MoveTo(19.0f, 8.0f));
                    arrayList3.add(new PathNode.QuadTo(21.0f, 10.0f, 20.0f, 12.0f));
                    arrayList3.add(new PathNode.MoveTo(5.0f, 16.0f));
                    PathLists.addQuad(3.0f, 14.0f, 4.0f, 12.0f, arrayList3);
                    ImageVectorBuilder.addPath(imageVectorBuilder, arrayList3, 0, null, solidColor, 1.2f, 1, 0, 4.0f, 14336);
                    gifToolIcon = imageVectorBuilder.build();
                    FileToolIcons.gifToolIcon = gifToolIcon;
                }
                ToolItem gifItem = new ToolItem("GIF工具", gifToolIcon, new ToolClickAction(consumer, (byte) 27), 12);
                VectorGraphic pdfToolIcon = FileToolIcons.pdfToolIcon;
                if (pdfToolIcon == null) {
                    // PDF-tool icon: a page outline with a folded corner, plus three text lines of
                    // widths 8, 5 and 7.
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("PdfTool", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    long jArgb = ColorValue.withAlpha(0.9f, -4294967296L);
                    SolidColor solidColor = new SolidColor(jArgb, null);
                    PathDefaults.defaultFill();
                    PathDefaults.defaultJoin();
                    // Page outline runs from (5,3.5) to the fold at (15,3.5)-(19,7.5), then down
                    // and back along y = 20.5. The second subpath draws the fold crease.
                    PathNodeBuilder pagePath = new PathNodeBuilder((byte) 2);
                    pagePath.moveTo(5.0f, 3.5f);
                    pagePath.lineTo(15.0f, 3.5f);
                    pagePath.lineTo(19.0f, 7.5f);
                    ComposeHelpers.addLines(pagePath, 19.0f, 20.5f, 5.0f, 20.5f);
                    pagePath.moveTo(15.0f, 3.5f);
                    pagePath.lineTo(15.0f, 7.5f);
                    pagePath.lineTo(19.0f, 7.5f);
                    ImageVectorBuilder.addPath(imageVectorBuilder, pagePath.nodes, 0, null, solidColor, 1.2f, 0, 1, 4.0f, 14336);
                    PathDefaults.defaultCap();
                    PathDefaults.defaultJoin();
                    ArrayList arrayList = new ArrayList(32);
                    arrayList.add(new PathNode.MoveTo(8.0f, 11.0f));
                    arrayList.add(new PathNode.LineTo(16.0f, 11.0f));
                    arrayList.add(new PathNode.MoveTo(8.0f, 14.0f));
                    arrayList.add(new PathNode.LineTo(13.0f, 14.0f));
                    PathLists.addLine(8.0f, 17.0f, arrayList, 15.0f, 17.0f);
                    ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, 0, null, solidColor, 1.2f, 1, 0, 4.0f, 14336);
                    pdfToolIcon = imageVectorBuilder.build();
                    FileToolIcons.pdfToolIcon = pdfToolIcon;
                }
                ToolItem pdfItem = new ToolItem("PDF工具", pdfToolIcon, new ToolClickAction(consumer, (byte) 28), 12);
                VectorGraphic colorizeIcon = ColorizeIcons.colorizeIcon();
                // From here on, several items use ToolActionHandler, whose own byte tags 0 to 5
                // are separate from the ToolClickAction tags.
                ToolItem colorizeItem = new ToolItem("黑白上色", colorizeIcon, new ToolClickAction(consumer, (byte) 29), 12);
                VectorGraphic fluidTimeIcon = PathShapes.fluidTimeIcon();
                ToolItem fluidTimeItem = new ToolItem("流体时间", fluidTimeIcon, new ToolActionHandler(consumer, (byte) 0), 12);
                VectorGraphic advancedFrameIcon = EffectIcons.advancedFrameIcon();
                ToolItem advancedFrameItem = new ToolItem("高级画框", advancedFrameIcon, new ToolActionHandler(consumer, (byte) 1), 12);
                VectorGraphic layerEditorIcon = FrameIcons.layerEditorIcon;
                if (layerEditorIcon == null) {
                    // Layer-editor icon: the same layer shape is added three times at vertical
                    // offsets 14, 9.5 and 5, stacked from bottom to top.
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("LayerEditor", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    long jArgb = ColorValue.withAlpha(0.9f, -4294967296L);
                    SolidColor solidColor = new SolidColor(jArgb, null);
                    PathDefaults.defaultFill();
                    PathDefaults.defaultJoin();
                    PathNodeBuilder bottomLayer = new PathNodeBuilder((byte) 2);
                    FrameIcons.addLayer(bottomLayer, 14.0f);
                    ImageVectorBuilder.addPath(imageVectorBuilder, bottomLayer.nodes, 0, null, solidColor, 1.2f, 0, 1, 4.0f, 14336);
                    PathDefaults.defaultFill();
                    PathDefaults.defaultJoin();
                    PathNodeBuilder middleLayer = new PathNodeBuilder((byte) 2);
                    FrameIcons.addLayer(middleLayer, 9.5f);
                    ImageVectorBuilder.addPath(imageVectorBuilder, middleLayer.nodes, 0, null, solidColor, 1.2f, 0, 1, 4.0f, 14336);
                    PathDefaults.defaultFill();
                    PathDefaults.defaultJoin();
                    PathNodeBuilder topLayer = new PathNodeBuilder((byte) 2);
                    FrameIcons.addLayer(topLayer, 5.0f);
                    ImageVectorBuilder.addPath(imageVectorBuilder, topLayer.nodes, 0, null, solidColor, 1.2f, 0, 1, 4.0f, 14336);
                    layerEditorIcon = imageVectorBuilder.build();
                    FrameIcons.layerEditorIcon = layerEditorIcon;
                }
                ToolItem layerEditItem = new ToolItem("图层编辑", layerEditorIcon, new ToolActionHandler(consumer, (byte) 2), 12);
                VectorGraphic formatFactoryIcon = FormatIcons.formatFactoryIcon();
                ToolItem formatFactoryItem = new ToolItem("格式工厂", formatFactoryIcon, new ToolActionHandler(consumer, (byte) 3), 12);
                VectorGraphic proCameraIcon = CameraIcons.proCameraIcon();
                ToolItem proCameraItem = new ToolItem("专业相机", proCameraIcon, new ToolActionHandler(consumer, (byte) 4), 12);
                VectorGraphic portraitBeautyIcon = EffectIcons.portraitBeautyIcon();
                ToolItem portraitBeautyItem = new ToolItem("人像美容", portraitBeautyIcon, new ToolActionHandler(consumer, (byte) 5), 12);
                VectorGraphic collageIcon = CollageIcons.collageIcon();
                ToolItem collageItem = new ToolItem("拼图工具", collageIcon, new ToolClickAction(consumer, (byte) 10), 12);
                VectorGraphic longStitchIcon = StitchIcons.longStitchIcon();
                ToolItem longStitchItem = new ToolItem("长图拼接", longStitchIcon, new ToolClickAction(consumer, (byte) 11), 12);
                VectorGraphic moments3dIcon = FrameIcons.moments3dIcon();
                // Items from here on pass 8 instead of 12 as the last constructor argument.
                ToolItem moments3dItem = new ToolItem("3D朋友圈", moments3dIcon, new ToolClickAction(consumer, (byte) 12), 8);
                VectorGraphic textEditIcon = StyleIcons.textEditIcon();
                ToolItem textEditItem = new ToolItem("无痕改字", textEditIcon, new ToolClickAction(consumer, (byte) 14), 8);
                VectorGraphic smartLightIcon = FrameIcons.smartLightIcon();
                ToolItem smartLightItem = new ToolItem("智能打光", smartLightIcon, new ToolClickAction(consumer, (byte) 15), 8);
                VectorGraphic cloneIcon = ToolIcons.cloneIcon();
                ToolItem cloneItem = new ToolItem("图像克隆", cloneIcon, new ToolClickAction(consumer, (byte) 16), 8);
                // Called before the tyndall icon is fetched, so any setup it does runs first; its
                // result is not used here.
                LightEffects.prepare();
                VectorGraphic tyndallLightIcon = PathDefaults.tyndallLightIcon();
                ToolItem tyndallLightItem = new ToolItem("丁达尔光", tyndallLightIcon, new ToolClickAction(consumer, (byte) 17), 8);
                VectorGraphic ambientLightIcon = EffectIcons.ambientLightIcon();
                ToolItem ambientLightItem = new ToolItem("氛围光", ambientLightIcon, new ToolClickAction(consumer, (byte) 18), 8);
                VectorGraphic bodyShapeIcon = BodyIcons.bodyShapeIcon();
                ToolItem bodyShapeItem = new ToolItem("手动美体", bodyShapeIcon, new ToolClickAction(consumer, (byte) 19), 8);
                // isDay wins over isPersonExist: when isDay is true, the person flag does not
                // affect the list. Every item is built above no matter which list is picked, so
                // the shorter lists simply leave some unused.
                if (isDay) {
                    // The 26 slots hold every item built above exactly once, in display order
                    // rather than build order.
                    ToolItem[] items = new ToolItem[26];
                    items[0] = cutoutItem;
                    items[1] = moments3dItem;
                    items[2] = smartLightItem;
                    items[3] = fluidTimeItem;
                    items[4] = advancedFrameItem;
                    items[5] = ambientLightItem;
                    items[6] = tyndallLightItem;
                    items[7] = animeItem;
                    items[8] = frameTemplateItem;
                    items[9] = textEditItem;
                    items[10] = cloneItem;
                    items[11] = portraitBeautyItem;
                    items[12] = proCameraItem;
                    items[13] = bodyShapeItem;
                    items[14] = colorCardItem;
                    items[15] = layerEditItem;
                    items[16] = colorizeItem;
                    items[17] = gridCutItem;
                    items[18] = collageItem;
                    items[19] = longStitchItem;
                    items[20] = superResItem;
                    items[21] = formatFactoryItem;
                    items[22] = compressItem;
                    items[23] = gifItem;
                    items[24] = pdfItem;
                    items[25] = paletteItem;
                    immutableArr = CollectionsKt.listOf(items);
                } else if (!isPersonExist) {
                    immutableArr = CollectionsKt.listOf(new ToolItem[]{cutoutItem, frameTemplateItem, fluidTimeItem, colorizeItem, animeItem, superResItem, compressItem, gifItem});
                } else {
                    immutableArr = CollectionsKt.listOf(new ToolItem[]{cutoutItem, colorizeItem, fluidTimeItem, compressItem, gridCutItem, pdfItem, gifItem, paletteItem, colorCardItem});
                }
                // Storing the list means later compositions reuse it until consumer, isDay or
                // isPersonExist changes.
                composerNoReread.updateRememberedValue(immutableArr);
            }
            // From here on, the remembered list is used whether it was just rebuilt or read from
            // the slot.
            List list = (List) immutableArr;
            Boolean dayKey = isDay;
            Boolean personKey = isPersonExist;
            // The list state is keyed on both flags so it resets when they change.
            SlotCursor reader = composerNoReread.reader;
            // Peeks at the slot under the reader, but only when the position is still inside the
            // group's range. Past the end it passes null, so reuseKey can build a key from the two
            // flags.
            int position = reader.position;
            Object value = KeyUtils.reuseKey(position < reader.end
                    ? reader.get(reader.slots, position) : null, dayKey, personKey);
            // A movable group keyed by both flags: when either flag changes, the list state below
            // is created fresh, so scrolling starts from the beginning again.
            composerNoReread.startMovableGroup(829720, value == null ? new BooleanBox(dayKey, personKey) : value);
            // The lazy list state is created inside the keyed group so its lifetime follows that
            // key. It must be closed by endMovableGroup before anything else is emitted.
            LazyListStateHolder lazyListState = ListStates.remember(0, 3, composerNoReread);
            composerNoReread.endMovableGroup(false);
            // Density is read from the composition locals; both derived states and the thumb
            // offset need it to convert between pixels and dp.
            Density density = (Density) composerNoReread.consume(CompositionLocalsKt.getLocalDensity());
            // Both derived states are recreated only when the list state instance changes. Density
            // is captured but is not part of this key.
            boolean zChanged = composerNoReread.changed(lazyListState);
            Object objRememberedValue = composerNoReread.rememberedValue();
            if (zChanged || objRememberedValue == obj) {
                // The tag 0 block produces the value the thumb's offset reads further below.
                objRememberedValue = StateFactory.derivedOf(new LayoutBlock(lazyListState, density, (byte) 0));
                composerNoReread.updateRememberedValue(objRememberedValue);
            }
            final State valueState = (State) objRememberedValue;
            boolean zChanged2 = composerNoReread.changed(lazyListState);
            Object objRememberedValue2 = composerNoReread.rememberedValue();
            if (zChanged2 || objRememberedValue2 == obj) {
                // The tag 1 block produces the Boolean that decides whether the indicator row is
                // composed at all.
                objRememberedValue2 = StateFactory.derivedOf(new LayoutBlock(lazyListState, density, (byte) 1));
                composerNoReread.updateRememberedValue(objRememberedValue2);
            }
            final State valueState2 = (State) objRememberedValue2;
            // The caller's modifier is padded before it becomes the column's modifier, so that
            // padding wraps the whole panel.
            final Modifier paddedModifier = LayoutPaddings.padding(modifier, 0.0f, 10.0f, 0.0f, 8.0f, 5);
            BiasAlignment.Horizontal alignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            // The column stacks the grid and the optional indicator from the top, aligned to the
            // start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    alignment, composerNoReread, 0);
            boolean processorKey22 = ComposerKt.isTraceInProgress();
            // The composite key hash is stored on the node so saved state and the layout node can
            // be matched across compositions.
            int $changed$iv = Long.hashCode(composerNoReread.getCompositeKeyHashCode());
            CompositionLocalMap localsMap = composerNoReread.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerNoReread, paddedModifier);
            NodeFactory nodeFactory = UiNodeOps.constructor;
            // A layout node is created only while inserting; on later compositions the existing
            // node is reused and just updated.
            composerNoReread.startNode();
            if (composerNoReread.getInserting()) {
                composerNoReread.createNode(nodeFactory);
            } else {
                composerNoReread.useNode();
            }
            Function2 setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            // Node updates are applied in a fixed order: measure policy, locals, key hash, then
            // modifier. Each set call only writes when the value differs from the one stored for
            // the node.
            NodeUpdates.set(composerNoReread, setMeasurePolicy, columnPolicy);
            Function2 setLocals = UiNodeOps.setLocals;
            NodeUpdates.set(composerNoReread, setLocals, localsMap);
            Integer keyHash = $changed$iv;
            Function2 setKeyHash = UiNodeOps.setKeyHash;
            NodeUpdates.set(composerNoReread, setKeyHash, keyHash);
            Function1 keyHashAction = UiNodeOps.keyHashAction;
            NodeUpdates.run(composerNoReread, keyHashAction);
            Function2 setModifier = UiNodeOps.setModifier;
            NodeUpdates.set(composerNoReread, setModifier, columnModifier);
            // GridCells.Fixed(2) asks the grid for exactly two cells across its cross axis.
            final GridCells.Fixed gridColumns = new GridCells.Fixed(2);
            Modifier.Companion companion = Modifier.Companion;
            // The grid fills the width at a fixed height of 158, so its size does not depend on
            // how many items the list holds.
            Modifier gridModifier = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0f), 158.0f);
            LayoutLambdas spacingAlignment = new LayoutLambdas((byte) 25);
            // Item and row spacing are both 6, each built with its own LayoutLambdas alignment
            // instance.
            final SpacedArrangement itemSpacing = new SpacedArrangement(6.0f, true, spacingAlignment);
            LayoutLambdas spacingAlignment2 = new LayoutLambdas((byte) 25);
            SpacedArrangement rowSpacing = new SpacedArrangement(6.0f, true, spacingAlignment2);
            Insets paddingValues = LayoutPaddings.paddingValues(16.0f, 6.0f, 16.0f, 0.0f, 8);
            // The grid content is recreated when the list instance changes. Because the list is
            // itself remembered, this happens only after the list is rebuilt.
            boolean zChangedInstance5 = composerNoReread.changedInstance(list);
            Object objRememberedValue5 = composerNoReread.rememberedValue();
            if (zChangedInstance5 || objRememberedValue5 == obj) {
                objRememberedValue5 = new ToolGridContent(list, (byte) 0);
                composerNoReread.updateRememberedValue(objRememberedValue5);
            }
            // The list state created in the keyed group is passed in, so the grid's scroll
            // position is what the two derived states observe.
            ToolRow.render(gridColumns, gridModifier, lazyListState, paddingValues, itemSpacing, rowSpacing, null, false, null, null, (Callback) objRememberedValue5, composerNoReread, 1769520, 1936);
            // Scroll indicator, shown only while the second derived state is true.
            if (((Boolean) valueState2.getValue()).booleanValue()) {
                // Distinct replace-group keys for the two branches let the composer tell showing
                // and hiding apart, and discard the indicator's nodes when it is hidden.
                composerNoReread.startReplaceGroup(390344893);
                // A 12-high spacer separates the grid from the indicator.
                androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                        12.0f), composerNoReread, 0);
                Modifier rowModifier = androidx.compose.foundation.layout.anamorphicGrid.anamorphicBuffer(companion);
                RowMeasurePolicy rowPolicy = RowPolicyFactory.create(Arrangement.INSTANCE.getStart(),
                        (BiasAlignment.Vertical) Alignment.Companion.getTop(), composerNoReread, 6);
                // Each nested node computes its own key hash, reading the composer after the
                // parent node has been started.
                int $stable2 = Long.hashCode(ToolIcons.keyHashOf(composerNoReread));
                LocalsScope localsScope = composerNoReread.currentLocalsScope();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerNoReread, rowModifier);
                composerNoReread.startNode();
                if (composerNoReread.getInserting()) {
                    composerNoReread.createNode(nodeFactory);
                } else {
                    composerNoReread.useNode();
                }
                NodeUpdates.set(composerNoReread, setMeasurePolicy, rowPolicy);
                NodeUpdates.set(composerNoReread, setLocals, localsScope);
                ComposeHelpers.updateKeyHash($stable2, composerNoReread, setKeyHash, composerNoReread, keyHashAction);
                NodeUpdates.set(composerNoReread, setModifier, rowMaterialized);
                // The track is a 36 by 4 bar painted with the base colour at alpha 0.15, with
                // circular ends.
                Modifier trackModifier = LayoutSizes.height(LayoutSizes.width(companion,
                        36.0f), 4.0f);
                long trackColor = ColorValue.withAlpha(0.15f, -4294967296L);
                RoundedCornerShape roundShape = RoundedCornerShapeKt.getCircleShape();
                Modifier trackBackground = FoundationModifiers.background(trackModifier,
                        trackColor, roundShape);
                // The track is a box aligned to top-start, so the thumb is positioned relative to
                // the track's left edge before its offset is applied.
                MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                        false);
                int $stable3 = Long.hashCode(ToolIcons.keyHashOf(composerNoReread));
                LocalsScope localsScope2 = composerNoReread.currentLocalsScope();
                Modifier trackMaterialized = ComposedModifierKt.materializeModifier(composerNoReread, trackBackground);
                composerNoReread.startNode();
                if (composerNoReread.getInserting()) {
                    composerNoReread.createNode(nodeFactory);
                } else {
                    composerNoReread.useNode();
                }
                NodeUpdates.set(composerNoReread, setMeasurePolicy, boxPolicy);
                NodeUpdates.set(composerNoReread, setLocals, localsScope2);
                ComposeHelpers.updateKeyHash($stable3, composerNoReread, setKeyHash, composerNoReread, keyHashAction);
                NodeUpdates.set(composerNoReread, setModifier, trackMaterialized);
                // The thumb is 12 wide and as tall as the track, and starts at the centre-start of
                // the box.
                Modifier thumbModifier = LayoutSizes.width(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(companion,
                        1.0f), 12.0f);
                BiasAlignment thumbAlignment = (BiasAlignment) Alignment.Companion.getCenterStart();
                Modifier alignedThumb = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(thumbModifier,
                        thumbAlignment);
                // The offset lambda is recreated when density or the offset state changes. It
                // reads the state when invoked, so the thumb moves without rebuilding the lambda.
                boolean zChanged3 = composerNoReread.changed(density) | composerNoReread.changed(valueState);
                Object objRememberedValue3 = composerNoReread.rememberedValue();
                if (zChanged3 || objRememberedValue3 == obj) {
                    objRememberedValue3 = new OffsetLambda(density, valueState, (byte) 21);
                    composerNoReread.updateRememberedValue(objRememberedValue3);
                }
                // Offset comes before background in the chain, so the painted thumb moves with the
                // offset.
                androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(androidx.compose.foundation.layout.OffsetKt.offset(alignedThumb,
                        (Callback) objRememberedValue3), -4294967296L, roundShape), composerNoReread, 0);
                // Ends the box node and then the row node, in reverse of how they were started,
                // before the replace group closes.
                composerNoReread.endNode();
                composerNoReread.endNode();
                composerNoReread.endReplaceGroup();
            } else {
                // The empty branch still opens and closes a group so the slot structure stays
                // balanced when the indicator is hidden.
                composerNoReread.startReplaceGroup(391329918);
                composerNoReread.endReplaceGroup();
            }
            // Closes the column node started before the grid; it has to follow both indicator
            // branches.
            composerNoReread.endNode();
        } else {
            // Nothing changed, so the runtime keeps the slots and nodes from the last composition
            // as they are.
            composerNoReread.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this scope was read that could trigger a
        // recomposition.
        ScopeUpdateScope restartScope = composerNoReread.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures every argument, so a recomposition of this scope calls
            // the function again with the same inputs and feature bits.
            ToolPanelLambda toolPanelLambda = new ToolPanelLambda(isDay, isPersonExist, consumer, modifier, feature, (byte) 1);
            ((RecomposeScopeImpl) restartScope).updateScope(toolPanelLambda);
        }
    }
}
