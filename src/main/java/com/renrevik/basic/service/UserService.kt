/*
 * Client calls for the user and feedback endpoints. Each suspending method builds a request object
 * and posts it as protobuf through the shared ktorClient, then checks the status. Exactly 200
 * decodes the method's reply type. Any other status decodes BadReply and throws it through
 * toServiceException. Callers must run these from a coroutine and handle the thrown exception; the
 * object keeps no state between calls.
 */
package com.renrevik.basic.service

import com.renrevik.basic.protocol.BadReply
import com.renrevik.basic.protocol.app.SubmitFeedbackReply
import com.renrevik.basic.protocol.app.SubmitFeedbackRequest
import com.renrevik.basic.protocol.user.DeleteAccountReply
import com.renrevik.basic.protocol.user.DeleteAccountRequest
import com.renrevik.basic.protocol.user.LoginReply
import com.renrevik.basic.protocol.user.LoginRequest
import com.renrevik.basic.protocol.user.RegisterReply
import com.renrevik.basic.protocol.user.RegisterRequest
import com.renrevik.basic.protocol.user.VipDetailReply
import com.renrevik.basic.protocol.user.VipRequest
import com.renrevik.basic.service.client.ktorClient
import com.renrevik.basic.service.client.toServiceException
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType

/**
 * Each call sends one POST with a protobuf body and either returns the decoded reply or throws the
 * back end's BadReply as a service exception. Nothing is retried or cached here.
 */
object UserService {

    /**
     * Asks for the membership state of identifier under packageName; identifier goes into the
     * second field of VipRequest.
     */
    suspend fun vip(packageName: String, identifier: String): VipDetailReply {
        return ktorClient.post("https://api.vendor.example/user/vip_detail") {
            contentType(ContentType.Application.ProtoBuf)
            setBody(VipRequest(packageName, identifier))
        }.run {
            // Only status 200 counts as success, so a 201 or 204 is also read as a BadReply.
            // Failures of the post itself are thrown before this check.
            if (status == HttpStatusCode.OK) {
                body<VipDetailReply>()
            } else {
                // The error body is decoded first, then turned into the thrown exception by
                // toServiceException.
                throw body<BadReply>().toServiceException()
            }
        }
    }

    /**
     * uniquely is the identifier the app uses now (the device's while nobody is signed in); the
     * reply carries the signed-in user's.
     */
    suspend fun login(packageName: String, mobile: String, password: String, uniquely: String): LoginReply {
        return ktorClient.post("https://api.vendor.example/user/login") {
            contentType(ContentType.Application.ProtoBuf)
            // The request takes uniquely before mobile and password, unlike the parameter order,
            // so positional arguments must not be swapped.
            setBody(LoginRequest(packageName, uniquely, mobile, password))
        }.run {
            if (status == HttpStatusCode.OK) {
                body<LoginReply>()
            } else {
                throw body<BadReply>().toServiceException()
            }
        }
    }

    /**
     * Same request shape as login; the reply names the new user.
     */
    suspend fun register(packageName: String, mobile: String, password: String, uniquely: String): RegisterReply {
        return ktorClient.post("https://api.vendor.example/user/register") {
            contentType(ContentType.Application.ProtoBuf)
            // Same field order as login: uniquely goes second in the request although it is the
            // last parameter.
            setBody(RegisterRequest(packageName, uniquely, mobile, password))
        }.run {
            if (status == HttpStatusCode.OK) {
                body<RegisterReply>()
            } else {
                throw body<BadReply>().toServiceException()
            }
        }
    }

    /**
     * Signs in by the identifier alone, with no mobile and no password.
     */
    suspend fun fakeLogin(packageName: String, uniquely: String): LoginReply {
        return ktorClient.post("https://api.vendor.example/user/fake_login") {
            contentType(ContentType.Application.ProtoBuf)
            // Named arguments set mobile and password to empty, and the reply is decoded as
            // LoginReply, like an ordinary login.
            setBody(LoginRequest(packageName, uniquely, mobile = "", password = ""))
        }.run {
            if (status == HttpStatusCode.OK) {
                body<LoginReply>()
            } else {
                throw body<BadReply>().toServiceException()
            }
        }
    }

    suspend fun deleteAccount(packageName: String, mobile: String, password: String): DeleteAccountReply {
        return ktorClient.post("https://api.vendor.example/user/delete_account") {
            contentType(ContentType.Application.ProtoBuf)
            // No identifier is sent; the request holds only the package, mobile and password.
            setBody(DeleteAccountRequest(packageName, mobile, password))
        }.run {
            if (status == HttpStatusCode.OK) {
                body<DeleteAccountReply>()
            } else {
                throw body<BadReply>().toServiceException()
            }
        }
    }

    suspend fun feedback(packageName: String, uniquely: String, content: String, contact: String): SubmitFeedbackReply {
        return ktorClient.post("https://api.vendor.example/app/feedback") {
            contentType(ContentType.Application.ProtoBuf)
            // Only contact is given; isVip, market, deviceModel, appVersion and osVersion keep
            // their defaults.
            setBody(SubmitFeedbackRequest(packageName, uniquely, content, contact))
        }.run {
            if (status == HttpStatusCode.OK) {
                // When the decoded reply carries no message, the default text of
                // SubmitFeedbackReply applies.
                body<SubmitFeedbackReply>()
            } else {
                throw body<BadReply>().toServiceException()
            }
        }
    }
}
