/*
 * Creates view models by reflection through CoordinatorLookup.newInstance. The KClass overload
 * converts to a Java class, and the extras overload drops its extras. Both therefore end in
 * create(Class), which a subclass may override to change every path.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.reflect.KClass;
public class ViewModelFactory2 implements ViewModelFactory {

    public static final EngineStubTwo Companion = new EngineStubTwo();
    public static ViewModelFactory2 instance;

    @Override
    public CloseableStore create(Class modelClass, jx3 extras) {
        return create(modelClass);
    }

    @Override
    public CloseableStore create(final Class modelClass) {
        return CoordinatorLookup.newInstance(modelClass);
    }

    @Override
    public final CloseableStore create(KClass modelType, jx3 extras) {
        modelType.getClass();
        return create(GifPdfIcons.javaClassOf(modelType), extras);
    }
}
