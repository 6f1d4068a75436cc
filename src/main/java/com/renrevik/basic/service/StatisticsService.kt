/*
 * Makes one statistics call: download posts the package name and market to the download endpoint
 * with the shared ktorClient and decodes a DownloadReply.
 */
package com.renrevik.basic.service

import com.renrevik.basic.constants.Market
import com.renrevik.basic.protocol.BadReply
import com.renrevik.basic.protocol.statistics.DownloadReply
import com.renrevik.basic.protocol.statistics.DownloadRequest
import com.renrevik.basic.service.client.ktorClient
import com.renrevik.basic.service.client.toServiceException
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType

object StatisticsService {
    suspend fun download(packageName: String, market: Market) : DownloadReply {
        val response: HttpResponse = HttpStatement(HttpRequestBuilder().apply {
            url("https://api.vendor.example/statistics/download")
            contentType(ContentType.Application.ProtoBuf)
            setBody(DownloadRequest(packageName = packageName, market = market))
            method = HttpMethod.Post
        }, ktorClient).execute()
        // As in PaymentService, any status other than exactly 200 makes the body decode as a
        // BadReply, which toServiceException turns into the thrown exception. The DownloadReply is
        // read only on success.
        if (response.status != HttpStatusCode.OK) {
            throw response.body<BadReply>().toServiceException()
        }
        return response.body<DownloadReply>()
    }
}
