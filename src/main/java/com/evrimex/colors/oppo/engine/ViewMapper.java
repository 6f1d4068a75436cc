/*
 * Maps points from a view into window coordinates by walking its ancestors, and triggers a hidden
 * ViewTreeObserver dispatch by reflection. mapPoints resets the array through Matrix4 and then
 * calls mapPointsInternal. That method recurses to the top-most View ancestor first, so each
 * level's offsets apply root first. At each level it undoes the scroll, adds the position offset,
 * and then applies the view's own matrix when that is not the identity.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import java.lang.reflect.Method;

public abstract class ViewMapper {
    /**
     * Looked up once and reused for every later observer, even though the lookup used the first
     * observer's class.
     */
    public static Method dispatchMethod;

    public static final void mapPoints(View view, float[] points, float[] out, int[] location) {
        Matrix4.reset(points);
        mapPointsInternal(view, points, out, location);
    }

    /**
     * Every exception, including a missing method or denied access, is swallowed, so the call
     * quietly does nothing when the lookup fails.
     */
    public static void dispatchScroll(ViewTreeObserver observer) {
        try {
            Method method = dispatchMethod;
            if (method == null) {
                // getDeclaredMethod finds only a method declared directly on the observer's
                // runtime class, not one inherited from a superclass.
                method = observer.getClass().getDeclaredMethod("dispatchOnScrollChanged", null);
                method.setAccessible(true);
                dispatchMethod = method;
            }
            method.invoke(observer, null);
        } catch (Exception e) {
        }
    }

    public static void mapPointsInternal(View view, float[] m, float[] scratch, int[] location) {
        ViewParent parent = view.getParent();
        // Only parents that are Views are recursed into; the topmost view of the tree takes the
        // else branch.
        if (parent instanceof View) {
            mapPointsInternal((View) parent, m, scratch, location);
            // A child's scroll is undone before its left and top are added, matching the order in
            // which a parent places and scrolls its content.
            PointMapper.translate(
                    -(float) view.getScrollX(),
                    -(float) view.getScrollY(),
                    m,
                    scratch
            );
            PointMapper.translate((float) view.getLeft(), (float) view.getTop(), m, scratch);
        } else {
            // The top-level view has no View parent to supply an offset, so its position in the
            // window is used instead of left and top.
            view.getLocationInWindow(location);
            PointMapper.translate(
                    -(float) view.getScrollX(),
                    -(float) view.getScrollY(),
                    m,
                    scratch
            );
            PointMapper.translate((float) location[0], (float) location[1], m, scratch);
        }
        // The view's transform is applied after its translations, and only when it is not the
        // identity, which avoids the extra work for untransformed views.
        Matrix matrix = view.getMatrix();
        boolean identity = matrix.isIdentity();
        if (!identity) {
            StreamCloser.transformVectors(matrix, scratch);
            PointMapper.transform(m, scratch);
        }
    }
}
