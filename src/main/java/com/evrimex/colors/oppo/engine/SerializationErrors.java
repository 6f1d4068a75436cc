/*
 * Static Java entry points that raise kotlinx.serialization's own exceptions, so generated
 * serializers fail with the library's usual types and messages.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.reflect.KClass;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.AbstractPolymorphicSerializerKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The errors a generated serializer raises: required fields missing from the input (seen mask,
 * the mask of required fields, the descriptor), an element index it does not know, and a
 * polymorphic subtype not registered under its base class.
 */
public final class SerializationErrors {
    private SerializationErrors() {
    }

    /**
     * A bit set in goldenMask but clear in seen marks an absent required field. For example, seen
     * 0b101 and goldenMask 0b111 report field 1 as missing.
     */
    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void unknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    /**
     * The library call takes its arguments in the order (subClassName, baseClass), reversed from
     * this signature. The Void return lets callers use the call where a value is expected.
     */
    public static Void throwNotRegistered(KClass<?> baseClass, String subClassName) {
        return AbstractPolymorphicSerializerKt.throwSubtypeNotRegistered(subClassName, baseClass);
    }
}
