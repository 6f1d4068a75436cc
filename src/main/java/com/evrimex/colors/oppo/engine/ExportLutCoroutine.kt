/*
 * Writes a LUT into an export_luts folder in the app cache, hands the file to
 * CubeLutProcessor.packet, and returns details of the exported file. HALD_PNG is built by
 * ColorsImageLoader as image/png; any other format is written as a .cube text file.
 */
package com.evrimex.colors.oppo.engine

import java.io.File
import java.util.Objects

import renrevik.ui.image.colors.core.model.lut.LutExportFormat
import renrevik.ui.image.colors.core.model.lut.LutExportSuccessInfo

class ExportLutCoroutine(
    private val estimate: Boolean,
    private val colorGrid: ColorGrid,
    private val format: LutExportFormat,
    private val title: String,
    private val cubeText: String,
    private val baseName: String,
    private val kind: Byte
) : BinaryLambda<Any?, Any?, Any?> {

    @Suppress("BlockingMethodInNonBlockingContext")
    private suspend fun export(): LutExportSuccessInfo {
        val context = colorGrid.context
        // runCatching stops a failed save from halting the export, and its result is discarded.
        // estimate is still passed on as the last field of the result.
        if (estimate) {
            runCatching {
                (colorGrid.generator as LutRepository).apply(title, cubeText, null)
            }
        }

        // The external cache is preferred; when it is null, the internal cache is used.
        val cacheRoot = context.externalCacheDir
            ?: context.cacheDir

        val exportDir = File(cacheRoot, "export_luts")
        if (!exportDir.exists()) exportDir.mkdirs()

        return if (format == LutExportFormat.HALD_PNG) {
            // getOrThrow makes a failed image build end the export with that exception, and the
            // packet step below does the same.
            val output = ColorsImageLoader.load(exportDir, title, cubeText).getOrThrow()
            val fileName = output.name
            CubeLutProcessor.packet(context, fileName, "image/png", output).getOrThrow()
            LutExportSuccessInfo(
                Objects.requireNonNull<String>(fileName),
                output,
                "HALD PNG",
                estimate
            )
        } else {
            // The name comes from baseName, not title; for example, baseName "warm" gives
            // warm.cube.
            val cubeFile = File(exportDir, "$baseName.cube")
            CubeFileWriter.write(cubeFile, cubeText, TextCharset.value)
            val fileName = cubeFile.name
            CubeLutProcessor.packet(context, fileName, "application/octet-stream", cubeFile).getOrThrow()
            LutExportSuccessInfo(
                Objects.requireNonNull<String>(fileName),
                cubeFile,
                "CUBE",
                estimate
            )
        }
    }

    override suspend fun invoke(p1: Any?): Any? {
        return export()
    }
}
