/*
 * Serves one fixed element as input under the single tag "primitive", which the constructor adds
 * to the inherited tag set. Lookups by any other tag go to the failure handler.
 */
package com.evrimex.colors.oppo.engine;

public final class PrimitiveTagInput extends TagInputBase {
    public final Element element;

    public PrimitiveTagInput(TextFormatBase format, Element element, String label) {
        super(format, label);
        element.getClass();
        this.element = element;
        tags.add("primitive");
    }

    @Override
    public final int getArity(AnamorphicDescriptor descriptor) {
        descriptor.getClass();
        // Reports arity zero for every non-null descriptor.
        return 0;
    }

    @Override
    public final Element getElement(String name) {
        name.getClass();
        // Tags are compared by identity with the shared constant
        if (name == "primitive") {
            return this.element;
        }
        // Any other name goes to Failures.fail; null is returned only if that call returns.
        Failures.fail("This input can only handle primitives with 'primitive' tag");
        return null;
    }

    @Override
    public final Element getElement() {
        return this.element;
    }
}
