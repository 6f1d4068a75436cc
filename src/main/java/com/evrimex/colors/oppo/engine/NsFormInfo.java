/*
 * Immutable holder of a namespace, prefix, suffix and form value, used only for its text form.
 */
package com.evrimex.colors.oppo.engine;

public final class NsFormInfo implements MarkerInterface16 {
    public final String ns;
    public final String prefix;
    public final String suffix;
    public final FormValue form;

    @Override
    public final String toString() {
        // For example, prefix "a", suffix "b" and ns "n" give "ab NS(n), FORM (…)". A null prefix
        // throws, since the StringBuilder constructor rejects a null String.
        StringBuilder builder = new StringBuilder(prefix);
        return builder.append(suffix).append(" NS(").append(ns).append("), FORM (").append((Object) form).append(")").toString();
    }

    public NsFormInfo(String ns, String prefix, String suffix, FormValue form) {
        this.ns = ns;
        this.prefix = prefix;
        this.suffix = suffix;
        this.form = form;
    }
}
