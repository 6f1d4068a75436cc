/*
 * Turns a five-argument callback into a text-layer transform event. invoke unboxes an Integer, two
 * Floats, an Offset's packed value and a Boolean, builds TextReplaceEvent.UpdateTextLayerTransform
 * and hands it to action. Arguments of other types fail the casts with ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.textreplace.model.TextReplaceEvent;

public final class TextReplaceStateLambda implements QuintFunction {
    public final UnaryFunction action;

    public TextReplaceStateLambda(UnaryFunction unaryFunction) {
        this.action = unaryFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        TextReplaceEvent.UpdateTextLayerTransform updateTextLayerTransform = TextReplaceEventFactory.updateTextLayerTransform(((Integer) obj).intValue(), ((Float) obj2).floatValue(), ((Float) obj3).floatValue(), ((Offset) obj4).packedValue, ((Boolean) obj5).booleanValue());
        this.action.invoke(updateTextLayerTransform);
        return UnitValue.INSTANCE;
    }
}
