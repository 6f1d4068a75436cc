/*
 * Maps a one-byte variant, fixed at construction, to the object that invoke returns, so one final
 * class can act as many distinct no-argument suppliers. invoke switches on that byte on every
 * call. Some variants return shared constants or null, and some wrap a qualified name with a
 * singleton or enum values in a newly built serializer. Six variants assemble a vector through
 * ImageVectorBuilder and return buildArray's result, and the rest return zero floats, Fill.None, a
 * boolean, ShapeHolder.INSTANCE or Shadows.None. The final variant field is the only state, so
 * calls may come in any order and may repeat.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.style.Fill;
import androidx.compose.foundation.style.Shadows;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathNode;

import java.lang.annotation.Annotation;
import java.util.ArrayList;

import renrevik.core.basic.stacks.PrivacyStackType;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;

/**
 * Supplies a default value, serializer or icon vector selected by the id given at construction.
 */
public final class DefaultValueProvider implements Supplier2 {
    /**
     * Selects the branch of invoke. Since byte is signed, any value outside 0 to 28, negatives
     * included, reaches the default branch and yields Shadows.None.
     */
    public final byte variant;

    /**
     * Stores the id without a range check. An unexpected id is not rejected here; it only changes
     * which branch invoke takes.
     */
    public DefaultValueProvider(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke() {
        // The field is final, so one instance always takes the same branch. Branches that call a
        // constructor still hand back a new object on each call, while the constant branches
        // return the same shared instance every time.
        switch (this.variant) {
            case 0:
                return UnitValue.INSTANCE;
            case 1:
                // Variants 1 and 11 both return null, so a caller that dereferences the result
                // needs a null check for these ids.
                return null;
            case 2:
                // Each serializer branch pairs a qualified name string with the matching INSTANCE
                // and an empty annotation array. All three are built again on every call, so two
                // calls never share a serializer object.
                return new SingletonSerializer("renrevik.ui.image.relight.RelightEntries.StudioRelight", StudioRelightFilter.INSTANCE, new Annotation[0]);
            case 3:
                return new SingletonSerializer("renrevik.core.basic.stacks.ServiceStacks.About", AboutItem.INSTANCE, new Annotation[0]);
            case 4:
                return new SingletonSerializer("renrevik.core.basic.stacks.ServiceStacks.DeleteAccount", DeleteAccount.INSTANCE, new Annotation[0]);
            case 5:
                return new SingletonSerializer("renrevik.core.basic.stacks.ServiceStacks.Feedback", FeedbackStack.INSTANCE, new Annotation[0]);
            case 6:
                return new SingletonSerializer("renrevik.core.basic.stacks.ServiceStacks.Login", LoginDestination.INSTANCE, new Annotation[0]);
            case 7:
                return new SingletonSerializer("renrevik.core.basic.stacks.ServiceStacks.Mine", MineStack.INSTANCE, new Annotation[0]);
            case 8:
                // This branch passes the enum's constants instead of a singleton. values() returns
                // a new array in declaration order on each call, so reordering the constants in
                // PrivacyStackType changes the order the serializer receives.
                PrivacyStackType[] values = PrivacyStackType.values();
                // The result is discarded; the call only dereferences the array before it is
                // handed on.
                values.getClass();
                return new EnumTypeSerializer("renrevik.core.basic.stacks.PrivacyStackType", values);
            case 9:
                return new SingletonSerializer("renrevik.core.basic.stacks.ServiceStacks.Register", RegisterTag.INSTANCE, new Annotation[0]);
            case 10:
                return new SingletonSerializer("renrevik.core.basic.stacks.ServiceStacks.Report", ReportType.INSTANCE, new Annotation[0]);
            case 11:
                return null;
            case 12:
                return Boolean.TRUE;
            case 13:
                // Variant 13 has no value to give. invoke throws whatever
                // ErrorFactory.createException builds from the message, instead of returning.
                throw ErrorFactory.createException("Unexpected call to default provider");
            case 14: {
                // Every icon branch builds its own builder with the same four 24.0f size arguments
                // and the same trailing arguments. All path coordinates in these branches lie
                // between 2.5 and 21.5.
                ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("StudioWarm", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                // These companion lookups only dereference static objects and drop the result;
                // nothing they return feeds the paths.
                VectorDefaults.Companion.getClass();
                SolidColor stroke = new SolidColor(-4294967296L, null);
                StrokeCap.Companion.getClass();
                // PathUtils.newPathList creates the first node list. Later lists in the branch are
                // plain ArrayLists with the same capacity of 32.
                ArrayList path = PathUtils.newPathList(StrokeJoin.Companion, 32);
                // Traces a circle of radius 4 about 12,12 with four quarter curves. Each control
                // point sits 2.21 from its end point, about 0.552 times the radius; for example,
                // 12 - 2.21 gives the 9.79 in the third curve.
                path.add(new PathNode.MoveTo(12.0f, 8.0f));
                path.add(new PathNode.CurveTo(14.21f, 8.0f, 16.0f, 9.79f, 16.0f, 12.0f));
                path.add(new PathNode.CurveTo(16.0f, 14.21f, 14.21f, 16.0f, 12.0f, 16.0f));
                path.add(new PathNode.CurveTo(9.79f, 16.0f, 8.0f, 14.21f, 8.0f, 12.0f));
                path.add(new PathNode.CurveTo(8.0f, 9.79f, 9.79f, 8.0f, 12.0f, 8.0f));
                path.add(PathNode.Close.INSTANCE);
                // Each sub-path goes through its own addPath call with identical numeric
                // arguments. Editing one call changes only that sub-path's stroke.
                ImageVectorBuilder.addPath(imageVectorBuilder, path, 0, null, stroke, 1.6f, 1, 1, 4.0f, 14336);
                SolidColor stroke1 = ColorFactory.solidColor(-4294967296L, null);
                ArrayList path1 = new ArrayList<>(32);
                // Straight ticks 2.5 long stand outward from the circle along both axes, for
                // example from 2.5 to 5 on the left. The last pair, 19,12 and 21.5,12, is handed
                // to PathUtils.addLine instead of two explicit nodes.
                path1.add(new PathNode.MoveTo(12.0f, 2.5f));
                path1.add(new PathNode.LineTo(12.0f, 5.0f));
                path1.add(new PathNode.MoveTo(12.0f, 19.0f));
                path1.add(new PathNode.LineTo(12.0f, 21.5f));
                path1.add(new PathNode.MoveTo(2.5f, 12.0f));
                path1.add(new PathNode.LineTo(5.0f, 12.0f));
                PathUtils.addLine(19.0f, 12.0f, path1, 21.5f, 12.0f);
                ImageVectorBuilder.addPath(imageVectorBuilder, path1, 0, null, stroke1, 1.6f, 1, 1, 4.0f, 14336);
                SolidColor stroke2 = ColorFactory.solidColor(-4294967296L, null);
                ArrayList path2 = new ArrayList<>(32);
                // Diagonal ticks step 1.7 on each axis, for example from 5.3,5.3 to 7,7. That
                // gives a length of about 1.7 × 1.414 ≈ 2.4, close to the 2.5 of the straight
                // ticks.
                path2.add(new PathNode.MoveTo(5.3f, 5.3f));
                path2.add(new PathNode.LineTo(7.0f, 7.0f));
                path2.add(new PathNode.MoveTo(17.0f, 17.0f));
                path2.add(new PathNode.LineTo(18.7f, 18.7f));
                path2.add(new PathNode.MoveTo(18.7f, 5.3f));
                path2.add(new PathNode.LineTo(17.0f, 7.0f));
                PathUtils.addLine(7.0f, 17.0f, path2, 5.3f, 18.7f);
                ImageVectorBuilder.addPath(imageVectorBuilder, path2, 0, null, stroke2, 1.6f, 1, 1, 4.0f, 14336);
                // Nothing is cached, so the whole vector is rebuilt on every call with this
                // variant.
                return imageVectorBuilder.buildArray();
            }
            case 15: {
                ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Rembrandt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                VectorDefaults.Companion.getClass();
                SolidColor stroke = new SolidColor(-4294967296L, null);
                StrokeCap.Companion.getClass();
                ArrayList path = PathUtils.newPathList(StrokeJoin.Companion, 32);
                // Draws a closed outline that starts at 4.5,8.5, curves up to 9.5,3.5, then runs
                // straight to 11.5,5.5 and 6.5,10.5. Close adds the final edge back to the start.
                path.add(new PathNode.MoveTo(4.5f, 8.5f));
                path.add(new PathNode.CurveTo(4.5f, 5.5f, 6.5f, 3.5f, 9.5f, 3.5f));
                path.add(new PathNode.LineTo(11.5f, 5.5f));
                path.add(new PathNode.LineTo(6.5f, 10.5f));
                // The shared Close instance is kept in a local so the triangle further down can
                // add the same object.
                PathNode.Close close = PathNode.Close.INSTANCE;
                path.add(close);
                ImageVectorBuilder.addPath(imageVectorBuilder2, path, 0, null, stroke, 1.6f, 1, 1, 4.0f, 14336);
                SolidColor stroke1 = ColorFactory.solidColor(-4294967296L, null);
                ArrayList path1 = new ArrayList<>(32);
                // Gets its two coordinate pairs, 8,9 and 10,11, through PathUtils.addLine rather
                // than explicit MoveTo and LineTo nodes.
                PathUtils.addLine(8.0f, 9.0f, path1, 10.0f, 11.0f);
                ImageVectorBuilder.addPath(imageVectorBuilder2, path1, 0, null, stroke1, 1.6f, 1, 1, 4.0f, 14336);
                SolidColor stroke2 = ColorFactory.solidColor(-4294967296L, null);
                ArrayList path2 = new ArrayList<>(32);
                // Draws a triangle with a 6-unit edge along y 14. Its third corner, 16.5,19.5,
                // lies midway between 13.5 and 19.5.
                path2.add(new PathNode.MoveTo(13.5f, 14.0f));
                path2.add(new PathNode.LineTo(19.5f, 14.0f));
                path2.add(new PathNode.LineTo(16.5f, 19.5f));
                path2.add(close);
                ImageVectorBuilder.addPath(imageVectorBuilder2, path2, 0, null, stroke2, 1.6f, 1, 1, 4.0f, 14336);
                SolidColor stroke3 = ColorFactory.solidColor(-4294967296L, null);
                ArrayList path3 = new ArrayList<>(32);
                PathUtils.addLine(11.0f, 11.0f, path3, 12.5f, 12.5f);
                ImageVectorBuilder.addPath(imageVectorBuilder2, path3, 0, null, stroke3, 1.6f, 1, 1, 4.0f, 14336);
                return imageVectorBuilder2.buildArray();
            }
            case 16: {
                ImageVectorBuilder imageVectorBuilder3 = new ImageVectorBuilder("GoldenHour", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                VectorDefaults.Companion.getClass();
                SolidColor stroke = new SolidColor(-4294967296L, null);
                StrokeCap.Companion.getClass();
                ArrayList path = PathUtils.newPathList(StrokeJoin.Companion, 32);
                // Both coordinate pairs handed to addLine sit at y 16.5, spanning x from 3.5 to
                // 20.5.
                PathUtils.addLine(3.5f, 16.5f, path, 20.5f, 16.5f);
                ImageVectorBuilder.addPath(imageVectorBuilder3, path, 0, null, stroke, 1.6f, 1, 1, 4.0f, 14336);
                SolidColor stroke1 = ColorFactory.solidColor(-4294967296L, null);
                ArrayList path1 = new ArrayList<>(32);
                // Draws a half circle of radius 5.5 about 12,16.5, left to right. No Close
                // follows, so the path stays open. The control offset 3.04 ≈ 0.552 × 5.5 gives
                // 16.5 - 3.04 = 13.46.
                path1.add(new PathNode.MoveTo(6.5f, 16.5f));
                path1.add(new PathNode.CurveTo(6.5f, 13.46f, 8.96f, 11.0f, 12.0f, 11.0f));
                path1.add(new PathNode.CurveTo(15.04f, 11.0f, 17.5f, 13.46f, 17.5f, 16.5f));
                ImageVectorBuilder.addPath(imageVectorBuilder3, path1, 0, null, stroke1, 1.6f, 1, 1, 4.0f, 14336);
                SolidColor stroke2 = ColorFactory.solidColor(-4294967296L, null);
                ArrayList path2 = new ArrayList<>(32);
                // Draws an open sweep of two curves from 4.5,13 over a peak near y 4.5 down to
                // 20.5,8.5.
                path2.add(new PathNode.MoveTo(4.5f, 13.0f));
                path2.add(new PathNode.CurveTo(6.0f, 7.5f, 10.0f, 4.5f, 14.5f, 4.5f));
                path2.add(new PathNode.CurveTo(17.5f, 4.5f, 19.5f, 6.0f, 20.5f, 8.5f));
                ImageVectorBuilder.addPath(imageVectorBuilder3, path2, 0, null, stroke2, 1.6f, 1, 1, 4.0f, 14336);
                SolidColor stroke3 = ColorFactory.solidColor(-4294967296L, null);
                ArrayList path3 = new ArrayList<>(32);
                PathUtils.addLine(12.0f, 2.5f, path3, 12.0f, 4.0f);
                ImageVectorBuilder.addPath(imageVectorBuilder3, path3, 0, null, stroke3, 1.6f, 1, 1, 4.0f, 14336);
                return imageVectorBuilder3.buildArray();
            }
            case 17: {
                ImageVectorBuilder imageVectorBuilder4 = new ImageVectorBuilder("CyberpunkCool", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                VectorDefaults.Companion.getClass();
                SolidColor stroke = new SolidColor(-4294967296L, null);
                StrokeCap.Companion.getClass();
                ArrayList path = PathUtils.newPathList(StrokeJoin.Companion, 32);
                // This arc and the next are point-symmetric about 12,12: each x,y maps to
                // 24-x,24-y. For example, 9.5,4.5 becomes 14.5,19.5 and 5.5,7 becomes 18.5,17.
                // Changing one without the other breaks that symmetry.
                path.add(new PathNode.MoveTo(9.5f, 4.5f));
                path.add(new PathNode.CurveTo(5.5f, 7.0f, 4.0f, 11.0f, 4.0f, 14.0f));
                path.add(new PathNode.CurveTo(4.0f, 17.5f, 6.5f, 20.0f, 10.0f, 20.0f));
                ImageVectorBuilder.addPath(imageVectorBuilder4, path, 0, null, stroke, 1.6f, 1, 1, 4.0f, 14336);
                SolidColor stroke1 = ColorFactory.solidColor(-4294967296L, null);
                ArrayList path1 = new ArrayList<>(32);
                path1.add(new PathNode.MoveTo(14.5f, 19.5f));
                path1.add(new PathNode.CurveTo(18.5f, 17.0f, 20.0f, 13.0f, 20.0f, 10.0f));
                path1.add(new PathNode.CurveTo(20.0f, 6.5f, 17.5f, 4.0f, 14.0f, 4.0f));
                ImageVectorBuilder.addPath(imageVectorBuilder4, path1, 0, null, stroke1, 1.6f, 1, 1, 4.0f, 14336);
                SolidColor stroke2 = ColorFactory.solidColor(-4294967296L, null);
                ArrayList path2 = new ArrayList<>(32);
                // Draws a closed circle of radius 2.5 about 12,12. The control offset 1.38 ≈ 0.552
                // × 2.5.
                path2.add(new PathNode.MoveTo(12.0f, 9.5f));
                path2.add(new PathNode.CurveTo(13.38f, 9.5f, 14.5f, 10.62f, 14.5f, 12.0f));
                path2.add(new PathNode.CurveTo(14.5f, 13.38f, 13.38f, 14.5f, 12.0f, 14.5f));
                path2.add(new PathNode.CurveTo(10.62f, 14.5f, 9.5f, 13.38f, 9.5f, 12.0f));
                path2.add(new PathNode.CurveTo(9.5f, 10.62f, 10.62f, 9.5f, 12.0f, 9.5f));
                path2.add(PathNode.Close.INSTANCE);
                ImageVectorBuilder.addPath(imageVectorBuilder4, path2, 0, null, stroke2, 1.6f, 1, 1, 4.0f, 14336);
                return imageVectorBuilder4.buildArray();
            }
            case 18: {
                ImageVectorBuilder imageVectorBuilder5 = new ImageVectorBuilder("Butterfly", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                VectorDefaults.Companion.getClass();
                SolidColor stroke = new SolidColor(-4294967296L, null);
                StrokeCap.Companion.getClass();
                ArrayList path = PathUtils.newPathList(StrokeJoin.Companion, 32);
                // One node list holds two separate strokes: the second MoveTo starts a vertical
                // segment from 12,3 to 12,6 without joining it to the arc.
                path.add(new PathNode.MoveTo(8.0f, 4.0f));
                path.add(new PathNode.CurveTo(10.0f, 2.5f, 14.0f, 2.5f, 16.0f, 4.0f));
                path.add(new PathNode.MoveTo(12.0f, 3.0f));
                path.add(new PathNode.LineTo(12.0f, 6.0f));
                ImageVectorBuilder.addPath(imageVectorBuilder5, path, 0, null, stroke, 1.6f, 1, 1, 4.0f, 14336);
                SolidColor stroke1 = ColorFactory.solidColor(-4294967296L, null);
                ArrayList path1 = new ArrayList<>(32);
                // Draws two lobes that run from 12,14 to 12,16.5 and mirror each other about x 12.
                // For example, control x 9 pairs with 15 and 4.5 with 19.5.
                path1.add(new PathNode.MoveTo(12.0f, 14.0f));
                path1.add(new PathNode.CurveTo(9.0f, 9.5f, 4.5f, 10.5f, 4.5f, 14.5f));
                path1.add(new PathNode.CurveTo(4.5f, 17.5f, 8.5f, 19.5f, 12.0f, 16.5f));
                path1.add(new PathNode.MoveTo(12.0f, 14.0f));
                path1.add(new PathNode.CurveTo(15.0f, 9.5f, 19.5f, 10.5f, 19.5f, 14.5f));
                path1.add(new PathNode.CurveTo(19.5f, 17.5f, 15.5f, 19.5f, 12.0f, 16.5f));
                ImageVectorBuilder.addPath(imageVectorBuilder5, path1, 0, null, stroke1, 1.6f, 1, 1, 4.0f, 14336);
                return imageVectorBuilder5.buildArray();
            }
            case 19: {
                ImageVectorBuilder imageVectorBuilder6 = new ImageVectorBuilder("Custom", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                VectorDefaults.Companion.getClass();
                SolidColor stroke = new SolidColor(-4294967296L, null);
                StrokeCap.Companion.getClass();
                ArrayList path = PathUtils.newPathList(StrokeJoin.Companion, 32);
                // Traces a circle of radius 8 about 12,12. The control offset 4.42 ≈ 0.552 × 8
                // gives the 7.58 and 16.42 values.
                path.add(new PathNode.MoveTo(4.0f, 12.0f));
                path.add(new PathNode.CurveTo(4.0f, 7.58f, 7.58f, 4.0f, 12.0f, 4.0f));
                path.add(new PathNode.CurveTo(16.42f, 4.0f, 20.0f, 7.58f, 20.0f, 12.0f));
                path.add(new PathNode.CurveTo(20.0f, 16.42f, 16.42f, 20.0f, 12.0f, 20.0f));
                path.add(PathNode.Close.INSTANCE);
                ImageVectorBuilder.addPath(imageVectorBuilder6, path, 0, null, stroke, 1.6f, 1, 1, 4.0f, 14336);
                SolidColor stroke1 = ColorFactory.solidColor(-4294967296L, null);
                ArrayList path1 = new ArrayList<>(32);
                // Draws an open curve from 4,12 to 20,12 that dips through 12,16.5.
                path1.add(new PathNode.MoveTo(4.0f, 12.0f));
                path1.add(new PathNode.CurveTo(4.0f, 14.5f, 7.58f, 16.5f, 12.0f, 16.5f));
                path1.add(new PathNode.CurveTo(16.42f, 16.5f, 20.0f, 14.5f, 20.0f, 12.0f));
                ImageVectorBuilder.addPath(imageVectorBuilder6, path1, 0, null, stroke1, 1.6f, 1, 1, 4.0f, 14336);
                SolidColor stroke2 = ColorFactory.solidColor(-4294967296L, null);
                ArrayList path2 = new ArrayList<>(32);
                // Draws an open curve from 12,4 to 12,20 that bulges left to x 7.5.
                path2.add(new PathNode.MoveTo(12.0f, 4.0f));
                path2.add(new PathNode.CurveTo(9.5f, 4.0f, 7.5f, 7.58f, 7.5f, 12.0f));
                path2.add(new PathNode.CurveTo(7.5f, 16.42f, 9.5f, 20.0f, 12.0f, 20.0f));
                ImageVectorBuilder.addPath(imageVectorBuilder6, path2, 0, null, stroke2, 1.6f, 1, 1, 4.0f, 14336);
                SolidColor stroke3 = ColorFactory.solidColor(-4294967296L, null);
                ArrayList path3 = new ArrayList<>(32);
                // Both coordinate pairs given to addLine are 15.5,8.5. This sub-path's addPath
                // call passes 2.4 where every other call passes 1.6.
                PathUtils.addLine(15.5f, 8.5f, path3, 15.5f, 8.5f);
                ImageVectorBuilder.addPath(imageVectorBuilder6, path3, 0, null, stroke3, 2.4f, 1, 1, 4.0f, 14336);
                return imageVectorBuilder6.buildArray();
            }
            case 20:
                // Variants 20, 21 and 24 each return a new FloatValue holding zero, while 22
                // returns a boxed Float. Callers get different types for the same zero, so these
                // ids are not interchangeable.
                return new FloatValue(0.0f);
            case 21:
                return new FloatValue(0.0f);
            case 22:
                return Float.valueOf(0.0f);
            case 23:
                // Variants 23, 25 and 26 all return the shared Fill.None.
                Fill.Companion.getClass();
                return Fill.None;
            case 24:
                return new FloatValue(0.0f);
            case 25:
                Fill.Companion.getClass();
                return Fill.None;
            case 26:
                Fill.Companion.getClass();
                return Fill.None;
            case 27:
                return Boolean.FALSE;
            case 28:
                // Returns the shared ShapeHolder.INSTANCE rather than building a shape.
                return ShapeHolder.INSTANCE;
            default:
                // Reached for any id not listed above, so a mistyped variant silently yields
                // Shadows.None instead of failing.
                Shadows.Companion.getClass();
                return Shadows.None;
        }
    }
}
