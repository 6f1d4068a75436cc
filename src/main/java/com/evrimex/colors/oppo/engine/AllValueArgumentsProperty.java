/*
 * Component holder whose getAllValueArguments map is computed lazily. The constructor wires a
 * LazyCustomizer over the resolve context's storage and a BitmapTable that refers back to this
 * holder. The getter then reads that delegate through Kotlin's delegated-property lookup.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Map;
import kotlin.reflect.KProperty;

public final class AllValueArgumentsProperty extends ComponentHolder {
    public static final KProperty[] delegatedProperties = {new kotlin.jvm.internal.PropertyReference1Impl(AllValueArgumentsProperty.class, "allValueArguments", "getAllValueArguments()Ljava/util/Map;", 0)};
    public final LazyCustomizer allValueArguments;

    @Override
    public final Map getAllValueArguments() {
        // Index 0 is the only property reference in the array.
        KProperty property = delegatedProperties[0];
        return (Map) DelegateHelper.getValue(this.allValueArguments, property);
    }

    public AllValueArgumentsProperty(ViewState state, ComponentRange range) {
        super(range, state, Constants.annotationName);
        ValueStorage storage = ((ResolveContext) range.context).storage;
        BitmapTable table = new BitmapTable(this, (byte) 28);
        this.allValueArguments = new LazyCustomizer(storage, table);
    }
}
