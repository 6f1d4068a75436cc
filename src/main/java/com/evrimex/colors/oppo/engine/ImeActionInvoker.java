/*
 * Routes a single-argument call to the target held in the inherited attenuateCodec field, picking
 * the path by a byte tag: tag 0 forwards to a bu4 binder, and any other tag reports an IME action
 * on a TextFieldDecoratorModifierNode.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;

public final class ImeActionInvoker extends binarizeSampler implements UnaryFunction {
    public final byte variant;

    public ImeActionInvoker(int receiver, Object collector, Class ownerClass, String functionName, String owner, int descriptor, byte classTag) {
        super(receiver, collector, ownerClass, functionName, owner, descriptor);
        this.variant = classTag;
    }

    @Override
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        Object unit = UnitValue.INSTANCE;
        Object target = this.attenuateCodec;
        switch (variant) {
            case 0: {
                sobelCollector sobelcollector = (sobelCollector) obj;
                Object result = ((bu4) target).anamorphicBinder(sobelcollector);
                // COROUTINE_SUSPENDED is passed through so a suspended call stays suspended, and
                // any other result becomes the unit value.
                return result == spectralPipeline.COROUTINE_SUSPENDED ? result : unit;
            }
            default: {
                // The action code comes from the argument's anamorphic field.
                int action = ((sm1) obj).anamorphic;
                TextFieldDecoratorModifierNode._access$onImeActionPerformed_KlQnJC8((TextFieldDecoratorModifierNode) target, action);
                return unit;
            }
        }
    }
}
