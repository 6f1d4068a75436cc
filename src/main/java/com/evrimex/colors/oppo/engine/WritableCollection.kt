package com.evrimex.colors.oppo.engine

/**
 * One of the two supertypes of [DuplexChannel] (with [EffectChannel]). No member of it is used.
 */
interface WritableCollection<E>
