/*
 * Immutable record of a method signature made of a return type, value parameters, type parameters
 * and an error list, with value equality across all four.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.List;

public final class MethodSignatureData {
    public final AbstractKotlinType returnType;
    public final ArrayList typeParameters;
    public final List valueParameters;
    public final List errors;

    /**
     * The constructor takes (returnType, valueParameters, typeParameters, errors), which differs
     * from the order the fields are declared in.
     */
    public MethodSignatureData(AbstractKotlinType abstractKotlinType, List list, ArrayList arrayList, List list2) {
        this.returnType = abstractKotlinType;
        this.valueParameters = list;
        this.typeParameters = arrayList;
        this.errors = list2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MethodSignatureData)) {
            return false;
        }
        MethodSignatureData methodSignatureData = (MethodSignatureData) obj;
        // Each field is compared with its own equals method, so all four must be non-null when
        // equals runs.
        if (this.returnType.equals(methodSignatureData.returnType) && this.valueParameters.equals(methodSignatureData.valueParameters) && this.typeParameters.equals(methodSignatureData.typeParameters) && this.errors.equals(methodSignatureData.errors)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The return type's hash is multiplied by 961 (31 squared), then value parameters, type
        // parameters and errors are folded in; the order matters for the hash but not for
        // equality.
        return this.errors.hashCode() + EngineHelpers.finish((this.typeParameters.hashCode() + HashCombiner.combine(this.returnType.hashCode() * 961, 31, this.valueParameters)) * 31, 31, false);
    }

    @Override
    public final String toString() {
        // receiverType and hasStableParameterNames are printed as fixed text; they are not stored
        // and take no part in equals.
        return "MethodSignatureData(returnType=" + this.returnType + ", receiverType=null, valueParameters=" + this.valueParameters + ", typeParameters=" + this.typeParameters + ", hasStableParameterNames=false, errors=" + this.errors + ")";
    }
}
