package com.evrimex.colors.oppo.engine

/** No grid over the preview. */
object NoGrid : GridMode
