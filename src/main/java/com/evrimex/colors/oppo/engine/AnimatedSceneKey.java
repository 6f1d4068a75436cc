/*
 * Builds a value key from a tag: the registry's class object for the tag's runtime class plus the
 * tag's own key. Two tags of the same class with equal keys therefore give equal keys with the
 * same hash.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatedSceneKey {
    public final ImageFilter3 clazz;
    public final Object key;

    public AnimatedSceneKey(TypedTag2 tag) {
        Class<?> cls = tag.getClass();
        this.clazz = ClassRegistry2.INSTANCE.classOf(cls);
        // The cast requires the tag to be a KeyedTag; any other TypedTag2 throws
        // ClassCastException here.
        this.key = ((KeyedTag) tag).key;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnimatedSceneKey)) {
            return false;
        }
        AnimatedSceneKey sceneKey = (AnimatedSceneKey) other;
        if (!Intrinsics.areEqual(this.clazz, sceneKey.clazz)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, sceneKey.key)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Equal clazz and key always give equal sums, which keeps the equals contract. Both fields
        // are dereferenced, so a null key or clazz throws here even though equals accepts nulls.
        return this.key.hashCode() + (this.clazz.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "AnimatedSceneKey(clazz=" + this.clazz + ", key=" + this.key + ")";
    }
}
