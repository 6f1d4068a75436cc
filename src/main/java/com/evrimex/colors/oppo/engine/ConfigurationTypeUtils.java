/*
 * Two separate helpers: one merges Android color-mode bits from an overlay configuration into an
 * output configuration, and the other finds the Kotlin class that a reflected type erases to. The
 * two jvmErasure overloads call each other. A type parameter is reduced to one of its upper
 * bounds, that bound's CallSpec yields a FactorSource, and that source is erased again until a
 * KClass is reached.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.reflect.KClass;
import android.content.res.Configuration;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;

public abstract class ConfigurationTypeUtils {
    public static Method colorModeMethod;

    /**
     * The wide-gamut bits (0x3) and the HDR bits (0xC) are checked as separate groups. A group is
     * ORed into the output only when the overlay's value differs from the base configuration's, so
     * a matching group leaves the output as it was.
     */
    public static void updateColorMode(final Configuration configuration, Configuration inOverlayConfiguration, Configuration outOverlayConfiguration) {
        int n = configuration.colorMode;
        if ((n & 0x3) != (inOverlayConfiguration.colorMode & 0x3)) {
            outOverlayConfiguration.colorMode |= (inOverlayConfiguration.colorMode & 0x3);
        }
        if ((configuration.colorMode & 0xC) != (inOverlayConfiguration.colorMode & 0xC)) {
            outOverlayConfiguration.colorMode |= (inOverlayConfiguration.colorMode & 0xC);
        }
    }

    public static final KClass jvmErasure(final FactorSource factorSource) {
        if (factorSource instanceof KClass) {
            return (KClass)factorSource;
        }
        // A source that is neither a KClass nor a type parameter is passed to
        // TaggedDispatcher.fail, and null is returned if that call comes back.
        if (!(factorSource instanceof TypeParameter)) {
            TaggedDispatcher.fail(factorSource, "Cannot calculate JVM erasure for type: ");
            return null;
        }
        final List upperBounds = ((TypeParameter)factorSource).getUpperBounds();
        Object found = null;
        final Iterator iterator = upperBounds.iterator();
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            final FactorSource type = ((CallSpec)next).getType();
            ReflectClassImpl reflectClassImpl;
            if (type instanceof ReflectClassImpl) {
                reflectClassImpl = (ReflectClassImpl)type;
            }
            else {
                reflectClassImpl = null;
            }
            // prefer the first bound that is a class rather than an interface or annotation
            if (reflectClassImpl != null && reflectClassImpl.getKind() != ClassKind.INTERFACE && reflectClassImpl.getKind() != ClassKind.ANNOTATION_CLASS) {
                found = next;
                break;
            }
        }
        // With no class-like bound, the first bound of any kind is used, and a parameter with no
        // bounds at all erases to Object's class.
        CallSpec callSpec = (CallSpec)found;
        if (callSpec == null) {
            callSpec = (CallSpec)CollectionsKt.firstOrNull(upperBounds);
        }
        if (callSpec != null) {
            return jvmErasure(callSpec);
        }
        return Reflection.getOrCreateKotlinClass(Object.class);
    }

    public static final KClass jvmErasure(final CallSpec callSpec) {
        callSpec.getClass();
        final FactorSource type = callSpec.getType();
        if (type != null) {
            return jvmErasure(type);
        }
        TaggedDispatcher.fail(callSpec, "Cannot calculate JVM erasure for type: ");
        return null;
    }
}
