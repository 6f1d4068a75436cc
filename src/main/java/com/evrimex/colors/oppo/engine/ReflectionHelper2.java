/*
 * Static helpers over reflected callables. They test whether a callable is a constructor, an
 * annotation constructor or receiver-bound, rebind it or substitute its types, and read its bound
 * receiver, unboxing it through InlineClassSupport when the type maps to a class. They also read
 * the platform emoji consistency set reflectively and build empty arrays and named sequences.
 * Helpers that reach the substitutor cast to ReflectedCallable, so they require that subtype.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.Array;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.CallableReference;

public abstract class ReflectionHelper2 {

    public static final CachedSlot UNIT_27 = new CachedSlot(-1536573832, false, new ReflectCacheLoader((byte) 27));

    public static final CachedSlot UNIT_28 = new CachedSlot(222001199, false, new ReflectCacheLoader((byte) 28));

    public static final CachedSlot UNIT_11 = new CachedSlot(-1810204244, false, new ReflectCacheOperator((byte) 11));

    public static final CachedSlot UNIT_12 = new CachedSlot(1116302442, false, new ReflectCacheOperator((byte) 12));

    public static final CachedSlot UNIT_29 = new CachedSlot(-1022359516, false, new ReflectCacheLoader((byte) 29));

    /**
     * Returns the bound receiver, unboxed through the matching method when the single
     * non-value parameter has a type that maps to a class.
     */
    public static final Object receiverValue(QueryStage tq) {
        try {
            // Here and in the other helpers, getClass() serves only as a null check that throws
            // NullPointerException on a null argument.
            tq.getClass();
            Object boundReceiver = tq.boundReceiver();
            if (!(tq instanceof ReflectiveMember2) || !InlineClassSupport.isExcluded((ReflectiveMember2) tq)) {
                boolean z = false;
                ValueDescriptor valuedescriptor = null;
                // Looks for the single parameter whose kind is not VALUE. A second such parameter
                // clears the pick and stops the loop, and finding none leaves it null, so unboxing
                // happens only when there is exactly one.
                for (Object obj : tq.parameterList()) {
                    if (((ValueDescriptor) obj).getKind() != ParameterKind2.VALUE) {
                        if (z) {
                            valuedescriptor = null;
                            break;
                        }
                        valuedescriptor = (ValueDescriptor) obj;
                        z = true;
                    }
                }
                if (!z) {
                    valuedescriptor = null;
                }
                CallSpec type = valuedescriptor == null ? null : valuedescriptor.getType();
                if (type != null) {
                    Class cls = InlineClassSupport.toInlineClass(type);
                    if (cls != null) {
                        // Calls the unbox method on the receiver with no arguments and returns
                        // that result in its place.
                        return InlineClassSupport.unboxMethod(cls, tq).invoke(boundReceiver, null);
                    }
                }
                return boundReceiver;
            }
            return boundReceiver;
        } catch (Throwable th) {
            // Any failure, checked or unchecked, leaves through rethrow without being wrapped.
            throw rethrow(th);
        }
    }

    public static final boolean isAnnotationConstructor(QueryStage tq) {
        tq.getClass();
        if (isConstructor(tq)) {
            if (tq.container().javaClass().isAnnotation()) {
                return true;
            }
        }
        return false;
    }

    /** Returns the platform's emoji consistency set, or an empty set when it is unavailable or malformed. */
    public static Set emojiConsistencySet() {
        try {
            // A missing class or method, or a failing call, ends in the catch below and yields the
            // empty set.
            Object obj = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null)
                    .invoke(null, null);
            if (obj == null) {
                return Collections.EMPTY_SET;
            }
            Set set = (Set) obj;
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                // A single element that is not an int[] rejects the whole set; for example, a set
                // holding one int[] and one String gives the empty set.
                if (!(iterator.next() instanceof int[])) {
                    return Collections.EMPTY_SET;
                }
            }
            return set;
        } catch (Throwable e) {
            return Collections.EMPTY_SET;
        }
    }

    public static final boolean hasReceiver(QueryStage tq) {
        tq.getClass();
        // NO_RECEIVER is Kotlin's marker for an unbound callable reference, so any other value
        // means a receiver is bound.
        return tq.boundReceiver() != CallableReference.NO_RECEIVER;
    }

    public static final boolean isConstructor(QueryStage tq) {
        tq.getClass();
        return Intrinsics.areEqual(tq.getName(), "<init>");
    }

    public static final CallSpec substituteType(QueryStage tq, CallSpec callSpec) {
        tq.getClass();
        callSpec.getClass();
        SubstitutorSettings substitutorsettings = ((ReflectedCallable) tq).substitutor;
        List typeParameters = tq.getTypeParameters();
        // Builds a substitutor from this callable's name and type parameters, then substitutes
        // within callSpec.
        return substitutorsettings.forCallable(tq.getName(), typeParameters).substitute(callSpec, tq.getName());
    }

    public static final QueryStage unwrap(QueryStage tq) {
        if (!hasReceiver(tq)) {
            return tq;
        }
        // A bound callable is rebuilt against its container with the same substitutor; an unbound
        // one is returned unchanged.
        return tq.rebind(tq.container(), ((ReflectedCallable) tq).substitutor);
    }

    /**
     * Erasure makes the cast to T unchecked, so checked exceptions pass through unwrapped. The
     * RuntimeException return type lets callers write throw rethrow(th), even though the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public static final Object emptyArrayOf(CallSpec m) {
        Class cls = g90.toJavaClass(ConfigurationTypeUtils.classifierOf(m));
        if (!cls.isArray()) {
            throw new ReflectionFailure("Cannot instantiate the default empty array of type " + cls.getSimpleName() + ", because it is not an array type", 0);
        }
        // For an array type such as String[], this yields a new String[0]; non-array types were
        // rejected above.
        Object newInstance = Array.newInstance(cls.getComponentType(), 0);
        newInstance.getClass();
        return newInstance;
    }

    public static final NamedSequence sequenceOf(SequenceOwner sequenceOwner, String str) {
        sequenceOwner.getClass();
        str.getClass();
        return new NamedSequence(str, sequenceOwner.context);
    }
}
