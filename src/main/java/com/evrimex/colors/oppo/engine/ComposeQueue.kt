package com.evrimex.colors.oppo.engine

/**
 * One of the two supertypes of [CompositeLayerHandler]. No member of it is used.
 */
interface ComposeQueue
