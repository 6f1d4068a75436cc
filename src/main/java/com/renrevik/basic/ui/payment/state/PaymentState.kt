package com.renrevik.basic.ui.payment.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import com.renrevik.basic.constants.Market

@Composable
fun rememberPaymentState(market: Market, navigateUp: () -> Unit): PaymentState {
    val context = LocalContext.current

    // No keys: the first market and navigateUp are kept even when later calls pass new ones.
    return remember {
        PaymentState(context, market, navigateUp)
    }
}
