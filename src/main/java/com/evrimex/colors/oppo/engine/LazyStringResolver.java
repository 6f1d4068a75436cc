/*
 * Returns the registry-defined prefix that the given text begins with, or an empty string. Kind 0
 * tests against the FILTER type name followed by a dot, and any other kind uses the ESTIMATOR type
 * name.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.text.StringsKt;

public final class LazyStringResolver implements Supplier2 {
    public final byte byteWrapper;
    public final String synthesizable;

    public LazyStringResolver(String text, byte kind) {
        this.byteWrapper = kind;
        this.synthesizable = text;
    }

    @Override // com.evrimex.colors.oppo.engine.Supplier2
    public final Object invoke() {
        String match = null;
        byte kind = this.byteWrapper;
        String text = this.synthesizable;
        // The prefix string is rebuilt on every call.
        switch (kind) {
            case 0:
                String filterName = Strings.appendWithSuffix(new StringBuilder(), TypeRegistry.FILTER.type.name, '.');
                // The prefix test is case-sensitive: with a type name T, the text "T.blur" returns
                // "T.", while "t.blur" returns "".
                if (StringsKt.startsWith(text, filterName, false)) {
                    match = filterName;
                }
                return match != null ? match : "";
            default:
                String effectName = Strings.appendWithSuffix(new StringBuilder(), TypeRegistry.ESTIMATOR.type.name, '.');
                if (StringsKt.startsWith(text, effectName, false)) {
                    match = effectName;
                }
                return match != null ? match : "";
        }
    }
}
