package com.evrimex.colors.oppo.engine

/**
 * Dispatchers.IO as the image-tool view models read it: `IoDispatcher.shared`, with IoDispatcher
 * imported as [BackgroundDispatcher] (IoDispatcher.java is the coroutines library's own copy).
 */
val BackgroundDispatcher.shared: BackgroundDispatcher
    get() = this

/** Dispatchers.IO as TypedHolder's flowOn reads it: `IoDispatcher.instance`. */
val BackgroundDispatcher.instance: BackgroundDispatcher
    get() = this
