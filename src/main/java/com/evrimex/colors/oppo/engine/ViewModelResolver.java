/*
 * Static forward to ViewModels.get with the same six arguments in the same order. It adds nothing,
 * so the view model returned is whatever ViewModels.get returns.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

/**
 * The last step of hiltViewModel() under another name: getViewModel(kclass, owner, key, factory,
 * extras, composer) are lifecycle-viewmodel-compose's viewModel(...), as ViewModels.get.
 */
public final class ViewModelResolver {
    /**
     * VM is bounded by ViewModel, so the KClass must name a ViewModel subtype and the result
     * already has that type.
     */
    public static final <VM extends ViewModel> VM getViewModel(KClass<VM> modelClass, ViewModelStoreOwner owner, String key,
            ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        return ViewModels.get(modelClass, owner, key, factory, extras, composer);
    }

    private ViewModelResolver() {
    }
}
