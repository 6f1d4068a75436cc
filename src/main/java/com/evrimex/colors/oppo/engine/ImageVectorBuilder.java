/*
 * Builds a Compose vector image. The constructor applies defaults chosen by flag bits and seeds a
 * group stack with the root RenderStyle. addPath appends a VectorPath to the group on top of the
 * stack. build folds every open group into its parent as a VectorGroup, turns the root into a
 * VectorGroup and returns EffectSettings with the sizes, viewport and tint. The built flag makes
 * the builder single use for both addPath and build.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.VectorGroup;
import androidx.compose.ui.graphics.vector.VectorPath;

import java.util.ArrayList;
import java.util.List;

public final class ImageVectorBuilder {
    public final float defaultHeight;
    public final float defaultWidth;
    /**
     * Set only at the end of build; after that, both addPath and build call
     * BuilderChecks.requireNotBuilt.
     */
    public boolean built;
    /**
     * Index 0 is always root, because build never pops it; new paths go to the last element.
     */
    public final ArrayList groupStack;
    public final RenderStyle root;
    public final String name;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;

    /**
     * Flag bit 1 defaults the name to "", bit 32 the tint to unspecified, bit 64 the blend mode
     * and bit 128 turns autoMirror off. Sizes and viewport are never defaulted. For example, flags
     * 225 (1+32+64+128) applies all four defaults.
     */
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
                              float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int flags)
    {
        // Each bit in flags marks a parameter left at its default
        if ((flags & 1) != 0) {
            name = "";
        }
        if ((flags & 32) != 0) {
            ColorDefaults.Companion.getClass();
            tintColor = ColorValues.unspecified();
        }
        if ((flags & 64) != 0) {
            BlendDefaults.Companion.getClass();
            tintBlendMode = 5;
        }
        boolean mirror = (flags & 128) != 0 ? false : autoMirror;

        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = mirror;

        this.groupStack = new ArrayList();
        this.root = new RenderStyle(null, 0.0f,0.0f,0.0f, 0.0f,0.0f,0.0f,0.0f,
                null, 1023);
        // The root is the stack's only entry, so paths added before any group land directly in
        // root.children.
        this.groupStack.add(root);
    }

    /**
     * Flag bit 2 resets the fill type to 0, bit 32 drops the stroke, bit 128 sets the width to 0,
     * bits 256 and 512 set the cap and join to 0, and bit 1024 sets the miter to 4. The fill is
     * never defaulted.
     */
    public static void addPath(ImageVectorBuilder builder,
                               List pathData, int pathFillType,
                               PathBrush fill, SolidColor stroke, float strokeWidth, int strokeLineCap, int strokeLineJoin,
                               float strokeMiter, int flags) {

        if ((flags & 2) != 0) {
            StringResolver.defaultPathFillType();
            pathFillType = 0;
        }

        if ((flags & 32) != 0){
            stroke = null;
        }

        if ((flags & 128) != 0){
            strokeWidth = 0.0f;
        }

        if ((flags & 256) != 0) {
            StringResolver.defaultStrokeLineCap();
            strokeLineCap = 0;
        }

        if ((flags & 512) != 0){
            StringResolver.defaultStrokeLineJoin();
            strokeLineJoin = 0;
        }

        if ((flags & 1024) != 0){
            strokeMiter = 4.0f;
        }

        if (builder.built) {
            BuilderChecks.requireNotBuilt("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        ArrayList groupStack = builder.groupStack;
        RenderStyle renderStyle = (RenderStyle) groupStack.get(groupStack.size() - 1);

        // The path gets an empty name, fill and stroke alpha of 1, and a trim from 0 to 1 with
        // offset 0, so the whole path is drawn.
        renderStyle.children.add(
                new VectorPath("", pathData, pathFillType, fill, 1.0f, stroke, 1.0f, strokeWidth,
                        strokeLineCap, strokeLineJoin, strokeMiter, 0.0f, 1.0f, 0.0f, null));
    }

    /**
     * Closes all open groups into their parents and builds the vector from the root group.
     * The builder cannot be used afterwards.
     */
    public final EffectSettings build() {
        if (built) {
            BuilderChecks.requireNotBuilt("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        // Popping from the top means a nested group joins its parent before the parent is popped.
        // For example, stack [root, A, B] adds B to A's children, then A to root's children.
        while (this.groupStack.size() > 1) {
            if (this.built) {
                BuilderChecks.requireNotBuilt("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            }
            ArrayList groupStack = this.groupStack;
            RenderStyle renderStyle = (RenderStyle) groupStack.remove(groupStack.size() - 1);
            ArrayList parentChildren = ((RenderStyle) groupStack.get(groupStack.size() - 1)).children;
            String groupName = renderStyle.name;
            float rotate = renderStyle.rotate;
            float pivotX = renderStyle.pivotX;
            float pivotY = renderStyle.pivotY;
            float scaleX = renderStyle.scaleX;
            float scaleY = renderStyle.scaleY;
            float translateX = renderStyle.translateX;
            float translateY = renderStyle.translateY;
            List clipPathData = renderStyle.clipPathData;
            ArrayList children = renderStyle.children;
            VectorGroup group = new VectorGroup(groupName, rotate, pivotX, pivotY, scaleX, scaleY, translateX, translateY, clipPathData, children);

            parentChildren.add(group);
        }
        // this.root is the same object as stack index 0, so it now holds every folded group.
        RenderStyle rootStyle = this.root;
        String rootName = rootStyle.name;
        float rootRotate = rootStyle.rotate;
        float rootPivotX = rootStyle.pivotX;
        float rootPivotY = rootStyle.pivotY;
        float rootScaleX = rootStyle.scaleX;
        float rootScaleY = rootStyle.scaleY;
        float rootTranslateX = rootStyle.translateX;
        float rootTranslateY = rootStyle.translateY;
        List rootClipPathData = rootStyle.clipPathData;
        ArrayList rootChildren = rootStyle.children;
        VectorGroup rootGroup = new VectorGroup(rootName, rootRotate, rootPivotX, rootPivotY, rootScaleX, rootScaleY,
                rootTranslateX, rootTranslateY, rootClipPathData, rootChildren);

        final int blendMode = this.tintBlendMode;
        final boolean mirror = this.autoMirror;
        EffectSettings effectSettings = new EffectSettings(name,
                this.defaultWidth, this.defaultHeight, this.viewportWidth, this.viewportHeight, rootGroup,
                this.tintColor, blendMode, mirror);
        // The flag is set only after EffectSettings has been constructed, so build can run only
        // once.
        this.built = true;
        return effectSettings;
    }
}
