/*
 * Declares the LUT store that the rest of the engine works against: two StateFlows for observers,
 * plus suspend operations, the changing ones reporting failure through Result. The only bodies are
 * defaults. loadLutList forwards to refreshLuts, loadLutContent forwards to loadCubeText, and
 * loadCubeText reads whatever file resolveLutFile returns. An implementation supplies everything
 * else, and overriding refreshLuts or resolveLutFile changes the defaults built on them.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import renrevik.ui.image.colors.core.model.lut.LutItem

/**
 * The store of .cube LUTs: the built-in ones shipped in the assets and the custom ones the user
 * imported, baked or extracted, with a preview thumbnail per LUT. Callers hold it as a
 * [LutGenerator] and cast it to this type.
 *
 * Built-in items carry ids of the form "builtin_<preset id>", so their thumbnails in
 * [dynamicThumbnails] can be matched to the film presets by stripping that prefix.
 */
interface LutRepository : LutGenerator {

    /** Every LUT, built-in ones first, then the custom ones in import order. */
    val lutList: StateFlow<List<LutItem>>

    /** Rendered preview thumbnails by LUT id. */
    val dynamicThumbnails: StateFlow<Map<String, Bitmap>>

    /** The LUTs shipped with the app. */
    fun builtInLuts(): List<LutItem>

    /** Reloads [lutList] from the store. */
    suspend fun refreshLuts()

    /** Loads the LUT list; the same as [refreshLuts]. */
    suspend fun loadLutList() = refreshLuts()

    /** The .cube file of [item]; a built-in LUT is copied out of the assets first. */
    suspend fun resolveLutFile(item: LutItem): File

    /** The .cube text of [item], or null when its file is missing or unreadable. */
    suspend fun loadCubeText(item: LutItem): String? = withContext(Dispatchers.IO) {
        // runCatching turns any exception from resolving or reading into null, so a missing file
        // and a read error look the same to callers.
        runCatching {
            // Runs inside withContext(Dispatchers.IO), so any blocking work resolveLutFile does
            // happens on the IO pool.
            val file = resolveLutFile(item)
            // isFile is false for a missing path or a directory, which gives null without an
            // exception. readText decodes the whole file as UTF-8.
            if (file.isFile) file.readText() else null
        }.getOrNull()
    }

    /** The .cube text of [item]; the same as [loadCubeText]. */
    suspend fun loadLutContent(item: LutItem): String? = loadCubeText(item)

    /**
     * Stores [cubeContent] as a new custom LUT titled [name], with a thumbnail rendered from
     * [thumbnail] when one is given, and returns the new item.
     */
    suspend fun saveLut(name: String, cubeContent: String, thumbnail: Bitmap?): Result<LutItem>

    /** Copies the .cube file at [uri] into the store as a new custom LUT. */
    suspend fun importLut(uri: Uri, preview: Bitmap): Result<LutItem>

    /** Renames the custom LUT [id]. */
    suspend fun renameLut(id: String, newName: String): Result<Unit>

    /** Removes the custom LUT [id] and its file. */
    suspend fun deleteLut(id: String): Result<Unit>

    /** Renders the thumbnail of [item] from [preview] and returns its file path. */
    suspend fun generateThumbnail(item: LutItem, preview: Bitmap): String?

    /** Renders the thumbnails of every LUT from [preview]. */
    suspend fun pregenerateThumbnails(preview: Bitmap)

    /** Applies the LUT [lutId] to [source] and writes the result as [outputName]; returns its path. */
    suspend fun applyLut(lutId: String, outputName: String, source: Bitmap): Result<String>
}
