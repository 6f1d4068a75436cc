/*
 * Lists and loads bundled PAG animation assets for the motion editor. listPags lists the
 * motion-editor/pags folder once under a suspend lock and caches the result. load and loadByName
 * run task objects on a background dispatcher and unwrap the ResultBox they return. createEntry
 * turns one PAG asset into a PlayerState.
 */
package com.evrimex.colors.oppo.engine

import com.evrimex.colors.Hilt_MainApplication

import java.util.concurrent.ConcurrentHashMap

import org.libpag.PAGFile

/**
 * Keeps the application context for reading assets and the catalog whose listing listPags casts to
 * AssetCatalogImpl.
 */
class PagAssetRepository(

    val context: Hilt_MainApplication,

    val dispatcherSource: AssetCatalog,

) {
    // Guards the one-time listing of the bundled PAG folders.
    val lock = SuspendLock()
    val pagCache = ConcurrentHashMap<String, PlayerState>()

    @Volatile
    var cachedPags: List<*>? = null

    suspend fun load(): Any? {
        val result = CoroutineDispatch.runOn(ContentProcessor.background, LoadTask(this, null))
        return (result as ResultBox).value
    }

    suspend fun listPags(): List<*> {
        val mutex = lock
        mutex.lock()
        try {
            // A second caller waits on the lock and then returns the list the first caller stored.
            val cached = cachedPags
            if (cached != null) {
                return cached
            }
            val loaded = (dispatcherSource as AssetCatalogImpl).listFiles("motion-editor/pags") as List<*>
            cachedPags = loaded
            return loaded
        } finally {
            // Released in finally so a failed listing does not leave the lock held, and the next
            // call tries again.
            mutex.unlock(null)
        }
    }

    suspend fun loadByName(name: String): Any? {
        val result = CoroutineDispatch.runOn(ContentProcessor.background, LoadByNameTask(this, name, null))
        return (result as ResultBox).value
    }

    /**
     * Returns null when PAGFile.Load returns null. editorPagShaders supplies only the name used
     * for the label and preview paths; assetPath is what gets loaded.
     */
    fun createEntry(assetPath: String, editorPagShaders: String, editorPagPreviews: String): PlayerState? {
        return PAGFile.Load(context.assets, assetPath)?.run {
            // Integer division truncates: 2,500,999 becomes 2,500.
            val durationSeconds = duration() / 1000L
            val imageCount = numImages()
            val baseName = editorPagShaders.removeSuffix(".pag")
            // For example, neon_glow-fast.pag gives the label neon glow fast.
            val label = baseName
                .replace("_", " ")
                .replace("-", " ")
            // Built from baseName, not the label, and never checked for existence, unlike the
            // video paths below.
            val thumbName = "pags/" + editorPagPreviews + "/" + baseName + "_thumb.webp"
            // First bundled video preview that can actually be opened, if any.
            val videoPreview = listOf(
                "pags/" + editorPagPreviews + "/" + baseName + ".mp4",
                "pags/" + editorPagPreviews + "/" + baseName + "_thumb.mp4",
            ).firstNotNullOfOrNull {
                // Opening and closing the stream checks that the asset exists. Any exception skips
                // that candidate, and if none opens, the preview is null.
                try {
                    context.assets.open(it).close()
                    it
                } catch (_: Exception) {
                    null
                }
            }
            PlayerState(
                label,
                assetPath,
                durationSeconds,
                imageCount,
                thumbName,
                editorPagPreviews,
                videoPreview,
                false,
                null,
                null,
            )
        }
    }

}
