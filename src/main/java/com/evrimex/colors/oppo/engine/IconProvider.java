/*
 * Builds one of several values picked by a byte fixed at construction, run through the Kotlin
 * Function0 interface by calling invoke. Kinds 0 to 7 each assemble a named vector icon from
 * stroked path lists and return the built ImageVector, and LazyIcons passes exactly those eight
 * kinds to LazyValue as its flow icon fields. The other kinds return Unit, null, serializers, a
 * LayoutNode, a marker list or a singleton, or throw. The kind is the only state, so invoke needs
 * no call order and each call runs its branch again.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.node.LayoutNode;

import java.util.ArrayList;

import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.image.colors.core.model.state.CurveChannel;
import renrevik.ui.image.colors.core.model.state.CurvesUiState;
import renrevik.ui.image.colors.core.preset.model.CurvesDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconProvider implements Function0 {
    /**
     * Picks the branch invoke takes; any value with no case, such as 29 or a negative byte, falls
     * to the default serializer.
     */
    public final byte kind;

    public IconProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Kind 0: three strokes crossing at the center, with chevrons on their ends. Every
                // icon passes the same four 24 sizes to create, and all path coordinates stay
                // between 1 and 23, so each icon uses the same 24 by 24 space.
                ImageVector.Builder iconBuilder = VectorIconBuilder.create("CinemagraphIcons.FlowFreeze", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                // -4294967296L is the packed color value of opaque white
                SolidColor solidColor = new SolidColor(-4294967296L, null);
                // The two explicit strokes meet at their midpoints: the vertical one from (12,3)
                // to (12,21) and the diagonal from (4.2,7.5) to (19.8,16.5) both pass (12,12),
                // since (4.2+19.8)/2 = 12 and (7.5+16.5)/2 = 12.
                ArrayList arrayList = PathLists.create(PathDefaults.Companion, 32);
                arrayList.add(new PathNode.MoveTo(12.0f, 3.0f));
                arrayList.add(new PathNode.LineTo(12.0f, 21.0f));
                arrayList.add(new PathNode.MoveTo(4.2f, 7.5f));
                arrayList.add(new PathNode.LineTo(19.8f, 16.5f));
                PathLists.addLine(4.2f, 16.5f, arrayList, 19.8f, 7.5f);
                // Every addPath call in this class passes the same packed color, 1.8f and trailing
                // arguments, so all icons share one stroke style; changing them in one place makes
                // that icon differ from the rest.
                VectorIconBuilder.addPath(iconBuilder, arrayList, 0, null, solidColor, 1.8f, 1, 1, 4.0f, 14336);
                SolidColor solidColor2 = ColorBrushes.solid(-4294967296L, null);
                // Chevrons cap the stroke ends: (10,5)-(12,3)-(14,5) on top of the vertical line,
                // (10,19)-(12,21)-(14,19) on its bottom, and (6,6)-(4.2,7.5)-(7,9) on the
                // upper-left end of the first diagonal; the nodes collected here go to addPath
                // below.
                PathNodeBuilder pathBuilder = new PathNodeBuilder((byte) 2);
                pathBuilder.moveTo(10.0f, 5.0f);
                pathBuilder.lineTo(12.0f, 3.0f);
                pathBuilder.lineTo(14.0f, 5.0f);
                pathBuilder.moveTo(10.0f, 19.0f);
                pathBuilder.lineTo(12.0f, 21.0f);
                pathBuilder.lineTo(14.0f, 19.0f);
                pathBuilder.moveTo(6.0f, 6.0f);
                pathBuilder.lineTo(4.2f, 7.5f);
                pathBuilder.lineTo(7.0f, 9.0f);
                VectorIconBuilder.addPath(iconBuilder, pathBuilder.nodes, 0, null, solidColor2, 1.8f, 1, 1, 4.0f, 14336);
                return iconBuilder.build();
            case 1:
                // Kind 1: a closed drop with an inner highlight. The curve runs from the apex
                // (12,3) to (19,14.5); the radius 7 arc spans to (5,14.5), 14 = 2 × 7 across, so
                // it is a half circle forming the bottom, and the second curve returns to the apex
                // before Close.
                ImageVector.Builder iconBuilder2 = VectorIconBuilder.create("CinemagraphIcons.FlowUnfreeze", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidColor solidColor3 = new SolidColor(-4294967296L, null);
                ArrayList arrayList2 = PathLists.create(PathDefaults.Companion, 32);
                arrayList2.add(new PathNode.MoveTo(12.0f, 3.0f));
                arrayList2.add(new PathNode.CurveTo(12.0f, 3.0f, 19.0f, 9.5f, 19.0f, 14.5f));
                arrayList2.add(new PathNode.ArcTo(7.0f, 7.0f, 0.0f, false, true, 5.0f, 14.5f));
                arrayList2.add(new PathNode.CurveTo(5.0f, 9.5f, 12.0f, 3.0f, 12.0f, 3.0f));
                arrayList2.add(PathNode.Close.INSTANCE);
                VectorIconBuilder.addPath(iconBuilder2, arrayList2, 0, null, solidColor3, 1.8f, 1, 1, 4.0f, 14336);
                SolidColor solidColor4 = ColorBrushes.solid(-4294967296L, null);
                ArrayList arrayList3 = new ArrayList(32);
                arrayList3.add(new PathNode.MoveTo(9.0f, 13.0f));
                // From (9,13) to (12,10) is 3 across and 3 up, so with radius 3 this is a quarter
                // circle inside the drop.
                arrayList3.add(new PathNode.ArcTo(3.0f, 3.0f, 0.0f, false, true, 12.0f, 10.0f));
                VectorIconBuilder.addPath(iconBuilder2, arrayList3, 0, null, solidColor4, 1.8f, 1, 1, 4.0f, 14336);
                return iconBuilder2.build();
            case 2:
                // Kind 2: a bin. The open polyline (5,6), (7,20), (17,20), (19,6) draws the
                // tapered body; the next path draws the rim from x 3 to 21 at y 6 plus a handle
                // starting at (9,6); the last path draws two slanted inner ribs.
                ImageVector.Builder iconBuilder3 = VectorIconBuilder.create("CinemagraphIcons.FlowRemove", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidColor solidColor5 = new SolidColor(-4294967296L, null);
                ArrayList arrayList4 = PathLists.create(PathDefaults.Companion, 32);
                arrayList4.add(new PathNode.MoveTo(5.0f, 6.0f));
                arrayList4.add(new PathNode.LineTo(7.0f, 20.0f));
                arrayList4.add(new PathNode.LineTo(17.0f, 20.0f));
                arrayList4.add(new PathNode.LineTo(19.0f, 6.0f));
                VectorIconBuilder.addPath(iconBuilder3, arrayList4, 0, null, solidColor5, 1.8f, 1, 1, 4.0f, 14336);
                SolidColor solidColor6 = ColorBrushes.solid(-4294967296L, null);
                ArrayList arrayList5 = new ArrayList(32);
                arrayList5.add(new PathNode.MoveTo(3.0f, 6.0f));
                arrayList5.add(new PathNode.LineTo(21.0f, 6.0f));
                arrayList5.add(new PathNode.MoveTo(9.0f, 6.0f));
                PathLists.addSegments(12.0f, 3.0f, 15.0f, 6.0f, arrayList5);
                VectorIconBuilder.addPath(iconBuilder3, arrayList5, 0, null, solidColor6, 1.8f, 1, 1, 4.0f, 14336);
                SolidColor solidColor7 = ColorBrushes.solid(-4294967296L, null);
                ArrayList arrayList6 = new ArrayList(32);
                arrayList6.add(new PathNode.MoveTo(10.0f, 9.0f));
                arrayList6.add(new PathNode.LineTo(10.5f, 17.0f));
                PathLists.addLine(14.0f, 9.0f, arrayList6, 13.5f, 17.0f);
                VectorIconBuilder.addPath(iconBuilder3, arrayList6, 0, null, solidColor7, 1.8f, 1, 1, 4.0f, 14336);
                return iconBuilder3.build();
            case 3:
                // Kind 3: a gauge. The radius 8 arc from (6,18) to (18,18) sets the large-arc
                // flag, so it takes the longer of the two possible arcs between those points.
                ImageVector.Builder iconBuilder4 = VectorIconBuilder.create("CinemagraphIcons.FlowSpeed", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidColor solidColor8 = new SolidColor(-4294967296L, null);
                ArrayList arrayList7 = PathLists.create(PathDefaults.Companion, 32);
                arrayList7.add(new PathNode.MoveTo(6.0f, 18.0f));
                arrayList7.add(new PathNode.ArcTo(8.0f, 8.0f, 0.0f, true, true, 18.0f, 18.0f));
                VectorIconBuilder.addPath(iconBuilder4, arrayList7, 0, null, solidColor8, 1.8f, 1, 1, 4.0f, 14336);
                SolidColor solidColor9 = ColorBrushes.solid(-4294967296L, null);
                ArrayList arrayList8 = new ArrayList(32);
                // The needle runs from the hub (12,12) to (17,8); the radius 0.8 arc after it ends
                // only 0.1 from its start, and with the large-arc flag set it traces almost a full
                // small circle as the hub.
                arrayList8.add(new PathNode.MoveTo(12.0f, 12.0f));
                arrayList8.add(new PathNode.LineTo(17.0f, 8.0f));
                arrayList8.add(new PathNode.MoveTo(12.0f, 12.0f));
                arrayList8.add(new PathNode.ArcTo(0.8f, 0.8f, 0.0f, true, true, 12.0f, 11.9f));
                VectorIconBuilder.addPath(iconBuilder4, arrayList8, 0, null, solidColor9, 1.8f, 1, 1, 4.0f, 14336);
                SolidColor solidColor10 = ColorBrushes.solid(-4294967296L, null);
                ArrayList arrayList9 = new ArrayList(32);
                arrayList9.add(new PathNode.MoveTo(3.0f, 18.0f));
                arrayList9.add(new PathNode.LineTo(5.0f, 18.0f));
                PathLists.addLine(4.0f, 21.0f, arrayList9, 7.0f, 21.0f);
                VectorIconBuilder.addPath(iconBuilder4, arrayList9, 0, null, solidColor10, 1.8f, 1, 1, 4.0f, 14336);
                return iconBuilder4.build();
            case 4:
                // Kind 4: a loop of two arrows. All four arcs use radius 8 and join points 8 from
                // (12,12), so together they trace one circle; the second MoveTo restarts at
                // (12,20), where the first half ended, splitting it into left and right halves.
                ImageVector.Builder iconBuilder5 = VectorIconBuilder.create("CinemagraphIcons.FlowLoop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidColor solidColor11 = new SolidColor(-4294967296L, null);
                ArrayList arrayList10 = PathLists.create(PathDefaults.Companion, 32);
                arrayList10.add(new PathNode.MoveTo(12.0f, 4.0f));
                arrayList10.add(new PathNode.ArcTo(8.0f, 8.0f, 0.0f, false, false, 4.0f, 12.0f));
                arrayList10.add(new PathNode.ArcTo(8.0f, 8.0f, 0.0f, false, false, 12.0f, 20.0f));
                arrayList10.add(new PathNode.MoveTo(12.0f, 20.0f));
                arrayList10.add(new PathNode.ArcTo(8.0f, 8.0f, 0.0f, false, false, 20.0f, 12.0f));
                arrayList10.add(new PathNode.ArcTo(8.0f, 8.0f, 0.0f, false, false, 12.0f, 4.0f));
                VectorIconBuilder.addPath(iconBuilder5, arrayList10, 0, null, solidColor11, 1.8f, 1, 1, 4.0f, 14336);
                SolidColor solidColor12 = ColorBrushes.solid(-4294967296L, null);
                ArrayList arrayList11 = new ArrayList(32);
                // The top chevron tips at (12,4) with its arms back at x 9.5, pointing right; the
                // bottom one tips at (12,20) with its arms at x 14.5, pointing left.
                arrayList11.add(new PathNode.MoveTo(9.5f, 7.0f));
                arrayList11.add(new PathNode.LineTo(12.0f, 4.0f));
                arrayList11.add(new PathNode.LineTo(9.5f, 1.0f));
                arrayList11.add(new PathNode.MoveTo(14.5f, 17.0f));
                arrayList11.add(new PathNode.LineTo(12.0f, 20.0f));
                arrayList11.add(new PathNode.LineTo(14.5f, 23.0f));
                VectorIconBuilder.addPath(iconBuilder5, arrayList11, 0, null, solidColor12, 1.8f, 1, 1, 4.0f, 14336);
                return iconBuilder5.build();
            case 5:
                // Kind 5: two overlapping circles. Each pair of radius 5 arcs joins points 10
                // apart, exactly the diameter, so each arc is a half and the pair closes a circle:
                // one centered at (10,12), the other at (14,12), overlapping from x 9 to 15.
                ImageVector.Builder iconBuilder6 = VectorIconBuilder.create("CinemagraphIcons.FlowLoopBlend", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidColor solidColor13 = new SolidColor(-4294967296L, null);
                ArrayList arrayList12 = PathLists.create(PathDefaults.Companion, 32);
                arrayList12.add(new PathNode.MoveTo(10.0f, 7.0f));
                arrayList12.add(new PathNode.ArcTo(5.0f, 5.0f, 0.0f, true, false, 10.0f, 17.0f));
                arrayList12.add(new PathNode.ArcTo(5.0f, 5.0f, 0.0f, true, false, 10.0f, 7.0f));
                VectorIconBuilder.addPath(iconBuilder6, arrayList12, 0, null, solidColor13, 1.8f, 1, 1, 4.0f, 14336);
                SolidColor solidColor14 = ColorBrushes.solid(-4294967296L, null);
                ArrayList arrayList13 = new ArrayList(32);
                arrayList13.add(new PathNode.MoveTo(14.0f, 7.0f));
                arrayList13.add(new PathNode.ArcTo(5.0f, 5.0f, 0.0f, true, true, 14.0f, 17.0f));
                arrayList13.add(new PathNode.ArcTo(5.0f, 5.0f, 0.0f, true, true, 14.0f, 7.0f));
                VectorIconBuilder.addPath(iconBuilder6, arrayList13, 0, null, solidColor14, 1.8f, 1, 1, 4.0f, 14336);
                return iconBuilder6.build();
            case 6:
                // Kind 6: two opposed arrows. The upper shaft runs right along y 9 with its head
                // at (20,9); the lower path runs left along y 15 with its head at (4,15).
                ImageVector.Builder iconBuilder7 = VectorIconBuilder.create("CinemagraphIcons.FlowLoopBoomerang", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidColor solidColor15 = new SolidColor(-4294967296L, null);
                ArrayList arrayList14 = PathLists.create(PathDefaults.Companion, 32);
                arrayList14.add(new PathNode.MoveTo(4.0f, 9.0f));
                arrayList14.add(new PathNode.LineTo(20.0f, 9.0f));
                arrayList14.add(new PathNode.MoveTo(16.5f, 5.5f));
                arrayList14.add(new PathNode.LineTo(20.0f, 9.0f));
                arrayList14.add(new PathNode.LineTo(16.5f, 12.5f));
                VectorIconBuilder.addPath(iconBuilder7, arrayList14, 0, null, solidColor15, 1.8f, 1, 1, 4.0f, 14336);
                SolidColor solidColor16 = ColorBrushes.solid(-4294967296L, null);
                ArrayList arrayList15 = new ArrayList(32);
                arrayList15.add(new PathNode.MoveTo(20.0f, 15.0f));
                arrayList15.add(new PathNode.LineTo(4.0f, 15.0f));
                arrayList15.add(new PathNode.MoveTo(7.5f, 11.5f));
                arrayList15.add(new PathNode.LineTo(4.0f, 15.0f));
                arrayList15.add(new PathNode.LineTo(7.5f, 18.5f));
                VectorIconBuilder.addPath(iconBuilder7, arrayList15, 0, null, solidColor16, 1.8f, 1, 1, 4.0f, 14336);
                return iconBuilder7.build();
            case 7:
                // Kind 7: a circle with one arrowhead. Both radius 7 arcs join (12,5) and (5,12)
                // with the same sweep flag, the long arc going out and the short arc coming back,
                // so they lie on one circle and close it.
                ImageVector.Builder iconBuilder8 = VectorIconBuilder.create("CinemagraphIcons.FlowLoopCircular", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidColor solidColor17 = new SolidColor(-4294967296L, null);
                ArrayList arrayList16 = PathLists.create(PathDefaults.Companion, 32);
                arrayList16.add(new PathNode.MoveTo(12.0f, 5.0f));
                arrayList16.add(new PathNode.ArcTo(7.0f, 7.0f, 0.0f, true, true, 5.0f, 12.0f));
                arrayList16.add(new PathNode.ArcTo(7.0f, 7.0f, 0.0f, false, true, 12.0f, 5.0f));
                VectorIconBuilder.addPath(iconBuilder8, arrayList16, 0, null, solidColor17, 1.8f, 1, 1, 4.0f, 14336);
                SolidColor solidColor18 = ColorBrushes.solid(-4294967296L, null);
                ArrayList arrayList17 = new ArrayList(32);
                // The chevron tips at (12,5), where the circle starts, with its arms back at x
                // 9.5.
                arrayList17.add(new PathNode.MoveTo(9.5f, 7.5f));
                arrayList17.add(new PathNode.LineTo(12.0f, 5.0f));
                arrayList17.add(new PathNode.LineTo(9.5f, 2.5f));
                VectorIconBuilder.addPath(iconBuilder8, arrayList17, 0, null, solidColor18, 1.8f, 1, 1, 4.0f, 14336);
                return iconBuilder8.build();
            case 8:
            case 9:
                return unit;
            case 10:
                // Kind 10 returns a serializer obtained from ColorProcessType.Global.
                return ColorProcessType.Global.createSerializer();
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return unit;
            case 16:
                // Kind 16 returns a new LayoutNode on every call.
                return new LayoutNode(true, 0, 2, null);
            case 17:
            case 18:
                // Kinds 17 and 18 return null, so callers using them must accept a null result.
                return null;
            case 19:
                // Kind 19 never returns; every invoke with it ends in this exception.
                throw new IllegalStateException("CompositionLocal LocalOwner not present");
            case 20:
                NoOpMarker noOpMarker = new NoOpMarker();
                // Kind 20 returns the two shared markers followed by a NoOpMarker created fresh on
                // each call, in that order.
                return ImageTransforms.listOf(new StateMarker[]{StateMarkers.EDIT, StateMarkers.EDIT_PREFERENCES, noOpMarker});
            case 21:
                int unknownDomain = Domain.UNKNOWN;
                return Source.INSTANCE;
            case 22:
                return unit;
            case 23:
                // Kinds 23 to 27 each return one serializer; the CurvesDto child serializers are
                // handed out in the order fourth, second, third, first.
                return CurveChannel.createSerializer();
            case 24:
                return CurvesDto.fourthChildSerializer();
            case 25:
                return CurvesDto.secondChildSerializer();
            case 26:
                return CurvesDto.thirdChildSerializer();
            case 27:
                return CurvesDto.firstChildSerializer();
            case 28:
                return CurvesUiState.thirdChildSerializer();
            default:
                // Kind 28 gets the third CurvesUiState child serializer and every unmatched kind
                // gets the second.
                return CurvesUiState.secondChildSerializer();
        }
    }
}
