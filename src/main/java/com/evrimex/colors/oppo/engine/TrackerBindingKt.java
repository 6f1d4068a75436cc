/*
 * Attaches a tracker to a method reference. tracker reads one from a type only when that type is a
 * TrackerContext. bind first unwraps a TrackerContext reference to its delegate, recursively. It
 * then returns the reference unchanged when there is no tracker or the tracker equals it, and
 * otherwise wraps Operator and CapturedTypeHolder references. Any other kind of reference makes it
 * call GradientArray.release() and return null.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TrackerBindingKt {
    public static final ComposableLambdaImpl bindingLambda;
    public static final ComposableLambdaImpl bindingLambdaAlt;
    public static EffectSettings bindingBackup;

    static {
        ReflectanceIndex reflectanceIndex = new ReflectanceIndex((byte) 8);
        bindingLambda = new ComposableLambdaImpl(13069635, false, reflectanceIndex);
        ReflectanceIndex reflectanceIndex1 = new ReflectanceIndex((byte) 9);
        bindingLambdaAlt = new ComposableLambdaImpl(-411743110, false, reflectanceIndex1);
    }

    public static final AbstractKotlinType tracker(AbstractKotlinType type) {
        // A null type throws NullPointerException here, before the instanceof check.
        type.getClass();
        TrackerContext context = type instanceof TrackerContext ? ((TrackerContext)type) : null;
        if(context == null) {
            return null;
        }
        return context.tracker();
    }

    public static final MethodRef bindTracker(MethodRef ref, AbstractKotlinType type) {
        ref.getClass();
        type.getClass();
        // A type that is not a TrackerContext yields a null tracker, so bind hands back the
        // unwrapped reference as it is.
        return TrackerBindingKt.bind(ref, TrackerBindingKt.tracker(type));
    }

    public static final MethodRef bind(MethodRef ref, AbstractKotlinType tracker) {
        ref.getClass();
        if(ref instanceof TrackerContext) {
            // The recursion strips nested TrackerContext layers until it reaches a delegate that
            // is not one, so the tracker binds to the innermost reference.
            return TrackerBindingKt.bind(((TrackerContext)ref).getDelegate(), tracker);
        }
        if(tracker == null) {
            return ref;
        }
        if(tracker.equals(ref)) {
            return ref;
        }
        // Operator is checked before CapturedTypeHolder, so a reference of both kinds becomes a
        // LookupWrapper.
        if(ref instanceof Operator) {
            return new LookupWrapper(((Operator)ref), tracker);
        }
        if(ref instanceof CapturedTypeHolder) {
            return new ChainedEstimator(((CapturedTypeHolder)ref), tracker);
        }
        GradientArray.release();
        return null;
    }
}
