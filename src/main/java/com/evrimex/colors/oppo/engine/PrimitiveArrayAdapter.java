/*
 * Exposes the Class given at construction as its Type and reports the shared
 * SharedCollections.DEFAULT collection as its annotations.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.Type;
import java.util.Collection;

public final class PrimitiveArrayAdapter extends TypeAdapter implements GenericArrayProvider {
    public final Class type;

    public PrimitiveArrayAdapter(Class type) {
        this.type = type;
    }

    @Override
    public final Type getType() {
        return type;
    }

    @Override
    public final Collection getAnnotations() {
        return SharedCollections.DEFAULT;
    }
}
