package com.evrimex.colors.oppo.engine

// Types the engine's Kotlin state machines (suspend lambdas on SuspendLambdaBase) write without
// type arguments, as the decompiled Java raw types. A state machine that names its completion
// after another engine class (CoroutineContinuation, EngineContinuation, sobelCollector, ...)
// imports LambdaCompletion under that name, so that in the file the name is the completion type
// (`import com.evrimex.colors.oppo.engine.LambdaCompletion as CoroutineContinuation`).

/** The one-argument function a suspend lambda of arity 1 implements (invoke(completion)). */
typealias LambdaFunction1 = Function1<Any?, Any?>
