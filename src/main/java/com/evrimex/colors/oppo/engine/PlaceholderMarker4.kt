package com.evrimex.colors.oppo.engine

/**
 * A marker interface with no members.
 */
public interface PlaceholderMarker4
