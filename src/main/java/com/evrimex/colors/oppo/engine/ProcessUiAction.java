/*
 * Runs one of four actions chosen by a kind byte, so a single class can act as several different
 * suppliers. Kinds 0 and 1 resolve nothing themselves: each wraps a new copy of this action,
 * retagged as kind 2 or 3, in a ProcessWrapper bound to the pipeline's module context. The other
 * kinds look up the scope for the kernel's source and ask the pipeline's solver to resolve the
 * spec against the binding's return type. Kind 2 resolves strictly, and any other kind resolves
 * optionally.
 */
package com.evrimex.colors.oppo.engine;

public final class ProcessUiAction implements Supplier2 {
    /**
     * Picks the branch in invoke: 0 and 1 build wrappers, 2 resolves strictly, and any other value
     * resolves optionally.
     */
    public final byte kind;
    public final ActionHolder holder;
    public final AttenuationSpec spec;
    public final ProcessBinding binding;

    public ProcessUiAction(ActionHolder actionHolder, AttenuationSpec attenuationSpec, ProcessBinding processBinding, byte b) {
        this.kind = b;
        this.holder = actionHolder;
        this.spec = attenuationSpec;
        this.binding = processBinding;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ModuleContext moduleContext = ((ShaderPipeline) this.holder.kernel.pipeline).context;
                ActionHolder actionHolder2 = this.holder;
                AttenuationSpec attenuationSpec2 = this.spec;
                ProcessBinding processBinding = this.binding;
                // getClass() here only throws NullPointerException for a null context before the
                // wrapper captures it.
                moduleContext.getClass();
                // Kind 0 becomes kind 2 inside the wrapper, so the wrapped action resolves
                // strictly when it is run later.
                return new ProcessWrapper(moduleContext, new ProcessUiAction(actionHolder2, attenuationSpec2, processBinding, (byte) 2));
            case 1:
                ModuleContext moduleContext2 = ((ShaderPipeline) this.holder.kernel.pipeline).context;
                ActionHolder actionHolder3 = this.holder;
                AttenuationSpec attenuationSpec3 = this.spec;
                ProcessBinding processBinding2 = this.binding;
                moduleContext2.getClass();
                // Kind 1 becomes kind 3, which reaches the default branch and resolves optionally.
                return new ProcessWrapper(moduleContext2, new ProcessUiAction(actionHolder3, attenuationSpec3, processBinding2, (byte) 3));
            case 2:
                DilationKernel dilationKernel = this.holder.kernel;
                ScopeDescriptor mutatorScope = this.holder.scopeFor((ScopeKey) dilationKernel.source);
                // Null checks on the scope and the return type come before the solver is called.
                mutatorScope.getClass();
                ReturnSolver mutationSolver = ((ShaderPipeline) dilationKernel.pipeline).solver;
                qf2 returnType = this.binding.getReturnType();
                returnType.getClass();
                // The result is cast to ResolvedValue, so a solver result of any other type fails
                // here with ClassCastException.
                return (ResolvedValue) mutationSolver.resolve(mutatorScope, this.spec, returnType);
            // Reached for kind 3 and for any byte outside 0 to 2.
            default:
                DilationKernel dilationKernel2 = this.holder.kernel;
                ScopeDescriptor mutatorScope2 = this.holder.scopeFor((ScopeKey) dilationKernel2.source);
                mutatorScope2.getClass();
                ReturnSolver mutationSolver2 = ((ShaderPipeline) dilationKernel2.pipeline).solver;
                qf2 returnType2 = this.binding.getReturnType();
                returnType2.getClass();
                return (ResolvedValue) mutationSolver2.resolveOptional(mutatorScope2, this.spec, returnType2);
        }
    }
}
