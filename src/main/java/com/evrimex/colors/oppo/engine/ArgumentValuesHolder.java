/*
 * Exposes a map of all value arguments through a delegated property cell. The constructor builds a
 * LazyCustomizer from the binder's process source and a SourceAccessor bound to this holder. The
 * getter reads it through DelegateHelper.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.reflect.KProperty;
import java.util.Map;

public final class ArgumentValuesHolder extends ComponentHolder {

    /**
     * Single property reference for getAllValueArguments, passed as the delegate key when the cell
     * is read.
     */
    public static final KProperty[] properties = {
        new kotlin.jvm.internal.PropertyReference1Impl(ArgumentValuesHolder.class, "allValueArguments", "getAllValueArguments()Ljava/util/Map;", 0)
    };
    public final LazyCustomizer allValueArgumentsCell;

    public ArgumentValuesHolder(ComponentOwner owner, ComponentEnvironment environment) {
        super(environment, owner, SessionContext.createLabelKeys);
        // The cast requires environment.binder to be a BinderHolder, otherwise a
        // ClassCastException is thrown during construction.
        ProcessSource provider = ((BinderHolder) environment.binder).processSource;
        SourceAccessor function = new SourceAccessor(this, (byte) 29);
        allValueArgumentsCell = new LazyCustomizer(provider, function);
    }

    @Override
    public final Map getAllValueArguments() {
        return (Map) DelegateHelper.getValue(allValueArgumentsCell, properties[0]);
    }
}
