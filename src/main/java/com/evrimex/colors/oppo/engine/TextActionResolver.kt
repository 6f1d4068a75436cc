/*
 * Classifies a text range with an Android TextClassifier and caches the latest result, with one
 * drawable per suggested action, in a StateFlow. prefetch switches to the given dispatcher and
 * calls classify only when the text and range are non-empty and a classifier is set. classify
 * checks the cache under the mutex, runs the classification outside the lock, then writes the
 * result under the lock.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class TextActionResolver(
    val dispatcher: CoroutineContext,
    val context: Context,
    val textKind: TextKind,
    val holder: FontResolverHolder
): Handle {

    var classifier: TextClassifier? = null

    val mutex = Mutex()
    /**
     * Holds only the most recent result, which each new classification overwrites.
     */
    val cache = MutableStateFlow<TextClassificationResult?>(null)

    suspend fun classify(
        text: CharSequence,
        range: Long,
        textClassifier: TextClassifier
    ) {
        // 1. Check cache quickly
        mutex.withLock {
            cache.value?.let {
                // A matching range and text means the cached result is reused and no new
                // classification runs.
                if (it.range == range && it.text == text) {
                    return
                }
            }
        }

        // 2. Classify OUTSIDE lock
        val classification =
            textClassifier.classifyText(
                TextClassification.Request.Builder(
                    text,
                    PackedTextRange.start(range),
                    PackedTextRange.end(range),
                )
                .setDefaultLocales(
                    localeList()
                )
                .build()
            )

        // The slow classifier call runs outside the lock, so two overlapping calls may both
        // classify and the later write wins.
        val result = toResult(text, range, classification)

        // 3. Update cache inside lock
        mutex.withLock {
            cache.value = result
        }
    }

    fun toResult(
        text: CharSequence,
        range: Long,
        classification: TextClassification
    ): TextClassificationResult {
        return TextClassificationResult(
            text,
            range,
            classification,
            List(classification.actions.size) { index ->
                classification.actions[index]
                    .takeIf { index == 0 || it.shouldShowIcon() }
                    ?.icon
                    ?.loadDrawable(context)
            }
        )
    }

    val lock = Any()

    /**
     * Keeps the holder's locale order, so the first holder locale becomes the first default
     * locale.
     */
    fun localeList(): LocaleList =
        LocaleList(
            *holder.locales
            .map { it.locale }
            .toTypedArray()
        )

    suspend fun prefetch(text: CharSequence, range: Long) {
        if (text.isEmpty() || PackedTextRange.isEmpty(range)) return
        withContext(dispatcher) {
            classifier?.let { classify(text, range, it) }
        }
    }

}
