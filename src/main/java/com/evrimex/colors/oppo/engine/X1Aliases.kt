package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation

/** PendingResult (a deferred result): the continuation awaitFrame resumes, as its await takes a CoroutineCallback. */
typealias CoroutineFrame = Continuation<Any?>
