/*
 * Marker interface that extends CallNode and declares no members.
 */
package com.evrimex.colors.oppo.engine;

public interface OffsetSource extends CallNode {}
