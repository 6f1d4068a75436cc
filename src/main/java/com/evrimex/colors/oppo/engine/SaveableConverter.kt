package com.evrimex.colors.oppo.engine

/**
 * Adds no members; it only names a Saver with these two type parameters.
 */
interface SaveableConverter<Original, Saveable> : Saver<Original, Saveable>
