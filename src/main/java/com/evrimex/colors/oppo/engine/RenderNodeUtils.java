/*
 * Static one-line wrappers around android.graphics.RenderNode setters, each forwarding its
 * arguments to the node unchanged; noOp does nothing.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;

public abstract class RenderNodeUtils {
    public static void ambientShadowColor(RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }

    /**
     * Camera distance sets the perspective used when the node is rotated around the X or Y axis.
     */
    public static void cameraDistance(RenderNode node, float distance) {
        node.setCameraDistance(distance);
    }

    /**
     * Both compositing-layer wrappers pass the caller's paint through; they differ only in the
     * boolean flag.
     */
    public static void disableCompositingLayer(RenderNode node, Paint paint) {
        node.setUseCompositingLayer(false, paint);
    }

    /**
     * false tells the renderer that the content has no overlapping draws, so alpha can be applied
     * without an offscreen layer.
     */
    public static void disableOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(false);
    }

    public static void elevation(RenderNode node, float dp) {
        node.setElevation(dp);
    }

    public static void enableCompositingLayer(RenderNode node, Paint paint) {
        node.setUseCompositingLayer(true, paint);
    }

    public static void enableOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(true);
    }

    public static void noOp() {
    }

    public static void outline(RenderNode node, Outline outline) {
        node.setOutline(outline);
    }

    /**
     * The pivot is the point that scale and rotation are applied around.
     */
    public static void pivotX(RenderNode node, float pivotX) {
        node.setPivotX(pivotX);
    }

    public static void pivotY(RenderNode node, float pivotY) {
        node.setPivotY(pivotY);
    }

    /**
     * Sets the node's bounds in left, top, right, bottom order, as RenderNode.setPosition expects.
     */
    public static void position(RenderNode node, int left, int top, int right, int bottom) {
        node.setPosition(left, top, right, bottom);
    }

    public static void rotationX(RenderNode node, float rotationX) {
        node.setRotationX(rotationX);
    }

    public static void rotationY(RenderNode node, float rotationY) {
        node.setRotationY(rotationY);
    }

    public static void rotationZ(RenderNode node, float rotationZ) {
        node.setRotationZ(rotationZ);
    }

    public static void scaleX(RenderNode node, float scaleX) {
        node.setScaleX(scaleX);
    }

    public static void scaleY(RenderNode node, float scaleY) {
        node.setScaleY(scaleY);
    }

    public static void translationX(RenderNode node, float translationX) {
        node.setTranslationX(translationX);
    }
}
