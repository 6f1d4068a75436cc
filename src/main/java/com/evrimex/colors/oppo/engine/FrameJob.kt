package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.Job

/**
 * Subtype of Job that declares no members of its own.
 */
interface FrameJob : Job
