package com.evrimex.colors.oppo.engine

import com.evrimex.colors.R
import renrevik.ui.image.body.reshape.presentation.mvi.ImageBodyReshapeViewModel

/**
 * 向 UI 发送整形效果。
 *
 * @param committed 为 true 时发送提交完成的 Toast，否则发送 [ReshapeEffect]。
 */
suspend fun emitReshapeToast(model: ImageBodyReshapeViewModel, committed: Boolean) {
    model._uiEffect.send(
        when {
            // The toast text is read from resources through the model's context at send time.
            committed -> ToastMessage(model.context.getString(R.string.image_body_reshape_toast_committed))
            else -> ReshapeEffect
        }
    )
}
