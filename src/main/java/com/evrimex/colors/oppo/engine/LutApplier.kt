/*
 * Keeps a catalogue of colour lookup tables: a fixed built-in set whose .cube files are copied out
 * of the app assets when first needed, plus user-imported .cube files listed in a JSON index under
 * filesDir/luts. The luts and thumbnails StateFlows are the shared state, and import, rename,
 * delete, refresh and the lazy lookup in findLut each replace their value. Applying a LUT runs
 * findLut, then extraction if the LUT is built in, then the software trilinear interpolation in
 * applyCubeLut, and writes a JPEG to cacheDir. Thumbnails try the native engine first, fall back
 * to applyCubeLut, and are written as WEBP files named from the LUT id and the preview
 * fingerprint. The suspend entry points move their work to a background dispatcher, and most wrap
 * failures in Result.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.util.Log
import androidx.collection.LruCache
import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.regex.Pattern
import kotlin.math.floor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import renrevik.ui.image.colors.core.jni.NativeColorsEngine
import renrevik.ui.image.colors.core.model.lut.LutItem

class LutApplier(private val context: Context) : LutRepository {

    /**
     * Context access goes through these lambdas, so every directory, asset or content query is
     * resolved at the moment of the call.
     */
    private val filesDir: () -> File = { context.filesDir }
    private val cacheDir: () -> File = { context.cacheDir }
    private val openAsset: (String) -> InputStream = { path -> context.assets.open(path) }
    private val openUri: (Uri) -> InputStream? = { uri -> context.contentResolver.openInputStream(uri) }
    /**
     * Returns the first row's display name, or null when the provider returns no cursor or an
     * empty one.
     */
    private val queryDisplayName: (Uri) -> String? = { uri ->
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
    }

    /**
     * ignoreUnknownKeys lets an index that carries extra fields still decode.
     */
    private val json: Json = Json { ignoreUnknownKeys = true }
    /**
     * Maps "fingerprint_id" to a thumbnail path and holds at most 64 entries; it lives only in
     * memory, so after a restart thumbnails are rendered and written again.
     */
    private val thumbnailCache: LruCache<String, String> = LruCache(64)

    /**
     * Starts from builtInLuts(), so construction already touches filesDir; custom LUTs appear only
     * after refreshLuts or another mutation.
     */
    private val _luts = MutableStateFlow<List<LutItem>>(builtInLuts())
    val luts: StateFlow<List<LutItem>> = _luts.asStateFlow()
    /**
     * Keyed by LUT id alone, so the path from the most recently rendered preview replaces an
     * earlier one.
     */
    private val _thumbnails = MutableStateFlow<Map<String, String>>(emptyMap())
    val thumbnails: StateFlow<Map<String, String>> = _thumbnails.asStateFlow()

    companion object {

        // 采样中心与四角像素，生成预览图的指纹
        @JvmStatic
        fun bitmapFingerprint(bitmap: Bitmap): String {
            val width = bitmap.width
            val height = bitmap.height
            // A zero-sized bitmap gets a constant key instead of sampling.
            if (width <= 0 || height <= 0) return "empty"
            // A pixel that cannot be read counts as 0 rather than throwing.
            val center = runCatching { bitmap.getPixel(width / 2, height / 2) }.getOrDefault(0)
            // Samples sit at 18% and 82% of each side, e.g. width 100 gives columns 18 and 82;
            // coerceIn keeps a 1-pixel bitmap at index 0.
            val left = (width * 0.18f).toInt()
            val right = (width * 0.82f).toInt()
            val topLeft = runCatching {
                bitmap.getPixel(left.coerceIn(0, width - 1), (height * 0.18f).toInt().coerceIn(0, height - 1))
            }.getOrDefault(0)
            val topRight = runCatching {
                bitmap.getPixel(right.coerceIn(0, width - 1), (height * 0.18f).toInt().coerceIn(0, height - 1))
            }.getOrDefault(0)
            val bottomLeft = runCatching {
                bitmap.getPixel(left.coerceIn(0, width - 1), (height * 0.82f).toInt().coerceIn(0, height - 1))
            }.getOrDefault(0)
            val bottomRight = runCatching {
                bitmap.getPixel(right.coerceIn(0, width - 1), (height * 0.82f).toInt().coerceIn(0, height - 1))
            }.getOrDefault(0)
            // Each ARGB value is masked to unsigned and shifted by 32, 24, 16, 8 or 0 before the
            // xor, so the shifted fields overlap and different pixel sets can give the same hash.
            val hash = ((center.toLong() and 0xffffffffL) shl 32) xor
                ((topLeft.toLong() and 0xffffffffL) shl 24) xor
                ((topRight.toLong() and 0xffffffffL) shl 16) xor
                ((bottomLeft.toLong() and 0xffffffffL) shl 8) xor
                (bottomRight.toLong() and 0xffffffffL)
            // A hash with bit 63 set is negative, and toString(16) then starts the key's hash part
            // with a minus sign.
            return "${width}x${height}_${hash.toString(16)}"
        }

        @JvmStatic
        fun mergeLuts(builtIn: List<LutItem>, custom: List<LutItem>): List<LutItem> =
            builtIn + custom.sortedBy { it.title }

        // 纯软件 .cube 解析与三线性插值，原生引擎不可用时使用
        @JvmStatic
        @Throws(IOException::class)
        fun applyCubeLut(lutFile: File, source: Bitmap, target: Bitmap) {
            // 786432 is 64*64*64*3, the float count of the default 64-point grid used when the
            // file has no LUT_3D_SIZE line.
            var expected = 786432
            var data = FloatArray(786432)
            val sizePattern = Pattern.compile("^LUT_3D_SIZE\\s+(\\d+)", Pattern.CASE_INSENSITIVE)
            var size = 64
            var count = 0
            lutFile.bufferedReader(Charsets.UTF_8).useLines { lines ->
                for (raw in lines) {
                    val line = raw.trim()
                    // TITLE and DOMAIN_ lines are skipped, so table values are read as if the
                    // input domain were 0..1, which is what the lookup below assumes.
                    if (line.isEmpty() || line.startsWith("#") || line.startsWith("TITLE", ignoreCase = true) ||
                        line.startsWith("DOMAIN_", ignoreCase = true)
                    ) {
                        continue
                    }
                    if (line.startsWith("LUT_3D_SIZE", ignoreCase = true)) {
                        val matcher = sizePattern.matcher(line)
                        if (matcher.find()) {
                            val parsed = matcher.group(1)?.toIntOrNull()
                            // Unparsable sizes or sizes outside 2..128 are ignored. A changed size
                            // moves the values read so far into a buffer of the new length, e.g.
                            // 33 gives 33*33*33*3 = 107811 floats.
                            if (parsed != null && parsed in 2..128 && parsed != size) {
                                size = parsed
                                expected = size * size * size * 3
                                val resized = FloatArray(expected)
                                System.arraycopy(data, 0, resized, 0, minOf(count, expected))
                                data = resized
                            }
                        }
                        continue
                    }
                    val first = line[0]
                    // Data rows are recognised by their first character. Only the first three
                    // tokens are used, and a row with any unparsable one of them is dropped whole.
                    if (first in '0'..'9' || first == '-' || first == '+' || first == '.') {
                        val parts = line.split(Regex("\\s+"))
                        if (parts.size >= 3) {
                            val r = parts[0].toFloatOrNull()
                            val g = parts[1].toFloatOrNull()
                            val b = parts[2].toFloatOrNull()
                            if (r != null && g != null && b != null) {
                                // The buffer doubles when a file has more rows than its declared
                                // size, so writes never go out of bounds.
                                if (count + 2 >= data.size) {
                                    data = data.copyOf(maxOf(data.size * 2, count + 3))
                                }
                                data[count] = r
                                data[count + 1] = g
                                data[count + 2] = b
                                count += 3
                            }
                        }
                    }
                }
            }
            // Trims or pads the table to exactly size³*3 floats. Surplus rows are dropped, and
            // missing tail entries stay 0f, so they map to black, not to the identity fallback in
            // sampleLut.
            if (data.size != expected || count != expected) {
                val resized = FloatArray(expected)
                System.arraycopy(data, 0, resized, 0, minOf(count, expected))
                data = resized
            }

            val width = source.width
            val height = source.height
            val pixelCount = width * height
            val pixels = IntArray(pixelCount)
            // The whole image is copied into an IntArray. target must be mutable and at least as
            // large as source, because setPixels writes the same width and height.
            source.getPixels(pixels, 0, width, 0, 0, width, height)
            val result = IntArray(pixelCount)
            val maxIndex = size - 1
            val scale = maxIndex.toFloat()
            for (i in 0 until pixelCount) {
                val color = pixels[i]
                val alpha = color ushr 24 and 0xff
                // Each channel becomes a grid coordinate. With size 33 the scale is 32, so red 200
                // gives 200/255*32 ≈ 25.1: r0 = 25, r1 = 26, fr ≈ 0.1. Red 255 gives exactly 32,
                // r1 is clamped to 32 and fr is 0.
                val r = ((color ushr 16 and 0xff) / 255f).coerceIn(0f, 1f) * scale
                val g = ((color ushr 8 and 0xff) / 255f).coerceIn(0f, 1f) * scale
                val b = ((color and 0xff) / 255f).coerceIn(0f, 1f) * scale
                val r0 = floor(r).toInt().coerceIn(0, maxIndex)
                val r1 = minOf(r0 + 1, maxIndex)
                val fr = r - r0
                val g0 = floor(g).toInt().coerceIn(0, maxIndex)
                val g1 = minOf(g0 + 1, maxIndex)
                val b0 = floor(b).toInt().coerceIn(0, maxIndex)
                val b1 = minOf(b0 + 1, maxIndex)
                val fb = b - b0
                val fg = g - g0
                // The eight corners of the grid cell around the colour; the c-suffix digits are
                // the r, g, b offsets.
                val c000 = sampleLut(data, scale, size, r0, g0, b0)
                val c100 = sampleLut(data, scale, size, r1, g0, b0)
                val c010 = sampleLut(data, scale, size, r0, g1, b0)
                val c110 = sampleLut(data, scale, size, r1, g1, b0)
                val c001 = sampleLut(data, scale, size, r0, g0, b1)
                val c101 = sampleLut(data, scale, size, r1, g0, b1)
                val c011 = sampleLut(data, scale, size, r0, g1, b1)
                val c111 = sampleLut(data, scale, size, r1, g1, b1)
                // 先沿 R 轴插值
                val x00r = lerp(c000.first, c100.first, fr)
                val x00g = lerp(c000.second, c100.second, fr)
                val x00b = lerp(c000.third, c100.third, fr)
                val x10r = lerp(c010.first, c110.first, fr)
                val x10g = lerp(c010.second, c110.second, fr)
                val x10b = lerp(c010.third, c110.third, fr)
                val x01r = lerp(c001.first, c101.first, fr)
                val x01g = lerp(c001.second, c101.second, fr)
                val x01b = lerp(c001.third, c101.third, fr)
                val x11r = lerp(c011.first, c111.first, fr)
                val x11g = lerp(c011.second, c111.second, fr)
                val x11b = lerp(c011.third, c111.third, fr)
                // 再沿 G 轴
                val y0r = lerp(x00r, x10r, fg)
                val y0g = lerp(x00g, x10g, fg)
                val y0b = lerp(x00b, x10b, fg)
                val y1r = lerp(x01r, x11r, fg)
                val y1g = lerp(x01g, x11g, fg)
                val y1b = lerp(x01b, x11b, fg)
                // 最后沿 B 轴
                val outR = lerp(y0r, y1r, fb)
                val outG = lerp(y0g, y1g, fb)
                val outB = lerp(y0b, y1b, fb)
                // Results are truncated, not rounded, so 0.999 becomes 254; alpha passes through
                // unchanged.
                val red = (outR.coerceIn(0f, 1f) * 255f).toInt()
                val green = (outG.coerceIn(0f, 1f) * 255f).toInt()
                result[i] = (outB.coerceIn(0f, 1f) * 255f).toInt() or
                    ((alpha shl 24) or (red shl 16) or (green shl 8))
            }
            target.setPixels(result, 0, width, 0, 0, width, height)
        }

        // 越界时退化为恒等映射
        @JvmStatic
        fun sampleLut(data: FloatArray, scale: Float, size: Int, r: Int, g: Int, b: Int): Triple<Float, Float, Float> {
            // Blue is the outermost index and red the fastest, which matches .cube row order. With
            // size 2, (r=1, g=0, b=1) gives ((1*2+0)*2+1)*3 = 15.
            val index = ((b * size + g) * size + r) * 3
            if (index + 2 < data.size) {
                return Triple(data[index], data[index + 1], data[index + 2])
            }
            // The fallback returns the grid point itself normalised to 0..1, i.e. an identity
            // mapping.
            return Triple(r / scale, g / scale, b / scale)
        }

        @JvmStatic
        fun lerp(a: Float, b: Float, t: Float): Float = (b - a) * t + a
    }

    override suspend fun applyLut(lutId: String, outputName: String, source: Bitmap): Result<String> =
        withContext(Dispatchers.IO) {
            runCatching {
                // findLut may extract a built-in asset and update _luts before the file is read.
                val item = findLut(lutId) ?: error("LUT not found: $lutId")
                val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
                // Always uses the software interpolation; the native engine is tried only for
                // thumbnails.
                applyCubeLut(File(item.filePath), source, output)
                // Only the last name segment of outputName is kept, so the JPEG always lands
                // directly in cacheDir, and an existing file of that name is replaced.
                val outFile = File(cacheDir(), File(outputName).name)
                FileOutputStream(outFile).use { output.compress(Bitmap.CompressFormat.JPEG, 95, it) }
                output.recycle()
                // Any exception along the way, including a missing LUT, becomes Result.failure.
                outFile.absolutePath
            }
        }

    override suspend fun deleteLut(id: String): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            // Uses the strict loader, so a corrupt index makes the delete fail instead of being
            // rewritten.
            val custom = loadCustomLutsStrict()
            // Only custom entries are searched, so a built-in id fails with "LUT not found".
            val target = custom.firstOrNull { it.id == id } ?: error("LUT not found: $id")
            File(target.filePath).delete()
            val remaining = custom.filter { it.id != id }
            saveIndex(remaining)
            _luts.value = mergeLuts(builtInLuts(), remaining)
            _thumbnails.value = _thumbnails.value - id
        }
    }

    fun extractBuiltInLut(lut: LutItem): File {
        // Extracted copies live in filesDir/luts/builtin/<id>.cube.
        val builtinDir = File(lutDir(), "builtin")
        if (!builtinDir.exists()) builtinDir.mkdirs()
        val targetFile = File(builtinDir, lut.id + ".cube")
        // 若已有提取档案则跳过
        if (targetFile.exists() && targetFile.length() > 0) return targetFile
        // For every id in builtInLuts the else branch yields the same path, e.g.
        // builtin_fuji_velvia gives luts/fuji_velvia.cube.
        val assetName = when (lut.id) {
            "builtin_kodak_gold" -> "luts/kodak_gold.cube"
            "builtin_portra_400" -> "luts/portra_400.cube"
            "builtin_fuji_pro" -> "luts/fuji_pro.cube"
            "builtin_cine_800t" -> "luts/cine_800t.cube"
            "builtin_teal_orange" -> "luts/teal_orange.cube"
            "builtin_bleach_bypass" -> "luts/bleach_bypass.cube"
            "builtin_noritsu" -> "luts/noritsu.cube"
            "builtin_vintage_warm" -> "luts/vintage_warm.cube"
            "builtin_ilford_hp5" -> "luts/ilford_hp5.cube"
            else -> "luts/" + lut.id.removePrefix("builtin_") + ".cube"
        }
        try {
            openAsset(assetName).use { input ->
                FileOutputStream(targetFile).use { output -> input.copyTo(output, 8192) }
            }
        } catch (e: Throwable) {
            // A missing asset is logged as a warning and any other failure as an error; neither is
            // rethrown, so callers check the returned file themselves.
            if (e is FileNotFoundException) {
                Log.w("LutRepository", "ℹ️ 宿主环境未内置 LUT 预设: ${lut.id} (${assetName})，已平滑降级")
            } else {
                Log.e("LutRepository", "⚠️ 提取内置 LUT 失败: ${lut.id}", e)
            }
        }
        // 提取失败时回退到条目自带的路径
        return if (targetFile.exists() && targetFile.length() > 0) targetFile else File(lut.filePath)
    }

    @Suppress("DEPRECATION")
    @Throws(IOException::class)
    fun renderThumbnail(lutFile: File, id: String, preview: Bitmap): String {
        val output = Bitmap.createBitmap(preview.width, preview.height, Bitmap.Config.ARGB_8888)
        // The software path runs when the native engine is absent or reports false.
        val rendered = if (NativeColorsEngine.isAvailable()) {
            NativeColorsEngine.nativeGenerateLutThumbnail(lutFile.absolutePath, preview, output)
        } else {
            false
        }
        if (!rendered) {
            applyCubeLut(lutFile, preview, output)
        }
        val thumbDir = File(lutDir(), "thumbnails")
        if (!thumbDir.exists()) thumbDir.mkdirs()
        // The file name combines id and the preview fingerprint, so each preview keeps its own
        // thumbnail for that LUT.
        val thumbFile = File(thumbDir, id + "_" + bitmapFingerprint(preview) + ".webp")
        // WEBP_LOSSY exists from API 30; older releases use the deprecated WEBP constant, hence
        // the Suppress.
        val format = if (Build.VERSION.SDK_INT >= 30) Bitmap.CompressFormat.WEBP_LOSSY else Bitmap.CompressFormat.WEBP
        FileOutputStream(thumbFile).use { output.compress(format, 85, it) }
        output.recycle()
        // Failures in rendering or writing propagate as IOException or another exception to the
        // caller.
        return thumbFile.absolutePath
    }

    /**
     * Calling this creates filesDir/luts through lutDir when it is missing.
     */
    fun indexFile(): File = File(lutDir(), "lut_index.json")

    /**
     * Looks up the current list first, then the built-in definitions, then the custom index, and
     * adds an entry found in the last two stages to _luts.
     */
    fun findLut(id: String): LutItem? {
        val current = _luts.value.firstOrNull { it.id == id }
        if (current != null) {
            if (current.isBuiltIn) {
                val file = File(current.filePath)
                // A built-in whose path is still the relative asset name, or whose file is gone or
                // empty, is extracted, and its entry in _luts is replaced with the absolute path.
                if (!file.isAbsolute || !file.exists() || file.length() == 0L) {
                    val extracted = extractBuiltInLut(current)
                    if (extracted.exists() && extracted.length() > 0L) {
                        val updated = current.copy(filePath = extracted.absolutePath)
                        _luts.value = _luts.value.map { if (it.id == id) updated else it }
                        return updated
                    }
                }
            }
            // If extraction produced nothing, the item is returned as it was.
            return current
        }
        // Reached when the id is missing from _luts, e.g. after the list was replaced; the
        // built-in is appended even when extraction failed.
        val builtIn = builtInLuts().firstOrNull { it.id == id }
        if (builtIn != null) {
            var resolved = builtIn
            val file = extractBuiltInLut(builtIn)
            if (file.exists() && file.length() > 0L) {
                resolved = builtIn.copy(filePath = file.absolutePath)
            }
            _luts.value = _luts.value + resolved
            return resolved
        }
        // Uses the lenient loader, so a corrupt index gives null here, not an exception.
        val custom = loadCustomLuts().firstOrNull { it.id == id }
        if (custom != null && File(custom.filePath).exists()) {
            _luts.value = _luts.value + custom
            return custom
        }
        return null
    }

    override suspend fun resolveLutFile(item: LutItem): File = withContext(Dispatchers.IO) {
        // Built-ins always go through extraction, which returns the existing copy when it is
        // non-empty; custom files are used as stored.
        if (item.isBuiltIn) extractBuiltInLut(item) else File(item.filePath)
    }

    fun lutDir(): File {
        val dir = File(filesDir(), "luts")
        // Created on every call if missing; the result of mkdirs is not checked.
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    override suspend fun generateThumbnail(item: LutItem, preview: Bitmap): String? = withContext(Dispatchers.IO) {
        // The cache is checked before any file or rendering work.
        val key = bitmapFingerprint(preview) + "_" + item.id
        thumbnailCache.get(key)?.let { return@withContext it }
        // A failure gives null, which is not cached, so a later call tries again.
        val path = runCatching {
            val lutFile = if (item.isBuiltIn) extractBuiltInLut(item) else File(item.filePath)
            renderThumbnail(lutFile, item.id, preview)
        }.getOrNull()
        if (path != null) {
            thumbnailCache.put(key, path)
            // Only a successful render updates the cache and the thumbnails flow.
            _thumbnails.value = _thumbnails.value + (item.id to path)
        }
        path
    }

    override suspend fun importLut(uri: Uri, preview: Bitmap): Result<LutItem> = withContext(Dispatchers.IO) {
        runCatching {
            // A missing display name becomes "", which parseCubeHeader turns into the default
            // title.
            val fileName = queryDisplayName(uri) ?: ""
            // The Uri is opened twice, once for the header and once for the copy below, so it must
            // be readable more than once.
            val header = parseCubeHeader(uri, fileName)
            // The id is "custom_" plus the current milliseconds, and the copied file uses the same
            // name.
            val id = "custom_" + System.currentTimeMillis()
            val target = File(lutDir(), "$id.cube")
            (openUri(uri) ?: error("无法打开输入流")).use { input ->
                FileOutputStream(target).use { output -> input.copyTo(output) }
            }
            // lutSize comes from the header scan, or 64 when no LUT_3D_SIZE line is found.
            val item = LutItem(id, header.title, target.absolutePath, lutSize = header.size)
            val custom = loadCustomLuts() + item
            saveIndex(custom)
            _luts.value = mergeLuts(builtInLuts(), custom)
            // A failed thumbnail does not fail the import; the item is still returned.
            runCatching { renderThumbnail(target, id, preview) }.getOrNull()?.let { path ->
                _thumbnails.value = _thumbnails.value + (id to path)
            }
            item
        }
    }

    override suspend fun refreshLuts() {
        withContext(Dispatchers.IO) {
            // Rebuilding drops entries that findLut appended but that are neither built in nor in
            // the index.
            _luts.value = mergeLuts(builtInLuts(), loadCustomLuts())
        }
    }

    /**
     * Every call checks the builtin directory and each extracted file, so it does disk work,
     * including once at construction.
     */
    override fun builtInLuts(): List<LutItem> = listOf(
        Triple("builtin_kodak_gold", "Kodak Gold", "luts/kodak_gold.cube"),
        Triple("builtin_portra_400", "Portra 400", "luts/portra_400.cube"),
        Triple("builtin_kodachrome_64", "Kodachrome 64", "luts/kodachrome_64.cube"),
        Triple("builtin_kodak_ektar", "Kodak Ektar", "luts/kodak_ektar.cube"),
        Triple("builtin_kodak_colorplus", "Kodak ColorPlus", "luts/kodak_colorplus.cube"),

        Triple("builtin_fuji_pro", "Fuji Pro", "luts/fuji_pro.cube"),
        Triple("builtin_fuji_classic_chrome", "Classic Chrome", "luts/fuji_classic_chrome.cube"),
        Triple("builtin_fuji_velvia", "Fuji Velvia", "luts/fuji_velvia.cube"),
        Triple("builtin_fuji_eterna", "Fuji Eterna", "luts/fuji_eterna.cube"),
        Triple("builtin_fuji_astia", "Fuji Astia", "luts/fuji_astia.cube"),
        Triple("builtin_fuji_provia", "Fuji Provia", "luts/fuji_provia.cube"),

        Triple("builtin_cine_800t", "Cine 800T", "luts/cine_800t.cube"),
        Triple("builtin_cine_matrix", "Matrix Green", "luts/cine_matrix.cube"),
        Triple("builtin_cine_moody", "Moody Dark", "luts/cine_moody.cube"),
        Triple("builtin_cine_cyberpunk", "Cyberpunk Neon", "luts/cine_cyberpunk.cube"),
        Triple("builtin_teal_orange", "Teal & Orange", "luts/teal_orange.cube"),
        Triple("builtin_bleach_bypass", "Bleach Bypass", "luts/bleach_bypass.cube"),
        Triple("builtin_noritsu", "Noritsu", "luts/noritsu.cube"),

        Triple("builtin_lifestyle_pastel", "Pastel Dream", "luts/lifestyle_pastel.cube"),
        Triple("builtin_vintage_warm", "Vintage Warm", "luts/vintage_warm.cube"),

        Triple("builtin_agfa_vista", "Agfa Vista", "luts/agfa_vista.cube"),
        Triple("builtin_ilford_hp5", "Ilford HP5", "luts/ilford_hp5.cube"),
        Triple("builtin_kodak_tri_x", "Kodak Tri-X", "luts/kodak_tri_x.cube"),
        Triple("builtin_fuji_acros", "Fuji ACROS", "luts/fuji_acros.cube"),
    ).map { (id, name, assetName) ->
        // 规范化文件路径：若已提取到档文件夹则直接使用完整路径
        val builtinDir = File(lutDir(), "builtin")
        if (!builtinDir.exists()) builtinDir.mkdirs()
        val targetFile = File(builtinDir, id + ".cube")
        // An unextracted LUT keeps its relative asset path, which findLut detects through
        // !isAbsolute. lutSize is always 64 here, whatever the file declares.
        val finalPath = if (targetFile.exists() && targetFile.length() > 0) targetFile.absolutePath else assetName
        LutItem(id, name, finalPath, isBuiltIn = true, lutSize = 64)
    }

    fun loadCustomLuts(): List<LutItem> {
        try {
            return loadCustomLutsStrict()
        } catch (e: Exception) {
            // 索引损坏时按无自定义 LUT 处理
        }
        return emptyList()
    }

    // Unlike loadCustomLuts, an unreadable index throws, so it is never saved over as empty.
    private fun loadCustomLutsStrict(): List<LutItem> {
        // A missing index means no custom LUTs, not an error.
        if (!indexFile().exists()) return emptyList()
        val text = indexFile().readText()
        // Entries whose .cube file was removed are dropped, and the next saveIndex removes them
        // from the index for good.
        return json.decodeFromString(LutIndex.serializer(), text).luts.filter { File(it.filePath).exists() }
    }

    override suspend fun pregenerateThumbnails(preview: Bitmap) {
        // Renders run one after another over a snapshot of _luts; each generateThumbnail switches
        // to IO itself.
        withContext(Dispatchers.Default) {
            _luts.value.forEach { generateThumbnail(it, preview) }
        }
    }

    override suspend fun renameLut(id: String, newName: String): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            val name = newName.trim()
            // A blank name fails with IllegalArgumentException inside the Result.
            require(name.isNotEmpty())
            // An unknown or built-in id is not an error; the index is then rewritten unchanged.
            val custom = loadCustomLutsStrict().map { if (it.id == id) it.copy(name = name) else it }
            saveIndex(custom)
            _luts.value = mergeLuts(builtInLuts(), custom)
        }
    }

    // 先写临时文件再替换，避免写入中断导致索引损坏
    @Throws(IOException::class)
    fun saveIndex(luts: List<LutItem>) {
        // The whole list is encoded on every save.
        val text = json.encodeToString(LutIndex.serializer(), LutIndex(luts))
        val tempFile = File(lutDir(), "lut_index.json.tmp")
        tempFile.writeText(text, Charsets.UTF_8)
        try {
            // An atomic replace is tried first; if it throws, renameTo is tried, and then a copy
            // followed by deleting the temp file.
            Files.move(
                tempFile.toPath(), indexFile().toPath(), StandardCopyOption.REPLACE_EXISTING,
                StandardCopyOption.ATOMIC_MOVE
            )
        } catch (e: Exception) {
            if (!tempFile.renameTo(indexFile())) {
                tempFile.copyTo(indexFile())
                tempFile.delete()
            }
        }
    }

    @Throws(IOException::class)
    fun parseCubeHeader(uri: Uri, fileName: String): CubeHeader {
        // The title may be wrapped in single or double quotes and runs up to the first quote or
        // line break.
        val titlePattern = Pattern.compile("^TITLE\\s+[\"']?([^\"'\r\n]+)[\"']?", Pattern.CASE_INSENSITIVE)
        val sizePattern = Pattern.compile("^LUT_3D_SIZE\\s+(\\d+)", Pattern.CASE_INSENSITIVE)
        val stream = openUri(uri) ?: error("无法打开输入流")
        var size = 64
        var title: String? = null
        var recognized = false
        stream.use { input ->
            BufferedReader(InputStreamReader(input)).use { reader ->
                // 只扫描文件开头的有限行数来识别格式
                var scanned = 0
                // Only blank, comment and non-data lines increase scanned, so the loop ends at the
                // first data row or after 100 other lines.
                while (scanned < 100) {
                    val line = reader.readLine() ?: break
                    val trimmed = line.trim()
                    if (trimmed.isEmpty() || trimmed.startsWith("#")) {
                        scanned++
                        continue
                    }
                    val titleMatcher = titlePattern.matcher(trimmed)
                    if (titleMatcher.find()) {
                        title = titleMatcher.group(1)?.trim()
                        recognized = true
                    }
                    val sizeMatcher = sizePattern.matcher(trimmed)
                    if (sizeMatcher.find()) {
                        val parsed = sizeMatcher.group(1)?.toIntOrNull()
                        // Sizes outside 2..128 leave the default of 64.
                        if (parsed != null && parsed in 2..128) {
                            size = parsed
                            recognized = true
                        }
                    }
                    val parts = trimmed.split(Regex("\\s+"))
                    // Header lines split into other token counts, e.g. "LUT_3D_SIZE 33" gives 2
                    // and "DOMAIN_MIN 0 0 0" gives 4, so they are counted and skipped.
                    if (parts.size != 3 || parts[0].toFloatOrNull() == null) {
                        scanned++
                        continue
                    }
                    // The first numeric triple marks the start of the data and ends the scan.
                    recognized = true
                    break
                }
            }
        }
        // Fails when no TITLE, no valid size and no data row appeared among the lines read.
        if (!recognized && title == null) {
            error("未检测到合法的 Adobe .cube 格式头或网格数据")
        }
        // "film.cube" becomes "film"; an empty file name gets the default label.
        val resolvedTitle = title ?: fileName.removeSuffix(".cube").ifEmpty { "自定义 LUT" }
        return CubeHeader(resolvedTitle, size)
    }
}
