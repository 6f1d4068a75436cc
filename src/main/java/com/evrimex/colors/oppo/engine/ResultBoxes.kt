package com.evrimex.colors.oppo.engine

/**
 * Java's way to kotlin.Result, whose boxing member has a JVM name Java cannot write (box-impl).
 * A continuation of a suspend function that returns a Result boxes the value it did not suspend on
 * (the decompiled files spelt that Result.box-impl call `new SuccessResult2(value)`).
 */
object ResultBoxes {
    /** Boxes a raw Result value (the value itself, or the failure of a failed Result) as kotlin.Result. */
    @JvmStatic
    @JvmName("box")
    fun box(value: Result<Any?>): Any = value
}
