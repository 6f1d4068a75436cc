/*
 * Emits the content of a circular compare control into Compose. Unless composition can skip, it
 * builds one layout node clipped to a circle, filled with the theme surface colour at 80 percent
 * alpha and padded by 16, and places a single icon inside it. The node carries a pointer-input
 * handler that receives the two holders given to the constructor. That handler sits in the
 * composer's remembered slot and is rebuilt only when either holder reports a change. When the
 * change flags allow skipping, nothing is emitted and the group is skipped instead.
 */
package renrevik.ui.image.colors.professional.screen;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import com.evrimex.colors.oppo.engine.LayoutPaddings;
import com.evrimex.colors.oppo.engine.FoundationModifiers;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.evrimex.colors.oppo.engine.ButtonRow;
import androidx.compose.runtime.CompositionLocalMap;
import com.evrimex.colors.oppo.engine.ClipHelpers;
import com.evrimex.colors.oppo.engine.ColorOps;
import com.evrimex.colors.oppo.engine.ComposeKeys;
import com.evrimex.colors.oppo.engine.ComposeUtils;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.GestureHandler;
import com.evrimex.colors.oppo.engine.IntrinsicMeasurePolicy;
import com.evrimex.colors.oppo.engine.NodeAppliers;
import com.evrimex.colors.oppo.engine.ObjectEquality;
import com.evrimex.colors.oppo.engine.ShapeHolder;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.ValueSetter;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.MaterialTheme;
import com.evrimex.colors.oppo.engine.ColorSchemeRoles;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.RectangleShapeKt;

/**
 * Acts as a three-argument composable body: invoke takes a scope, the composer and the change
 * flags, and both of its return paths give back the unit value.
 */
public final class CompareButtonContent implements Function3 {
    /**
     * Forwarded to the pointer handler; a change reported for this holder rebuilds that handler.
     */
    public final ValueSetter codecState;
    /**
     * Forwarded to the pointer handler alongside codecState, with the same rebuild rule.
     */
    public final ValueSetter collectorState;

    public CompareButtonContent(ValueSetter valueSetter, ValueSetter valueSetter2) {
        this.codecState = valueSetter;
        this.collectorState = valueSetter2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Change flags from the caller; only bits 0 and 4 are read here.
        int i = (Integer) obj3;
        Composer composerImpl = (Composer) obj2;
        // The body must run unless the flags masked with 17 equal exactly 16, meaning bit 4 is set
        // and bit 0 is clear. For example, flags 16 give false and let the composer skip, while
        // flags 17 or 0 force execution.
        boolean execute = composerImpl.shouldExecute((i & 17) != 16, i & 1);
        UnitValue unit = UnitValue.INSTANCE;
        if (execute) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            // Order matters: clipping to the circle comes first, so the translucent background is
            // painted only inside it. The 16 padding is applied after the background, so the icon
            // sits inset from the circle's edge.
            Modifier modifier = LayoutPaddings.padding(FoundationModifiers.background(ClipHelpers.clip(Modifier.Companion,
                    RoundedCornerShapeKt.getCircleShape()),
                    ColorOps.copyWithAlpha(0.8f,
                    ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6))), RectangleShapeKt.getRectangleShape()), 16.0f);
            ValueSetter valueSetter = this.codecState;
            // Both holders are compared against the previous composition; a change in either
            // forces a new handler below.
            boolean invalid = composerImpl.changed(valueSetter);
            ValueSetter valueSetter2 = this.collectorState;
            invalid = invalid | composerImpl.changed(valueSetter2);
            // Remembered slots are positional, so this read must happen in the same order on every
            // composition.
            Object handler = composerImpl.rememberedValue();
            // The empty sentinel marks the first composition, when no handler has been stored yet.
            if (invalid || handler == Composer.Companion.getEmpty()) {
                handler = new ImageColorsProfessionalScreenKt$CompareButton$1$1$1(valueSetter, valueSetter2);
                composerImpl.updateRememberedValue(handler);
            }
            // The key passed is the constant unit value; the dependency on the two holders is
            // carried by the remembered handler instead.
            Modifier inputModifier = SuspendingPointerInputFilterKt.pointerInput(modifier, unit,
                    (PointerInputEventHandler) handler);
            // Box-style policy that aligns the child at the top start; false means minimum
            // constraints are not passed on to the child.
            IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            // The composite key hash, folded to an int, is stored on the node below together with
            // the local map and the materialized modifier.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, inputModifier);
            Supplier2 factory = NodeAppliers.nodeFactory;
            // Node setup must follow the sequence of start, create or reuse, set values, emit the
            // child and end; the endNode below closes this node.
            composerImpl.startReusableNode();
            // Create the layout node on first composition, reuse it otherwise
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, NodeAppliers.setMeasurePolicy, measurePolicy);
            ComposeUtils.setNodeValue(composerImpl, NodeAppliers.setLocalMap, localMap);
            ComposeUtils.setNodeValue(composerImpl, NodeAppliers.setKeyHash, Integer.valueOf(keyHash));
            ComposeUtils.applyNode(composerImpl, NodeAppliers.keyHashUpdater);
            ComposeUtils.setNodeValue(composerImpl, NodeAppliers.setModifier, materializedModifier);
            // The icon is the node's only child, placed at the top start by the box policy inside
            // the 16 padding.
            ButtonRow.icon(ObjectEquality.compareIcon(), null, null, 0L, composerImpl, 48, 12);
            composerImpl.endNode();
            return unit;
        }
        // Skipped path: the previous output stays in place, and the unit value is still returned.
        composerImpl.skipToGroupEnd();
        return unit;
    }
}
