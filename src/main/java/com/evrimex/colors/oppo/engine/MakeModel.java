/*
 * Value object that holds a make and model plus a default make and model, all required to be
 * non-null, with field-wise equality, hashing and a readable form.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class MakeModel extends EngineBase {
    public final String make;
    public final String model;
    public final String defaultMake;
    public final String defaultModel;
    
    public MakeModel(String make, String model, String defaultMake, String defaultModel) {
        super();
        
        // The null checks run before any assignment, so a null argument throws
        // NullPointerException and no instance is created.
        Objects.requireNonNull(make);
        Objects.requireNonNull(model);
        Objects.requireNonNull(defaultMake);
        Objects.requireNonNull(defaultModel);
        
        this.make = make;
        this.model = model;
        this.defaultMake = defaultMake;
        this.defaultModel = defaultModel;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MakeModel)) return false;
        
        MakeModel that = (MakeModel)other;

        if (!Intrinsics.areEqual(make, that.make)) return false;
        if (!Intrinsics.areEqual(model, that.model)) return false;
        if (!Intrinsics.areEqual(defaultMake, that.defaultMake)) return false;
        if (!Intrinsics.areEqual(defaultModel, that.defaultModel)) return false;
        
        return true;
    }
    
    @Override
    public int hashCode() {
        // Standard 31-based fold in the field order make, model, defaultMake, defaultModel. If
        // every field hashed to 1, the result would be ((1*31+1)*31+1)*31+1 = 30784.
        int result = (Objects.hashCode(defaultMake) + (Objects.hashCode(model) + make.hashCode() * 31) * 31) * 31;
        
        return defaultModel.hashCode() + result;
    }
    
    @Override
    public String toString() {
        return "MakeModel(make=" + make + ", model="
                + model + ", defaultMake=" + defaultMake + ", defaultModel=" + defaultModel + ")";
    }
}
