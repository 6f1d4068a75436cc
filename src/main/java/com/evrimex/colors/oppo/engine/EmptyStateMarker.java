/*
 * Declares an empty final class that has no state or behaviour.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyStateMarker {}
