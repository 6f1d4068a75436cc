package com.evrimex.colors.oppo.engine

/** A diagonal grid. */
object DiagonalGrid : GridMode
