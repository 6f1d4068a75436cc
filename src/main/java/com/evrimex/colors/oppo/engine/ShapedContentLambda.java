/*
 * Composable lambda that emits one Box-style layout node directly. The node is a 40dp circle with
 * 12dp padding, a background color and a thin border, and it calls onClick when tapped. Inside it
 * sits a centered back-arrow icon, with a localized content description and the theme's icon
 * color. On each run it first asks the composer whether it may skip. If not, it builds the
 * modifier chain and picks a centered measure policy. It then creates or reuses the node, writes
 * the policy, the composition locals, the key hash and the modifier into it, emits the icon as a
 * child, and ends the node.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposerKt;

public final class ShapedContentLambda implements BinaryLambda {

    public final long backgroundColor;
    public final long borderColor;
    public final Function0 onClick;

    public ShapedContentLambda(long backgroundColor, long borderColor, Function0 onClick) {
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Low two bits equal to 2 mean no argument changed. shouldExecute then lets the composer
        // skip, and the else branch jumps to the group end.
        boolean changed = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed, forceFlag)) {
            boolean marker = ComposerKt.isTraceInProgress();
            Modifier modifier = Modifier.Companion;
            // Padding comes before size, so the 40dp box sits inside the padding. With 12dp on one
            // side, the footprint on that axis is 12 + 40 = 52dp.
            Modifier paddedModifier = LayoutSizes.size(LayoutPaddings.padding(modifier, 12.0f, 0.0f, 0.0f, 0.0f, 14), 40.0f);
            RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.getCircleShape();
            // Clipping to the circle before the background means the rectangular background is
            // drawn only inside the circle.
            Modifier clippedModifier = ShapeModifiers.clip(paddedModifier, roundedCornerShape);
            Shape rectangle = ShapeHolder.rectangle;
            // The 0.5dp border uses the circle shape, and clickable is appended after the clip and
            // background, so it receives input for the clipped circle.
            Modifier clickableModifier = FoundationModifiers.clickable(AnimationSpecFactory.border(FoundationModifiers.background(clippedModifier, this.backgroundColor, rectangle), 0.5f, this.borderColor, roundedCornerShape), false, null, null, this.onClick, 15);
            Alignment.Companion.getClass();
            // Centered box measure policy; false means minimum constraints are not propagated to
            // the child.
            IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
            // Composite key hash of this position in the composition, stored on the node below.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
            UiNodeType.Companion.getClass();
            Supplier2 supplier2 = UiNodeSetters.factory;
            composerImpl.startReusableNode();
            // A new node is created during first insertion; on recomposition the existing node is
            // reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(supplier2);
            } else {
                composerImpl.useNode();
            }
            // Writes the measure policy, the locals, the key hash and then the modifier onto the
            // current node.
            ComposeUtils.set(composerImpl, UiNodeSetters.setMeasurePolicy, measurePolicy);
            ComposeUtils.set(composerImpl, UiNodeSetters.setLocals, locals);
            ComposeUtils.set(composerImpl, UiNodeSetters.setKeyHash, Integer.valueOf(hashCode));
            ComposeUtils.update(composerImpl, UiNodeSetters.applyKeyHash);
            ComposeUtils.set(composerImpl, UiNodeSetters.setModifier, materializedModifier);
            // The child icon is emitted between useNode or createNode and endNode, which makes it
            // a child of this node.
            ButtonRow.icon(BitmapConverter.backArrow(), StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_filters_quick_filter_back, composerImpl, 0), null, ((ThemeValues) composerImpl.consume(SelectionComposableKt.localTheme)).palette.iconColor, composerImpl, 0, 4);
            composerImpl.endNode();
        } else {
            // Nothing changed and skipping is allowed, so the whole group is reused as-is.
            composerImpl.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
