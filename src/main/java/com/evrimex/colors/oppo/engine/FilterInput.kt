package com.evrimex.colors.oppo.engine

/**
 * What a filter takes ([FilterProcessor.filter], [ImageFilter2.filter]). Its callers use no member of it.
 */
interface FilterInput
