/*
 * Combines MutableSet with the StyleMarker marker, adding no members of its own.
 */
package com.evrimex.colors.oppo.engine

interface SetView<E> : MutableSet<E>, Collection<E>, StyleMarker
