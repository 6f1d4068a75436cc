/*
 * Returns one of many unrelated values from a single invoke method, choosing the branch by the
 * byte passed to the constructor. The branches return a shared UnitValue, lists of surface
 * combinations built from SurfaceSpec entries with PRIV or YUV formats and Resolution presets, 24
 * by 24 vector icons drawn as filled dots or a swatch outline, ContextDataProvider2 objects that
 * pair a qualified name with a singleton, a new empty LinkedHashMap, or values from FocusOwner and
 * ImageAnimeRequest. The only state is the final byte, so calls can come in any order and repeated
 * calls take the same branch. Lists, maps and icons are built anew on every call.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.focus.FocusOwner;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathNode;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import renrevik.core.aigc.service.protocol.ImageAnimeRequest;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class BackgroundRemovalTask implements Supplier2 {
    /**
     * Branch selector read by invoke. Values 0 to 28 pick a listed case, and any other byte,
     * negatives included, falls to the default branch. It is final, so one instance always yields
     * the same kind of value.
     */
    public final byte type;

    /**
     * Stores the selector without checking its range, so an out-of-range byte is not rejected here
     * and only shows up later as the default branch result.
     */
    public BackgroundRemovalTask(byte b) {
        this.type = b;
    }

    /**
     * Builds or fetches the value for this.type. Nothing is cached, so two calls on branches 6, 7
     * or 10 to 18 return separate new objects. Branches returning INSTANCE singletons or unit hand
     * back the same object each time.
     */
    @Override
    public final Object invoke() {
        byte b = this.type;
        // Read once before the switch because both surface-list branches, 6 and 7, pass this
        // format to every SurfaceSpec they write. Branch 7 also uses YUV for one spec.
        SurfaceFormat priv = SurfaceFormat.PRIV;
        // Shared result for the branches with nothing to build: 2 to 5, 8, 9, 22, 23 and 28.
        UnitValue unit = UnitValue.INSTANCE;
        switch (b) {
            // Branches 0 and 1 delegate to FocusOwner, and their results are returned unchanged.
            case 0:
                return FocusOwner.anamorphic();
            case 1:
                return FocusOwner.anamorphicArray();
            // These four cases fall through to the same return, so adding a real value for one of
            // them means splitting it out of the group.
            case 2:
            case 3:
            case 4:
            case 5:
                return unit;
            // Builds a list in a fixed order. First comes one hand-assembled combination of PRIV
            // 1080p 16:9 and PRIV 720p 16:9. Then come the entries from nine
            // ContentDescriptorFactory.version calls, each taking a pair of resolutions. The order
            // of addAll calls sets the order of the result, so moving a line changes list order as
            // well as content.
            case 6: {
                ContentDescriptor descriptor = ContentDescriptorFactory.defaultDescriptor;
                ArrayList arrayList = new ArrayList<>();
                // Builder for the first combination. It is passed both as the builder and as the
                // thing to start from, so the helper receives the same object twice.
                SurfaceConfigL3 combination = new SurfaceConfigL3();
                SurfaceSpecCompanion companion = SurfaceSpec.Companion;
                Resolution s1080p169 = Resolution.S1080P_16_9;
                // Writes a PRIV 1080p 16:9 spec through the helper together with arrayList and
                // gets back the builder to use next. From here on, later specs go to combination1
                // and not to the original builder.
                SurfaceConfigL3 combination1 = SurfaceCombinations.addAndStartNext(combination,
                        SurfaceSpecCompanion.write(companion, priv, s1080p169), arrayList, combination);
                Resolution s720p169 = Resolution.S720P_16_9;
                // Adds the 720p 16:9 spec to the builder returned above. This pairs 1080p with
                // 720p in one combination before it is put into the list.
                combination1.addConfig(SurfaceSpecCompanion.write(companion, priv, s720p169));
                // The first explicit entry. It lands before every version result, so index 0 of
                // the returned list holds whatever the helper calls have left there, followed by
                // combination1.
                arrayList.add(combination1);
                Resolution maximum169 = Resolution.MAXIMUM_16_9;
                // Each version call contributes a collection for the pair (first, second). Here
                // that pair is 1080p 16:9 with the 16:9 maximum. The next lines reuse the same
                // first argument with UHD, 1440p 16:9 and 1080p 16:9 itself.
                arrayList.addAll(ContentDescriptorFactory.version(s1080p169, maximum169));
                Resolution uhd = Resolution.UHD;
                arrayList.addAll(ContentDescriptorFactory.version(s1080p169, uhd));
                arrayList.addAll(ContentDescriptorFactory.version(s1080p169, Resolution.S1440P_16_9));
                // The pair repeats the same resolution, 1080p with 1080p. It is a separate call
                // and is not merged with the others.
                arrayList.addAll(ContentDescriptorFactory.version(s1080p169, s1080p169));
                // Same pattern with 720p 16:9 as the first resolution, paired with maximum 16:9,
                // UHD and 1080p 16:9, in that order.
                arrayList.addAll(ContentDescriptorFactory.version(s720p169, maximum169));
                arrayList.addAll(ContentDescriptorFactory.version(s720p169, uhd));
                arrayList.addAll(ContentDescriptorFactory.version(s720p169, s1080p169));
                Resolution xVga = Resolution.X_VGA;
                Resolution maximum43 = Resolution.MAXIMUM_4_3;
                // Lists built from 4:3 presets come last: X_VGA with maximum 4:3, then 1080p 4:3
                // with maximum 4:3.
                arrayList.addAll(ContentDescriptorFactory.version(xVga, maximum43));
                arrayList.addAll(ContentDescriptorFactory.version(Resolution.S1080P_4_3, maximum43));
                // The returned raw ArrayList mixes SurfaceConfigL3 objects with whatever element
                // type version yields. Callers receive it untyped.
                return arrayList;
            }
            // Builds a second list of four builders in sequence, combination through combination3.
            // Each one is handed to a SurfaceCombinations helper along with arrayList, and the
            // helper returns the builder for the next step. Only combination3 is added explicitly
            // at the end. In every step, 1080p 16:9 PRIV is the spec written alongside a larger
            // size.
            case 7: {
                ArrayList arrayList = new ArrayList<>();
                SurfaceConfigL3 combination = new SurfaceConfigL3();
                SurfaceSpecCompanion companion = SurfaceSpec.Companion;
                Resolution s1080p169 = Resolution.S1080P_16_9;
                // Gives the first builder a PRIV 1080p spec plus the companion, format and
                // resolution needed to make another one of the same kind. By its arguments, this
                // is PRIV 1080p combined with PRIV 1080p.
                SurfaceCombinations.addConfigs(combination, SurfaceSpecCompanion.write(companion, priv, s1080p169),
                        companion, priv, s1080p169);
                // Hands the current builder to the list helper and continues with the builder it
                // returns. Writing to combination after this point would not reach combination1.
                SurfaceConfigL3 combination1 = SurfaceCombinations.commitAndStartNext(arrayList, combination);
                combination1.addConfig(SurfaceSpecCompanion.write(companion, priv, s1080p169));
                // Step three: 1440p 16:9 PRIV is written into combination1, which already holds a
                // 1080p spec, and the helper returns combination2.
                SurfaceConfigL3 combination2 = SurfaceCombinations.addAndStartNext(combination1,
                        SurfaceSpecCompanion.write(companion, priv, Resolution.S1440P_16_9), arrayList, combination1);
                combination2.addConfig(SurfaceSpecCompanion.write(companion, priv, s1080p169));
                // Step four repeats the pattern with UHD in place of 1440p, and the helper returns
                // combination3.
                SurfaceConfigL3 combination3 = SurfaceCombinations.addAndStartNext(combination2,
                        SurfaceSpecCompanion.write(companion, priv, Resolution.UHD), arrayList, combination2);
                combination3.addConfig(SurfaceSpecCompanion.write(companion, priv, s1080p169));
                // The last builder gets a YUV 1080p spec and the parts for a PRIV 1080p spec. This
                // is the only place in the file that uses SurfaceFormat.YUV.
                SurfaceCombinations.addConfigs(combination3,
                        SurfaceSpecCompanion.write(companion, SurfaceFormat.YUV, s1080p169), companion, priv, s1080p169);
                // Without this add, the builder from the last step would never reach the list.
                arrayList.add(combination3);
                return arrayList;
            }
            case 8:
            case 9:
                return unit;
            // A new empty map on each call. It preserves insertion order for whoever fills it.
            case 10:
                return new LinkedHashMap<>();
            // Icon branches 11 to 17 share one recipe. A 24 by 24 builder gets a name, and each
            // dot is a separate filled path. A dot starts at its top point (x, y), a relative
            // curve goes to (x+2, y+2), two relative reflective curves reach (x, y+4) and (x-2,
            // y+2), and addCurveAndClose ends back at (x, y). So a MoveTo at (12, 16) gives a dot
            // of radius 2 centred on (12, 18).
            case 11: {
                ImageVector.Builder builder = VectorIconBuilder.create("Complementary", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                        false, 224);
                // Each dot gets its own SolidColor object built from the same packed value.
                // Changing the fill of one dot means editing only that dot's SolidColor.
                SolidColor solidColor = new SolidColor(-72057594037927936L, null);
                // These three calls only evaluate the companion references. Nothing they return is
                // used, and removing them does not change the path data.
                VectorConfig.Companion.getClass();
                androidx.compose.ui.graphics.StrokeCap.Companion.getClass();
                LineJoin.Companion.getClass();
                // The capacity of 32 is only a starting size for the ArrayList. Each dot adds four
                // nodes here plus whatever addCurveAndClose appends.
                ArrayList nodes = new ArrayList<>(32);
                nodes.add(new PathNode.MoveTo(12.0f, 16.0f));
                // Relative control points (1.1, 0) and (2, 0.9) with end (2, 2) bend the outline
                // from the top point to the right-hand point of the dot.
                nodes.add(new PathNode.RelativeCurveTo(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f));
                // In a reflective curve, the first control point mirrors the previous curve's
                // second one. So only one control point (-0.9, 2) and the end offset (-2, 2) are
                // given, which reaches the bottom point.
                nodes.add(new PathNode.RelativeReflectiveCurveTo(-0.9f, 2.0f, -2.0f, 2.0f));
                nodes.add(new PathNode.RelativeReflectiveCurveTo(-2.0f, -0.9f, -2.0f, -2.0f));
                // The last two arguments equal the MoveTo point (12, 16), which brings the outline
                // back to where it began. The first pair, (10.9, 16), is the control point beside
                // it.
                PathNodeLists.addCurveAndClose(10.9f, 16.0f, 12.0f, 16.0f, nodes);
                // Appends the node list to the builder as one filled path. Paths are drawn in the
                // order added, and each one here is a separate dot.
                VectorIconBuilder.addPath(builder, nodes, 0, solidColor, null, 0.0f, 0, 0, 4.0f, 14336);
                SolidColor solidColor2 = new SolidColor(-72057594037927936L, null);
                ArrayList nodes2 = new ArrayList<>(32);
                nodes2.add(new PathNode.MoveTo(12.0f, 4.0f));
                nodes2.add(new PathNode.RelativeCurveTo(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f));
                nodes2.add(new PathNode.RelativeReflectiveCurveTo(-0.9f, 2.0f, -2.0f, 2.0f));
                nodes2.add(new PathNode.RelativeReflectiveCurveTo(-2.0f, -0.9f, -2.0f, -2.0f));
                PathNodeLists.addCurveAndClose(10.9f, 4.0f, 12.0f, 4.0f, nodes2);
                VectorIconBuilder.addPath(builder, nodes2, 0, solidColor2, null, 0.0f, 0, 0, 4.0f, 14336);
                // For branch 11 the result is two dots centred at (12, 18) and (12, 6), stacked
                // one above the other.
                return builder.build();
            }
            // Three dots centred at (18, 10), (6, 10) and (12, 6).
            case 12: {
                ImageVector.Builder builder = VectorIconBuilder.create("Analogous", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                        false, 224);
                SolidColor solidColor = new SolidColor(-72057594037927936L, null);
                VectorConfig.Companion.getClass();
                androidx.compose.ui.graphics.StrokeCap.Companion.getClass();
                LineJoin.Companion.getClass();
                ArrayList nodes = new ArrayList<>(32);
                nodes.add(new PathNode.MoveTo(18.0f, 8.0f));
                nodes.add(new PathNode.RelativeCurveTo(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f));
                nodes.add(new PathNode.RelativeReflectiveCurveTo(-0.9f, 2.0f, -2.0f, 2.0f));
                nodes.add(new PathNode.RelativeReflectiveCurveTo(-2.0f, -0.9f, -2.0f, -2.0f));
                PathNodeLists.addCurveAndClose(16.9f, 8.0f, 18.0f, 8.0f, nodes);
                VectorIconBuilder.addPath(builder, nodes, 0, solidColor, null, 0.0f, 0, 0, 4.0f, 14336);
                SolidColor solidColor2 = new SolidColor(-72057594037927936L, null);
                ArrayList nodes2 = new ArrayList<>(32);
                nodes2.add(new PathNode.MoveTo(6.0f, 8.0f));
                nodes2.add(new PathNode.RelativeCurveTo(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f));
                nodes2.add(new PathNode.RelativeReflectiveCurveTo(-0.9f, 2.0f, -2.0f, 2.0f));
                nodes2.add(new PathNode.RelativeReflectiveCurveTo(-2.0f, -0.9f, -2.0f, -2.0f));
                PathNodeLists.addCurveAndClose(4.9f, 8.0f, 6.0f, 8.0f, nodes2);
                VectorIconBuilder.addPath(builder, nodes2, 0, solidColor2, null, 0.0f, 0, 0, 4.0f, 14336);
                SolidColor solidColor3 = new SolidColor(-72057594037927936L, null);
                ArrayList nodes3 = new ArrayList<>(32);
                nodes3.add(new PathNode.MoveTo(12.0f, 4.0f));
                nodes3.add(new PathNode.RelativeCurveTo(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f));
                nodes3.add(new PathNode.RelativeReflectiveCurveTo(-0.9f, 2.0f, -2.0f, 2.0f));
                nodes3.add(new PathNode.RelativeReflectiveCurveTo(-2.0f, -0.9f, -2.0f, -2.0f));
                PathNodeLists.addCurveAndClose(10.9f, 4.0f, 12.0f, 4.0f, nodes3);
                VectorIconBuilder.addPath(builder, nodes3, 0, solidColor3, null, 0.0f, 0, 0, 4.0f, 14336);
                return builder.build();
            }
            // Four dots: the bottom one at (12, 18) plus the three from branch 12 at (18, 10), (6,
            // 10) and (12, 6).
            case 13: {
                ImageVector.Builder builder = VectorIconBuilder.create("AnalogousComplementary", 24.0f, 24.0f, 24.0f,
                        24.0f, 0L, 0, false, 224);
                SolidColor solidColor = new SolidColor(-72057594037927936L, null);
                VectorConfig.Companion.getClass();
                androidx.compose.ui.graphics.StrokeCap.Companion.getClass();
                LineJoin.Companion.getClass();
                ArrayList nodes = new ArrayList<>(32);
                nodes.add(new PathNode.MoveTo(12.0f, 16.0f));
                nodes.add(new PathNode.RelativeCurveTo(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f));
                nodes.add(new PathNode.RelativeReflectiveCurveTo(-0.9f, 2.0f, -2.0f, 2.0f));
                nodes.add(new PathNode.RelativeReflectiveCurveTo(-2.0f, -0.9f, -2.0f, -2.0f));
                PathNodeLists.addCurveAndClose(10.9f, 16.0f, 12.0f, 16.0f, nodes);
                VectorIconBuilder.addPath(builder, nodes, 0, solidColor, null, 0.0f, 0, 0, 4.0f, 14336);
                SolidColor solidColor2 = new SolidColor(-72057594037927936L, null);
                ArrayList nodes2 = new ArrayList<>(32);
                nodes2.add(new PathNode.MoveTo(18.0f, 8.0f));
                nodes2.add(new PathNode.RelativeCurveTo(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f));
                nodes2.add(new PathNode.RelativeReflectiveCurveTo(-0.9f, 2.0f, -2.0f, 2.0f));
                nodes2.add(new PathNode.RelativeReflectiveCurveTo(-2.0f, -0.9f, -2.0f, -2.0f));
                PathNodeLists.addCurveAndClose(16.9f, 8.0f, 18.0f, 8.0f, nodes2);
                VectorIconBuilder.addPath(builder, nodes2, 0, solidColor2, null, 0.0f, 0, 0, 4.0f, 14336);
                SolidColor solidColor3 = new SolidColor(-72057594037927936L, null);
                ArrayList nodes3 = new ArrayList<>(32);
                nodes3.add(new PathNode.MoveTo(6.0f, 8.0f));
                nodes3.add(new PathNode.RelativeCurveTo(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f));
                nodes3.add(new PathNode.RelativeReflectiveCurveTo(-0.9f, 2.0f, -2.0f, 2.0f));
                nodes3.add(new PathNode.RelativeReflectiveCurveTo(-2.0f, -0.9f, -2.0f, -2.0f));
                PathNodeLists.addCurveAndClose(4.9f, 8.0f, 6.0f, 8.0f, nodes3);
                VectorIconBuilder.addPath(builder, nodes3, 0, solidColor3, null, 0.0f, 0, 0, 4.0f, 14336);
                SolidColor solidColor4 = new SolidColor(-72057594037927936L, null);
                ArrayList nodes4 = new ArrayList<>(32);
                nodes4.add(new PathNode.MoveTo(12.0f, 4.0f));
                nodes4.add(new PathNode.RelativeCurveTo(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f));
                nodes4.add(new PathNode.RelativeReflectiveCurveTo(-0.9f, 2.0f, -2.0f, 2.0f));
                nodes4.add(new PathNode.RelativeReflectiveCurveTo(-2.0f, -0.9f, -2.0f, -2.0f));
                PathNodeLists.addCurveAndClose(10.9f, 4.0f, 12.0f, 4.0f, nodes4);
                VectorIconBuilder.addPath(builder, nodes4, 0, solidColor4, null, 0.0f, 0, 0, 4.0f, 14336);
                return builder.build();
            }
            // Three dots centred at (6, 18), (12, 6) and (18, 18).
            case 14: {
                ImageVector.Builder builder = VectorIconBuilder.create("Triadic", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false,
                        224);
                SolidColor solidColor = new SolidColor(-72057594037927936L, null);
                VectorConfig.Companion.getClass();
                androidx.compose.ui.graphics.StrokeCap.Companion.getClass();
                LineJoin.Companion.getClass();
                ArrayList nodes = new ArrayList<>(32);
                nodes.add(new PathNode.MoveTo(6.0f, 16.0f));
                nodes.add(new PathNode.RelativeCurveTo(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f));
                nodes.add(new PathNode.RelativeReflectiveCurveTo(-0.9f, 2.0f, -2.0f, 2.0f));
                nodes.add(new PathNode.RelativeReflectiveCurveTo(-2.0f, -0.9f, -2.0f, -2.0f));
                PathNodeLists.addCurveAndClose(4.9f, 16.0f, 6.0f, 16.0f, nodes);
                VectorIconBuilder.addPath(builder, nodes, 0, solidColor, null, 0.0f, 0, 0, 4.0f, 14336);
                SolidColor solidColor2 = new SolidColor(-72057594037927936L, null);
                ArrayList nodes2 = new ArrayList<>(32);
                nodes2.add(new PathNode.MoveTo(12.0f, 4.0f));
                nodes2.add(new PathNode.RelativeCurveTo(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f));
                nodes2.add(new PathNode.RelativeReflectiveCurveTo(-0.9f, 2.0f, -2.0f, 2.0f));
                nodes2.add(new PathNode.RelativeReflectiveCurveTo(-2.0f, -0.9f, -2.0f, -2.0f));
                PathNodeLists.addCurveAndClose(10.9f, 4.0f, 12.0f, 4.0f, nodes2);
                VectorIconBuilder.addPath(builder, nodes2, 0, solidColor2, null, 0.0f, 0, 0, 4.0f, 14336);
                SolidColor solidColor3 = new SolidColor(-72057594037927936L, null);
                ArrayList nodes3 = new ArrayList<>(32);
                nodes3.add(new PathNode.MoveTo(18.0f, 16.0f));
                nodes3.add(new PathNode.RelativeCurveTo(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f));
                nodes3.add(new PathNode.RelativeReflectiveCurveTo(-0.9f, 2.0f, -2.0f, 2.0f));
                nodes3.add(new PathNode.RelativeReflectiveCurveTo(-2.0f, -0.9f, -2.0f, -2.0f));
                PathNodeLists.addCurveAndClose(16.9f, 16.0f, 18.0f, 16.0f, nodes3);
                VectorIconBuilder.addPath(builder, nodes3, 0, solidColor3, null, 0.0f, 0, 0, 4.0f, 14336);
                return builder.build();
            }
            // Three dots: the top one at (12, 6) and two lower ones pulled inward to (8, 18) and
            // (16, 18).
            case 15: {
                ImageVector.Builder builder = VectorIconBuilder.create("SplitComplementary", 24.0f, 24.0f, 24.0f, 24.0f,
                        0L, 0, false, 224);
                SolidColor solidColor = new SolidColor(-72057594037927936L, null);
                VectorConfig.Companion.getClass();
                androidx.compose.ui.graphics.StrokeCap.Companion.getClass();
                LineJoin.Companion.getClass();
                ArrayList nodes = new ArrayList<>(32);
                nodes.add(new PathNode.MoveTo(8.0f, 16.0f));
                nodes.add(new PathNode.RelativeCurveTo(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f));
                nodes.add(new PathNode.RelativeReflectiveCurveTo(-0.9f, 2.0f, -2.0f, 2.0f));
                nodes.add(new PathNode.RelativeReflectiveCurveTo(-2.0f, -0.9f, -2.0f, -2.0f));
                PathNodeLists.addCurveAndClose(6.9f, 16.0f, 8.0f, 16.0f, nodes);
                VectorIconBuilder.addPath(builder, nodes, 0, solidColor, null, 0.0f, 0, 0, 4.0f, 14336);
                SolidColor solidColor2 = new SolidColor(-72057594037927936L, null);
                ArrayList nodes2 = new ArrayList<>(32);
                nodes2.add(new PathNode.MoveTo(12.0f, 4.0f));
                nodes2.add(new PathNode.RelativeCurveTo(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f));
                nodes2.add(new PathNode.RelativeReflectiveCurveTo(-0.9f, 2.0f, -2.0f, 2.0f));
                nodes2.add(new PathNode.RelativeReflectiveCurveTo(-2.0f, -0.9f, -2.0f, -2.0f));
                PathNodeLists.addCurveAndClose(10.9f, 4.0f, 12.0f, 4.0f, nodes2);
                VectorIconBuilder.addPath(builder, nodes2, 0, solidColor2, null, 0.0f, 0, 0, 4.0f, 14336);
                SolidColor solidColor3 = new SolidColor(-72057594037927936L, null);
                ArrayList nodes3 = new ArrayList<>(32);
                nodes3.add(new PathNode.MoveTo(16.0f, 16.0f));
                nodes3.add(new PathNode.RelativeCurveTo(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f));
                nodes3.add(new PathNode.RelativeReflectiveCurveTo(-0.9f, 2.0f, -2.0f, 2.0f));
                nodes3.add(new PathNode.RelativeReflectiveCurveTo(-2.0f, -0.9f, -2.0f, -2.0f));
                PathNodeLists.addCurveAndClose(14.9f, 16.0f, 16.0f, 16.0f, nodes3);
                VectorIconBuilder.addPath(builder, nodes3, 0, solidColor3, null, 0.0f, 0, 0, 4.0f, 14336);
                return builder.build();
            }
            // Four dots in a rectangle at (8, 18), (16, 18), (8, 6) and (16, 6).
            case 16: {
                ImageVector.Builder builder = VectorIconBuilder.create("Tetradic", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false,
                        224);
                SolidColor solidColor = new SolidColor(-72057594037927936L, null);
                VectorConfig.Companion.getClass();
                androidx.compose.ui.graphics.StrokeCap.Companion.getClass();
                LineJoin.Companion.getClass();
                ArrayList nodes = new ArrayList<>(32);
                nodes.add(new PathNode.MoveTo(8.0f, 16.0f));
                nodes.add(new PathNode.RelativeCurveTo(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f));
                nodes.add(new PathNode.RelativeReflectiveCurveTo(-0.9f, 2.0f, -2.0f, 2.0f));
                nodes.add(new PathNode.RelativeReflectiveCurveTo(-2.0f, -0.9f, -2.0f, -2.0f));
                PathNodeLists.addCurveAndClose(6.9f, 16.0f, 8.0f, 16.0f, nodes);
                VectorIconBuilder.addPath(builder, nodes, 0, solidColor, null, 0.0f, 0, 0, 4.0f, 14336);
                SolidColor solidColor2 = new SolidColor(-72057594037927936L, null);
                ArrayList nodes2 = new ArrayList<>(32);
                nodes2.add(new PathNode.MoveTo(16.0f, 16.0f));
                nodes2.add(new PathNode.RelativeCurveTo(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f));
                nodes2.add(new PathNode.RelativeReflectiveCurveTo(-0.9f, 2.0f, -2.0f, 2.0f));
                nodes2.add(new PathNode.RelativeReflectiveCurveTo(-2.0f, -0.9f, -2.0f, -2.0f));
                PathNodeLists.addCurveAndClose(14.9f, 16.0f, 16.0f, 16.0f, nodes2);
                VectorIconBuilder.addPath(builder, nodes2, 0, solidColor2, null, 0.0f, 0, 0, 4.0f, 14336);
                SolidColor solidColor3 = new SolidColor(-72057594037927936L, null);
                ArrayList nodes3 = new ArrayList<>(32);
                nodes3.add(new PathNode.MoveTo(8.0f, 4.0f));
                nodes3.add(new PathNode.RelativeCurveTo(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f));
                // This dot uses absolute reflective curves, but it traces the same points as the
                // relative form. From (10, 6), the relative step (-0.9, 2, -2, 2) gives (9.1, 8)
                // and (8, 8), and the next step gives (6, 7.1) and (6, 6). Keep the two forms in
                // step if the dot is moved.
                nodes3.add(new PathNode.ReflectiveCurveTo(9.1f, 8.0f, 8.0f, 8.0f));
                nodes3.add(new PathNode.ReflectiveCurveTo(6.0f, 7.1f, 6.0f, 6.0f));
                PathNodeLists.addCurveAndClose(6.9f, 4.0f, 8.0f, 4.0f, nodes3);
                VectorIconBuilder.addPath(builder, nodes3, 0, solidColor3, null, 0.0f, 0, 0, 4.0f, 14336);
                SolidColor solidColor4 = new SolidColor(-72057594037927936L, null);
                ArrayList nodes4 = new ArrayList<>(32);
                nodes4.add(new PathNode.MoveTo(16.0f, 4.0f));
                nodes4.add(new PathNode.RelativeCurveTo(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f));
                nodes4.add(new PathNode.RelativeReflectiveCurveTo(-0.9f, 2.0f, -2.0f, 2.0f));
                nodes4.add(new PathNode.RelativeReflectiveCurveTo(-2.0f, -0.9f, -2.0f, -2.0f));
                PathNodeLists.addCurveAndClose(14.9f, 4.0f, 16.0f, 4.0f, nodes4);
                VectorIconBuilder.addPath(builder, nodes4, 0, solidColor4, null, 0.0f, 0, 0, 4.0f, 14336);
                return builder.build();
            }
            // Four dots at the corners (6, 18), (18, 18), (6, 6) and (18, 6). Compared with branch
            // 16 they are set wider apart.
            case 17: {
                ImageVector.Builder builder = VectorIconBuilder.create("SquareHarmony", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                        false, 224);
                SolidColor solidColor = new SolidColor(-72057594037927936L, null);
                VectorConfig.Companion.getClass();
                androidx.compose.ui.graphics.StrokeCap.Companion.getClass();
                LineJoin.Companion.getClass();
                ArrayList nodes = new ArrayList<>(32);
                nodes.add(new PathNode.MoveTo(6.0f, 16.0f));
                nodes.add(new PathNode.RelativeCurveTo(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f));
                nodes.add(new PathNode.RelativeReflectiveCurveTo(-0.9f, 2.0f, -2.0f, 2.0f));
                nodes.add(new PathNode.RelativeReflectiveCurveTo(-2.0f, -0.9f, -2.0f, -2.0f));
                PathNodeLists.addCurveAndClose(4.9f, 16.0f, 6.0f, 16.0f, nodes);
                VectorIconBuilder.addPath(builder, nodes, 0, solidColor, null, 0.0f, 0, 0, 4.0f, 14336);
                SolidColor solidColor2 = new SolidColor(-72057594037927936L, null);
                ArrayList nodes2 = new ArrayList<>(32);
                nodes2.add(new PathNode.MoveTo(18.0f, 16.0f));
                nodes2.add(new PathNode.RelativeCurveTo(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f));
                nodes2.add(new PathNode.RelativeReflectiveCurveTo(-0.9f, 2.0f, -2.0f, 2.0f));
                nodes2.add(new PathNode.RelativeReflectiveCurveTo(-2.0f, -0.9f, -2.0f, -2.0f));
                PathNodeLists.addCurveAndClose(16.9f, 16.0f, 18.0f, 16.0f, nodes2);
                VectorIconBuilder.addPath(builder, nodes2, 0, solidColor2, null, 0.0f, 0, 0, 4.0f, 14336);
                SolidColor solidColor3 = new SolidColor(-72057594037927936L, null);
                ArrayList nodes3 = new ArrayList<>(32);
                nodes3.add(new PathNode.MoveTo(6.0f, 4.0f));
                nodes3.add(new PathNode.RelativeCurveTo(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f));
                // Absolute coordinates again. After the first curve ends at (8, 6), the points
                // (7.1, 8), (6, 8), then (4, 7.1), (4, 6), match the relative pattern used for the
                // other dots.
                nodes3.add(new PathNode.ReflectiveCurveTo(7.1f, 8.0f, 6.0f, 8.0f));
                nodes3.add(new PathNode.ReflectiveCurveTo(4.0f, 7.1f, 4.0f, 6.0f));
                PathNodeLists.addCurveAndClose(4.9f, 4.0f, 6.0f, 4.0f, nodes3);
                VectorIconBuilder.addPath(builder, nodes3, 0, solidColor3, null, 0.0f, 0, 0, 4.0f, 14336);
                SolidColor solidColor4 = new SolidColor(-72057594037927936L, null);
                ArrayList nodes4 = new ArrayList<>(32);
                nodes4.add(new PathNode.MoveTo(18.0f, 4.0f));
                nodes4.add(new PathNode.RelativeCurveTo(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f));
                nodes4.add(new PathNode.RelativeReflectiveCurveTo(-0.9f, 2.0f, -2.0f, 2.0f));
                nodes4.add(new PathNode.RelativeReflectiveCurveTo(-2.0f, -0.9f, -2.0f, -2.0f));
                PathNodeLists.addCurveAndClose(16.9f, 4.0f, 18.0f, 4.0f, nodes4);
                VectorIconBuilder.addPath(builder, nodes4, 0, solidColor4, null, 0.0f, 0, 0, 4.0f, 14336);
                return builder.build();
            }
            // Draws a single path made of four subpaths, each begun by moveTo. Filling all four as
            // one path keeps them in one fill pass.
            case 18: {
                ImageVector.Builder builder = VectorIconBuilder.create("Swatch", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false,
                        224);
                SolidColor solidColor = new SolidColor(-72057594037927936L, null);
                VectorConfig.Companion.getClass();
                androidx.compose.ui.graphics.StrokeCap.Companion.getClass();
                LineJoin.Companion.getClass();
                // Unlike the dot branches, this path is built with PathNodeBuilder method calls.
                // Its nodes list is read after close, when the outline is complete.
                PathNodeBuilder pathBuilder = new PathNodeBuilder((byte) 2);
                // First subpath: a bar from x 2 to 22 and y 14 to 22. It has a half-round left end
                // of radius 4 and rounded right corners of radius 2.
                pathBuilder.moveTo(20.0f, 14.0f);
                pathBuilder.horizontalLineTo(6.0f);
                pathBuilder.curveTo(3.8f, 14.0f, 2.0f, 15.8f, 2.0f, 18.0f);
                pathBuilder.reflectiveCurveTo(3.8f, 22.0f, 6.0f, 22.0f);
                pathBuilder.horizontalLineTo(20.0f);
                pathBuilder.curveTo(21.1f, 22.0f, 22.0f, 21.1f, 22.0f, 20.0f);
                pathBuilder.verticalLineTo(16.0f);
                pathBuilder.curveTo(22.0f, 14.9f, 21.1f, 14.0f, 20.0f, 14.0f);
                // Second subpath: a circle of radius 2 centred at (6, 18), placed inside the left
                // end of the bar.
                pathBuilder.moveTo(6.0f, 20.0f);
                pathBuilder.curveTo(4.9f, 20.0f, 4.0f, 19.1f, 4.0f, 18.0f);
                pathBuilder.reflectiveCurveTo(4.9f, 16.0f, 6.0f, 16.0f);
                pathBuilder.reflectiveCurveTo(8.0f, 16.9f, 8.0f, 18.0f);
                pathBuilder.reflectiveCurveTo(7.1f, 20.0f, 6.0f, 20.0f);
                // Third subpath: a slanted shape from (6.3, 12) up to a rounded tip near (15.8,
                // 5.3) and back along y 12.
                pathBuilder.moveTo(6.3f, 12.0f);
                pathBuilder.lineTo(13.0f, 5.3f);
                pathBuilder.curveTo(13.8f, 4.5f, 15.0f, 4.5f, 15.8f, 5.3f);
                pathBuilder.lineTo(18.6f, 8.1f);
                pathBuilder.curveTo(19.4f, 8.9f, 19.4f, 10.1f, 18.6f, 10.9f);
                pathBuilder.lineTo(17.7f, 12.0f);
                pathBuilder.horizontalLineTo(6.3f);
                // Fourth subpath: an upright strip from (2, 13.5) up to rounded corners at y 2,
                // across to x 10, and down to y 5.5. A line then runs back to the start.
                pathBuilder.moveTo(2.0f, 13.5f);
                pathBuilder.verticalLineTo(4.0f);
                pathBuilder.curveTo(2.0f, 2.9f, 2.9f, 2.0f, 4.0f, 2.0f);
                pathBuilder.horizontalLineTo(8.0f);
                pathBuilder.curveTo(9.1f, 2.0f, 10.0f, 2.9f, 10.0f, 4.0f);
                pathBuilder.verticalLineTo(5.5f);
                pathBuilder.lineTo(2.0f, 13.5f);
                // The single close ends only the last subpath. The earlier ones end by reaching
                // their own start points through their curves.
                pathBuilder.close();
                // The nodes of all four subpaths are added as one path with one fill.
                VectorIconBuilder.addPath(builder, pathBuilder.nodes, 0, solidColor, null, 0.0f, 0, 0, 4.0f, 14336);
                return builder.build();
            }
            // Provider branches pass a qualified name string, a singleton and an empty annotation
            // array. Adding a branch follows the same three-argument shape.
            case 19:
                return new ContextDataProvider2("renrevik.ui.image.aigc.ImageAigcEntries.Anime", AnimeImageStyle.INSTANCE, new Annotation[0]);
            case 20:
                return new ContextDataProvider2("renrevik.ui.image.aigc.ImageAigcEntries.FaceRestoration", FaceRestoration.INSTANCE, new Annotation[0]);
            case 21:
                return new ContextDataProvider2("renrevik.ui.image.aigc.ImageAigcEntries.RemoveBackground", RemoveBackgroundEffect.INSTANCE, new Annotation[0]);
            case 22:
            case 23:
                return unit;
            case 24:
                // The value comes directly from ImageAnimeRequest and is passed through without
                // change.
                return ImageAnimeRequest.createLazyValue();
            case 25:
                return new ContextDataProvider2("renrevik.ui.image.atmosphere.entry.ImageAtmosphereLightEntries.StudioAtmosphere", StudioAtmosphere.INSTANCE, new Annotation[0]);
            case 26:
                return new ContextDataProvider2("renrevik.ui.image.beauty.ImageBeautyEntries.ImageBeauty", ImageBeauty.INSTANCE, new Annotation[0]);
            case 27:
                return new ContextDataProvider2("renrevik.ui.image.body.reshape.navigation.ImageBodyReshapeEntries.Reshape", BodyReshapeEffect.INSTANCE, new Annotation[0]);
            case 28:
                return unit;
            // Any type not matched above, such as 29 or a negative byte, lands here. The default
            // branch therefore doubles as the clone-mode provider.
            default:
                return new ContextDataProvider2("renrevik.ui.image.clone.ImageCloneEntries.Clone", CloneMode.INSTANCE, new Annotation[0]);
        }
    }
}
