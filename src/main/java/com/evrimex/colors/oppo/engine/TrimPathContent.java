/*
 * Drives a trim-path effect from a ShapeTrimPath: it creates start, end and offset animations,
 * registers them on the layer so the layer advances them, and observes each one. Each change in
 * any of them is forwarded to the listeners added through addListener.
 */
package com.evrimex.colors.oppo.engine;

import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public final class TrimPathContent implements Content, AnimationListener {
    public final AnimatableValue offsetAnimation;
    public final AnimatableValue startAnimation;
    /**
     * Listeners are notified in the order they were added.
     */
    public final ArrayList listeners = new ArrayList();
    public final AnimatableValue endAnimation;
    public final boolean hidden;
    public final ShapeTrimPath.Type type;

    public TrimPathContent(BaseLayer layer, ShapeTrimPath shapeTrimPath) {
        shapeTrimPath.getName();
        // hidden and type are captured once here and are not updated by the animations.
        this.hidden = shapeTrimPath.isHidden();
        this.type = shapeTrimPath.getType();
        AnimatableValue createAnimation = shapeTrimPath.getStart().createAnimation();
        this.startAnimation = createAnimation;
        AnimatableValue createAnimation2 = shapeTrimPath.getEnd().createAnimation();
        this.endAnimation = createAnimation2;
        AnimatableValue createAnimation3 = shapeTrimPath.getOffset().createAnimation();
        this.offsetAnimation = createAnimation3;
        layer.addAnimation(createAnimation);
        layer.addAnimation(createAnimation2);
        layer.addAnimation(createAnimation3);
        createAnimation.addUpdateListener(this);
        createAnimation2.addUpdateListener(this);
        createAnimation3.addUpdateListener(this);
    }

    public final void addListener(AnimationListener animationListener) {
        this.listeners.add(animationListener);
    }

    public final void onValueChanged() {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.listeners;
            // The size is read on every pass, so a listener added during dispatch is also called
            // in the same round.
            if (i < arrayList.size()) {
                ((AnimationListener) arrayList.get(i)).onValueChanged();
                i++;
            } else {
                return;
            }
        }
    }

    /**
     * Takes no action; the surrounding content is ignored.
     */
    public final void setContents(List list, List list2) {
    }
}
