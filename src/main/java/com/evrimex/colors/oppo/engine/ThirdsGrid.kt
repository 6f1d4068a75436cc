package com.evrimex.colors.oppo.engine

/** A rule-of-thirds grid. */
object ThirdsGrid : GridMode
