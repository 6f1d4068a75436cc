package com.evrimex.colors.oppo.engine

/**
 * What ChannelRange gives. Its callers use no member of it.
 */
interface TargetData
