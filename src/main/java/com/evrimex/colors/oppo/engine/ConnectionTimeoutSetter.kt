/*
 * Prepares a request's timeout settings, then passes the request to the next stage of the client.
 * invoke builds a fresh instance for each call, carrying the three constructor defaults plus that
 * call's receiver and request, and then runs invokeSuspend. invokeSuspend merges the defaults into
 * a config stored in the request's attributes. For a non-WebSocket request with a finite value, it
 * also starts a "request-timeout" job. It ends by delegating to client.attenuateCodec.anamorphic.
 * The started flag turns any later resumption into a pass-through of the resumed value.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import com.evrimex.colors.oppo.engine.SuspendLambdaBase
import com.evrimex.colors.oppo.engine.VoidResult
import kotlin.coroutines.Continuation

class ConnectionTimeoutSetter(
    val engineTimeout: Long?,
    val estimatorTimeout: Long?,
    val factorTimeout: Long?,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(3, completion), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Set just before delegating, so a resumption returns the resumed result instead of running
     * the setup again.
     */
    var started = false
    var receiver: jk6? = null
    var result: iz0? = null

    override fun invoke(receiver: Any?, result: Any?, completion: Any?): Any? {
        // A new instance per call keeps receiver, result and started separate between calls, while
        // the three defaults are shared.
        val handler = ConnectionTimeoutSetter(engineTimeout, estimatorTimeout, factorTimeout, completion as Continuation<Any?>?)
        handler.receiver = receiver as jk6?
        handler.result = result as iz0?
        return handler.invokeSuspend(VoidResult.anamorphic)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val client = receiver
        val task = this.result
        if (started) {
            if (started) {
                d80.anamorphicPixel(result)
                return result
            }
            gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        d80.anamorphicPixel(result)
        p01.anamorphic
        val urlBuilder = task!!.anamorphic
        val attributes = task.anamorphicCell
        val protocol = urlBuilder.anamorphicBlock()
        val protocolName = protocol.attenuateCodec
        // The request timeout is only applied to non-WebSocket requests.
        val isHttp = protocolName != "ws" && protocolName != "wss"
        val capabilitiesKey = xx0.anamorphic
        val capabilities = attributes.anamorphicBlock(capabilitiesKey) as Map<Any?, Any?>?
        val capabilityKey = k01.anamorphic
        var config = capabilities?.get(capabilityKey) as m01?
        var readTimeout = factorTimeout
        var connectTimeout = estimatorTimeout
        var configId = engineTimeout
        // A config is created only when none exists and some default would be written.
        // engineTimeout counts only for non-WebSocket requests, so a "wss" request with only
        // engineTimeout set gets no config.
        if (config == null && (isHttp && configId != null || connectTimeout != null || readTimeout != null)) {
            config = m01()
            (attributes.anamorphicArray(capabilitiesKey, g70(10.toByte())) as MutableMap<Any?, Any?>).put(capabilityKey, config)
        }
        if (config != null) {
            // A value already in the config wins over the constructor default, which only fills a
            // null. The merged value is then written back, and the same is done for each of the
            // three settings.
            val configuredConnect = config.anamorphicArray
            if (configuredConnect != null) {
                connectTimeout = configuredConnect
            }
            m01.anamorphic(connectTimeout)
            config.anamorphicArray = connectTimeout
            val configuredRead = config.anamorphicBinder
            if (configuredRead != null) {
                readTimeout = configuredRead
            }
            m01.anamorphic(readTimeout)
            config.anamorphicBinder = readTimeout
            if (isHttp) {
                val configuredRequest = config.anamorphic
                if (configuredRequest != null) {
                    configId = configuredRequest
                }
                m01.anamorphic(configId)
                config.anamorphic = configId
                // Null and Long.MAX_VALUE start no job. For example, 5000 starts one, while
                // MAX_VALUE starts none.
                if (configId != null && configId != java.lang.Long.MAX_VALUE) {
                    val executionContext = task.anamorphicBuffer
                    val timeoutJob = gradientPipeline.anamorphicBinder(
                        client,
                        spectralMatrix("request-timeout"),
                        null,
                        anamorphicFactor(configId, task, executionContext, null, 28.toByte()),
                        2
                    )
                    task.anamorphicBuffer.anamorphicEngine(ar0(timeoutJob, 3.toByte()))
                }
            }
        }

        // References are dropped before delegating; after this point the instance only runs again
        // through the started branch.
        receiver = null
        this.result = null
        started = true
        return client!!.attenuateCodec.anamorphic(task, this)
    }
}
