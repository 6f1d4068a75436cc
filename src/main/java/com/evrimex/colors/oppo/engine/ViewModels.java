/*
 * Gets a view model from the given owner through lifecycle-viewmodel-compose. get calls
 * ViewModelKt.viewModel, and viewModel and obtain forward to get. The same class and key on the
 * same owner give back the instance held in that owner's ViewModelStore rather than a new one.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.reflect.KClass;

/**
 * The last step of hiltViewModel(): lifecycle-viewmodel-compose's viewModel(modelClass, owner, key,
 * factory, extras) as the screens call it, (kclass, owner, key, factory, extras, composer); the
 * screens spell it get, viewModel and obtain.
 */
public final class ViewModels {
    public static final <VM extends ViewModel> VM get(KClass<VM> modelClass, ViewModelStoreOwner owner, String key,
            ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        // The two trailing zeros are the changed flags and the default mask. A zero mask means
        // every argument is used as passed, including owner, key, factory and extras.
        return ViewModelKt.viewModel(modelClass, owner, key, factory, extras, composer, 0, 0);
    }

    public static final <VM extends ViewModel> VM viewModel(KClass<VM> modelClass, ViewModelStoreOwner owner,
            String key, ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        return get(modelClass, owner, key, factory, extras, composer);
    }

    public static final <VM extends ViewModel> VM obtain(KClass<VM> modelClass, ViewModelStoreOwner owner,
            String key, ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        return get(modelClass, owner, key, factory, extras, composer);
    }

    private ViewModels() {
    }
}
