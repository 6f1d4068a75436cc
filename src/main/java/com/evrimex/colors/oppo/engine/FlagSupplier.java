/*
 * Adapts one of eight static accessors on a CoreTextFieldSemanticsModifierNode to the Supplier2
 * interface. Kind chooses which accessor invoke calls on the stored node.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;

public final class FlagSupplier implements Supplier2 {

    /**
     * Selects the accessor: values 0 to 6 each have their own case, and any other byte, negative
     * ones included, falls to the default.
     */
    public final byte kind;
    public final CoreTextFieldSemanticsModifierNode node;

    public FlagSupplier(CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode, byte b) {
        this.kind = b;
        this.node = coreTextFieldSemanticsModifierNode;
    }

    @Override // com.evrimex.colors.oppo.engine.Supplier2
    public final Object invoke() {
        boolean z;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 4 return the accessor's result unchanged; every other kind yields a
                // boolean that is boxed at the end.
                return CoreTextFieldSemanticsModifierNode.anamorphicCollector(this.node);
            case 1:
                z = CoreTextFieldSemanticsModifierNode.anamorphicBinder(this.node);
                break;
            case 2:
                z = CoreTextFieldSemanticsModifierNode.anamorphicEstimator(this.node);
                break;
            case 3:
                z = CoreTextFieldSemanticsModifierNode.anamorphicDetector(this.node);
                break;
            case 4:
                return CoreTextFieldSemanticsModifierNode.anamorphicFrame(this.node);
            case 5:
                z = CoreTextFieldSemanticsModifierNode.anamorphicEngine(this.node);
                break;
            case 6:
                z = CoreTextFieldSemanticsModifierNode.anamorphicCodec(this.node);
                break;
            default:
                z = CoreTextFieldSemanticsModifierNode.anamorphicFactor(this.node);
                break;
        }
        return Boolean.valueOf(z);
    }
}
