package com.evrimex.colors.oppo.engine

/**
 * The supertype of [ValueHolder5]. No member of it is used.
 */
interface Transport4<out T>
