/*
 * Resumes the suspend function PaymentViewModel.alipayPay after a suspension: the delivered result
 * is saved and alipayPay is called again with this continuation.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Activity;

import renrevik.core.service.ui.payment.PaymentViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Continuation that resumes PaymentViewModel.alipayPay with the delivered result.
public final class PaymentContinuation extends ContinuationImpl {

    public int label;
    public final PaymentViewModel viewModel;

    public Activity activity;
    public Object result;

    public PaymentContinuation(PaymentViewModel paymentViewModel, Continuation callback) {
        super(callback);
        this.viewModel = paymentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption rather than a fresh call,
        // following Kotlin's compiled coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.alipayPay(null, 0, this);
    }
}
