/*
 * Describes a type parameter named PluginConfigT with invariant variance that serves both as a
 * type constructor marker and as a type parameter marker. The constructor wraps the given object
 * in a lazy value in PUBLICATION mode, so concurrent first reads may each run the initializer
 * while a single result is kept. Upper bounds are built on first request and cached in a volatile
 * field.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;
import kotlin.LazyThreadSafetyMode;

public final class ConfigTypeParameter
extends AbstractNamedKey
implements TypeConstructorMarker,
TypeParameterMarker {
    public volatile List upperBounds;
    public final String name;
    public final VarianceKind2 variance;
    public final LazyValue lazyValue;

    public ConfigTypeParameter(Object object) {
        super(object);
        this.name = "PluginConfigT";
        this.variance = VarianceKind2.INVARIANT;
        DeferredInitializer initializer = new DeferredInitializer(object, this, (byte) 1);
        this.lazyValue = LazyUtils.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    @Override
    public final VarianceKind2 getVariance() {
        return this.variance;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final List getUpperBounds() {
        List list = this.upperBounds;
        // There is no lock, so two threads can both see null and each build and store a list; the
        // last store stays.
        if (list == null) {
            TypeFactory factory = ClassRegistry2.INSTANCE;
            list = ListConverter.toList(factory.createType(factory.createClass(Object.class), Collections.EMPTY_LIST, true));
            this.upperBounds = list;
        }
        return list;
    }
}
