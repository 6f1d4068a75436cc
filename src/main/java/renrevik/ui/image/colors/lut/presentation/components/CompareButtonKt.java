/*
 * Draws a rounded compare button in Compose and hands its pointer input to the caller's onCompare
 * function. When z is true it uses the accent colours, and when false it uses surface colours; the
 * background moves between them with a 150 ms tween, while the content colour switches at once.
 * The semantics function and the pointer handler stay cached in the composer and are rebuilt only
 * when their inputs change.
 */
package renrevik.ui.image.colors.lut.presentation.components;

import com.evrimex.colors.oppo.engine.RoundedShapes;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.evrimex.colors.R;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.AnimatedColorState;
import com.evrimex.colors.oppo.engine.TextFunction;
import com.evrimex.colors.oppo.engine.ComposableRestarter;
import com.evrimex.colors.oppo.engine.TextLayoutLambda;
import com.evrimex.colors.oppo.engine.StreamCloser;
import com.evrimex.colors.oppo.engine.ColorAnimationKt;
import com.evrimex.colors.oppo.engine.ChannelSenderKt;
import com.evrimex.colors.oppo.engine.SemanticsBridge;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.evrimex.colors.oppo.engine.ColorValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.ModifierClips;
import com.evrimex.colors.oppo.engine.StringKey;
import com.evrimex.colors.oppo.engine.ShapedBoxes;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.MaterialTheme;
import com.evrimex.colors.oppo.engine.ColorSchemeRoles;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.runtime.ComposerKt;

public abstract class CompareButtonKt {
    /**
     * i carries the caller's change flags; onCompare must be non-null, because getClass() throws
     * NullPointerException before any group is opened.
     */
    public static final void CompareButton(int i, Modifier modifier, Composer uiComposer, UnaryFunction onCompare, boolean z) {
        Modifier modifier1;
        onCompare.getClass();
        Composer composer = (Composer) uiComposer;
        composer.startRestartGroup(1530750957);
        // Each parameter owns a three-bit slot: 4, 32 or 256 mean changed, 2, 16 or 128 mean
        // unchanged. With i = 0 and nothing changed, i1 = 146 and 146 & 147 = 146, so the body may
        // be skipped. A changed z gives 148 & 147 = 144, which forces the body to run.
        int i1 = i | (composer.changed(z) ? 4 : 2) | (composer.changedInstance(onCompare) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute((i1 & 147) != 146, i1 & 1)) {
            Modifier modifier2 = modifier;
            boolean stringKey = ComposerKt.isTraceInProgress();
            String cdCompare = StringResources_androidKt.stringResource(R.string.image_lut_cd_compare, composer, 0);
            String buttonCompareOriginal = StringResources_androidKt.stringResource(R.string.image_lut_btn_compare_original, composer, 0);
            String compareOriginal = StringResources_androidKt.stringResource(R.string.image_lut_compare_original, composer, 0);
            long j;
            // Each colour branch has its own replace group, so flipping z swaps a whole group and
            // the slots read inside one branch never line up with those of the other.
            if (z) {
                composer.startReplaceGroup(-1360545732);
                j = ChannelSenderKt.colorScheme(composer).accent;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1360482213);
                j = ColorValue.withAlpha(0.85f, ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
                composer.endReplaceGroup();
            }
            StreamCloser animationSpec = StreamCloser.tween(150, 0, null, 6);
            AnimatedColorState binder = ColorAnimationKt.animateColor(j, animationSpec, "compare_button_bg", composer, 432, 8);
            long contentColor;
            // The content colour is chosen the same way but is not animated, so the text changes
            // colour at once while the background is still easing.
            if (z) {
                composer.startReplaceGroup(-1360257246);
                contentColor = ChannelSenderKt.colorScheme(composer).onAccent;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1360200702);
                contentColor = ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                composer.endReplaceGroup();
            }
            boolean changedText = composer.changed(cdCompare);
            Object remembered = composer.rememberedValue();
            Object dynVar = Composer.Companion.getEmpty();
            // The semantics function is rebuilt when the content-description string changes, for
            // example after a resource configuration change, or on first composition, when the
            // slot still holds the empty marker.
            if (changedText || remembered == dynVar) {
                Object textFunction = new TextFunction(cdCompare, (byte) 3);
                composer.updateRememberedValue(textFunction);
                remembered = textFunction;
            }
            int i3 = 0;
            // The semantics are attached before the clip with corner size 20, and the box below
            // uses the same rounded shape, so the clip and the painted background agree.
            Modifier modifier3 = ModifierClips.clip(SemanticsBridge.semantics(modifier2, false, (UnaryFunction) remembered), RoundedShapes.rounded(20.0f));
            // The onCompare slot reads 32 only when the composer reported a new instance, so the
            // pointer handler is rebuilt for a new callback and reused otherwise.
            if ((i1 & 112) == 32) {
                i3 = 1;
            }
            Object remembered2 = composer.rememberedValue();
            if (i3 != 0 || remembered2 == dynVar) {
                remembered2 = new FilmCompareFloatingButtonKt$FilmCompareFloatingButton$2$1(onCompare);
                composer.updateRememberedValue(remembered2);
            }
            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) remembered2;
            // onCompare is also the pointerInput key, so a new callback restarts the
            // pointer-handling coroutine as well as replacing the handler.
            Modifier modifier4 = SuspendingPointerInputFilterKt.pointerInput(modifier3, onCompare, pointerInputEventHandler);
            // The content lambda gets the content colour, z and both compare labels; the outer box
            // gets the rounded shape and the unboxed animated background colour.
            ShapedBoxes.shapedBox(modifier4, RoundedShapes.rounded(20.0f), ColorValue.unbox(binder.getValue()), 0L, 0.0f, 6.0f, null, ComposableLambdaKt.rememberComposableLambda(801113266, true, new TextLayoutLambda(contentColor, z, buttonCompareOriginal, compareOriginal), composer, 54), composer, 12779520, 88);
            modifier1 = modifier2;
        } else {
            composer.skipToGroupEnd();
            modifier1 = modifier;
        }
        // A null scope means nothing read here can cause recomposition, so no restarter is stored;
        // otherwise the restarter holds the current arguments so that Compose can call the
        // function again.
        ScopeUpdateScope lc = composer.endRestartGroup();
        if (lc != null) {
            ComposableRestarter restarter = new ComposableRestarter(z, onCompare, modifier1, i, (byte) 1);
            ((RecomposeScopeImpl) lc).updateScope(restarter);
        }
    }
}
