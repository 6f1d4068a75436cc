package com.evrimex.colors.oppo.engine

/**
 * What [PersistentStitchList.builder] gives. Its callers use no member of it.
 */
interface StitchListBuilder<E>
