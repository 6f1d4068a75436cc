/*
 * Column content lambda that draws a rounded, bordered surface whose background depends on whether
 * the Tyndall state is comparing against the original. On invocation it receives the column scope,
 * the composer and the change flags. When it must execute, it clips to a 20-unit radius, installs
 * a pointer handler built from the content callback, and passes the state into the surface's inner
 * composable lambda. Both paths return UnitValue.INSTANCE.
 */
package renrevik.ui.image.tyndall.ui;

import androidx.compose.foundation.shape.RoundedCornerShape;
import com.evrimex.colors.oppo.engine.RoundedShapes;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.ColumnLayoutScope;
import com.evrimex.colors.oppo.engine.ComposeLayout;
import com.evrimex.colors.oppo.engine.ColorScheme;
import com.evrimex.colors.oppo.engine.ThemeKey;
import com.evrimex.colors.oppo.engine.ColorUtils;
import com.evrimex.colors.oppo.engine.BlackWhiteIcons;
import com.evrimex.colors.oppo.engine.Function3;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.ProcessorMarker;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.SurfaceContainer;
import com.evrimex.colors.oppo.engine.StateKey3;

import renrevik.ui.image.tyndall.model.TyndallUiState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

public final class TyndallBackground implements Function3 {
    public final UnaryFunction content;
    public final TyndallUiState uiState;

    public TyndallBackground(UnaryFunction content2, TyndallUiState uiState2) {
        this.content = content2;
        this.uiState = uiState2;
    }


    @Override // com.evrimex.colors.oppo.engine.Function3
    public final Object invoke(Object obj1, Object obj2, Object obj3) {
        ColumnLayoutScope column = (ColumnLayoutScope) obj1;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        column.getClass();
        // If (flags & 17) equals 16, no input changed and no run was forced, so shouldExecute may
        // skip the body.
        boolean shouldRun = (intValue & 17) != 16;
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean recompose = composerImpl.shouldExecute(shouldRun, i);
        UnitValue unit = UnitValue.INSTANCE;
        if (recompose) {
            boolean layer = ComposerKt.isTraceInProgress();
            final Modifier clipped = ClipKt.clip(Modifier.Companion, RoundedShapes.rounded(20.0f));
            final UnaryFunction contentFunction = this.content;
            boolean changed = composerImpl.changed(contentFunction);
            Object rememberedValue = composerImpl.nextSlot();
            // The getClass call only touches the companion. The real decision is the combined test
            // below, which rebuilds the handler when content changed or on the first pass.
            if (!changed) {
                Composer.Companion.getClass();
            }
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new TyndallPageKt$TyndallContent$1$4$1$1(contentFunction);
                composerImpl.updateValue(rememberedValue);
            }
            // The clip is applied before pointerInput, so the handler sits on the clipped modifier
            // under the constant UnitValue.INSTANCE key.
            final Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(clipped, unit, (PointerInputEventHandler) rememberedValue);
            final RoundedCornerShape shape = RoundedShapes.rounded(20.0f);
            final TyndallUiState state = this.uiState;
            long backgroundColor;
            // Each branch opens a replace group with its own key, so the theme read in the first
            // branch lives in a separate group. The second branch opens and closes an empty group
            // to keep the group structure matched.
            if (state.isComparingOriginal()) {
                composerImpl.startReplaceGroup(-2047564501);
                backgroundColor = ((ColorScheme) composerImpl.consume(ThemeKey.localColorScheme)).colors.value;
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2047563689);
                composerImpl.endReplaceGroup();
                ColorUtils.Companion.getClass();
                // When not comparing, the background is a fixed color at 65% alpha rather than a
                // theme color.
                backgroundColor = ColorUtils.withAlpha(0.65f, -72057594037927936L);
            }
            ColorUtils.Companion.getClass();
            // The border uses a fixed color at 20% alpha with a 1.0 stroke, the same in both
            // modes.
            long borderColor = ColorUtils.withAlpha(0.2f, -4294967296L);
            // The inner content is remembered under a fixed key and receives the same uiState
            // through StateKey3.
            SurfaceContainer.surface(pointerModifier, shape, backgroundColor, 0L, 0.0f, 0.0f, ComposeLayout.borderStroke(1.0f, borderColor), ComposableLambdaKt.rememberComposableLambda(1745234953, true, new StateKey3(state, (byte) 0), composerImpl, 54), composerImpl, 14155776, 56);
            return unit;
        }
        composerImpl.skipToGroupEnd();
        return unit;
    }
}
