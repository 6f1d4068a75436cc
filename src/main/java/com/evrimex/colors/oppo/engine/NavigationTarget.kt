package com.evrimex.colors.oppo.engine

/**
 * Marker type that extends Marker2 and adds no members.
 */
interface NavigationTarget : Marker2
