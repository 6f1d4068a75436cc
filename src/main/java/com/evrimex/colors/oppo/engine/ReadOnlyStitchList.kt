/*
 * Combines List, Collection and StyleMarker into one read-only type without adding members.
 */
package com.evrimex.colors.oppo.engine

interface ReadOnlyStitchList<E> : List<E>, Collection<E>, StyleMarker
