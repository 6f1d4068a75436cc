/*
 * Wraps a view-model factory for Hilt inside a composition. create reads the current Context from
 * the composer's LocalContext and hands it, with the delegate, to HiltViewModelFactory.create. The
 * other four names only forward to create, so a change there reaches all of them.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.hilt.navigation.HiltViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

/**
 * The factory step of hiltViewModel() that R8 inlined into each screen: the owner's default
 * factory (ViewModelOwners.defaultFactory) wrapped in Hilt's view-model factory for the current
 * context (HiltViewModelFactory.create(LocalContext.current, delegate)); a null delegate (an owner
 * with no default factory) gives null, and the view-model lookup then uses the owner's own.
 * The screens spell it create, resolve, wrap, resolveFactory and defaultFactory.
 */
public final class ViewModelFactories {
    public static final ViewModelProvider.Factory create(ViewModelProvider.Factory delegate, Composer composer) {
        // The local is read on every call, before the null test, whether or not a factory is made.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // A null delegate short-circuits to null instead of being passed to
        // HiltViewModelFactory.create.
        return delegate == null ? null : HiltViewModelFactory.create(context, delegate);
    }

    public static final ViewModelProvider.Factory resolve(ViewModelProvider.Factory delegate, Composer composer) {
        return create(delegate, composer);
    }

    public static final ViewModelProvider.Factory wrap(ViewModelProvider.Factory delegate, Composer composer) {
        return create(delegate, composer);
    }

    public static final ViewModelProvider.Factory resolveFactory(ViewModelProvider.Factory delegate,
            Composer composer) {
        return create(delegate, composer);
    }

    public static final ViewModelProvider.Factory defaultFactory(ViewModelProvider.Factory delegate,
            Composer composer) {
        return create(delegate, composer);
    }

    private ViewModelFactories() {
    }
}
