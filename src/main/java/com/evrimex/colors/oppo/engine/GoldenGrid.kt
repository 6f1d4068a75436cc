package com.evrimex.colors.oppo.engine

/** A golden-ratio grid. */
object GoldenGrid : GridMode
