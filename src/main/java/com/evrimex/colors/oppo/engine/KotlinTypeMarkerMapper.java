/*
 * Stateless singleton whose prepare returns the given marker unchanged, cast to TypeMarkerImpl;
 * any other marker type throws ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;

public final class KotlinTypeMarkerMapper extends SourceFactory {
    public static final KotlinTypeMarkerMapper INSTANCE = new KotlinTypeMarkerMapper();

    @Override
    public KotlinTypeMarker prepare(final KotlinTypeMarker marker) {
        return (TypeMarkerImpl)marker;
    }
}
