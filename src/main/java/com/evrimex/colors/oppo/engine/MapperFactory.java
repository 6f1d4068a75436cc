/*
 * Static helpers that wrap an int tag in a ConstantSchema, a CodecFactory or a zzcx, built by
 * passing the int to zzct.zza and calling zzb. Other helpers start single-entry class maps, record
 * a value under an annotation's annotationType in a caller's map, or add a tagged property to a
 * caller's FieldKey.Builder and build it. None of them keeps state between calls.
 */
package com.evrimex.colors.oppo.engine;

import com.google.android.gms.internal.mlkit_vision_text_common.zzct;
import com.google.android.gms.internal.mlkit_vision_text_common.zzcx;

import java.util.Collections;
import java.util.HashMap;

public abstract class MapperFactory {
    // The unmodifiable copies below are built and discarded; only the copying itself takes place.
    public static ConstantSchema arrayMapper(HashMap unannotatedAdapters, int i) {
        Collections.unmodifiableMap(new HashMap(unannotatedAdapters));
        return new ConstantSchema(i);
    }

    public static CodecFactory binderMapper(HashMap unannotatedAdapters, int i) {
        Collections.unmodifiableMap(new HashMap(unannotatedAdapters));
        return new CodecFactory(i);
    }

    public static zzcx blockCode(int i) {
        zzct builder = new zzct();
        builder.zza(i);
        return builder.zzb();
    }

    /**
     * Changes the caller's map in place, replacing any earlier entry with the same annotationType.
     * The zzcx it returns comes only from i; annotation and value play no part in it.
     */
    public static zzcx bufferAnnotation(zzcx annotation, HashMap map, zzcx value, HashMap map2, int i) {
        map.put(annotation.annotationType(), value);
        Collections.unmodifiableMap(new HashMap(map2));
        zzct builder = new zzct();
        builder.zza(i);
        return builder.zzb();
    }

    /**
     * Returns a new mutable HashMap holding the single class-to-adapter entry, so the caller can
     * add more entries to it.
     */
    public static HashMap arrayEntry(Class cls, ConstantSchema adapter) {
        HashMap hashMap = new HashMap();
        hashMap.put(cls, adapter);
        return hashMap;
    }

    public static HashMap codecEntry(Class cls, CodecFactory factory) {
        HashMap hashMap = new HashMap();
        hashMap.put(cls, factory);
        return hashMap;
    }

    public static void putAnnotation(zzcx annotation, HashMap result, zzcx value, HashMap map2) {
        result.put(annotation.annotationType(), value);
        Collections.unmodifiableMap(new HashMap(map2));
    }

    public static void copyUnmodifiable(HashMap map2) {
        Collections.unmodifiableMap(new HashMap(map2));
    }

    /**
     * The zzcx built from i is added to the caller's builder before build() is called. The
     * returned FieldKey is whatever that builder produces from all the properties it holds.
     */
    public static FieldKey detectorMapper(int i, FieldKey.Builder builder) {
        zzct tagBuilder = new zzct();
        tagBuilder.zza(i);
        builder.addProperty(tagBuilder.zzb());
        return builder.build();
    }

    public static FieldKey codecMapper(int i, FieldKey.Builder builder) {
        builder.addProperty(new CodecFactory(i));
        return builder.build();
    }
}
