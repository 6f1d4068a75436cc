/*
 * Resolves the LUT bitmap for a selected filter request and then writes it, with the request's
 * effect values, into the quick filter UI state in one update. A remote asset is decoded from a
 * cached file or fetched first, and without a remote asset a bundled webp is read from the app
 * assets. Every decode failure gives a null bitmap rather than an error. The state is written only
 * while the calling scope is still active, so a cancelled load leaves the previous state
 * untouched.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import renrevik.core.remote.resource.model.RemoteAsset
import renrevik.ui.image.filters.quickfilter.QuickFilterViewModel

/**
 * Suspends only where the cloud fetch suspends; all decoding runs on the caller's dispatcher, so
 * callers choose the thread.
 */
suspend fun CoroutineScope.quickFilterLutUpdate(
        engine: FilterRequest,
        model: QuickFilterViewModel,
        factor: String?,
        filter: Float?,
        frame: String?,
) {
        // 1. 先加载 LUT / Bitmap
        val attenuate = engine.asset
        // Stays null whenever no source applies or decoding fails, and that null is still written
        // to lutBitmap below, replacing any earlier bitmap.
        var attenuatePayload: Bitmap? = null

        // A remote asset takes priority: when one is set, the bundled asset lookup below is never
        // tried, even if decoding the remote one fails.
        if (attenuate != null) {
                attenuatePayload =
                        when (attenuate) {
                                is RemoteAsset.Cached -> {
                                        // BitmapFactory.decodeFile returns null for an unreadable
                                        // or missing file, so the catch covers only thrown errors,
                                        // and both cases end as null.
                                        try {
                                                val options =
                                                        android.graphics.BitmapFactory.Options()
                                                                .apply {

                                                                        // ARGB_8888 keeps eight bits per channel, so LUT
                                                                        // colour entries are not reduced by a smaller pixel
                                                                        // format.
                                                                        inPreferredConfig =
                                                                                android.graphics
                                                                                        .Bitmap
                                                                                        .Config
                                                                                        .ARGB_8888
                                                                }
                                                val bmp =
                                                        android.graphics.BitmapFactory.decodeFile(
                                                                attenuate.absolutePath,
                                                                options
                                                        )
                                                bmp
                                        } catch (e: Exception) {
                                                android.util.Log.e(
                                                        "QuickFilter",
                                                        "Failed to decode cached selected LUT: ${attenuate.absolutePath}",
                                                        e
                                                )
                                                null
                                        }
                                }
                                is RemoteAsset.Cloud -> {
                                        // A failed fetch is turned into null by getOrNull, so a
                                        // download error yields no bitmap and is not logged here.
                                        val fetched = model.cloudResourceManager.fetch(attenuate)
                                        val cached = fetched.getOrNull()
                                        if (cached != null) {
                                                try {
                                                        val options =
                                                                android.graphics.BitmapFactory
                                                                        .Options()
                                                                        .apply {

                                                                                inPreferredConfig =
                                                                                        android.graphics
                                                                                                .Bitmap
                                                                                                .Config
                                                                                                .ARGB_8888
                                                                        }
                                                        val bmp =
                                                                android.graphics.BitmapFactory
                                                                        .decodeFile(
                                                                                cached.absolutePath,
                                                                                options
                                                                        )

                                                        bmp
                                                } catch (e: Exception) {
                                                        android.util.Log.e(
                                                                "QuickFilter",
                                                                "Failed to decode cached selected LUT: ${cached.absolutePath}",
                                                                e
                                                        )
                                                        null
                                                }
                                        } else {

                                                // The fetch gave no file, so there is nothing to
                                                // decode.
                                                null
                                        }
                                }
                                else -> null
                        }
        } else {
                // 本地 LUT

                // engine.name 为空时使用传入的 factor 作为回退条件检查。
                val nameForCheck = engine.name ?: factor
                // The bundled asset is looked up only when a name is known, it is not the literal
                // name excluded here, and the request has no customLut; otherwise the bitmap stays
                // null.
                if (nameForCheck != null &&
                                nameForCheck != "原生色彩" &&
                                engine.customLut == null
                ) {
                        // The path is built from the literal pieces around nameForCheck and
                        // engine.id, so a request with no name falls back to factor for the folder
                        // part.
                        val assetPath = Strings.concat("filters/", nameForCheck, "/", engine.id, ".webp")
                        attenuatePayload =
                                try {
                                        // A missing asset makes open throw, which the catch below
                                        // turns into null; use closes the stream even when
                                        // decoding fails.
                                        model.context.assets.open(assetPath).use { stream ->
                                                val bytes = stream.readBytes()
                                                val options =
                                                        android.graphics.BitmapFactory.Options()
                                                                .apply {
                                                                        inPreferredConfig =
                                                                                android.graphics
                                                                                        .Bitmap
                                                                                        .Config
                                                                                        .ARGB_8888
                                                                }
                                                android.graphics.BitmapFactory.decodeByteArray(
                                                        bytes,
                                                        0,
                                                        bytes.size,
                                                        options
                                                )
                                        }
                                } catch (e: Exception) {
                                        // Local asset failures are dropped without logging, unlike
                                        // the remote branches.
                                        null
                                }
                }
        }

        // 2. 统一更新 UI State
        if (isActive) {
                // MutableStateFlow.update may run this lambda more than once when writes race, so
                // it only reads captured values and builds a new state; the slow decoding is
                // already done above.
                model._uiState.update { currentState ->
                        var interrupt = 0f
                        var tail = 1f
                        var scope = 0f
                        var gate = 0f
                        var solvent = 0f
                        var deposit = 0.7f
                        var drain = 0f

                        // Effects are applied in list order, so a later effect of the same type
                        // overwrites an earlier one, and types not matched below are ignored.
                        engine.effects.forEach { risk ->
                                when (risk) {
                                        is ExposureEffect -> interrupt = risk.amount
                                        is ContrastEffect -> {
                                                scope = risk.contrast
                                                gate = risk.brightness
                                        }
                                        is SaturationEffect -> solvent = risk.amount
                                        is SharpenEffect -> {
                                                drain = risk.amount
                                                deposit = risk.radius
                                                tail = risk.strength
                                        }
                                }
                        }

                        // A null filter gives full intensity 1; customLut and frame are copied as
                        // given, so nulls there clear the previous values.
                        currentState.copy(
                                customLut = engine.customLut,
                                lutBitmap = attenuatePayload,
                                intensity = filter ?: 1f,
                                filterId = engine.id,
                                frame = frame,
                                exposure = interrupt,
                                contrast = scope,
                                brightness = gate,
                                saturation = solvent,
                                sharpness = drain,
                                blur = deposit,
                                grain = tail
                        )
                }
        }
}
