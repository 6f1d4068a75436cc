/*
 * Standalone helpers grouped together. parseTradeToken pulls a trade token out of a
 * semicolon-separated result string, and saveTradeToken stores it as a preference. awaitStarted
 * suspends until a lifecycle reaches STARTED. The PCM helpers read and mix samples through a
 * coefficient matrix: mixChannels calls readSample once per channel per frame, and isPcmSupported
 * accepts only the two encodings whose short and float paths those functions handle.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.text.TextUtils
import kotlinx.coroutines.suspendCancellableCoroutine
import java.nio.Buffer
import java.nio.ByteBuffer

fun parseTradeToken(string: String?): String? {
    if (TextUtils.isEmpty(string)) {
        return null
    }
    val results = string!!.split(";")
    var tradeToken: String? = null
    // Example: 'a;result={x=1&trade_token="ab"};b' keeps the result segment and drops its
    // 8-character prefix and closing brace, then splits on '&' and yields ab. Within one segment
    // the first matching token wins. A later segment that also has a token replaces the earlier
    // one.
    for (i in results.indices) {
        if (results[i].startsWith("result={") && results[i].endsWith("}")) {
            val result = results[i].substring(8, results[i].length - 1)
            val tokens = result.split("&")
            for (j in tokens.indices) {
                // The quoted form is checked first so its quotes are stripped (13 characters of
                // prefix). The unquoted form keeps everything after the 12-character prefix.
                if (tokens[j].startsWith("trade_token=\"") && tokens[j].endsWith("\"")) {
                    tradeToken = tokens[j].substring(13, tokens[j].length - 1)
                    break
                }
                if (tokens[j].startsWith("trade_token=")) {
                    tradeToken = tokens[j].substring(12)
                    break
                }
            }
        }
    }
    return tradeToken
}

fun saveTradeToken(scope: BizContext, context: Context?, results: String?) {
    try {
        val token = parseTradeToken(results)

        // the token itself is not written to the log
        AudioUtils.log("mspl", "trade token: ${if (TextUtils.isEmpty(token)) token else "***"}")
        if (!TextUtils.isEmpty(token)) {
            CancellationFactory.savePreference(context, scope, "pref_trade_token", token)
        }
    } catch (e: Throwable) {
        EventRecorder.recordError(scope, "biz", "SaveTradeTokenError", e)
        AudioUtils.logError(e)
    }
}

// Returns at once if the state is already STARTED or later; otherwise suspends until the
// registered observer resumes, and always unregisters it afterwards.
suspend fun awaitStarted(lifecycle: LifecycleSource) {
    if ((lifecycle as StateRegistry).state >= LifecycleStage.STARTED) {
        return
    }
    var listener: LifecycleListener? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val observer = StartObserver(continuation)
            // Kept outside the lambda so that finally can unregister the observer even when the
            // coroutine is cancelled.
            listener = observer
            lifecycle.addListener(observer)
        }
    } finally {
        listener?.let { lifecycle.removeListener(it) }
    }
}

fun isPcmSupported(format: PcmFormat): Boolean {
    if (format.sampleRate == -1) {
        return false
    }
    if (format.channelCount == -1) {
        return false
    }
    // mixChannels reads encoding 2 as 16-bit shorts and any other encoding as floats.
    val encoding = format.encoding
    return encoding == 2 || encoding == 4
}

// Reads one sample; short input is raw 16-bit, float input is in [-1, 1].
// With outputIsShort the value is scaled to the 16-bit range, otherwise to [-1, 1].
fun readSample(buffer: ByteBuffer, inputIsShort: Boolean, outputIsShort: Boolean): Float {
    if (outputIsShort) {
        if (inputIsShort) {
            return buffer.short.toFloat()
        }
        val f = buffer.float
        // The scale is asymmetric: -1.0 maps to -32768 and 1.0 to 32767, and 0.5 gives 16383.5.
        // The clamp catches float input outside [-1, 1].
        return Numbers.clamp(f * (if (f < 0.0f) 32768 else 32767), -32768.0f, 32767.0f)
    }
    if (inputIsShort) {
        val s = buffer.short
        // Example: -32768 becomes -1.0 and 32767 becomes 1.0. Each read advances the buffer by 2
        // or 4 bytes.
        return s.toFloat() / (if (s < 0) 32768 else 32767)
    }
    return buffer.float
}

// Mixes frameCount frames from input into output through the channel matrix;
// with accumulate the samples already in output are added to.
fun mixChannels(
    input: ByteBuffer,
    inputFormat: PcmFormat,
    output: ByteBuffer,
    outputFormat: PcmFormat,
    matrix: ChannelMixMatrix,
    frameCount: Int,
    accumulate: Boolean
) {
    val outputChannels = matrix.outputChannelCount
    val inputIsShort = inputFormat.encoding == 2
    val outputIsShort = outputFormat.encoding == 2
    val inputChannels = matrix.inputChannelCount
    val inputSamples = FloatArray(inputChannels)
    val outputSamples = FloatArray(outputChannels)
    for (frame in 0 until frameCount) {
        if (accumulate) {
            // The existing output frame is read and the position is restored, so the mixed values
            // below overwrite that frame instead of being written after it.
            val position = output.position()
            for (channel in 0 until outputChannels) {
                outputSamples[channel] = readSample(output, outputIsShort, outputIsShort)
            }
            (output as Buffer).position(position)
        }
        for (channel in 0 until inputChannels) {
            inputSamples[channel] = readSample(input, inputIsShort, outputIsShort)
        }
        for (out in 0 until outputChannels) {
            for (inp in 0 until inputChannels) {
                val current = outputSamples[out]
                val sample = inputSamples[inp]
                // Coefficients are input-major. With 2 outputs, input 1 feeding output 0 uses
                // index 2.
                outputSamples[out] = matrix.coefficients[inp * outputChannels + out] * sample + current
            }
            if (outputIsShort) {
                output.putShort(Numbers.clamp(outputSamples[out], -32768.0f, 32767.0f).toInt().toShort())
            } else {
                output.putFloat(Numbers.clamp(outputSamples[out], -1.0f, 1.0f))
            }
            // Reset so the next frame starts from zero unless accumulate reloads it.
            outputSamples[out] = 0.0f
        }
    }
}
