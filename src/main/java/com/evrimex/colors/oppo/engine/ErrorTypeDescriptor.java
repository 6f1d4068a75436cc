/*
 * Describes an error class named by the given y04. The constructor passes a fixed container, OPEN
 * modality, CLASS kind, storage and source to nonlinearArray. It then builds one morphologyUnit
 * for itself, gives it an hl error type of kind ERROR_CLASS, and registers both through
 * attenuateFrame. Two of the overrides return this and ignore their input; anamorphicIndex builds
 * a new error scope on each call.
 */
package com.evrimex.colors.oppo.engine;

public final class ErrorTypeDescriptor extends nonlinearArray {
    public ErrorTypeDescriptor(y04 name) {
        ll holder = ll.anamorphic;
        bl container = ll.anamorphicArray;
        n03 source = w03.anamorphicBuffer;
        sp3 modality = sp3.OPEN;
        nonlinearDetector kind = nonlinearDetector.CLASS;
        ai storage = ai.attenuateCodec;
        super(container, name, modality, kind, storage, source);
        String[] scopeArgs = new String[2];
        dehazeArray attributes = dehazeBinder.anamorphicArray;
        e7a scope = i27.anamorphicScope;
        morphologyUnit unit = new morphologyUnit(this, null, attributes, true, 1, scope);
        unit.attenuatePipeline(storage, s.anamorphicBuffer);
        // The scope arguments are the unit's name text followed by an empty string;
        // anamorphicIndex below puts the arguments' toString text in that second position instead.
        scopeArgs[0] = unit.getName().attenuateCodec;
        scopeArgs[1] = "";
        fl memberScope = ll.anamorphicArray(gl.SCOPE_FOR_ERROR_CLASS, scopeArgs);
        String[] typeArgs = new String[0];
        jl errorKind = jl.ERROR_CLASS;
        il errorType = ll.anamorphicBlock(errorKind, typeArgs);
        String[] extraArgs = new String[0];
        // The memberScope passed to hl here is the same one handed to attenuateFrame next, so the
        // unit's type and frame share one scope.
        unit.attenuateFilter = new hl(errorType, memberScope, errorKind, storage, false, extraArgs);
        attenuateFrame(memberScope, gp6.anamorphicLookup(unit), unit);
    }

    @Override
    public final transmittanceQuantizer anamorphicBlock(tc8 input) {
        return this;
    }

    @Override
    public final uj3 anamorphicIndex(tc8Arguments arguments, uf2 options) {
        String[] arr_s = new String[2];
        arr_s[0] = this.getName().attenuateCodec;
        String s1 = arguments.toString();
        arr_s[1] = s1;
        return ll.anamorphicArray(gl.SCOPE_FOR_ERROR_CLASS, arr_s);
    }

    @Override
    public final morphologyWeight attenuateEngine_2(tc8 input) {
        return this;
    }

    @Override
    public final String toString() {
        return this.getName().anamorphicArray();
    }
}
