/*
 * Sends a download request for a named file and market type through the ApiClient and returns the
 * decoded DownloadReply. The request body and each expected response type are described by a
 * CallSpec holding the class and, when typeOf succeeds, its KType. A status that fails the OK
 * check is decoded as a BadReply and rethrown as a ServerException carrying its message.
 */
package com.evrimex.colors.oppo.engine

import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpStatusCode
import kotlin.reflect.KType
import kotlin.reflect.typeOf

class StatisticsDownloader(
    httpClient: ApiClient,
) : Any() {
    val client: ApiClient = httpClient

    @Throws(ServerException::class)
    suspend fun download(fileName: String, treeObjectType: MarketType): DownloadReply {
        // 创建下载请求
        val downloadRequest: DownloadRequest = DownloadRequest(fileName, treeObjectType)
        val dataProducer: DataProducer = DataProducer()
        dataProducer.setFormat(RequestFormat.STANDARD)
        RequestDefaults.current

        // 链接
        val url: String = "https://api.service.example/statistics/download"
        HttpUrlBinder.bind(dataProducer.url, url)

        HttpCallSetup.configure(dataProducer, ContentTypes.DEFAULT)

        // 内容设置
        dataProducer.body = downloadRequest

        // 请求体的类型信息
        val requestClass = DownloadRequest::class
        // A failure in typeOf is swallowed, so the CallSpec then carries only the class with a
        // null type.
        var requestType: KType? = null
        try {
            requestType = typeOf<DownloadRequest>()
        } catch (e: Throwable) {
        }
        val typeReply: CallSpec = CallSpec(requestClass, false, requestType)
        dataProducer.reply(typeReply)
        dataProducer.setFormat(RequestFormat.STANDARD)

        // 发送请求
        val httpResponse: ApiResponse = HttpStatement(dataProducer, this.client).execute()

        // 报错
        val result: HttpStatusCode = httpResponse.httpResponse()
        // The error body is decoded as BadReply before anything is thrown. If the decoded value is
        // not a BadReply, the cast throws ClassCastException instead of ServerException.
        if (!FailureResult.isOk(result, HttpStatusCode.OK)) {
            val decoder: BodyDecoder = httpResponse.decoder()
            val badReplyClass = BadReply::class
            var badReplyType: KType? = null
            try {
                badReplyType = typeOf<BadReply>()
            } catch (e: Throwable) {
            }
            val badReplySpec: CallSpec = CallSpec(badReplyClass, false, badReplyType)
            val decoded: BadReply = decoder.decode(badReplySpec) as BadReply
            throw ServerException(decoded.message)
        }

        // 解码结果
        val networkDecoder: BodyDecoder = httpResponse.decoder()
        val replyClass = DownloadReply::class
        var replyType: KType? = null
        try {
            replyType = typeOf<DownloadReply>()
        } catch (e: Throwable) {
        }
        val decodeCall: CallSpec = CallSpec(replyClass, false, replyType)
        // The success body goes through the same class-plus-KType lookup, and the result is cast
        // to DownloadReply.
        return networkDecoder.decode(decodeCall) as DownloadReply
    }
}
