/*
 * Singleton one-argument function that builds a new TextureView from a Context. Its constructor
 * arguments name the TextureView constructor that this function refers to.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.view.TextureView;

public final class TextureViewFactory2 extends ReceiverFunction implements UnaryFunction{
    public static final TextureViewFactory2 INSTANCE = new TextureViewFactory2(1, TextureView.class, "<init>", "<init>(Landroid/content/Context;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        Context p0 = (Context) obj;
        // A null Context throws a NullPointerException here, before the view is constructed.
        p0.getClass();
        return new TextureView(p0);
    }

    public TextureViewFactory2(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}
}
