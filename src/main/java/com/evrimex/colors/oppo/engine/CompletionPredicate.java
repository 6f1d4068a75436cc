/*
 * Supplier of a Boolean that reads the value and error flows of a CompletionState and answers the
 * one check picked by kind.
 */
package com.evrimex.colors.oppo.engine;

import com.airbnb.lottie.LottieComposition;

public final class CompletionPredicate extends AbstractArityFunction implements Supplier2 {
    public final byte kind;
    public final CompletionState state;

    public CompletionPredicate(CompletionState completionState, byte b) {
        super(0);
        this.kind = b;
        this.state = completionState;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        CompletionState completionState = this.state;
        // kind 0 means value or error set; 1 means error set; 2 means neither set; any other byte
        // means value set. With a value and no error, 0 and 3 give true, and 1 and 2 give false.
        switch (b) {
            case 0:
                return Boolean.valueOf(((LottieComposition) completionState.valueFlow.getValue()) != null || ((Throwable) completionState.errorFlow.getValue()) != null);
            case 1:
                return Boolean.valueOf(((Throwable) completionState.errorFlow.getValue()) != null);
            case 2:
                return Boolean.valueOf(((LottieComposition) completionState.valueFlow.getValue()) == null && ((Throwable) completionState.errorFlow.getValue()) == null);
            default:
                return Boolean.valueOf(((LottieComposition) completionState.valueFlow.getValue()) != null);
        }
    }
}
