/*
 * Returns a suspend block that turns one frame into the chosen anime style and reports through the
 * view model's UI state. It marks the option selected and loading, serves a cached bitmap for the
 * same image and style if present, and otherwise calls the image service, then caches and
 * publishes the result or an error.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import renrevik.core.aigc.service.AImageService
import renrevik.ui.image.aigc.vm.AnimeViewModel

/**
 * Converts [frame] into the anime style of [option], using the view model's image cache
 * and reporting progress, result and errors through its UI state.
 */
internal fun animeConversionTask(
    viewModel: AnimeViewModel,
    option: AnimeStyleOption,
    frame: ImageBitmap
): suspend CoroutineScope.() -> Unit = task@{
    val style = option.style
    viewModel._uiState.update {
        it.copy(selectedStyle = option, status = LoadingStatus("\u5361\u901a\u5316\u5904\u7406\u4e2d..."))
    }
    // Hashing the URI string and appending the style name gives one cache entry for each image and
    // style pair.
    val cacheKey = "anime_" + viewModel.imageUri.toString().hashCode() + "_" + style.name
    val cached = viewModel.imageCache.get(cacheKey)
    if (cached != null) {
        viewModel._uiState.update { it.copy(resultImage = cached.asImageBitmap(), status = SuccessStatus) }
        return@task
    }
    // A failed service call publishes its message, or the fixed error text when it has none, and
    // returns before anything is cached.
    val bitmap = AImageService.anime(frame.asAndroidBitmap(), style).getOrElse { e ->
        viewModel._uiState.update {
            it.copy(status = ErrorStatus(e.message ?: "\u5904\u7406\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"))
        }
        return@task
    }
    // A failure while caching or converting is reported with the fixed error text instead of the
    // result.
    viewModel.runCatching {
        imageCache.put(bitmap, cacheKey)
        bitmap.asImageBitmap()
    }.onSuccess { image ->
        viewModel._uiState.update { it.copy(resultImage = image, status = SuccessStatus) }
    }.onFailure {
        viewModel._uiState.update {
            it.copy(status = ErrorStatus("\u5904\u7406\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"))
        }
    }
}
