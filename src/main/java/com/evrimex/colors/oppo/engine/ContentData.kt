package com.evrimex.colors.oppo.engine

/**
 * What [ContentSource.data] gives. Its callers use no member of it.
 */
interface ContentData
