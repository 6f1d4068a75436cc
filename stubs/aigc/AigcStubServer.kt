// Stand-in for the AI image service (renrevik.core.aigc.service.AImageService: cutout, erase,
// colourise, cartoon, super resolution, face restoration), whose server and models cannot be had
// here. A small HTTP server on localhost that speaks the client's protocol and computes a plain,
// honest result from the posted picture with pixel maths: a threshold cutout with an alpha channel,
// a flood-fill selection mask, a colour fill of the masked region, a luminance-to-colour mapping,
// a posterised cartoon, a bilinear 2x upscale and a mild sharpen. No model runs.
package aigc

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.protobuf.ProtoBuf
import renrevik.core.aigc.service.protocol.BadReply
import renrevik.core.aigc.service.protocol.ImageAnimeRequest
import renrevik.core.aigc.service.protocol.ImageCleanerRequest
import renrevik.core.aigc.service.protocol.ImageInteractiveSegmentationRequest
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Pixels are ARGB ints, row by row, as java.awt gives them.
 */
class Picture(val width: Int, val height: Int, val pixels: IntArray) {
    operator fun get(x: Int, y: Int) = pixels[y * width + x]
}

@OptIn(ExperimentalSerializationApi::class)
class AigcStubServer(port: Int = 0) {

    private class Refused(val status: Int, override val message: String) : Exception(message)

    /**
     * When set, every job is refused with this message, as the real service does when it fails.
     */
    @Volatile var failure: String? = null

    /** The path of every job served, in order. */
    val jobs: MutableList<String> = CopyOnWriteArrayList()

