/*
 * A function object, shared as INSTANCE, that wraps each View it receives in a new
 * MultiRoleHolder. The arguments passed to ReceiverFunction describe that MultiRoleHolder
 * constructor by name and signature.
 */
package com.evrimex.colors.oppo.engine;

import android.view.View;

public final class ViewWrapperFactory extends ReceiverFunction implements UnaryFunction {
    public static final ViewWrapperFactory INSTANCE = new ViewWrapperFactory(1, MultiRoleHolder.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        return new MultiRoleHolder(view);
    }

    public ViewWrapperFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
