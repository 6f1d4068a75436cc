/*
 * Builds SettingAnnotation instances in code, each carrying a chosen priority and always the
 * DEFAULT policy. Equality, hash and text follow the annotation contract, so an instance compares
 * with annotations read by reflection.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.annotation.Annotation;

/**
 * A SettingAnnotation built at run time: the field priority given to the constructor, and the
 * default policy. The encoder registries nest these, one a field, priorities counting up from 1.
 * Two instances are equal when any SettingAnnotation with the same priority and policy is; the hash
 * follows the annotation rules.
 */
public final class ConstantSchema implements SettingAnnotation {
    private final int priority;
    private final FormatMode policy;

    public ConstantSchema(int priority) {
        this.priority = priority;
        // No constructor takes a policy, so every instance reports DEFAULT.
        this.policy = FormatMode.DEFAULT;
    }

    @Override
    public final int priority() {
        return this.priority;
    }

    @Override
    public final FormatMode policy() {
        return this.policy;
    }

    @Override
    public final Class<? extends Annotation> annotationType() {
        // This reports SettingAnnotation rather than this class, so code that groups annotations
        // by type treats an instance like a declared annotation.
        return SettingAnnotation.class;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null argument fails this instanceof test and gives false.
        if (!(other instanceof SettingAnnotation)) {
            return false;
        }
        SettingAnnotation annotation = (SettingAnnotation) other;
        return this.priority == annotation.priority() && this.policy.equals(annotation.policy());
    }

    @Override
    public final int hashCode() {
        // Annotation rule: the sum over members of (127 * name.hashCode()) ^ value.hashCode().
        return (-1984669604 ^ this.priority) + (-245042226 ^ this.policy.hashCode());
    }

    @Override
    public final String toString() {
        // For priority 3 the text is "@", then the full name of SettingAnnotation, then
        // "(priority=3, policy=", the policy's own text and ")".
        return "@" + SettingAnnotation.class.getName() + "(priority=" + this.priority + ", policy=" + this.policy + ")";
    }
}
