package com.evrimex.colors.oppo.engine

/**
 * The defaults that [DuplexChannel.defaults] holds (ModulePipeline reads INSTANCE). No member of it is used.
 */
object ChannelDefaults
