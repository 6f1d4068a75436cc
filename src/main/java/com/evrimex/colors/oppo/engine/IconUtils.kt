/*
 * Groups three unrelated helpers: extracting a zip archive into a directory, drawing a square or
 * round marker near the right edge of a draw area, and building an icon through em1 once and
 * caching it. unzip throws IOException on I/O failure or when an entry would land outside the
 * destination. drawStroke reads width and height packed into one Long. autoAwesomeIcon stores its
 * result in autoAwesome and returns it on every later call.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlin.math.max
import kotlin.math.min

object IconUtils {
    // Built once by autoAwesomeIcon() and reused afterwards.
    var autoAwesome: gm1? = null

    /**
     * Entries are written under destDir in archive order. A null path makes the File or
     * FileInputStream constructor throw NullPointerException.
     */
    @Throws(IOException::class)
    fun unzip(zipPath: String?, destDir: String?) {
        val dir = File(destDir)
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                ComodificationRuntime.fail(RuntimeHelpers.concat("Failed to create destination directory: ", destDir))
                return
            }
        }
        FileInputStream(zipPath).use { fis ->
            ZipInputStream(fis).use { zipInputStream ->
                var zipEntry: ZipEntry?
                while ((zipInputStream.nextEntry.also { zipEntry = it }) != null) {
                    val newFile = File(dir, zipEntry!!.name)
                    val canonicalOutputPath = newFile.canonicalPath
                    val canonicalDestinationPath = dir.canonicalPath
                    // The separator is appended so that a sibling such as /data/out2 does not pass
                    // for /data/out. An entry "../x" resolves to /data/x and is rejected before
                    // anything is written.
                    if (!canonicalOutputPath.startsWith(canonicalDestinationPath + File.separator)) {
                        throw IOException("Zip entry is trying to escape the target directory: " + zipEntry!!.name)
                    }
                    // Directory entries only create the directory. For file entries the parent is
                    // created first, since an archive may list a file before its folder or without
                    // it.
                    if (zipEntry!!.isDirectory) {
                        if (!newFile.isDirectory) {
                            if (!newFile.mkdirs()) {
                                throw IOException("Failed to create directory: " + newFile.absolutePath)
                            }
                        }
                    } else {
                        val parent = newFile.parentFile
                        if (!parent.isDirectory) {
                            if (!parent.mkdirs()) {
                                throw IOException("Failed to create parent directory: " + parent.absolutePath)
                            }
                        }
                        // FileOutputStream replaces any existing file; bytes are copied in
                        // 1024-byte chunks until read returns -1 at the end of the current entry.
                        FileOutputStream(newFile).use { fos ->
                            val buffer = ByteArray(1024)
                            var len: Int
                            while (zipInputStream.read(buffer).also { len = it } > 0) {
                                fos.write(buffer, 0, len)
                            }
                        }
                    }
                    // The use blocks close both streams even when an IOException stops the loop
                    // partway through.
                    zipInputStream.closeEntry()
                }
            }
        }
    }

    // Draws the stroke end marker at the right edge, never left of width * x + dura.
    fun ContentDrawScope.drawStroke(
        x: Float,
        sizeToDraw: Long,
        thumbWidth: Float,
        dura: Float,
        strokeWidth: Stroke,
        backgroundColor: ULong,
    ) {
        // The marker size is the smaller of the stroke width and thumbWidth in px. Only when
        // thumbWidth is the smaller one is a gap of a quarter of the stroke width left before the
        // edge.
        val strokeSize = min(strokeWidth.width, thumbWidth.dp.toPx())
        val strokeSpacing = if (strokeSize == strokeWidth.width) 0f else strokeWidth.width / 4
        // sizeToDraw holds the width as float bits in its upper 32 bits and the height in its
        // lower 32 bits.
        val width = Float.fromBits((sizeToDraw shr 32).toInt())
        val height = Float.fromBits((sizeToDraw and 0xFFFFFFFFL).toInt())
        var startX = width - strokeSize - strokeSpacing
        val minStartX = width * x + dura
        var finalStrokeSize = strokeSize
        // With width 100, a stroke of 8 and no gap, startX is 92. If width * x + dura is 95, the
        // marker shrinks to 5 and starts at 95; at 100 or more it shrinks to 0 and nothing is
        // drawn.
        if (startX <= minStartX) {
            finalStrokeSize = max(0f, finalStrokeSize - (minStartX - startX))
            startX = minStartX
        }
        if (finalStrokeSize > 0f) {
            // A round cap draws a circle of diameter finalStrokeSize starting at startX; any other
            // cap draws a square of that side. Both are centred vertically on height / 2.
            if (strokeWidth.cap == StrokeCap.Round) {
                val radius = finalStrokeSize / 2f
                drawCircle(
                    color = Color(backgroundColor),
                    radius = radius,
                    center = Offset(startX + radius, height / 2f),
                )
            } else {
                val topLeft = (height - finalStrokeSize) / 2f
                drawRect(
                    color = Color(backgroundColor),
                    topLeft = Offset(startX, topLeft),
                    size = Size(finalStrokeSize, finalStrokeSize),
                )
            }
        }
    }

    fun autoAwesomeIcon(): gm1 {
        val cached = autoAwesome
        if (cached != null) {
            return cached
        }
        val builder = em1("Filled.AutoAwesome", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        up6.anamorphicBinder()
        val color = SolidColor(Color(-72057594037927936L.toULong()))
        // The path calls run in a fixed order that defines the shape, so reordering or dropping
        // one changes the drawn icon.
        val path = PathHelpers.startPath(lb7.Companion, 19.0f, 9.0f, 1.25f, -2.75f)
        path.anamorphicDetector(23.0f, 5.0f)
        path.anamorphicEngine(-2.75f, -1.25f)
        path.anamorphicDetector(19.0f, 1.0f)
        path.anamorphicEngine(-1.25f, 2.75f)
        path.anamorphicDetector(15.0f, 5.0f)
        PathHelpers.closeSegment(path, 2.75f, 1.25f, 19.0f, 9.0f)
        path.anamorphicEstimator(11.5f, 9.5f)
        path.anamorphicDetector(9.0f, 4.0f)
        path.anamorphicDetector(6.5f, 9.5f)
        path.anamorphicDetector(1.0f, 12.0f)
        path.anamorphicEngine(5.5f, 2.5f)
        path.anamorphicDetector(9.0f, 20.0f)
        path.anamorphicEngine(2.5f, -5.5f)
        SharedHelpers.finishSegment(path, 17.0f, 12.0f, -5.5f, -2.5f)
        path.anamorphicEstimator(19.0f, 15.0f)
        path.anamorphicEngine(-1.25f, 2.75f)
        path.anamorphicDetector(15.0f, 19.0f)
        path.anamorphicEngine(2.75f, 1.25f)
        path.anamorphicDetector(19.0f, 23.0f)
        path.anamorphicEngine(1.25f, -2.75f)
        path.anamorphicDetector(23.0f, 19.0f)
        PathHelpers.closeSegment(path, -2.75f, -1.25f, 19.0f, 15.0f)
        em1.anamorphic(builder, path.anamorphic, 0, color, null, 1.0f, 0, 2, 1.0f, 14336)
        val icon = builder.anamorphicArray()
        // The icon is stored only after builder.anamorphicArray() returns, so a failure while
        // building leaves autoAwesome null and the next call builds it again.
        autoAwesome = icon
        return icon
    }
}
