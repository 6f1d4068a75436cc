/*
 * Holds the JSR-305 settings and a violation resolver, and derives one flag from them when the
 * object is built.
 */
package com.evrimex.colors.oppo.engine;

public final class TypeEnhancementState {
    public static final TypeEnhancementStateCompanion Companion = new TypeEnhancementStateCompanion();
    public final Jsr305Settings jsr305;
    public final ViolationResolver violationResolver;
    public final boolean warningsEnabled;

    public TypeEnhancementState(Jsr305Settings jsr305Settings, ViolationResolver violationResolver) {
        this.jsr305 = jsr305Settings;
        this.violationResolver = violationResolver;
        // True when JSR-305 handling is disabled, or when the resolver maps TYPE_USE to IGNORE;
        // the flag is computed once and never updated.
        this.warningsEnabled = jsr305Settings.isDisabled || violationResolver.invoke(AnnotationQualifier.TYPE_USE) == ViolationPolicy.IGNORE;
    }

    @Override
    public final String toString() {
        // Prints only the jsr305 settings; the resolver and the flag are left out.
        return "JavaTypeEnhancementState(jsr305=" + this.jsr305 + ")";
    }
}