    private val executor: ExecutorService = Executors.newCachedThreadPool()
    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val url: String
        get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.executor = executor
        server.createContext("/") { exchange -> answer(exchange) }
    }

    fun start(): AigcStubServer {
        server.start()
        return this
    }

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
    }

    private fun answer(exchange: HttpExchange) {
        val (status, body) = try {
            val bytes = exchange.requestBody.readBytes()
            if (exchange.requestMethod != "POST") throw Refused(405, "只接受 POST")
            val path = exchange.requestURI.path
            jobs += path
            failure?.let { throw Refused(500, it) }
            val result = when (path) {
                "/aigc/remove_background" -> removeBackground(decode(bytes))
                "/aigc/deoldify" -> colourise(decode(bytes))
                "/aigc/super_resolution" -> upscale(decode(bytes))
                "/aigc/face_restoration" -> sharpen(decode(bytes))
                "/aigc/anime" -> {
                    val request = ProtoBuf.decodeFromByteArray(ImageAnimeRequest.serializer(), bytes)
                    cartoon(decode(request.image), request.style)
                }
                "/aigc/interactive_segmentation" -> {
                    val request = ProtoBuf.decodeFromByteArray(ImageInteractiveSegmentationRequest.serializer(), bytes)
                    segment(decode(request.image), request.points)
                }
                "/aigc/cleaner" -> {
                    val request = ProtoBuf.decodeFromByteArray(ImageCleanerRequest.serializer(), bytes)
                    clean(decode(request.image), decode(request.mask))
                }
                else -> throw Refused(404, "没有这个接口: $path")
            }
            200 to encode(result)
        } catch (e: Refused) {
            e.status to ProtoBuf.encodeToByteArray(BadReply.serializer(), BadReply(e.message))
        } catch (e: Exception) {
            400 to ProtoBuf.encodeToByteArray(BadReply.serializer(), BadReply("请求格式错误: ${e.message}"))
        }
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    companion object {
        // Colour distance (sum of channel differences) under which two pixels count as alike.
        const val ALIKE = 60

        fun decode(bytes: ByteArray): Picture {
            val image = ImageIO.read(ByteArrayInputStream(bytes)) ?: throw Refused(400, "无法读取图片")
            val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
            return Picture(image.width, image.height, pixels)
        }

        fun encode(picture: Picture): ByteArray {
            val image = BufferedImage(picture.width, picture.height, BufferedImage.TYPE_INT_ARGB)
            image.setRGB(0, 0, picture.width, picture.height, picture.pixels, 0, picture.width)
            val out = ByteArrayOutputStream()
            ImageIO.write(image, "png", out)
            return out.toByteArray()
        }

        private fun r(p: Int) = p shr 16 and 0xff
        private fun g(p: Int) = p shr 8 and 0xff
        private fun b(p: Int) = p and 0xff
        private fun argb(a: Int, r: Int, g: Int, b: Int) =
            (a.coerceIn(0, 255) shl 24) or (r.coerceIn(0, 255) shl 16) or (g.coerceIn(0, 255) shl 8) or b.coerceIn(0, 255)

        private fun distance(p: Int, q: Int) = abs(r(p) - r(q)) + abs(g(p) - g(q)) + abs(b(p) - b(q))

        private fun mean(pixels: List<Int>): Int {
            if (pixels.isEmpty()) return 0xff808080.toInt()
            return argb(255, pixels.sumOf { r(it) } / pixels.size, pixels.sumOf { g(it) } / pixels.size, pixels.sumOf { b(it) } / pixels.size)
        }

        /**
         * The background is the mean colour of the border; every pixel alike to it turns
         * transparent, the rest (the subject) stays opaque.
         */
        fun removeBackground(source: Picture): Picture {
            val border = (0 until source.width).flatMap { listOf(source[it, 0], source[it, source.height - 1]) } +
                (0 until source.height).flatMap { listOf(source[0, it], source[source.width - 1, it]) }
            val background = mean(border)
            val pixels = IntArray(source.pixels.size) { i ->
                val p = source.pixels[i]
                if (distance(p, background) < ALIKE) 0 else p or (0xff shl 24)
            }
            return Picture(source.width, source.height, pixels)
        }

        /**
         * Grows a region from each tapped pixel over 4-connected pixels alike to it. The mask is
         * opaque white inside the regions and transparent elsewhere.
         */
        fun segment(source: Picture, points: List<ImageInteractiveSegmentationRequest.Point>): Picture {
            val inside = BooleanArray(source.pixels.size)
            for (point in points) {
                if (point.x !in 0 until source.width || point.y !in 0 until source.height) continue
                val seed = source[point.x, point.y]
                val queue = ArrayDeque<Int>()
                queue += point.y * source.width + point.x
                while (queue.isNotEmpty()) {
                    val i = queue.removeFirst()
                    if (inside[i] || distance(source.pixels[i], seed) >= ALIKE) continue
                    inside[i] = true
                    val x = i % source.width
                    val y = i / source.width
                    if (x > 0) queue += i - 1
                    if (x < source.width - 1) queue += i + 1
                    if (y > 0) queue += i - source.width
                    if (y < source.height - 1) queue += i + source.width
                }
            }
            return Picture(source.width, source.height, IntArray(inside.size) { if (inside[it]) -1 else 0 })
        }

        /**
         * Fills the opaque part of mask with the mean colour of the unmasked pixels touching it.
         */
        fun clean(source: Picture, mask: Picture): Picture {
            if (mask.width != source.width || mask.height != source.height) throw Refused(400, "遮罩与图片尺寸不一致")
            val masked = BooleanArray(source.pixels.size) { (mask.pixels[it] ushr 24) > 127 }
            val ring = mutableListOf<Int>()
            for (i in masked.indices) {
                if (masked[i]) continue
                val x = i % source.width
                val y = i / source.width
                val touches = (x > 0 && masked[i - 1]) || (x < source.width - 1 && masked[i + 1]) ||
                    (y > 0 && masked[i - source.width]) || (y < source.height - 1 && masked[i + source.width])
                if (touches) ring += source.pixels[i]
            }
            val fill = mean(ring)
            return Picture(source.width, source.height, IntArray(masked.size) { if (masked[it]) fill else source.pixels[it] })
        }

        /**
         * Maps each pixel's luminance onto a ramp from deep blue shadows through warm midtones to
         * pale highlights, so a grey or sepia picture comes back in colour.
         */
        fun colourise(source: Picture): Picture {
            val ramp = listOf(0 to argb(255, 25, 35, 70), 128 to argb(255, 200, 150, 110), 255 to argb(255, 240, 245, 255))
            val pixels = IntArray(source.pixels.size) { i ->
                val p = source.pixels[i]
                val l = ((r(p) * 299 + g(p) * 587 + b(p) * 114) / 1000)
                val (l0, c0) = if (l < 128) ramp[0] else ramp[1]
                val (l1, c1) = if (l < 128) ramp[1] else ramp[2]
                val t = (l - l0).toFloat() / (l1 - l0)
                argb(
                    p ushr 24,
                    (r(c0) + (r(c1) - r(c0)) * t).roundToInt(),
                    (g(c0) + (g(c1) - g(c0)) * t).roundToInt(),
                    (b(c0) + (b(c1) - b(c0)) * t).roundToInt()
                )
            }
            return Picture(source.width, source.height, pixels)
        }

        /**
         * Posterises each channel to a few levels per style; the sketch style is grey.
         */
        fun cartoon(source: Picture, style: ImageAnimeRequest.Styles): Picture {
            val levels = when (style) {
                ImageAnimeRequest.Styles.CUTE -> 6
                ImageAnimeRequest.Styles.HAYAO -> 5
                ImageAnimeRequest.Styles.JPFACE -> 4
                ImageAnimeRequest.Styles.SHINKAI -> 8
                ImageAnimeRequest.Styles.PORTRAITSKETCH -> 3
            }
            fun q(c: Int) = (c * (levels - 1) / 255f).roundToInt() * 255 / (levels - 1)
            val pixels = IntArray(source.pixels.size) { i ->
                val p = source.pixels[i]
                if (style == ImageAnimeRequest.Styles.PORTRAITSKETCH) {
                    val l = q((r(p) * 299 + g(p) * 587 + b(p) * 114) / 1000)
                    argb(p ushr 24, l, l, l)
                } else {
                    argb(p ushr 24, q(r(p)), q(g(p)), q(b(p)))
                }
            }
            return Picture(source.width, source.height, pixels)
        }

        /**
         * Bilinear 2x upscale: each output pixel samples the source at its centre.
         */
        fun upscale(source: Picture): Picture {
            val w = source.width * 2
            val h = source.height * 2
            val pixels = IntArray(w * h)
            for (y in 0 until h) {
                val sy = ((y + 0.5f) / 2f - 0.5f).coerceIn(0f, source.height - 1f)
                val y0 = sy.toInt()
                val y1 = minOf(y0 + 1, source.height - 1)
                val fy = sy - y0
                for (x in 0 until w) {
                    val sx = ((x + 0.5f) / 2f - 0.5f).coerceIn(0f, source.width - 1f)
                    val x0 = sx.toInt()
                    val x1 = minOf(x0 + 1, source.width - 1)
                    val fx = sx - x0
                    fun channel(shift: Int): Int {
                        fun c(p: Int) = (p ushr shift) and 0xff
                        val top = c(source[x0, y0]) * (1 - fx) + c(source[x1, y0]) * fx
                        val bottom = c(source[x0, y1]) * (1 - fx) + c(source[x1, y1]) * fx
                        return (top * (1 - fy) + bottom * fy).roundToInt()
                    }
                    pixels[y * w + x] = argb(channel(24), channel(16), channel(8), channel(0))
                }
            }
            return Picture(w, h, pixels)
        }

        /**
         * A mild sharpen (centre 5, four neighbours -1); the outermost pixels stay as they are.
         */
        fun sharpen(source: Picture): Picture {
            val w = source.width
            val pixels = source.pixels.copyOf()
            for (y in 1 until source.height - 1) {
                for (x in 1 until w - 1) {
                    val c = source[x, y]
                    val n = listOf(source[x - 1, y], source[x + 1, y], source[x, y - 1], source[x, y + 1])
                    pixels[y * w + x] = argb(
                        c ushr 24,
                        5 * r(c) - n.sumOf { r(it) },
                        5 * g(c) - n.sumOf { g(it) },
                        5 * b(c) - n.sumOf { b(it) }
                    )
                }
            }
            return Picture(w, source.height, pixels)
        }
    }
}
