/*
 * State marker whose instances can be ordered against each other.
 */
package com.evrimex.colors.oppo.engine

interface OrderedMarker : StateMarker2, Comparable<OrderedMarker>
