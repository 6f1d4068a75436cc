package com.evrimex.colors.oppo.engine

/**
 * One of the supertypes of [TypeConstructorWrapper], which also returns it from unwrap. No member of it is used.
 */
interface FallbackTypeWrapper<T>
