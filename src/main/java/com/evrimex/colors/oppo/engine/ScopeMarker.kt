package com.evrimex.colors.oppo.engine

/**
 * A marker interface that declares no members.
 */
public interface ScopeMarker
