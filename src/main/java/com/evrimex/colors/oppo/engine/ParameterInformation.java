/*
 * Describes one parameter as a value record: its name, its value, an optional inline class name
 * and four flags about how the value was passed. Equality compares all seven fields. The hash
 * chains them with multiplier 31, treating a null value or a null inline class as 0. The text form
 * lists every field, and two shared helpers write the flags and the closing parenthesis.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Describes a parameter: its name, its value and flags about how the value was passed.
 */
public final class ParameterInformation {
    public final boolean fromDefault;
    public final String inlineClass;
    public final boolean isCompared;
    public final boolean isStable;
    public final boolean isStatic;
    public final String name;
    public final Object value;

    public ParameterInformation(String name, Object value, boolean fromDefault, boolean isStatic, boolean isCompared, String inlineClass, boolean isStable) {
        this.name = name;
        this.value = value;
        this.fromDefault = fromDefault;
        this.isStatic = isStatic;
        this.isCompared = isCompared;
        this.inlineClass = inlineClass;
        this.isStable = isStable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // name is dereferenced with equals, so it must be non-null, while value and inlineClass
        // may be null on either side.
        return (obj instanceof ParameterInformation) && this.name.equals(((ParameterInformation) obj).name) && Intrinsics.areEqual(this.value, ((ParameterInformation) obj).value) && this.fromDefault == ((ParameterInformation) obj).fromDefault && this.isStatic == ((ParameterInformation) obj).isStatic && this.isCompared == ((ParameterInformation) obj).isCompared && Intrinsics.areEqual(this.inlineClass, ((ParameterInformation) obj).inlineClass) && this.isStable == ((ParameterInformation) obj).isStable;
    }

    @Override
    public final int hashCode() {
        int hash = this.name.hashCode() * 31;
        Object obj = this.value;
        // Each boolean is boxed, so it adds 1231 for true or 1237 for false before the running sum
        // is multiplied by 31.
        int flagsHash = (Objects.hashCode(this.isCompared) + ((Objects.hashCode(this.isStatic) + ((Objects.hashCode(this.fromDefault) + ((hash + (obj == null ? 0 : obj.hashCode())) * 31)) * 31)) * 31)) * 31;
        String str = this.inlineClass;
        return Boolean.hashCode(this.isStable) + ((flagsHash + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ParameterInformation(name=");
        builder.append(this.name);
        builder.append(", value=");
        builder.append(this.value);
        builder.append(", fromDefault=");
        // The helper takes fromDefault, the static label, isStatic and the compared label in
        // output order, so isCompared is appended straight after.
        EngineHelpers.appendFields(builder, this.fromDefault, ", static=", this.isStatic, ", compared=");
        builder.append(this.isCompared);
        builder.append(", inlineClass=");
        builder.append(this.inlineClass);
        builder.append(", stable=");
        // The helper writes isStable and the closing parenthesis and returns the finished string.
        return StringHelpers.appendBooleanAndClose(builder, this.isStable, ")");
    }
}
