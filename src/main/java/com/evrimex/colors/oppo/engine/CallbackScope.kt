package com.evrimex.colors.oppo.engine

/**
 * The scope that [StartHook.handle] receives. Its callers use no member of it.
 */
interface CallbackScope
