/*
 * Three private suspend helpers wrap a ResponseDecoder step. The two attenuate helpers for
 * response and http run detector.proceed() and, on any throwable, pass a request built from the
 * detector context plus the cause to handleFailure. They rethrow whatever non-null value it
 * returns. The query helper transforms the subject and proceeds only with a non-null result.
 */
package com.evrimex.colors.oppo.engine

private suspend fun GestureHandler.attenuateResponse(detector: ResponseDecoder) {
    try {
        detector.proceed()
    } catch (cause: Throwable) {
        // The context must be a ClientCall, or the cast itself throws inside the catch block. A
        // null from handleFailure swallows the failure.
        handleFailure(
            (detector.context as ClientCall).request(),
            cause)?.let { throw it }
    }
}

private suspend fun GestureHandler.attenuateHttp(detector: ResponseDecoder) {
    try {
        detector.proceed()
    } catch (cause: Throwable) {
        handleFailure(
            BuiltRequest(detector.context as ServiceStub),
            cause)?.let { throw it }
    }
}

private suspend fun PixelPipeline.attenuateQuery(detector: ResponseDecoder) {
    // ReservedStub is created fresh on each call. If transform returns null, proceedWith is never
    // called.
    transform(
        surface = ReservedStub(),
        extension = detector.context,
        value = detector.subject(),
        ctx =(detector.context as ServiceStub).executionContext.
        elementFor(BodyTypeAttributes)
    )?.let { detector.proceedWith(it) }
}
