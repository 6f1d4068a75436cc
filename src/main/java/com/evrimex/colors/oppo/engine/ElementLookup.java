/*
 * Resolves element names to indices in a serial descriptor for a text encoder. indexOf first asks
 * the descriptor. Only when that yields -3 and the encoder's config enables alternative lookup
 * does it use a per-descriptor name-to-index map in the encoder's schemaCache, built by an
 * ActionDispatcher4 on a miss. indexOrThrow turns -3 into a SerializationException. isTypeMarked
 * checks the config flag, then the annotations.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.SerializationException;

public abstract class ElementLookup {
    public static AnamorphicException primarySettings;
    public static AnamorphicException secondarySettings;
    /**
     * Shared key under which each descriptor's name-to-index map is stored in the inner map of
     * schemaCache.
     */
    public static final CubeLutProcessor key = new CubeLutProcessor((byte) 19);

    public static final boolean isTypeMarked(TextFormatBase compositeEncoder, AnamorphicDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        if (compositeEncoder.config.markAllTypes) {
            return true;
        }
        List annotations = serialDescriptor.getAnnotations();
        if (annotations == null || !annotations.isEmpty()) {
            // One TypeMarker anywhere among the annotations is enough to return true.
            for (Object annotation : annotations) {
                if (annotation instanceof TypeMarker) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final int indexOf(final AnamorphicDescriptor serialDescriptor, TextFormatBase compositeEncoder, String str) {
        serialDescriptor.getClass();
        str.getClass();
        checkKind(compositeEncoder, serialDescriptor);
        int elementIndex = serialDescriptor.getElementIndex(str);
        // Example: with alternative lookup off, a name the descriptor does not know returns -3
        // straight away and no map is built.
        if (elementIndex != -3 || !compositeEncoder.config.useAlternativeLookup) {
            return elementIndex;
        }
        // Fall back to a cached name-to-index map built once per descriptor.
        SchemaCache schemaCache = compositeEncoder.schemaCache;
        ActionDispatcher4 castSourceAction = new ActionDispatcher4(serialDescriptor, compositeEncoder, (byte) 9);
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) schemaCache.entries;
        Map map = (Map) concurrentHashMap.get(serialDescriptor);
        CubeLutProcessor cacheKey = key;
        Object names = null;
        if (map != null) {
            names = map.get(cacheKey);
        }
        // On a miss, the map is built and stored, and the inner per-descriptor map is created with
        // capacity 2 when absent, so later calls find it.
        if (names == null) {
            names = castSourceAction.invoke();
            Object descriptorMap = concurrentHashMap.get(serialDescriptor);
            if (descriptorMap == null) {
                descriptorMap = new ConcurrentHashMap<>(2);
                concurrentHashMap.put(serialDescriptor, descriptorMap);
            }
            ((Map) descriptorMap).put(cacheKey, names);
        }
        // A name that is missing from the cached map also yields -3.
        Integer num = (Integer) ((Map) names).get(str);
        if (num != null) {
            return num.intValue();
        }
        return -3;
    }

    public static final void checkKind(TextFormatBase compositeEncoder, AnamorphicDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        Intrinsics.areEqual(serialDescriptor.getKind(), Marker21.DEFAULT_KIND);
    }

    public static final int indexOrThrow(AnamorphicDescriptor serialDescriptor, TextFormatBase compositeEncoder, String str, String str2) {
        serialDescriptor.getClass();
        str.getClass();
        int indexOf = indexOf(serialDescriptor, compositeEncoder, str);
        if (indexOf != -3) {
            return indexOf;
        }
        // str2 is appended right after the closing quote, so any separator or detail text must be
        // inside str2 itself.
        throw new SerializationException(serialDescriptor.getSerialName() + " does not contain element with name '" + str + "'" + str2);
    }

}
