package com.evrimex.colors.oppo.engine

/** A cross at the centre of the preview. */
object CenterCrossGrid : GridMode
