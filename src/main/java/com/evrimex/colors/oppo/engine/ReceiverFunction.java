/*
 * Function reference base class: the first constructor builds an unbound reference with no
 * receiver, and the second binds the given receiver object.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReference;

public class ReceiverFunction extends FunctionReference {
    public ReceiverFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, CallableReference.NO_RECEIVER, cls, str, str2, i2);
    }

    public ReceiverFunction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
