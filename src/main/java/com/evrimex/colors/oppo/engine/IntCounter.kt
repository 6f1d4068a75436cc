package com.evrimex.colors.oppo.engine

/**
 * A mutable int cell that a lambda and its caller share (Kotlin's Ref.IntRef, its field spelt value):
 * the next free index of the bounding-box array the paragraph walk fills.
 */
class IntCounter(@JvmField var value: Int = 0)
