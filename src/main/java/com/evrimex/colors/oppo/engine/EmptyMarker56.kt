/*
 * A public interface that declares no members of its own.
 */
package com.evrimex.colors.oppo.engine

interface EmptyMarker56
