package com.evrimex.colors.oppo.engine

/**
 * The response that [CallResultCallback.onResponse] receives with its call. Its callers use no member of it.
 */
interface CallResponse
