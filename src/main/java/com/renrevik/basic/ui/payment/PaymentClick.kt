/*
 * Adapts a PaymentState into a plain click lambda that starts payment().
 */
package com.renrevik.basic.ui.payment

import com.renrevik.basic.ui.payment.state.PaymentState

class PaymentClick(private val receiver: PaymentState) : () -> Unit {
    override fun invoke() {
        receiver.payment()
    }
}
