/*
 * Collects flow values and, depending on mode, applies a chosen font, writes image bytes to a
 * content Uri and forwards the result downstream, or reports a new in-range index with haptic
 * feedback. The four constructor slots are untyped and cast differently for each mode, so a caller
 * must pair each mode with matching objects.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.net.Uri
import java.io.ByteArrayOutputStream
import renrevik.resource.text.FontPickerViewModel
import kotlinx.coroutines.flow.FlowCollector

// One collector class shared by several flows; mode picks what emit does.
internal class ImageUriWriter(
    val primary: Any?,
    val secondary: Any?,
    val handler: Any?,
    val argument: Any?,
    val mode: Byte
) : FlowCollector<Any?> {

    /**
     * Mode 0 expects a font name, 1 a ByteArray, 2 a ByteArrayOutputStream, and any other mode a
     * Number index; a value of the wrong type for the mode throws ClassCastException.
     */
    override suspend fun emit(state: Any?) {
        when (mode.toInt()) {
            0 -> loadFont(state as String)
            1 -> {
                val downstream = primary as FlowCollector<Unit?>
                downstream.emit(
                    writeBytes(
                        uri = argument as Uri,
                        bytes = state as ByteArray,
                        ctx = (handler as ContextHolder).context
                    )
                )
            }
            2 -> {
                val downstream = primary as FlowCollector<Unit?>
                val ctx = (handler as EngineLifecycleObserver).context
                downstream.emit(
                    writeBytes(
                        uri = argument as Uri,
                        bytes = (state as ByteArrayOutputStream).toByteArray(),
                        ctx = ctx
                    )
                )
            }
            else -> {
                val next = (state as Number).toInt()
                val sz = argument as ValueSetter
                // Only an index that differs from the setter's current value and lies in 0 until
                // the list size triggers feedback and the callback; with size 5 and current 2, a
                // next of 5 does nothing.
                if (next != (sz.value as Number).toInt()) {
                    if (next >= 0 && next < (primary as ReadOnlyStitchList).size) {
                        (secondary as HapticFeedbackPerformer).performHapticFeedback(HapticFeedbackKind(9))
                        (handler as UnaryFunction<Int, Unit>).invoke(next)
                    }
                }
            }
        }
    }

    suspend fun loadFont(displayName: String) {
        val vm = primary as FontPickerViewModel

        val provider = vm.fontProvider
        val resolvedName = FontNameResolver.resolve(displayName)
        // The resolved name is tried before the raw display name, and the preview asset is always
        // fetched by the resolved name.
        val family = provider.getFontFamily(resolvedName)
            ?: provider.getFontFamily(displayName)
            ?: FontFamily.Default

        val desc = FontDescriptor(
            displayName = resolvedName,
            fontFamily = family,
            previewAsset = provider.getPreviewAsset(resolvedName)
        )

        try {
            (secondary as ColorState).refresh()
        } catch (e: Exception) {
            // a failed refresh still applies the selected font
        }

        (handler as UnaryFunction<FontDescriptor, Unit>).invoke(desc)
        (argument as UnaryFunction<Boolean, Unit>).invoke(false)
    }

    // Returns Unit when the bytes were written, null when no stream could be opened.
    private suspend fun writeBytes(
        uri: Uri,
        bytes: ByteArray,
        ctx: Context
    ): Unit? {
        // Opens in "rw" mode first; if that throws, it retries with "w", and an exception from
        // that retry propagates.
        val out = runCatching {
            ctx.contentResolver.openOutputStream(uri, "rw")
        }.getOrElse {
            ctx.contentResolver.openOutputStream(uri, "w")
        }

        // use closes the stream after writing, including when write throws.
        return out?.use { it.write(bytes) }
    }
}
