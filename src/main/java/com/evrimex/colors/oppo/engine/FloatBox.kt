package com.evrimex.colors.oppo.engine

/**
 * A mutable float cell that a lambda and its caller share (Kotlin's Ref.FloatRef, its field spelt
 * value): the fling's remaining velocity and last value, the paragraph walk's running height.
 */
class FloatBox(@JvmField var value: Float = 0f)
