/*
 * Wraps the Android Mesh API in static helpers: one builds a triangle mesh, one draws it with a
 * fixed blend mode, one clears a bitmap's gainmap, and the rest set named uniforms on a mesh. The
 * uniform setters write the point locations, colors, four sets of Bezier offsets and a
 * bicubic-interpolation switch. The uniform names must match those declared in the shaders of the
 * MeshSpecification used to build the mesh.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Mesh;
import android.graphics.MeshSpecification;
import android.graphics.Paint;
import android.graphics.RectF;

import java.nio.Buffer;
import java.nio.ShortBuffer;

public abstract class MeshHelper {
    public static void noOp() {}

    public static Mesh newMesh(MeshSpecification spec, Buffer vertexBuffer, int vertexCount, ShortBuffer indexBuffer, RectF bounds) {
        // Mesh.TRIANGLES makes the index buffer read as groups of three vertex indices.
        return new Mesh(spec, Mesh.TRIANGLES, vertexBuffer, vertexCount, indexBuffer, bounds);
    }

    public static void clearGainmap(Bitmap bitmap) {
        bitmap.setGainmap(null);
    }

    public static void drawMesh(Canvas canvas, Mesh mesh, Paint paint) {
        // Every mesh drawn through this helper uses BlendMode.DST, so no caller can choose another
        // mode.
        canvas.drawMesh(mesh, BlendMode.DST, paint);
    }

    public static void setBicubicInterpolation(Mesh mesh, int enabled) {
        // Mesh.setIntUniform throws IllegalArgumentException when the specification declares no
        // uniform of this name; the float setters below follow the same rule.
        mesh.setIntUniform("useBicubicColorInterpolation", enabled);
    }

    public static void setPointLocations(Mesh mesh, float[] points) {
        mesh.setFloatUniform("baseMeshPointLocations", points);
    }

    public static void setPointColors(Mesh mesh, float[] colors) {
        mesh.setFloatUniform("baseMeshPointColors", colors);
    }

    public static void setLeftBezierOffsets(Mesh mesh, float[] offsets) {
        mesh.setFloatUniform("baseMeshPointLeftBezierOffsets", offsets);
    }

    public static void setRightBezierOffsets(Mesh mesh, float[] offsets) {
        mesh.setFloatUniform("baseMeshPointRightBezierOffsets", offsets);
    }

    public static void setTopBezierOffsets(Mesh mesh, float[] offsets) {
        mesh.setFloatUniform("baseMeshPointTopBezierOffsets", offsets);
    }

    public static void setBottomBezierOffsets(Mesh mesh, float[] offsets) {
        mesh.setFloatUniform("baseMeshPointBottomBezierOffsets", offsets);
    }
}
