/*
 * Builds two keyframe animations from each Lottie mask: one for its path and one for its opacity.
 * The two lists follow the mask list's order, so index i in either list belongs to masks.get(i).
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Path;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.Mask;
import com.airbnb.lottie.model.content.ShapeData;

import java.util.ArrayList;
import java.util.List;

public final class MaskAnimations {
    public final List<Mask> masks;
    public final ArrayList<BaseKeyframeAnimation<ShapeData, Path>> maskPaths;
    public final ArrayList<BaseKeyframeAnimation<Integer, Integer>> opacities;

    public MaskAnimations(List<Mask> masks) {
        this.masks = masks;
        // Both lists are presized to the mask count, since exactly one entry per mask is added.
        this.maskPaths = new ArrayList(masks.size());
        this.opacities = new ArrayList(masks.size());
        for (int i = 0; i < masks.size(); i++) {
            this.maskPaths.add(((Mask) masks.get(i)).getMaskPath().createAnimation());
            this.opacities.add(((Mask) masks.get(i)).getOpacity().createAnimation());
        }
    }
}
