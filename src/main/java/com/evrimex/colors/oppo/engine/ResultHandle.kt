package com.evrimex.colors.oppo.engine

/**
 * What [PendingResult.handle] gives. Its callers use no member of it.
 */
interface ResultHandle
