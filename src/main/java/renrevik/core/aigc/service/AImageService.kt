/*
 * Sends images to a remote AI service over Ktor's CIO client and decodes the picture it returns.
 * Single-image jobs post raw PNG bytes through postImage. Jobs with extra inputs wrap PNG bytes in
 * a protobuf request and go through post. Both paths run inside call, which turns a missing base
 * URL, a non-2xx status or an undecodable body into a failed Result carrying
 * AImageServiceException.
 */
package renrevik.core.aigc.service

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsBytes
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.kotlinx.serialization
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.protobuf.ProtoBuf
import renrevik.core.aigc.service.protocol.BadReply
import renrevik.core.aigc.service.protocol.ImageAnimeRequest
import renrevik.core.aigc.service.protocol.ImageCleanerRequest
import renrevik.core.aigc.service.protocol.ImageInteractiveSegmentationRequest
import java.io.ByteArrayOutputStream
import kotlin.coroutines.cancellation.CancellationException

/**
 * The system property holding the AI service's base URL (e.g. http://127.0.0.1:8090). The tree
 * names no host, so without it every call fails with a service error.
 */
const val AIGC_URL_PROPERTY = "renrevik.aigc.url"

/**
 * Thrown for a refused or failed job; message is the text shown to the user.
 */
class AImageServiceException(override val message: String) : Exception(message)

/**
 * Client of the AI image service. Every job posts the picture as PNG and gets the resulting
 * picture back; a refusal comes as a BadReply. Results are Result values, never thrown.
 */
@OptIn(ExperimentalSerializationApi::class)
object AImageService {

    // 180 s for a job to answer, 15 s to connect.
    private val client = HttpClient(CIO) {
        // Registering ProtoBuf for the protobuf content type is what lets post send request
        // objects through setBody.
        install(ContentNegotiation) {
            serialization(ContentType.Application.ProtoBuf, ProtoBuf)
        }
        install(HttpTimeout) {
            requestTimeoutMillis = 180_000
            socketTimeoutMillis = 180_000
            connectTimeoutMillis = 15_000
        }
    }

    /**
     * These four jobs share postImage and differ only in the service path.
     */
    suspend fun removeBackground(source: Bitmap): Result<Bitmap> =
        postImage("aigc/remove_background", source)

    suspend fun deOldify(source: Bitmap): Result<Bitmap> =
        postImage("aigc/deoldify", source)

    suspend fun superResolution(source: Bitmap): Result<Bitmap> =
        postImage("aigc/super_resolution", source)

    suspend fun faceRestoration(source: Bitmap): Result<Bitmap> =
        postImage("aigc/face_restoration", source)

    /**
     * Jobs with options go through call and post, so the request object is serialized as protobuf.
     */
    suspend fun anime(bitmap: Bitmap, style: ImageAnimeRequest.Styles): Result<Bitmap> = call {
        post("aigc/anime", ImageAnimeRequest(bitmap.toPng(), style))
    }

    suspend fun interactiveSegmentation(
        bitmap: Bitmap,
        points: List<ImageInteractiveSegmentationRequest.Point>
    ): Result<Bitmap> = call {
        post("aigc/interactive_segmentation", ImageInteractiveSegmentationRequest(bitmap.toPng(), points))
    }

    suspend fun cleaner(sourceImage: Bitmap, maskImage: Bitmap): Result<Bitmap> = call {
        post("aigc/cleaner", ImageCleanerRequest(sourceImage.toPng(), maskImage.toPng()))
    }

    private suspend fun postImage(path: String, source: Bitmap): Result<Bitmap> = call {
        // baseUrl runs inside call, so a missing property becomes a failed Result rather than an
        // exception at the caller.
        val base = baseUrl()
        client.post("$base/$path") {
            contentType(ContentType.Image.PNG)
            setBody(source.toPng())
        }
    }

    /**
     * The function is inline with a reified type so setBody keeps the request's type, which
     * ContentNegotiation needs to pick the serializer.
     */
    private suspend inline fun <reified T : Any> post(path: String, request: T): HttpResponse {
        val base = baseUrl()
        return client.post("$base/$path") {
            contentType(ContentType.Application.ProtoBuf)
            setBody(request)
        }
    }

    /**
     * A trailing slash is dropped, so a base ending in / still yields exactly one slash before the
     * path.
     */
    private fun baseUrl(): String =
        System.getProperty(AIGC_URL_PROPERTY)?.trimEnd('/')
            ?: throw AImageServiceException("AI 服务不可用，请稍后重试")

    // A 2xx reply carries the result picture; any other carries a BadReply with the reason. A
    // cancelled job is rethrown rather than reported as a failure.
    private suspend fun call(request: suspend () -> HttpResponse): Result<Bitmap> = runCatching {
        val response = request()
        val bytes = response.bodyAsBytes()
        if (!response.status.isSuccess()) {
            // A body that is not a BadReply decodes to null instead of throwing, and an empty
            // reason also falls back to the generic message.
            val reply = runCatching { ProtoBuf.decodeFromByteArray(BadReply.serializer(), bytes) }.getOrNull()
            throw AImageServiceException(reply?.message?.ifEmpty { null } ?: "处理失败，请稍后重试")
        }
        // A success body that BitmapFactory cannot decode comes back as null and is reported as a
        // failure too.
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            ?: throw AImageServiceException("处理失败，请稍后重试")
    }.onFailure { if (it is CancellationException) throw it }

    /**
     * PNG ignores the quality argument, so the whole bitmap is encoded losslessly in memory.
     */
    private fun Bitmap.toPng(): ByteArray {
        val out = ByteArrayOutputStream()
        compress(Bitmap.CompressFormat.PNG, 100, out)
        return out.toByteArray()
    }
}
