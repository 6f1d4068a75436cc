/*
 * Sets up a client that runs requests through staged pipelines on top of an engine. It installs
 * plugins while it is constructed and releases them once when it is closed. The init block
 * registers send and response interceptors and fills its own plugin config with defaults plus the
 * passed renderer's entries. It then invokes every installer against this client. execute raises a
 * created event and passes the request and its body to the request pipeline. close takes effect
 * only once: it closes AutoCloseable plugins and completes the client job.
 */
package com.evrimex.colors.oppo.engine

import java.io.Closeable
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class HttpClient(
    val engine: ClientEngine,
    shader: ShaderRenderer,
) : CoroutineScope, Closeable {

    /**
     * The engine context's entry under TaskKeys.HANDLE is passed to ClientTask; the nullable cast
     * yields null when that entry is absent.
     */
    val clientJob = ClientTask(engine.context[TaskKeys.HANDLE] as TaskHandle?)

    /** The engine's context combined with [clientJob]; exposed as this client's coroutine context. */
    val clientContext: CoroutineContext = engine.context + clientJob

    /**
     * A fresh config owned by this client; the constructor's shader argument is not kept and only
     * contributes its entries when they are merged in init.
     */
    val config = ShaderRenderer(0)

    val attributes = AttributeMap()
    val monitor = EventMonitor(22)

    val sendPipeline = ModeFilterPreset(
        arrayOf(
            ModeFilterPreset.SEND_BEFORE, ModeFilterPreset.SEND_STATE, ModeFilterPreset.SEND_MONITORING,
            ModeFilterPreset.SEND_ENGINE, ModeFilterPreset.SEND_RECEIVE,
        ),
        3,
    )

    val receivePipeline = ModeFilterPreset(arrayOf(ModeFilterPreset.RECEIVE_BEFORE, ModeFilterPreset.RECEIVE_STATE, ModeFilterPreset.RECEIVE_AFTER), 0)

    val requestPipeline = ModeFilterPreset(
        arrayOf(
            ModeFilterPreset.REQUEST_BEFORE, ModeFilterPreset.REQUEST_STATE, ModeFilterPreset.REQUEST_TRANSFORM, ModeFilterPreset.REQUEST_RENDER,
            ModeFilterPreset.REQUEST_SEND,
        ),
        1,
    )

    val responsePipeline = ModeFilterPreset(
        arrayOf(
            ModeFilterPreset.RESPONSE_RECEIVE, ModeFilterPreset.RESPONSE_PARSE, ModeFilterPreset.RESPONSE_TRANSFORM, ModeFilterPreset.RESPONSE_STATE, ModeFilterPreset.RESPONSE_AFTER,
        ),
        2,
    )

    suspend fun execute(request: DataProducer): CodecSpec {
        monitor.raise(ComposeGraphicsUtils.REQUEST_CREATED)

        // The pipeline result is cast to CodecSpec, so a result of any other type throws
        // ClassCastException here.
        return requestPipeline.execute(request, request.body) as CodecSpec
    }

    override val coroutineContext: CoroutineContext get() = clientContext

    private val closed = AtomicInteger(0)

    override fun close() {
        // compareAndSet from 0 to 1 lets only the first call proceed, so repeated or concurrent
        // close calls close plugins and complete the job once.
        if (!closed.compareAndSet(0, 1)) return

        val installedPlugins = attributes.get(PluginRegistryHolder.KEY) as AttributeStore
        // The keys are copied into a list first, so the loop does not iterate the live key set
        // while plugins are being closed.
        for (key in CollectionHelpers.toList((installedPlugins as AttributeMap).asMap().keys)) {
            val plugin = installedPlugins.get(key)
            if (plugin is AutoCloseable) ResourceUtils.close(plugin)
        }

        clientJob.complete()
    }

    override fun toString(): String = "HttpClient[$engine]"

    init {
        sendPipeline.intercept(ModeFilterPreset.SEND_ENGINE, CodecInitializer(this, engine, null))
        sendPipeline.intercept(ModeFilterPreset.SEND_RECEIVE, RangeInitializer(this, null, 2))

        config.install(ArrayFlag.PLUGIN, DefaultPluginConfig(1))
        config.install(BinderKey.PLUGIN, DefaultPluginConfig(1))
        config.install(BlockKey.PLUGIN, DefaultPluginConfig(1))

        config.namedInstallers["DefaultTransformers"] = TransformerSet(29)

        config.install(ArrayKey2.PLUGIN, DefaultPluginConfig(1))
        config.install(CollectorSupport.PLUGIN, DefaultPluginConfig(1))
        config.install(BlockKey2.PLUGIN, DefaultPluginConfig(1))
        // The renderer's entries are merged after the defaults, so an entry with a key already
        // installed above replaces that default.
        config.installers.putAll(shader.installers)
        config.configs.putAll(shader.configs)
        config.namedInstallers.putAll(shader.namedInstallers)
        config.install(HttpPlainTextPlugin.PLUGIN, DefaultPluginConfig(1))

        config.install(CollectorSupport.PLUGIN, PluginSetup(config))

        // Keyed installers all run before the named ones, each receiving this fully constructed
        // client.
        for (installer in config.installers.values) installer.invoke(this)

        for (installer in config.namedInstallers.values) installer.invoke(this)

        // The response interceptor is registered only after every installer has run.
        responsePipeline.intercept(ModeFilterPreset.RESPONSE_RECEIVE, ResponseInterceptor(this, null, 2))

        // Count this client against the engine and react when the client's job completes.
        RefCounter.activeClients.incrementAndGet(engine)
        (clientContext[TaskKeys.HANDLE] as TaskHandle).onCompletion(SwitchInvoker(engine, 4))
    }

}
