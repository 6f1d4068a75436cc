/*
 * A supplier whose `type` byte picks one of two values, both derived from the customizer's
 * settings descriptor. Type 0 builds a one-element annotation group holding a deprecation
 * annotation with level "WARNING". Any other type returns `descriptor.resolve()`.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class LazyPayloadSupplier implements Supplier2 {
    public final byte type;
    public final BuiltInsCustomizer this$0;

    public LazyPayloadSupplier(BuiltInsCustomizer builtInsCustomizer, byte b) {
        this.type = b;
        this.this$0 = builtInsCustomizer;
    }

    @Override
    public final Object invoke() {
        byte b = this.type;
        BuiltInsCustomizer builtInsCustomizer = this.this$0;
        // The value is built afresh on every invoke; nothing is cached here.
        switch (b) {
            case 0:
                {
                    // The empty string fills the replacement-expression slot of the deprecation
                    // annotation.
                    DeprecationMarker createDeprecatedAnnotation = AnnotationFactory.createDeprecatedAnnotation(builtInsCustomizer.settings.descriptor,
                            "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version",
                            "", "WARNING");
                    List list = CollectionsKt.listOf(createDeprecatedAnnotation);
                    return AnnotationGroupCompanion.create(list);
                }
            default:
                return builtInsCustomizer.settings.descriptor.resolve();
        }
    }
}
