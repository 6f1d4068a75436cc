/*
 * Draws a round, tinted overlay button that shows an icon and hands presses to a remembered
 * pointer-input handler built from two callbacks. Each pass reads the theme's panel background and
 * builds a clipped, tinted, padded modifier. It then emits a top-start Box layout node holding the
 * icon. The handler is kept across recompositions and rebuilt only when either callback changes.
 * The whole body is skipped when the composer reports nothing relevant changed.
 */
package renrevik.ui.image.colors.professional.components.widgets.video;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import com.evrimex.colors.oppo.engine.LayoutPaddings;
import com.evrimex.colors.oppo.engine.FoundationModifiers;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.evrimex.colors.oppo.engine.BoxMeasurePolicy;
import com.evrimex.colors.oppo.engine.ColorUtils;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.ComposerCompanion;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.CompositionKeys;
import com.evrimex.colors.oppo.engine.GestureHandler;
import com.evrimex.colors.oppo.engine.IconVectors;
import com.evrimex.colors.oppo.engine.IconWidget;
import androidx.compose.runtime.CompositionLocalMap;
import com.evrimex.colors.oppo.engine.ModifierFactory;
import com.evrimex.colors.oppo.engine.RenderScope;
import com.evrimex.colors.oppo.engine.SelectionComposableKt;
import com.evrimex.colors.oppo.engine.ShapeHolder;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.ThemeValues;
import androidx.compose.ui.node.ComposeUiNode;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.Updater;
import com.evrimex.colors.oppo.engine.UpdaterKeys;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambda taking a render scope, the composer and a change mask; both callbacks are
 * fixed at construction and captured by the press handler.
 */
public final class VideoOverlay implements Function3 {
    public final Supplier2 onPressStart;
    public final Supplier2 onPressEnd;

    public VideoOverlay(Supplier2 onPressStart, Supplier2 onPressEnd) {
        this.onPressStart = onPressStart;
        this.onPressEnd = onPressEnd;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RenderScope renderScope = (RenderScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Fails with NullPointerException on a null scope, before any composition work.
        renderScope.getClass();
        // The body runs unless bits 0 and 4 of the mask read exactly 16 (bit 4 set, bit 0 clear);
        // shouldExecute also receives bit 0 and makes the final choice.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean execute = composerImpl.shouldExecute(shouldRun, forceFlag);
        UnitValue unit = UnitValue.INSTANCE;
        if (execute) {
            boolean key = ComposerKt.isTraceInProgress();
            // Order matters: clipping to a circle first keeps the 80%-alpha background round, and
            // padding after the background insets the icon by 16 inside the tinted circle.
            Modifier modifier = LayoutPaddings.padding(FoundationModifiers.background(ModifierFactory.clip(Modifier.Companion,
                    RoundedCornerShapeKt.getCircleShape()),
                    ColorUtils.withAlpha(0.8F,
                    ((ThemeValues) composerImpl.consume(SelectionComposableKt.LocalColorScheme)).panel.background), ShapeHolder.Rectangle), 16.0F);
            Supplier2 onPressStart = this.onPressStart;
            boolean pressStartChanged = composerImpl.changed(onPressStart);
            Supplier2 onPressEnd = this.onPressEnd;
            // The non-short-circuit | evaluates both changed() calls, so each callback is checked
            // on every pass.
            boolean invalid = pressStartChanged | composerImpl.changed(onPressEnd);
            Object handler = composerImpl.rememberedValue();
            // Recreate the press handler only when a callback changed or nothing is remembered yet
            remember: {
                if (!invalid) {
                    Composer.Companion.getClass();
                    if (handler != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                // The new handler captures the current callbacks; storing it lets later passes
                // give the same instance back to pointerInput.
                handler = new VideoColorsOverlaysKt$CompareButton$1$1$1(onPressStart, onPressEnd);
                composerImpl.updateRememberedValue(handler);
            }
            // The key is the constant unit value and never changes between passes.
            Modifier gestureModifier = SuspendingPointerInputFilterKt.pointerInput(modifier, unit,
                    (PointerInputEventHandler) handler);
            Alignment.Companion.getClass();
            BoxMeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, gestureModifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 constructor = UpdaterKeys.constructor;
            // The node is created on first insertion and reused afterwards; the setters below
            // apply measure policy, composition locals, key hash and modifier to it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, UpdaterKeys.setMeasurePolicy, policy);
            Updater.set(composerImpl, UpdaterKeys.setLocalMap, localMap);
            Integer keyHash = hashCode;
            Updater.set(composerImpl, UpdaterKeys.setKeyHash, keyHash);
            Updater.updateKeyHash(composerImpl, UpdaterKeys.applyKeyHash);
            Updater.set(composerImpl, UpdaterKeys.setModifier, materialized);
            // Emitted before endNode, so the icon becomes this Box's only child.
            IconWidget.icon(IconVectors.compareIcon(), null, null, 0L, composerImpl, 48, 12);
            composerImpl.endNode();
            return unit;
        }
        // Nothing relevant changed, so the previously emitted node and icon stay as they are.
        composerImpl.skipToGroupEnd();
        return unit;
    }
}
