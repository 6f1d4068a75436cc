/*
 * Replaces the view model's main image with one decoded from a URI, reporting progress through
 * _uiState and one-off toasts through _effect. The steps run in order: start loading, decode, fill
 * auxiliary bitmaps if needed, publish the new main image, then run subject matting. A decode
 * failure stops early with the loading flag cleared. A matting failure still ends loading, but
 * leaves no subject layer.
 */
package com.evrimex.colors.oppo.engine

import android.net.Uri
import kotlinx.coroutines.flow.update
import renrevik.ui.image.popoutgrid.model.ImagePopoutGridEffect
import renrevik.ui.image.popoutgrid.model.PopoutTransformState
import renrevik.ui.image.popoutgrid.vm.ImagePopoutGridViewModel

/**
 * 用 [uri] 指向的新照片替换主图：解码失败时显示错误提示；成功后更新主图，再通过 AI 抠图更新主体图层。
 */
suspend fun ImagePopoutGridViewModel.replaceMainBitmap(uri: Uri) {
    // 1. 开启加载状态，并重置变换与错误信息
    _uiState.update { state ->
        state.copy(
            isLoading = true,
            subjectBounds = null,
            transformState = PopoutTransformState(),
            errorMessage = null
        )
    }

    // 2. 解码新 Bitmap
    val bitmapResult = runCatching {
        // runCatching turns any exception from decoding into a failed result instead of letting it
        // propagate.
        BitmapUtils.decodeBitmap(
            context,
            uri,
            null
        )
    }
    val exception: Throwable? = bitmapResult.exceptionOrNull()
    if (exception != null) {
        ImagePopoutGridViewModel.logError("Failed to decode new main bitmap from uri: $uri", exception)
        _uiState.update { state ->
            state.copy(
                isLoading = false,
                errorMessage = "新照片加载失败: " + exception.message
            )
        }
        _effect.emit(ImagePopoutGridEffect.ShowToast("新照片加载失败"))
        // The old main bitmap stays in place, but the subject bounds and transform were already
        // reset in step 1.
        return
    }

    // getOrThrow cannot throw here, because the failure case has already returned.
    val newMainBitmap = bitmapResult.getOrThrow()

    // 3. 没有辅助图时由新主图生成
    var auxiliaryBitmaps = _uiState.value.auxiliaryBitmaps
    // Auxiliary bitmaps already in the state are kept across replacements; they are generated from
    // the new image only when the list is empty.
    if (auxiliaryBitmaps.isEmpty()) {
        auxiliaryBitmaps = AuxiliaryBitmapGenerator.generate(newMainBitmap, AuxiliaryBitmapConfig.DEFAULT)
    }

    // 4. 更新主图与辅助图，清除旧的主体图层（加载状态保持不变）
    _uiState.update { state ->
        state.copy(
            mainBitmap = newMainBitmap,
            subjectBitmap = null,
            auxiliaryBitmaps = auxiliaryBitmaps
        )
    }

    // 5. AI 抠图获取主体图层与遮罩
    val matteResult = subjectMattingRepository.matteSubject(newMainBitmap)
    val matteException: Throwable? = matteResult.exceptionOrNull()
    if (matteException == null) {
        // The mask is cached on the view model before the UI update, so it matches the subject
        // bitmap that is about to be published.
        val (subjectBitmap, subjectMask) = matteResult.getOrThrow()
        cachedSubjectMask = subjectMask

        // 计算主体在主图中的区域
        val subjectBounds = SubjectBounds.calculate(subjectBitmap, newMainBitmap.width, newMainBitmap.height)

        _uiState.update { state ->
            state.copy(
                isLoading = false,
                subjectBitmap = subjectBitmap,
                subjectBounds = subjectBounds
            )
        }
        _effect.emit(ImagePopoutGridEffect.ShowToast("主体更换成功"))
    } else {
        // AI 抠图失败：结束加载，清除主体图层与区域
        ImagePopoutGridViewModel.logError("AI matting failed on replace", matteException)
        // The new main image stays published even though matting failed, which is why this path
        // shows a completion toast rather than an error.
        _uiState.update { state ->
            state.copy(
                isLoading = false,
                subjectBitmap = null,
                subjectBounds = null
            )
        }
        _effect.emit(ImagePopoutGridEffect.ShowToast("主体更换完成"))
    }
}
