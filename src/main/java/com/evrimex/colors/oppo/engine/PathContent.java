/*
 * Produces the Android Path for one Lottie shape element and caches it until something it depends
 * on reports a change. The constructor registers the shape animation with the layer and subscribes
 * to it. setContents then puts simultaneous trim paths into the node table and path modifiers into
 * the animation's pending list, subscribing to each of them. onValueChanged clears the cache flag
 * and invalidates the drawable, so the next getPath call rebuilds the path from the animation's
 * current value.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Path;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.ShapePath;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public final class PathContent implements PathSource, ValueChangeListener, KeyPathElement {
    public boolean pathValid;
    public final Path path = new Path();
    public final String name;
    public final boolean hidden;
    public final ContentDrawable drawable;
    public final RoundedShapeContent shapeAnimation;
    public final NodeTable nodeTable = new NodeTable((byte) 2);

    public PathContent(ContentDrawable drawable, BaseLayer baseLayer, ShapePath shapePath) {
        this.name = shapePath.getName();
        this.hidden = shapePath.isHidden();
        this.drawable = drawable;
        RoundedShapeContent roundedShapeContent = shapePath.getShapePath().createAnimation();
        this.shapeAnimation = roundedShapeContent;
        baseLayer.addAnimation(roundedShapeContent);
        roundedShapeContent.addListener(this);
    }

    @Override
    public final void addValueCallback(Object obj, AnimatedValueBase d) {
        // Only the PATH property key is routed to the shape animation; any other key is silently
        // ignored.
        if (obj == PropertyKeys.PATH) {
            this.shapeAnimation.setValueCallback(d);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Path getPath() {
        // The path is reused only while it is marked valid and the animation's cachedValue is
        // null; otherwise it is rebuilt from an empty path.
        if (this.pathValid && this.shapeAnimation.cachedValue == null) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields the empty path that was just reset, and it is marked valid so
        // later calls skip the rebuild.
        if (this.hidden) {
            this.pathValid = true;
            return this.path;
        }
        Path newPath = (Path) this.shapeAnimation.getValue();
        // With no current animation value the reset, empty path is returned, and this branch does
        // not mark it valid.
        if (newPath == null) {
            return this.path;
        }
        this.path.set(newPath);
        this.path.setFillType(Path.FillType.EVEN_ODD);
        // The trim paths collected in setContents are applied to the copied path after its fill
        // type is set.
        this.nodeTable.applyTo(this.path);
        this.pathValid = true;
        return this.path;
    }

    @Override
    public final void onValueChanged() {
        // Changes from the shape animation, a trim path or a modifier all land here, forcing a
        // rebuild and a redraw.
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, List accumulator, KeyPath currentKeyPath) {
        GeometryUtils.resolveKeyPath(keyPath, depth, accumulator, currentKeyPath, this);
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        ArrayList modifiers = null;
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = (Content) contentsBefore.get(i);
            // Only SIMULTANEOUSLY trim paths go into the node table; other content that is neither
            // this nor a modifier is skipped.
            if ((content instanceof TrimPathContent) && ((TrimPathContent) content).type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                TrimPathContent trimPath = (TrimPathContent) content;
                this.nodeTable.nodes.add(trimPath);
                trimPath.addListener(this);
            } else if (content instanceof PathModifierContent) {
                if (modifiers == null) {
                    modifiers = new ArrayList();
                }
                PathModifierContent modifier = (PathModifierContent) content;
                ((RoundedCornersModifier) modifier).listeners.addListener(this);
                modifiers.add(modifier);
            }
        }
        // The list stays null when no modifier precedes this content, and it replaces whatever
        // pending list was set before.
        this.shapeAnimation.pendingContents = modifiers;
    }
}
