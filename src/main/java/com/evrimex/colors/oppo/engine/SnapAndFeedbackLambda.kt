/*
 * Holds two unrelated suspendable bodies behind one two-argument function, chosen by variant. Each
 * constructor packs its inputs into the same eight shared Any? fields, create casts them back to
 * build a fresh copy, and invoke runs that copy's invokeSuspend. Variant 0 snaps four channel
 * weights in turn to the parts of the current translation, then sets the busy state and runs a
 * ChannelSyncLambda in a scope, clearing busy when that finishes or throws. Variant 1 posts a
 * FeedbackRequest and decodes the reply as SubmitFeedbackReply on status OK, or as BadReply
 * otherwise. label records where execution resumes after each suspension.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.os.Build
import androidx.compose.runtime.MutableState
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpStatusCode
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope

// Variant 0 snaps four channels to the current translation and runs the sync operator while the
// busy state is set; variant 1 submits a feedback request.
class SnapAndFeedbackLambda : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Resume point. For variant 0: 1 to 4 mean after each snap and 5 means after the scope run.
     * For variant 1: 1 means after execute, 2 after the success body and 3 after the error body.
     */
    @JvmField
    var label: Byte = 0

    /**
     * 0 selects the snap body and any other value selects the feedback body; only the constructors
     * set it.
     */
    @JvmField
    val variant: Byte

    /**
     * Holds the AccountContext in variant 1 and the first ChannelWeight in variant 0, and the
     * slots below are shared the same way. skip is skipSend in the request for variant 1; in
     * variant 0 it ends the body before any snap.
     */
    @JvmField
    val accountOrFirstWeight: Any?

    @JvmField
    val nameOrSecondWeight: Any?

    @JvmField
    val emailOrThirdWeight: Any?

    @JvmField
    val titleOrFourthWeight: Any?

    @JvmField
    val contentOrTranslationState: Any?

    @JvmField
    val skip: Boolean

    /**
     * Holds the appVersion string in variant 1 and the busy MutableState in variant 0.
     */
    @JvmField
    val appVersionOrBusyState: Any?

    @JvmField
    val modelOrTranslation: Any?

    constructor(
        account: AccountContext,
        name: String,
        email: String,
        title: String,
        content: String,
        skipSend: Boolean,
        appVersion: String,
        model: String,
        completion: Continuation<Any?>,
    ) : super(2, completion) {
        variant = 1
        val deviceModel = Build.MODEL
        val osVersion = Build.VERSION.RELEASE
        // The order of these slots must match the casts in create and in the variant 1 branch of
        // invokeSuspend, or those casts fail.
        accountOrFirstWeight = account
        nameOrSecondWeight = name
        emailOrThirdWeight = email
        titleOrFourthWeight = title
        contentOrTranslationState = content
        skip = skipSend
        appVersionOrBusyState = appVersion
        modelOrTranslation = model
    }

    /**
     * translationState is read again at each snap step, while translation is the fixed value later
     * handed to ChannelSyncLambda.
     */
    constructor(
        skip: Boolean,
        firstWeight: ChannelWeight,
        secondWeight: ChannelWeight,
        thirdWeight: ChannelWeight,
        fourthWeight: ChannelWeight,
        translationState: MutableState<Any?>,
        busyState: MutableState<Any?>,
        translation: ImageTranslation,
        completion: Continuation<Any?>,
    ) : super(2, completion) {
        variant = 0
        this.skip = skip
        accountOrFirstWeight = firstWeight
        nameOrSecondWeight = secondWeight
        emailOrThirdWeight = thirdWeight
        titleOrFourthWeight = fourthWeight
        contentOrTranslationState = translationState
        appVersionOrBusyState = busyState
        modelOrTranslation = translation
    }

    /**
     * The copy is built from typed casts, so a slot holding the wrong type for its variant fails
     * here with ClassCastException.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val variant = this.variant
        val modelOrTranslation = this.modelOrTranslation
        val appVersionOrBusyState = this.appVersionOrBusyState
        val contentOrTranslationState = this.contentOrTranslationState
        val titleOrFourthWeight = this.titleOrFourthWeight
        val emailOrThirdWeight = this.emailOrThirdWeight
        val nameOrSecondWeight = this.nameOrSecondWeight
        val accountOrFirstWeight = this.accountOrFirstWeight
        return when (variant.toInt()) {
            0 -> {
                val firstWeight = accountOrFirstWeight as ChannelWeight
                val secondWeight = nameOrSecondWeight as ChannelWeight
                val thirdWeight = emailOrThirdWeight as ChannelWeight
                val fourthWeight = titleOrFourthWeight as ChannelWeight
                val translationState = contentOrTranslationState as MutableState<Any?>
                val busyState = appVersionOrBusyState as MutableState<Any?>
                val translation = modelOrTranslation as ImageTranslation
                SnapAndFeedbackLambda(
                    skip, firstWeight, secondWeight, thirdWeight, fourthWeight, translationState, busyState,
                    translation, completion,
                )
            }
            else -> {
                val account = accountOrFirstWeight as AccountContext
                val name = nameOrSecondWeight as String
                val email = emailOrThirdWeight as String
                val title = titleOrFourthWeight as String
                val content = contentOrTranslationState as String
                val appVersion = appVersionOrBusyState as String
                val deviceModel = Build.MODEL
                val model = modelOrTranslation as String
                val osVersion = Build.VERSION.RELEASE
                SnapAndFeedbackLambda(account, name, email, title, content, skip, appVersion, model, completion)
            }
        }
    }

    /**
     * A new copy starts with label 0, so every invoke runs the chosen body from its first step.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.instance
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<Any?>
        return when (variant.toInt()) {
            0 -> (create(scope, completion) as SnapAndFeedbackLambda).invokeSuspend(unit)
            else -> (create(scope, completion) as SnapAndFeedbackLambda).invokeSuspend(unit)
        }
    }

    /**
     * Each body checks label first and throws IllegalStateException when it is outside the range
     * that body sets.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val busyState = appVersionOrBusyState as MutableState<Any?>
                val translationState: ReadableValue = contentOrTranslationState as MutableState<Any?>
                val step = label.toInt()
                if (step < 0 || step > 5) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                var scopeResult: Any? = null
                // At step 5 the scope run has finished. A failed result still clears busy before
                // it is rethrown.
                if (step == 5) {
                    try {
                        CoroutineUtils.throwOnFailure(result)
                        scopeResult = result
                    } catch (e: Throwable) {
                        busyState.setValue(false)
                        throw e
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // Each step resumes here after the previous snap finished.
                    if (step == 0) {
                        // With skip set, nothing is snapped and busy is never changed.
                        if (skip) {
                            return UnitValue.instance
                        }
                        val weight = accountOrFirstWeight as ChannelWeight
                        val first = (translationState.getValue() as ImageTranslation).first
                        // label is set before snapTo, so a resume skips this step; if snapTo
                        // completes without suspending, control falls through to the next step.
                        label = 1
                        if (weight.snapTo(this, first) === suspended) {
                            return suspended
                        }
                    }
                    // The step <= n chain lets a resume at label n continue with snap n+1. For
                    // example, resuming at label 2 skips the first two snaps and runs the third
                    // and fourth.
                    if (step <= 1) {
                        val weight = nameOrSecondWeight as ChannelWeight
                        val second = (translationState.getValue() as ImageTranslation).second
                        label = 2
                        if (weight.snapTo(this, second) === suspended) {
                            return suspended
                        }
                    }
                    if (step <= 2) {
                        val weight = emailOrThirdWeight as ChannelWeight
                        // Reads the high 32 bits of packedPoint as float bits; the fourth snap
                        // reads the low 32 bits the same way.
                        val high = Float.fromBits(
                            ((translationState.getValue() as ImageTranslation).packedPoint shr 32).toInt()
                        )
                        label = 3
                        if (weight.snapTo(this, high) === suspended) {
                            return suspended
                        }
                    }
                    if (step <= 3) {
                        val weight = titleOrFourthWeight as ChannelWeight
                        val low = Float.fromBits(
                            ((translationState.getValue() as ImageTranslation).packedPoint and 0xffffffffL).toInt()
                        )
                        label = 4
                        if (weight.snapTo(this, low) === suspended) {
                            return suspended
                        }
                    }
                    val defaults = OperatorDefaults.instance
                    // Busy becomes true only after all four snaps complete. A throw or the normal
                    // finish sets it back to false, but it stays true while suspended at step 5.
                    busyState.setValue(true)
                    try {
                        // The operator gets the stored translation, not the current state value
                        // that the snaps read.
                        val operator = ChannelSyncLambda(
                            accountOrFirstWeight as ChannelWeight,
                            modelOrTranslation as ImageTranslation,
                            defaults,
                            nameOrSecondWeight as ChannelWeight,
                            emailOrThirdWeight as ChannelWeight,
                            titleOrFourthWeight as ChannelWeight,
                            null,
                        )
                        label = 5
                        // runInScope returns either its result or the suspension marker; in the
                        // second case the body resumes later with label 5.
                        scopeResult = ScopeBuilders.runInScope(operator, this)
                        if (scopeResult === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        busyState.setValue(false)
                        throw e
                    }
                }
                try {
                    // The scope result is only checked by this cast and its value is not used, but
                    // a failure here still clears busy.
                    scopeResult as ScopeJob?
                } catch (e: Throwable) {
                    busyState.setValue(false)
                    throw e
                }
                busyState.setValue(false)
                return UnitValue.instance
            }
            else -> {
                val step = label.toInt()
                if (step < 0 || step > 3) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                CoroutineUtils.throwOnFailure(result)
                var body: Any? = result
                // isBadReply starts true only when resuming with the error body, so that path
                // skips the request block and goes straight to the throw.
                var isBadReply = step == 3
                // A resume at label 2 also skips this block and treats result as the decoded
                // success reply.
                if (step <= 1) {
                    var response: Any? = result
                    if (step == 0) {
                        val client = (accountOrFirstWeight as AccountContext).httpClient
                        val name = nameOrSecondWeight as String
                        val email = emailOrThirdWeight as String
                        // Title and content are trimmed before sending; name and email are sent as
                        // given.
                        val outboundTitle = (titleOrFourthWeight as String).trim().toString()
                        val outboundContent = (contentOrTranslationState as String).trim().toString()
                        val appVersion = appVersionOrBusyState as String
                        val deviceModel = Build.MODEL
                        val model = modelOrTranslation as String
                        val osVersion = Build.VERSION.RELEASE
                        val request = FeedbackRequest(
                            name,
                            email,
                            outboundTitle,
                            outboundContent,
                            skip,
                            appVersion,
                            model,
                        )
                        // The builder gets POST, a JSON content type, the request as body and its
                        // type info, so the client can serialize it.
                        val builder = HttpRequestBuilder()
                        builder.method = RequestMethods.post
                        val requestDefaults = RequestDefaults.instance
                        UrlParsing.takeFrom(builder.url, "https://api.feedback-service.example/app/feedback")
                        RequestHeaders.contentType(builder, MediaTypes.json)
                        builder.body = request
                        val requestClass = ReflectionSupport.factory.classOf(FeedbackRequest::class.java)
                        var requestType: ReflectedType? = null
                        // If typeOf throws, the type info carries only the class and a null type.
                        try {
                            requestType = ReflectionSupport.typeOf(FeedbackRequest::class.java)
                        } catch (e: Throwable) {
                        }
                        builder.setBodyType(BodyTypeInfo(requestClass, false, requestType))
                        builder.method = RequestMethods.post
                        val statement = PreparedRequest(builder, client)
                        // label 1 makes a resume land with result as the response, which the cast
                        // below picks up.
                        label = 1
                        response = statement.execute(this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    val httpResponse = response as AbstractHttpResponse
                    val apiResponse = httpResponse.status()
                    // Any status other than OK, including other 2xx codes, takes the error-body
                    // path.
                    if (!Intrinsics.areEqual(apiResponse, HttpStatusCode.ok)) {
                        val call = httpResponse.call()
                        val badClass = ReflectionSupport.factory.classOf(BadReply::class.java)
                        var badType: ReflectedType? = null
                        try {
                            badType = ReflectionSupport.typeOf(BadReply::class.java)
                        } catch (e: Throwable) {
                        }
                        val typeInfo = BodyTypeInfo(badClass, false, badType)
                        // The resume at label 3 sets isBadReply from the label, because the
                        // assignment below is skipped when this call suspends.
                        label = 3
                        body = call.receiveBody(typeInfo, this)
                        if (body === suspended) {
                            return suspended
                        }
                        isBadReply = true
                    } else {
                        val call = httpResponse.call()
                        val replyClass = ReflectionSupport.factory.classOf(SubmitFeedbackReply::class.java)
                        var replyType: ReflectedType? = null
                        try {
                            replyType = ReflectionSupport.typeOf(SubmitFeedbackReply::class.java)
                        } catch (e: Throwable) {
                        }
                        val typeInfo = BodyTypeInfo(replyClass, false, replyType)
                        label = 2
                        body = call.receiveBody(typeInfo, this)
                        if (body === suspended) {
                            return suspended
                        }
                    }
                }
                if (isBadReply) {
                    // The BadReply reason is thrown as a ParseFailure, so this path returns
                    // nothing.
                    throw ParseFailure((body as BadReply).reason)
                }
                // Reached with the decoded success reply, either directly or on a resume at label
                // 2.
                return body as SubmitFeedbackReply
            }
        }
    }
}
