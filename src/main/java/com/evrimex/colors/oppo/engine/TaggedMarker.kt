package com.evrimex.colors.oppo.engine

/**
 * Declares no members and serves only as a type tag.
 */
interface TaggedMarker
