package com.evrimex.colors.oppo.engine

/**
 * The job read from a coroutine context (context[Job]) or made by createJob: kotlinx.coroutines' Job.
 * The Java files name the real interface.
 */
typealias JobHandle = kotlinx.coroutines.Job
