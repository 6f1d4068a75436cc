/*
 * Animates one value toward a target for a StateOwnerHolder, keeping the target, spec, running
 * TargetAnimation, current value and a first-frame flag in observable state cells. animateTo and
 * setTarget record a target and spec, then updateTarget builds a new TargetAnimation from a start
 * value and resets the frame clock to its duration. updateChild later samples that animation at a
 * frame time. The fraction cell steers seeking: -1 means none pending, -3 snaps to the target, and
 * 0 or more seeks to that share of the duration.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.core.FiniteAnimationSpec;

public final class ValueAnimator3 implements ValueSource {
    public AnimationLink link;
    public TargetAnimation animationState;
    public boolean instant;
    public boolean initialized;
    public final StateOwnerHolder owner;
    public final ValueConverter converter;
    public final String label;
    public final ValueState2 targetState;
    public final ValueState2 specState;
    public final ValueState2 stateHolder;
    public final ValueState2 firstFrame;
    public final CellValue2 fraction;
    public final ValueState2 valueState;
    public VectorHolder vectorHolder;
    public final FrameClock frameClock;
    public final SpringMotionSpec defaultSpec;

    public ValueAnimator3(StateOwnerHolder owner, Object initialValue, VectorHolder vectorHolder,
            ValueConverter converter, String label) {
        this.owner = owner;
        this.converter = converter;
        this.label = label;
        targetState = StateFactory2.createState(initialValue);
        Object threshold = null;
        specState = StateFactory2.createState(AnimationSpecFactory.createScalar(0.0F, 0.0F, null, 7));
        // specState and targetState must already be filled here, because the first TargetAnimation
        // reads its spec through getSpec() and its target from targetState.
        stateHolder = StateFactory2.createState(new TargetAnimation(getSpec(), converter, initialValue,
                targetState.getValue(), vectorHolder));
        firstFrame = StateFactory2.createState(Boolean.TRUE);
        fraction = new CellValue2(-1.0F);
        valueState = StateFactory2.createState(initialValue);
        this.vectorHolder = vectorHolder;
        long duration = getAnimationState().getDurationNanos();
        // The clock starts with the first animation's duration; updateTarget refreshes it each
        // time it replaces the animation.
        frameClock = new FrameClock(duration);
        // Visibility threshold chosen by the converter's value type
        Number number = 0.4F;
        Number number1 = 1.0F;
        // Coarse converters keep the starting 0.4, the whole-value converters take 1.0, the
        // fraction converter takes 0.01, and any other converter gets no threshold.
        if (!Intrinsics.areEqual(converter, Converters.wholeConverter)
                && !Intrinsics.areEqual(converter, Converters.wholePairConverter)
                && !Intrinsics.areEqual(converter, Converters.wholeSizeConverter)) {
            if (Intrinsics.areEqual(converter, Converters.fractionConverter)) {
                number = 0.01F;
            } else if (!Intrinsics.areEqual(converter, Converters.wholeRectConverter)
                    && !Intrinsics.areEqual(converter, Converters.wholeBoundsConverter)
                    && !Intrinsics.areEqual(converter, Converters.wholePointConverter)) {
                if (!Intrinsics.areEqual(converter, Converters.coarseConverter)
                        && !Intrinsics.areEqual(converter, Converters.coarsePairConverter)) {
                    number = null;
                }
            } else {
                number = number1;
            }
        } else {
            number = number1;
        }
        // The threshold is written into every component of a vector made from the initial value
        // and converted back. For example, a two-component value with 1.0 gives a threshold of
        // (1.0, 1.0); with no threshold, threshold stays null.
        if (number != null) {
            float floatValue = number.floatValue();
            VectorHolder vector = (VectorHolder) ((ValueConverterImpl) converter).toVector.invoke(initialValue);
            int size = vector.getSize();
            for (int i = 0; i < size; i++) {
                vector.set(i, floatValue);
            }
            threshold = ((ValueConverterImpl) this.converter).fromVector.invoke(vector);
        }
        // defaultSpec carries that threshold; updateTarget uses it for jumps and as its fallback
        // spec.
        defaultSpec = AnimationSpecFactory.createScalar(0.0F, 0.0F, threshold, 3);
    }

    public final TargetAnimation getAnimationState() {
        return (TargetAnimation) stateHolder.getValue();
    }

    public final FiniteMotionSpec getSpec() {
        return (FiniteMotionSpec) specState.getValue();
    }

    public final void updateChild(long j) {
        // Acts only when no seek is pending (fraction -1). It marks the animator initialized, then
        // either snaps to the target when the start equals the target, or takes both the value and
        // the animation vector at time j.
        if (fraction.getFloatValue() == -1.0F) {
            initialized = true;
            if (Intrinsics.areEqual(getAnimationState().target, getAnimationState().initialValue)) {
                setValueInternal(getAnimationState().target);
                return;
            }
            setValueInternal(getAnimationState().getValueAt(j));
            vectorHolder = getAnimationState().getAnimationVector(j);
        }
    }

    public final void setValueInternal(Object obj) {
        valueState.setValue(obj);
    }

    public final void updateTarget(Object obj, boolean z) {
        TargetAnimation animationState = this.animationState;
        Object previousTarget = animationState != null ? animationState.target : null;
        ValueState2 targetState = this.targetState;
        // When the stored animation already aims at the current target, the animator jumps: it
        // installs an animation from obj to obj with defaultSpec and a new vector, and sets
        // instant.
        boolean sameTarget = Intrinsics.areEqual(previousTarget, targetState.getValue());
        FrameClock frameClock = this.frameClock;
        ValueState2 stateHolder = this.stateHolder;
        if (sameTarget) {
            VectorHolder newVector = this.vectorHolder.newVector();
            SpringMotionSpec defaultSpec = this.defaultSpec;
            ValueConverter converter = this.converter;
            stateHolder.setValue(new TargetAnimation(defaultSpec, converter, obj, obj, newVector));
            instant = true;
            frameClock.update(getAnimationState().getDurationNanos());
            return;
        }
        FiniteMotionSpec spec;
        // A call with z true before the first updateChild keeps the current spec only if it is a
        // SpringMotionSpec and otherwise falls back to defaultSpec; every other call uses the
        // current spec.
        if (z && !initialized) {
            if (getSpec() instanceof SpringMotionSpec) {
                spec = getSpec();
            } else {
                spec = this.defaultSpec;
            }
        } else {
            spec = getSpec();
        }
        StateOwnerHolder owner = this.owner;
        FiniteAnimationSpec delayedSpec;
        // A positive owner delay wraps the spec in DelayedSpec; zero or a negative delay leaves it
        // unwrapped.
        if (owner.getDelay() <= 0L) {
            delayedSpec = spec;
        } else {
            long delay = owner.getDelay();
            delayedSpec = new DelayedSpec(spec, delay);
        }
        Object targetValue = targetState.getValue();
        VectorHolder vectorHolder = this.vectorHolder;
        ValueConverter converter = this.converter;
        stateHolder.setValue(new TargetAnimation(delayedSpec, converter, obj, targetValue, vectorHolder));
        frameClock.update(getAnimationState().getDurationNanos());
        instant = false;
        // While lookup is active, each child ticks its clock and is moved to the owner's
        // frameTime. Every child item must be a ValueAnimator3, or the cast throws.
        owner.setLookupActive(true);
        if (owner.hasChildren()) {
            ChildSource children = owner.children;
            ItemList items = ChildLists.resolve(children).items;
            int size = items.size();
            for (int i = 0; i < size; i++) {
                ValueAnimator3 child = (ValueAnimator3) items.get(i);
                child.frameClock.getFrame();
                child.updateChild(owner.frameTime);
            }
            owner.setLookupActive(false);
        }
    }

    public final void setTarget(Object obj, Object obj2, FiniteMotionSpec spec) {
        targetState.setValue(obj2);
        specState.setValue(spec);
        // The target and spec are stored even when the early return follows. The animation is
        // rebuilt only if its start or end differs from obj and obj2.
        if (Intrinsics.areEqual(getAnimationState().initialValue, obj)
                && Intrinsics.areEqual(getAnimationState().target, obj2)) {
            return;
        }
        updateTarget(obj, false);
    }

    public final void animateTo(Object obj, FiniteMotionSpec spec, Object obj2, VectorHolder vectorHolder) {
        // While an instant jump is in effect, a request for that same target is ignored.
        if (instant) {
            TargetAnimation animationState = this.animationState;
            if (Intrinsics.areEqual(obj, animationState != null ? animationState.target : null)) {
                return;
            }
        }
        ValueState2 targetState = this.targetState;
        boolean sameTarget = Intrinsics.areEqual(targetState.getValue(), obj);
        CellValue2 fraction = this.fraction;
        // Work proceeds when the target changes, a seek is pending, or a non-null obj2 differs
        // from the running animation's start; otherwise nothing changes.
        if (!sameTarget || fraction.getFloatValue() != -1.0F
                || obj2 != null && !obj2.equals(getAnimationState().initialValue)) {
            targetState.setValue(obj);
            specState.setValue(spec);
            Object stateValue;
            // The start value is obj2 when given. Without it, the start is obj when a snap (-3) is
            // pending and the current value otherwise.
            if (obj2 == null) {
                if (fraction.getFloatValue() == -3.0F) {
                    stateValue = obj;
                } else {
                    stateValue = valueState.getValue();
                }
            } else {
                stateValue = obj2;
            }
            if (obj2 != null) {
                setValueInternal(stateValue);
                if (vectorHolder != null) {
                    this.vectorHolder = vectorHolder;
                }
            }
            ValueState2 firstFrame = this.firstFrame;
            // z is true only after the first frame and without an explicit start, which enables
            // the spring fallback in updateTarget. firstFrame then records whether this call
            // snapped.
            updateTarget(stateValue, !(Boolean) firstFrame.getValue() && obj2 == null);
            firstFrame.setValue(fraction.getFloatValue() == -3.0F);
            // A pending seek samples at fraction times the duration: 0.5 with 300000000 ns samples
            // at 150000000 ns.
            if (fraction.getFloatValue() >= 0.0F) {
                long animationDuration = getAnimationState().getDurationNanos();
                setValueInternal(getAnimationState().getValueAt((long) (fraction.getFloatValue() * animationDuration)));
            } else if (fraction.getFloatValue() == -3.0F) {
                setValueInternal(obj);
            }
            instant = false;
            // Clearing the fraction to -1 marks any seek or snap as consumed, so updateChild
            // resumes sampling.
            fraction.setFloatValue(-1.0F);
            return;
        }
    }

    @Override
    public final Object getValue() {
        return valueState.getValue();
    }

    @Override
    public final String toString() {
        Object currentValue = valueState.getValue();
        Object targetValue = targetState.getValue();
        FiniteMotionSpec animationSpec = getSpec();
        return "current value: " + currentValue + ", target: " + targetValue + ", spec: " + animationSpec;
    }
}
