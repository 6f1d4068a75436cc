package com.evrimex.colors.oppo.engine

/**
 * kotlinx.coroutines' withContext(context, block) under another name these Kotlin callers use: the
 * same object as ContextRunner.
 */
typealias ContextSwitch = ContextRunner
