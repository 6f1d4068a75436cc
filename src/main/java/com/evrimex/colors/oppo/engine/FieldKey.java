/*
 * Describes one field for an encoder: a name plus a map from annotation type to annotation. The
 * nested Builder collects annotations one at a time and freezes them into a key. Because equality
 * and hash cover both parts, keys work as map keys.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Names one field of an encoded record, with the annotations that say how to write it (its tag,
 * for one), keyed by annotation type. An encoder passes it to RecordAppender.add along with the
 * field's value. Two keys are equal when name and properties are.
 */
public final class FieldKey {
    public final String name;
    /**
     * Keys are annotation classes and values are their instances. Builder.build always supplies an
     * unmodifiable map, but the public constructor stores whatever map it is given.
     */
    public final Map properties;

    public FieldKey(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * The annotation of the given type, or null when the field carries none.
     */
    public final Annotation getProperty(Class type) {
        return (Annotation) this.properties.get(type);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldKey)) {
            return false;
        }
        FieldKey key = (FieldKey) other;
        return this.name.equals(key.name) && this.properties.equals(key.properties);
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes with the multiplier 1000003 and XOR, matching equals, which
        // compares name and properties.
        return this.name.hashCode() * 1000003 ^ this.properties.hashCode();
    }

    @Override
    public final String toString() {
        // Lists only the annotation values, not their types.
        return "FieldKey{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }

    /**
     * Collects the annotations of one field; build takes a read-only snapshot of them, so later
     * additions do not reach a key already built.
     */
    public static final class Builder {
        private final String name;
        private HashMap properties;

        public Builder(String name) {
            this.name = name;
            this.properties = null;
        }

        public final Builder addProperty(Annotation annotation) {
            if (this.properties == null) {
                this.properties = new HashMap();
            }
            // A second annotation of the same type replaces the first, because the map is keyed by
            // type.
            this.properties.put(annotation.annotationType(), annotation);
            return this;
        }

        public final FieldKey build() {
            // A key built without any addProperty call gets the shared empty map.
            Map map = this.properties == null
                    ? Collections.emptyMap()
                    : Collections.unmodifiableMap(new HashMap(this.properties));
            return new FieldKey(this.name, map);
        }
    }
}
