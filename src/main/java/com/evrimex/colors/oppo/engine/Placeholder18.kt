package com.evrimex.colors.oppo.engine

/**
 * Declares no members: ConstantKey implements it with none of its own, and StudioLightSettings
 * only holds one.
 */
interface Placeholder18
