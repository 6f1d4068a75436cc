package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation

/**
 * The continuation a decompiled suspend body resumes (the Kotlin files write
 * `Continuation<Any?>` under this name; the Java files name Continuation itself).
 */
typealias ResumeTarget = Continuation<Any?>
