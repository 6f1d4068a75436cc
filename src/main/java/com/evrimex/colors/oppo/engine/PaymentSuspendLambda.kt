/*
 * Runs one payment-screen task chosen by variant: 0 returns the products fetched for the app's
 * package name, 1 and 3 write flag into isVip or isSpare, and 2 or any other byte keep copying a
 * flow's values into the matching UI field.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.flow.update
import renrevik.core.service.ui.payment.PaymentViewModel

/** 支付页的挂起任务：按 [variant] 拉取商品，或把 VIP / spare 状态同步到 UI 状态。 */
suspend fun paymentSuspendLambda(viewModel: PaymentViewModel, variant: Byte, flag: Boolean = false) = when (variant) {
    // Only this branch yields a value; the update branches and the collect branches give Unit, so
    // callers must know which variant they passed.
    0.toByte() -> viewModel.paymentService.fetchProducts(viewModel.context.packageName).products
    1.toByte() -> viewModel._uiState.update {
        it.copy(
            isVip = flag
        )
    }

    2.toByte() -> {
        // This branch stays suspended for as long as vipStateFlow keeps emitting, so it must run
        // in a coroutine whose lifetime matches the screen.
        viewModel.vipStateFlow.collect { value ->
            viewModel._uiState.update {
                it.copy(
                    isVip = value
                )
            }
        }
    }

    3.toByte() -> {
        viewModel._uiState.update {
            it.copy(
                isSpare = flag
            )
        }
    }

    else -> viewModel.spareStateFlow.collect { value ->
        viewModel._uiState.update {
            it.copy(
                isSpare = value
            )
        }
    }
}
