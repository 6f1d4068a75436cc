/*
 * Bundles many small interface implementations whose behavior is picked by a kind byte, a collage
 * renderer, and static helpers for finding a native library in the APK and checking package
 * signatures. Shared instances for kinds 1 to 16 live in the companion, and most interface methods
 * return fixed values, throw, or branch on kind. Rendering flows from renderBitmap, which moves
 * work to a background dispatcher and wraps failures in a Result, into composeBitmap.
 * composeBitmap paints a background, then loads each cell's image through loadBitmap on the shared
 * kind-3 instance and draws it clipped, scaled, rotated and offset. loadParameterNames keeps its
 * reflection lookup in a companion field shared by every instance.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.net.Uri
import android.util.Log
import androidx.compose.ui.geometry.Offset
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.lang.reflect.Member
import java.util.concurrent.CancellationException
import java.util.zip.ZipFile
import kotlin.coroutines.coroutineContext

/**
 * One class serves many roles, and the kind byte chosen at construction decides the few methods
 * whose answer differs, such as toString, isEnabled and neighbors.
 */
class CodecRegistry : FloatCondition, NodeSource, TimeAdjuster, Lockable, SampleReader, JsonValueParser,
    NeighborSource, BytesFunction, TypedDescriptor, Emptiable, FloatValueSource, EnabledFlag, NodePredicate,
    ThresholdMatcher, ReadinessCheck {

    @JvmField
    val kind: Byte

    /**
     * This constructor branches on kind but keeps none of the objects it creates; only the kind
     * field is stored.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind) {
            25.toByte() -> {
                IntCounter(0)
                HashMap<Any?, Any?>()
            }
            else -> {
                HashMap<Any?, Any?>()
                UuidDefaults.defaultUuid
            }
        }
    }

    /**
     * The companion uses this form for its shared instances, and it stores nothing but the kind.
     */
    constructor(kind: Byte, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Only kind 9 gets a custom name; every other kind falls back to the default object string.
     */
    override fun toString(): String = when (kind) {
        9.toByte() -> "NoDeclaredBrand"
        else -> super.toString()
    }

    override fun isEmpty(): Boolean = true

    override fun isReady(): Boolean = true

    override fun lock() {}

    override fun unlock() {}

    override fun getType(): EstimatorSource {
        throw IllegalStateException("This method should not be called")
    }

    /**
     * A null input passes through as null, and any non-null value that is not a ByteArray makes
     * the cast throw ClassCastException.
     */
    override fun castToBytes(doc: Any?): Any? {
        return doc as ByteArray?
    }

    override fun createNode(): ValueNode<*> {
        throw IllegalStateException("not implemented")
    }

    /**
     * Kind 4 maps each overridden item to its original, while every other kind treats the node as
     * a TypeNode and returns its supertypes, so a node of the wrong type fails the cast.
     */
    override fun neighbors(node: Any?): Iterable<Any?> {
        return when (kind) {
            4.toByte() -> (node as OverridableItem).overridden().map { it.original() }
            else -> (node as TypeNode).typeConstructor().supertypes() as Iterable<Any?>
        }
    }

    override fun scaleValue(): Float = 1f

    override fun acceptsValue(token: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    /**
     * Identity mapping, so timestamps come back unchanged.
     */
    override fun adjustTime(timeUs: Long): Long = timeUs

    override fun exceedsThreshold(value: Float): Boolean = false

    override fun checkError() {}

    override fun currentValue(): Float = 0f

    override fun accepts(candidate: Candidate, owner: CandidateOwner): Boolean = true

    /**
     * No sample data is written whatever slot or flags are passed; each call reports end of
     * stream.
     */
    override fun readData(formatSlot: FormatSlot, buffer: SampleBuffer, readFlags: Int): Int {
        // Marks the buffer as end of stream
        buffer.flags = 4
        return -4
    }

    override fun skipData(anamorphicKey: Long): Int = 0

    /**
     * Only kind 10 reports disabled.
     */
    override fun isEnabled(): Boolean = when (kind) {
        10.toByte() -> false
        else -> true
    }

    /**
     * Accepts either a bare pair of numbers or an array whose first two numbers are used, and
     * skips any extra elements before closing the array. Both values are read as percentages and
     * multiplied by scale, so [150, 50] with scale 2 yields a pair of 3.0 and 1.0.
     */
    @Throws(JsonReadException::class)
    override fun parse(reader: JsonStreamReader, scale: Float): Any {
        // A token value of 1 is treated as the start of an array, which decides whether beginArray
        // and endArray are called.
        val isArray = reader.peekToken() == 1
        if (isArray) {
            reader.beginArray()
        }
        val scaleX = reader.nextDouble().toFloat()
        val scaleY = reader.nextDouble().toFloat()
        while (reader.hasNext()) {
            reader.skipValue()
        }
        if (isArray) {
            reader.endArray()
        }
        return ScalePair(
            scaleX / 100f * scale,
            scaleY / 100f * scale
        )
    }

    /**
     * Resolves parameter names through the getParameters and getName reflection methods, so it
     * needs no compile-time reference to java.lang.reflect.Parameter. A method with two parameters
     * yields a two-element list, and null comes back when the runtime lacks getParameters.
     */
    fun loadParameterNames(member: Member): ArrayList<String>? {
        // Double-checked caching keeps the lookup to one pass. When getParameters is missing, a
        // pair of nulls is cached so the search is not repeated on later calls.
        val methods = parameterMethods ?: synchronized(this) {
            parameterMethods ?: run {
                // This is the runtime class of the Member object itself, such as Method or
                // Constructor, not the class that declares the member.
                val memberClass = member.javaClass
                val getParameters = try {
                    memberClass.getMethod("getParameters")
                } catch (e: NoSuchMethodException) {
                    null
                }
                val loaded = if (getParameters == null) {
                    ParameterMethods(null, null)
                } else {
                    val parameterClass = TypeUtils.safeClassLoader(memberClass)
                        .loadClass("java.lang.reflect.Parameter")
                    ParameterMethods(getParameters, parameterClass.getMethod("getName"))
                }
                parameterMethods = loaded
                loaded
            }
        }
        val getParameters = methods.parametersMethod
        if (getParameters != null) {
            val parameterName = methods.nameMethod
            if (parameterName != null) {
                val parameters = getParameters.invoke(member) as Array<*>
                return ArrayList<String>(parameters.size).apply {
                    for (parameter in parameters) {
                        add(parameterName.invoke(parameter) as String)
                    }
                }
            }
        }
        return null
    }

    /**
     * Asks for a square image of targetSizePixel on each side, with hardware bitmaps turned off so
     * the result has readable pixels, and with caching disabled. Any non-success result, including
     * an error, gives null instead of throwing.
     */
    suspend fun loadBitmap(context: Context, uri: Uri, targetSizePixel: Int): Bitmap? {
        val request = ImageRequestBuilder(context)
        request.data = uri
        request.size(targetSizePixel, targetSizePixel)
        ConfigOptionKeys.allowHardware(request, false)
        request.cachePolicy = CachingPolicy.DISABLED
        val result = ImageLoaderProvider.get(context).execute(request.build())
        if (result is SuccessResult) {
            return ImageConversions.toBitmap(result.image)
        }
        return null
    }

    /**
     * Runs composeBitmap on the background dispatcher, and runCatching turns any exception it
     * throws into a failed Result instead of propagating it.
     */
    suspend fun renderBitmap(
        context: Context,
        uris: List<Uri>,
        template: CollageTemplate,
        backgroundColor: Long,
        spacing: Float,
        padding: Float,
        aspectRatio: Float,
        items: CollageItemList,
        baseScale: Float,
        unusedScale: Float,
        outputWidth: Int,
        background: BackgroundStyle,
        patternPainter: PatternPainter,
        drawShadow: Boolean
    ): Result<Bitmap> = runOn(AppDispatchers.background) {
        runCatching {
            composeBitmap(
                context,
                uris,
                template,
                backgroundColor,
                spacing,
                padding,
                aspectRatio,
                items,
                baseScale,
                unusedScale,
                outputWidth,
                background,
                patternPainter,
                drawShadow
            )
        }
    }

    /**
     * Builds a new bitmap outputWidth wide and paints the background first, then draws each layout
     * cell. Cancellation is checked before and during loading so a cancelled job stops between
     * steps.
     */
    suspend fun composeBitmap(
        context: Context,
        uris: List<Uri>,
        template: CollageTemplate,
        backgroundColor: Long,
        spacing: Float,
        padding: Float,
        aspectRatio: Float,
        items: List<CollageItem>,
        baseScale: Float,
        unusedScale: Float,
        outputWidth: Int,
        background: BackgroundStyle,
        patternPainter: PatternPainter,
        drawShadow: Boolean
    ): Bitmap {
        JobChecks.ensureActive(coroutineContext)
        // Height comes from the aspect ratio, so a width of 1080 with a ratio of 0.75 gives 1440
        // rows.
        val outputHeight = (outputWidth.toFloat() / aspectRatio).toInt()
        val resultBitmap = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.ARGB_8888)
        val canvas = CanvasFactory.create(resultBitmap, resultBitmap)
        // Sizes given in base units are multiplied by this ratio. A width of 1080 over a baseScale
        // of 360 gives 3, which makes the shadow blur 60 px and its offset 24 px, and a baseScale
        // of zero or less falls back to 1.
        val ratio = if (baseScale > 0f) (outputWidth.toFloat() / baseScale) else 1f
        var backgroundDrawn = false

        // The blurred background reads only the first URI, downsampled to 200 by 200 in RGB_565 to
        // keep the decode small, and relies on the filtered upscale to soften it.
        if (background == BackgroundStyle.BLUR && uris.isNotEmpty()) {
            try {
                val request = ImageRequestBuilder(context)
                request.data = uris[0]
                request.size(200, 200)
                request.extras().set(ConfigOptionKeys.bitmapConfig, Bitmap.Config.RGB_565)
                ConfigOptionKeys.allowHardware(request, false)
                request.cachePolicy = CachingPolicy.DISABLED
                val result = ImageLoaderProvider.get(context).execute(request.build())
                if (result is SuccessResult) {
                    JobChecks.ensureActive(coroutineContext)
                    val source = ImageConversions.toBitmap(result.image)
                    if (source != null) {
                        try {
                            if (!source.equals(source)) {
                                source.recycle()
                            }
                            JobChecks.ensureActive(coroutineContext)
                            val width = outputWidth.toFloat()
                            val height = outputHeight.toFloat()
                            // Center-crop the source over the whole output
                            val cropScale = Math.max(width / source.width, height / source.height)
                            val cropMatrix = Matrix()
                            val dx = (width - source.width * cropScale) / 2f
                            val dy = (height - source.height * cropScale) / 2f
                            cropMatrix.setScale(cropScale, cropScale)
                            cropMatrix.postTranslate(dx, dy)
                            canvas.drawBitmap(source, cropMatrix, Paint(Paint.FILTER_BITMAP_FLAG))
                            // Dark overlay at 30% alpha
                            canvas.drawColor(
                                Equality.toColorInt(ColorValue.withAlpha(0.3f, -72057594037927936L))
                            )
                            backgroundDrawn = true
                        } finally {
                            if (!source.isRecycled) source.recycle()
                        }
                    }
                }
            } catch (e: Exception) {
                if (e is CancellationException) {
                    throw e
                }
                e.printStackTrace()
            }
        } else if (background == BackgroundStyle.PATTERN) {
            canvas.drawColor(Equality.toColorInt(backgroundColor))
            patternPainter.paint(canvas, outputWidth, outputHeight)
            backgroundDrawn = true
        }

        // Both a failed blur background and every other style land on a plain fill with
        // backgroundColor.
        if (!backgroundDrawn) {
            canvas.drawColor(Equality.toColorInt(backgroundColor))
        }

        val bodyPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        Paint(Paint.ANTI_ALIAS_FLAG).setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN))

        // Lays out the cells for the template within the output size, spacing and padding. Each
        // cell's index selects both its URI and its item, so the two lists are matched by
        // position.
        val brush = CollageLayouts.compute(
            template,
            outputWidth,
            outputHeight,
            spacing,
            padding,
            drawShadow
        )

        for (cell in brush.cells) {
            val data = cell as CollageCell
            JobChecks.ensureActive(coroutineContext)
            val symbolLetter = data.index
            // A cell whose index has no URI or no item is skipped, and so is any cell with an
            // empty area.
            val symbolUrl = ListAccess.getOrNull(symbolLetter, uris) as Uri? ?: continue
            val symbolSpec = ListAccess.getOrNull(symbolLetter, items) as CollageItem? ?: continue
            val drawArea: RectF = data.bounds
            val areaWidth = drawArea.width()
            val areaHeight = drawArea.height()
            if (areaWidth <= 0 || areaHeight <= 0) continue

            // Asks for one and a half times the cell width with a floor of 500, so a 300 px cell
            // requests 500 and an 800 px cell requests 1200.
            val logoTarget = (areaWidth * 1.5).toInt().coerceAtLeast(500)
            val logoBitmap = kindThree.loadBitmap(context, symbolUrl, logoTarget) ?: continue

            // The shadow is drawn before the clip is set, so it can extend past the cell. It is a
            // rounded rectangle with alpha 60, shifted down and right by 8 base units.
            if (drawShadow) {
                val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                shadowPaint.color = -16777216
                shadowPaint.alpha = 60
                shadowPaint.maskFilter = BlurMaskFilter(ratio * 20f, BlurMaskFilter.Blur.NORMAL)
                val shadowState = canvas.save()
                try {
                    val shadowRect = RectF(drawArea)
                    val shadowOffset = 8f * ratio
                    shadowRect.offset(shadowOffset, shadowOffset)
                    val radius = data.cornerRadius
                    canvas.drawRoundRect(shadowRect, radius, radius, shadowPaint)
                } finally {
                    canvas.restoreToCount(shadowState)
                }
            }

            val state = canvas.save()
            try {
                val shape = data.shape
                val path: Path
                // Rounded cells build their path straight from the cell bounds. Other shapes
                // create a path in cell-local coordinates, which is then moved to the cell's
                // top-left corner.
                if (shape is RoundedCellShape) {
                    path = Path()
                    val radius = data.cornerRadius
                    path.addRoundRect(drawArea, radius, radius, Path.Direction.CW)
                } else {
                    path = shape.createPath(drawArea.width(), drawArea.height())
                    val pathMatrix = Matrix()
                    pathMatrix.postTranslate(drawArea.left, drawArea.top)
                    path.transform(pathMatrix)
                }
                canvas.clipPath(path)
                val centerX = drawArea.centerX()
                val centerY = drawArea.centerY()
                val logoWidth = logoBitmap.width.toFloat()
                val logoHeight = logoBitmap.height.toFloat()
                // The scale makes the drawn bitmap width equal item scale times the output width.
                // An item scale of 0.5 with a 1080 output and a 540 px bitmap gives exactly 1.0.
                val scale = symbolSpec.scale.floatValue() * outputWidth / logoWidth
                // The order of steps matters: center the bitmap on the cell, scale and rotate
                // about that center, and only then shift by the offset in base units, so the
                // offset is not itself rotated or scaled.
                val matrix = Matrix().apply {
                    postTranslate(centerX - logoWidth / 2f, centerY - logoHeight / 2f)
                    postScale(scale, scale, centerX, centerY)
                    postRotate(symbolSpec.rotation.floatValue(), centerX, centerY)
                    // The offset packs x in the high and y in the low 32 bits
                    postTranslate(
                        Float.fromBits(((symbolSpec.offset.value as Offset).packedValue shr 32).toInt()) * ratio,
                        Float.fromBits(((symbolSpec.offset.value as Offset).packedValue and 0xffffffffL).toInt()) * ratio
                    )
                }
                canvas.drawBitmap(logoBitmap, matrix, bodyPaint)
            } finally {
                canvas.restoreToCount(state)
            }
            // Each loaded bitmap is recycled once it has been drawn, so only the result bitmap
            // stays in memory.
            if (!logoBitmap.isRecycled) logoBitmap.recycle()
        }
        return resultBitmap
    }

    fun unsupported() {
        throw NullPointerException()
    }

    companion object {

        /**
         * Starts as null and is not assigned anywhere in this class.
         */
        @JvmField
        var instance: CodecRegistry? = null

        /**
         * Shared by all instances as the cache behind loadParameterNames.
         */
        @JvmField
        var parameterMethods: ParameterMethods? = null

        @JvmField
        val kindOne = CodecRegistry(1, false)

        @JvmField
        val kindThree = CodecRegistry(3, false)

        @JvmField
        val kindFour = CodecRegistry(4, false)

        @JvmField
        val kindFive = CodecRegistry(5, false)

        @JvmField
        val kindSix = CodecRegistry(6, false)

        @JvmField
        val kindSeven = CodecRegistry(7, false)

        @JvmField
        val kindEight = CodecRegistry(8, false)

        @JvmField
        val kindNine = CodecRegistry(9, false)

        @JvmField
        val kindTen = CodecRegistry(10, false)

        @JvmField
        val kindEleven = CodecRegistry(11, false)

        @JvmField
        val kindTwelve = CodecRegistry(12, false)

        @JvmField
        val kindThirteen = CodecRegistry(13, false)

        @JvmField
        val kindFourteen = CodecRegistry(14, false)

        @JvmField
        val kindFifteen = CodecRegistry(15, false)

        @JvmField
        val kindSixteen = CodecRegistry(16, false)

        /**
         * Only an IOException from close is swallowed, and a null argument does nothing.
         */
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) { }
            }
        }

        /**
         * Each call returns a new RegistryState built without reading the registry passed in.
         */
        @JvmStatic
        fun createState(registry: CodecRegistry): RegistryState {
            return RegistryState()
        }

        /**
         * Searches the base APK first and then each split in order. Inside an APK, the ABIs are
         * tried in the order given and the first matching entry wins. With ABIs arm64-v8a then
         * armeabi-v7a and libfoo.so, the first path tried is lib/arm64-v8a/libfoo.so.
         */
        @JvmStatic
        fun findLibraryInApk(context: Context, abi: Array<String>, libName: String): ZipFileHolder? {
            val applicationInfo = context.applicationInfo
            val apkSourceDirs = if (applicationInfo.splitSourceDirs != null && applicationInfo.splitSourceDirs.isNotEmpty()) {
                arrayOfNulls<String>(applicationInfo.splitSourceDirs.size + 1).let { full ->
                    full[0] = applicationInfo.sourceDir
                    System.arraycopy(applicationInfo.splitSourceDirs, 0, full, 1, applicationInfo.splitSourceDirs.size)
                    full.requireNoNulls()
                }
            } else {
                arrayOf(applicationInfo.sourceDir)
            }
            // Each APK gets up to five attempts to open. If every attempt throws, that APK is
            // skipped without an error.
            var zipFile: ZipFile? = null
            for (apkDir in apkSourceDirs) {
                zipFile = null
                var i = 0
                while (i++ < 5) {
                    try {
                        zipFile = ZipFile(File(apkDir), ZipFile.OPEN_READ)
                        break
                    } catch (e: IOException) {
                        // Retry
                    }
                }
                if (zipFile != null) {
                    i = 0
                    while (i++ < 5) {
                        for (abi in abi) {
                            val soPath = "lib" + File.separatorChar + abi + File.separatorChar + libName
                            ZipFileHolder.log("Looking for %s in APK %s...", soPath, apkDir)
                            val file = zipFile.getEntry(soPath)
                            if (file != null) {
                                // On a match, the zip file stays open and its ownership passes to
                                // the returned holder together with the entry.
                                val holder = ZipFileHolder(7, false)
                                holder.zipFile = zipFile
                                holder.zipEntry = file
                                return holder
                            }
                        }
                    }
                    // An APK with no match is closed before the next one is tried, and null means
                    // no APK held the library.
                    try {
                        zipFile.close()
                    } catch (e: IOException) { /* Ignored */ }
                }
            }
            return null
        }

        @JvmStatic
        fun findMatchingSignature(packageInfo: PackageInfo, vararg candidates: CertificateData): CertificateData? {
            val signatures = packageInfo.signatures ?: return null

            if (signatures.size != 1) {
                Log.w("GoogleSignatureVerifier", "Package has more than one signature.")
                return null
            }

            val certBytes = signatures[0].toByteArray()

            val param = CertificateBytes(certBytes)

            for (candidate in candidates) {
                if (candidate == param) {
                    return candidate
                }
            }
            return null
        }

        /**
         * Only the two listed package names get special handling. For them, a system or
         * updated-system flag allows a match against any known certificate, while a package
         * without either flag, or with no applicationInfo, must match the first one. Every other
         * package is checked against all known certificates.
         */
        @JvmStatic
        fun isGoogleSigned(packageInfo: PackageInfo?): Boolean {
            if (packageInfo == null) return false

            if ((("com.android.vending" == packageInfo.packageName) ||
                        ("com.google.android.gms" == packageInfo.packageName))) {

                val appInfo = packageInfo.applicationInfo
                val flags = appInfo?.flags ?: 0

                // Flag bits
                val FLAG_SYSTEM    = 1 shl 0
                val FLAG_UPDATED   = 1 shl 7

                // Bit 0 and bit 7 of ApplicationInfo flags mark a system app and an updated system
                // app. Either bit alone makes this true.
                val isRegularApp = (flags and (FLAG_SYSTEM or FLAG_UPDATED)) != 0

                if (isRegularApp) {
                    return findMatchingSignature(packageInfo, *KnownCertificates.certificates) != null
                } else {
                    return findMatchingSignature(packageInfo, KnownCertificates.certificates[0]) != null
                }
            } else {
                return findMatchingSignature(packageInfo, *KnownCertificates.certificates) != null
            }
        }
    }
}
