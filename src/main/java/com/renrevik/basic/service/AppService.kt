/*
 * Posts an app-control request built from package name, market and version, and returns the
 * decoded reply or throws when the status isn't OK.
 */
package com.renrevik.basic.service

import com.renrevik.basic.constants.Market
import com.renrevik.basic.protocol.BadReply
import com.renrevik.basic.protocol.app.AppControlReply
import com.renrevik.basic.protocol.app.AppControlRequest
import com.renrevik.basic.service.client.ktorClient
import com.renrevik.basic.service.client.toServiceException

import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType

object AppService {

    suspend fun appControl(
        packageName: String,
        market: Market,
        version: Int,
    ): AppControlReply {
        return ktorClient.post("https://api.vendor.example/app/control") {
            contentType(ContentType.Application.ProtoBuf)
            setBody(AppControlRequest(packageName, market, version))
        }.run {
            // Only exactly 200 counts as success; other 2xx codes such as 201 or 204 fall to the
            // error branch.
            if (status == HttpStatusCode.OK) {
                body<AppControlReply>()
            } else {
                // The error body is read as a BadReply and turned into an exception, so callers
                // never get a partial AppControlReply.
                throw body<BadReply>().toServiceException()
            }
        }
    }
}
