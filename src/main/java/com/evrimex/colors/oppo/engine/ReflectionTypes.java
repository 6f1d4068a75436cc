/*
 * Reflection helpers for Kotlin callables on the JVM, plus a wrapper for registering a receiver.
 * continuationResultType reads the result type carried by the trailing Continuation parameter of a
 * suspend callable. collectSignature respells parameters whose types lead to inline classes as
 * class descriptors, and returns the new descriptor together with the rewritten positions.
 * registerReceiverCompat uses the Context overload that takes a permission, a handler and flags,
 * passing a null permission and fixed flags.
 */
package com.evrimex.colors.oppo.engine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;

public abstract class ReflectionTypes {
    // For a suspend callable, the lower bound of the wildcard argument of its trailing continuation parameter.
    public static final Type continuationResultType(SignatureProvider signatureProvider) {
        // Non-suspend callables skip straight to the null result.
        if (signatureProvider.isSuspend()) {
            // Kotlin's last throws on an empty list, so a suspend callable is expected to have at
            // least its continuation parameter.
            Object last = CollectionsKt.last(signatureProvider.descriptor().parameterTypes());
            ParameterizedType parameterizedType;
            if (last instanceof ParameterizedType) {
                parameterizedType = (ParameterizedType) last;
            } else {
                parameterizedType = null;
            }
            // A last parameter that is not parameterized gives a null raw type, which never equals
            // Continuation, so the method returns null.
            if (Intrinsics.areEqual(parameterizedType != null ? parameterizedType.getRawType() : null, Continuation.class)) {
                Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                Object first = ListUtils.singleOrNull(actualTypeArguments);
                WildcardType wildcardType;
                // For Continuation<? super String> the argument is a wildcard whose lower bound is
                // String. A plain Continuation<String> has no wildcard and gives null.
                if (first instanceof WildcardType) {
                    wildcardType = (WildcardType) first;
                } else {
                    wildcardType = null;
                }
                if (wildcardType != null) {
                    Type[] lowerBounds = wildcardType.getLowerBounds();
                    if (lowerBounds != null) {
                        return (Type) ListUtils.firstOf(lowerBounds);
                    }
                }
            }
        }
        return null;
    }

    // Rewrites matching parameter descriptors of a JVM signature to class descriptors and records their positions.
    public static final SignatureResult collectSignature(SignatureProvider symbol, String signature) {
        // Splits the descriptor into its parameter descriptors and its return type.
        JvmSignature parsed = Modifiers.parseJvmSignature(signature);
        ArrayList parameterTypes = parsed.parameterTypes;
        // A trailing DefaultConstructorMarker marks a synthetic default-argument constructor. The
        // marker is kept out of the matching and appended again at the end.
        int hasMarker = Intrinsics.areEqual(CollectionsKt.lastOrNull(parameterTypes),
                "Lkotlin/jvm/internal/DefaultConstructorMarker;") ? 1 : 0;
        // Only the last i entries line up with the symbol's parameters, and any earlier entries
        // are copied unchanged. For example, with three descriptor entries, two parameters and no
        // marker, the first entry is copied and the last two are zipped with the parameters.
        // Kotlin's take throws when the count comes out negative.
        int i = ProxyUtils.parameters(symbol).size() + hasMarker;
        // Holds positions in the rewritten list, so leading copied entries are counted too. The
        // linked set keeps them in insertion order.
        Set hashSet = new LinkedHashSet<>();
        ArrayList slice = new ArrayList<>();
        slice.addAll(CollectionsKt.take(parameterTypes, parameterTypes.size() - i));
        outer:
        for (AnyPair anyPair : (ArrayList<AnyPair>) CollectionsKt.zip(ProxyUtils.parameters(symbol),
                CollectionUtils.tail(i, parameterTypes))) {
            ValueDescriptor valueDescriptor = (ValueDescriptor) anyPair.first;
            String str = (String) anyPair.second;
            // Only class-based extended descriptors with a reference type can be respelled; all
            // other parameters keep their original descriptor.
            if (valueDescriptor instanceof ExtendedDescriptor && ((ExtendedDescriptor) valueDescriptor).isClassBased()
                    && Modifiers.isReferenceType(valueDescriptor.getType())) {
                ImageFilter3 type = valueDescriptor.getType();
                // Walks the sequence generated from the parameter type after skipping its first
                // element, and stops at the first element that is an inline class type.
                for (Iterator it = CubeLineReader.drop(CubeLineReader.generateSequence(BoxingMode.FQ_NAMES, type), 1)
                        .iterator(); it.hasNext();) {
                    ImageFilter3 imageFilter3 = (ImageFilter3) it.next();
                    if (Modifiers.isInlineClassType(imageFilter3)) {
                        // The position is recorded before the add, so it is the index the new
                        // entry will take.
                        hashSet.add(slice.size());
                        TypeClassifier classifier = valueDescriptor.getType().classifier();
                        // The binary class name with dots turned into slashes, for example
                        // com.example.Foo becomes Lcom/example/Foo;. Classifiers that are not
                        // ClassClassifierImpl fail the cast.
                        String className = ((ClassClassifierImpl) (ClassClassifier) classifier).javaClass.getName().replace('.', '/');
                        slice.add("L" + className + ";");
                        // Jumps to the next parameter so the original descriptor is not added a
                        // second time.
                        continue outer;
                    }
                }
            }
            slice.add(str);
        }
        if (hasMarker != 0) {
            slice.add("Lkotlin/jvm/internal/DefaultConstructorMarker;");
        }
        // When nothing was respelled, the input signature is returned untouched with the shared
        // empty set.
        if (hashSet.isEmpty()) {
            return new SignatureResult(signature, CodecRegistry3.EMPTY_SET);
        }
        String newSignature = CollectionUtils.joinToString(slice, "", "(", ")", null, 56).concat(parsed.returnType);
        return new SignatureResult(newSignature, hashSet);
    }

    public static Intent registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, Handler handler) {
        return context.registerReceiver(broadcastReceiver, intentFilter, null, handler, 2);
    }
}
