package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;

/**
 * Content for a clickable rounded box: a background fill, a thin border in borderColor, and a
 * back-arrow icon inside. Clicks go to onClick.
 */
public final class ShapedContentLambda implements BinaryLambda {

    public final long backgroundColor;
    public final long borderColor;
    public final NavBackAction onClick;

    public ShapedContentLambda(long backgroundColor, long borderColor, NavBackAction onClick) {
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The body runs unless the low two bits of the changed mask are exactly 2. Bit 0 is passed
        // on as the force flag.
        boolean changed = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, changed)) {
            ComposerMarker marker = ComposerGlobals.marker;
            Modifier modifier = Modifier.Companion_2;
            Modifier paddedModifier = androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(androidx.compose.foundation.layout.anamorphic.anamorphicKernel(modifier, 12.0f, 0.0f, 0.0f, 0.0f, 14), 40.0f);
            RoundedCornerShape roundedCornerShape = androidx.compose.foundation.shape.anamorphicBinder.anamorphic_2;
            Modifier clippedModifier = ShapeModifiers.clip(paddedModifier, roundedCornerShape);
            RectangleShapeKt$RectangleShape$1 rectangle = ShapeHolder.rectangle;
            // The call taking backgroundColor uses a rectangle shape. The rounded corners come
            // from the clip applied earlier in the chain, so the clip must stay before the fill
            // and the border.
            Modifier clickableModifier = androidx.compose.foundation.anamorphicCell.anamorphicArray(BorderModifiers.border(androidx.compose.foundation.anamorphicArray.anamorphicArray(clippedModifier, this.backgroundColor, rectangle), 0.5f, this.borderColor, roundedCornerShape), false, null, null, this.onClick, 15);
            androidx.compose.ui.anamorphicBinder.Companion.getClass();
            IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(androidx.compose.ui.anamorphicArray.anamorphicCell, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ChannelResampler locals = composerImpl.currentLocals();
            Modifier materializedModifier = androidx.compose.ui.anamorphicCell.anamorphicBinder(clickableModifier, composerImpl);
            UiNodeType.Companion.getClass();
            Supplier2 supplier2 = UiNodeSetters.factory;
            // A node is created only while inserting and reused otherwise. The setters below apply
            // in both cases, and end(true) closes the node group opened here.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(supplier2);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, UiNodeSetters.setMeasurePolicy, measurePolicy);
            ComposeUtils.set(composerImpl, UiNodeSetters.setLocals, locals);
            ComposeUtils.set(composerImpl, UiNodeSetters.setKeyHash, Integer.valueOf(hashCode));
            ComposeUtils.update(composerImpl, UiNodeSetters.applyKeyHash);
            ComposeUtils.set(composerImpl, UiNodeSetters.setModifier, materializedModifier);
            // The icon's description comes from a string resource and its tint from the theme
            // palette.
            ButtonRow.icon(BitmapConverter.backArrow(), StringResolver.getString(composerImpl, com.evrimex.colors.R.string.image_filters_quick_filter_back), null, ((ThemeValues) composerImpl.consume(SelectionComposableKt.localTheme)).palette.iconColor, composerImpl, 0, 4);
            composerImpl.end(true);
        } else {
            // If nothing changed and no force was requested, the group is skipped and its previous
            // output kept.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
