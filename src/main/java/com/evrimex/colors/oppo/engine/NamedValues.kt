package com.evrimex.colors.oppo.engine

/**
 * The marker that Kotlin puts on its read-only collections, maps and iterators when they are
 * seen from Java (ReadOnlyCollection2, ReadOnlyMapView, EntryIterator, BuilderList, ...).
 * The Java files name the real interface.
 */
typealias NamedValues = kotlin.jvm.internal.markers.KMappedMarker
