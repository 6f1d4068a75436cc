/*
 * Selects one of three functions by kind, each reading from the DilationKernel held in the spec's
 * payload. Kind 0 reads the codec entry at an integer index and resolves it through the pipeline
 * when it is direct; otherwise it looks the entry up in the pipeline's method table. Kind 1
 * returns the looked-up node only for a non-direct entry that is a Jump, and null in every other
 * case. Any other kind applies a FilterMessage argument against the kernel's vector.
 */
package com.evrimex.colors.oppo.engine;

public final class CodecFunction implements UnaryFunction {
    public final byte kind;

    public final DefaultSpec spec;

    public CodecFunction(DefaultSpec spec, byte kind) {
        this.kind = kind;
        this.spec = spec;
    }

    @Override
    public final Object invoke(Object idx) {
        byte kind = this.kind;
        DefaultSpec spec = this.spec;
        switch (kind) {

            case 0: {
                int ix = ((Number) idx).intValue();
                // Throws ClassCastException if the payload is not a DilationKernel.
                DilationKernel kernel = (DilationKernel) spec.payload;
                CodecEntry codec = CodecReader.read((IndexedStringSource) kernel.source, ix);
                boolean direct = codec.direct;
                ShaderPipeline pipeline = (ShaderPipeline) kernel.pipeline;
                return direct ? pipeline.resolve(codec) : TextStyleDefaults.lookup(pipeline.methods, codec);
            }

            case 1: {
                int ix = ((Number) idx).intValue();
                DilationKernel kernel = (DilationKernel) spec.payload;
                CodecEntry codec = CodecReader.read((IndexedStringSource) kernel.source, ix);
                if (!codec.direct) {
                    MethodTable methods = ((ShaderPipeline) kernel.pipeline).methods;
                    methods.getClass();
                    CodecNode node = TextStyleDefaults.lookup(methods, codec);
                    if (node instanceof Jump) {
                        return (Jump) node;
                    }
                }

                return null;
            }

            default:
                {
                    FilterMessage qc = (FilterMessage) idx;
                    qc.getClass();
                    return FilterApplier.apply(qc, (VectorSpec) ((DilationKernel) spec.payload).vector);
                }
        }
    }
}
