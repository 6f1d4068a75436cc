/*
 * Draws a watermarked preview of a bitmap on a Compose canvas and lets gestures on it report
 * status changes through onStatusChange. Content keeps three remembered states across
 * recompositions: watermarkState, renderedState and a size that starts at Bytes(0L). Two launched
 * effects do the background work: one keyed on the status settings and built with watermarkState,
 * and one keyed on the typeface and bitmap and built with both watermarkState and renderedState.
 * The pointer handler and the layout callback share the size state. The draw lambda reads
 * renderedState together with the original bitmap and status.
 */
package renrevik.ui.image.tools.watermark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.AndroidLocals;
import com.evrimex.colors.oppo.engine.ComposeLayout;
import com.evrimex.colors.oppo.engine.ImageExportContinuation;
import com.evrimex.colors.oppo.engine.WatermarkPreviewRestarter;
import com.evrimex.colors.oppo.engine.DrawBitmapLambda;
import com.evrimex.colors.oppo.engine.ValueSetter3;
import com.evrimex.colors.oppo.engine.WatermarkStatus;
import com.evrimex.colors.oppo.engine.WatermarkSettings;
import com.evrimex.colors.oppo.engine.WatermarkEffect;
import com.evrimex.colors.oppo.engine.Bytes;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import com.evrimex.colors.oppo.engine.EffectHelpers;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.ProcessorMarker;
import com.evrimex.colors.oppo.engine.HapticView;
import com.evrimex.colors.oppo.engine.ViewKeys;
import com.evrimex.colors.oppo.engine.StateFactory2;
import com.evrimex.colors.oppo.engine.EmptyAnchor;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

public abstract class WatermarkPreview {
    public static final void Content(final Bitmap originalBitmap, final WatermarkStatus originalStatus, final Typeface customTypeface, final UnaryFunction onStatusChange, final Modifier modifier, Composer composer, final int startRestartGroup) {
        // Calling getClass() on the bitmap, status and callback throws NullPointerException at
        // once if any of them is null; customTypeface gets no such check.
        originalBitmap.getClass();
        originalStatus.getClass();
        onStatusChange.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-599680133);
        // Bit flags recording which parameters changed since the last composition.
        int measureWithFrameInLayoutWithConstraints = startRestartGroup | (composerImpl.changedInstance(originalBitmap) ? 4 : 2) | (composerImpl.changed(originalStatus) ? 32 : 16) | (composerImpl.changedInstance(customTypeface) ? 256 : 128) | (composerImpl.changedInstance(onStatusChange) ? 2048 : 1024);
        // Each parameter has its own bit slot, where 4, 32, 256 and 2048 mean changed and 2, 16,
        // 128 and 1024 mean unchanged. With all four unchanged the flags hold 1170. This method
        // never sets 8192 itself, so the masked value equals 9362 only when the caller passed that
        // bit and bit 0 is clear. In that case shouldExecute gets false and the body may be
        // skipped; bit 0 is passed on as the second argument.
        if (composerImpl.shouldExecute((measureWithFrameInLayoutWithConstraints & 9363) != 9362, measureWithFrameInLayoutWithConstraints & 1)) {
            boolean layer = ComposerKt.isTraceInProgress();
            HapticFeedback currentHapticFeedback = (HapticFeedback) composerImpl.consume(ViewKeys.localHapticFeedback);
            final Context applicationContext = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Slots are read in a fixed order, so the remembered values below must keep the same
            // sequence on every composition; reordering them would hand a slot to the wrong
            // consumer.
            Object rememberedValue = composerImpl.nextSlot();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // The empty sentinel appears only on the first composition, so each mutableStateOf
            // here runs once and later passes reuse the stored holder.
            if (rememberedValue == empty) {
                rememberedValue = StateFactory2.mutableStateOf((Object) null);
                composerImpl.updateValue(rememberedValue);
            }
            ValueSetter watermarkState = (ValueSetter) rememberedValue;
            Object rememberedValue2 = composerImpl.nextSlot();
            if (rememberedValue2 == empty) {
                rememberedValue2 = StateFactory2.mutableStateOf((Object) null);
                composerImpl.updateValue(rememberedValue2);
            }
            ValueSetter renderedState = (ValueSetter) rememberedValue2;
            // rememberUpdatedState keeps currentStatus holding the latest originalStatus, so the
            // long-lived gesture handler and rendering effect can read the current status through
            // it.
            final ValueSetter currentStatus = StateFactory2.rememberUpdatedState(originalStatus, composerImpl);
            Object rememberedValue3 = composerImpl.nextSlot();
            if (rememberedValue3 == empty) {
                Bytes.Companion.getClass();
                rememberedValue3 = StateFactory2.mutableStateOf(new Bytes(0L));
                composerImpl.updateValue(rememberedValue3);
            }
            ValueSetter sizeState = (ValueSetter) rememberedValue3;

            Modifier.Companion modifier2 = Modifier.Companion;
            // (flags & 7168) == 2048 is true exactly when onStatusChange was seen as changed.
            // Together with a changed status holder or haptic source, it forces a new handler
            // instead of the remembered one.
            boolean changed = (measureWithFrameInLayoutWithConstraints & 7168) == 2048 | (composerImpl.changed(currentStatus) | composerImpl.changedInstance(currentHapticFeedback));
            Object rememberedValue4 = composerImpl.nextSlot();
            if (changed || rememberedValue4 == empty) {
                PointerInputEventHandler handler = new WatermarkPreviewKt$WatermarkPreview$gestureModifier$1$1(currentHapticFeedback, onStatusChange, sizeState, currentStatus);
                composerImpl.updateValue(handler);
                rememberedValue4 = handler;
            }

            // The handler is attached to a fresh Modifier with the constant UnitValue.INSTANCE as
            // its key, not to the caller's modifier; the two are joined further down.
            Modifier gestureModifier = SuspendingPointerInputFilterKt.pointerInput(modifier2, UnitValue.INSTANCE, (PointerInputEventHandler) rememberedValue4);
            WatermarkSettings settings = originalStatus.settings;
            // statusBits == 32 means originalStatus compared unequal to its previous value; the
            // same test is reused for the draw lambda below.
            int statusBits = measureWithFrameInLayoutWithConstraints & 112;
            boolean statusChanged = statusBits == 32 | composerImpl.changedInstance(applicationContext);
            Object rememberedValue5 = composerImpl.nextSlot();
            if (statusChanged || rememberedValue5 == empty) {
                final ImageExportContinuation continuation = new ImageExportContinuation(originalStatus, applicationContext, watermarkState, null);
                composerImpl.updateValue(continuation);
                rememberedValue5 = continuation;
            }
            // LaunchedEffect restarts only when settings changes. A new continuation stored for a
            // changed status does not restart the running coroutine while settings stays equal.
            EffectsKt.LaunchedEffect(settings, (Function2) rememberedValue5, composerImpl, 0);

            // This block is rebuilt when the status holder, bitmap, typeface or context changes,
            // but a rebuilt block alone does not rerun a launched effect whose keys are unchanged.
            boolean changed2 = composerImpl.changed(currentStatus) | composerImpl.changedInstance(originalBitmap) | composerImpl.changedInstance(customTypeface) | composerImpl.changedInstance(applicationContext);
            Object rememberedValue6 = composerImpl.nextSlot();
            if (changed2 || rememberedValue6 == empty) {
                WatermarkEffect effect = new WatermarkEffect(currentStatus, watermarkState, originalBitmap, customTypeface, applicationContext, renderedState, null, (byte) 10);
                composerImpl.updateValue(effect);
                rememberedValue6 = effect;
            }

            // Keyed on customTypeface and originalBitmap, so a new typeface or bitmap relaunches
            // the work that fills renderedState.
            EffectsKt.LaunchedEffect(customTypeface, originalBitmap, (Function2) rememberedValue6, composerImpl, 0);
            // The caller's modifier comes first, and the gesture modifier and then the position
            // callback are chained after it.
            final Modifier combinedModifier = modifier.then(gestureModifier);

            Object rememberedValue7 = composerImpl.nextSlot();
            // This callback is remembered once with no keys, since it only captures sizeState,
            // which keeps the same identity after the first composition.
            if (rememberedValue7 == empty) {
                rememberedValue7 = new ValueSetter3(sizeState, (byte) 17);
                composerImpl.updateValue(rememberedValue7);
            }

            final Modifier sizedModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(combinedModifier, (UnaryFunction) rememberedValue7);
            // The draw lambda is rebuilt when the bitmap instance or the status changes.
            // renderedState needs no key because it is the same remembered holder on every pass.
            boolean changed3 = composerImpl.changedInstance(originalBitmap) | statusBits == 32;
            Object rememberedValue8 = composerImpl.nextSlot();
            if (changed3 || rememberedValue8 == empty) {
                DrawBitmapLambda drawLambda = new DrawBitmapLambda(originalBitmap, renderedState, originalStatus, (byte) 2);
                composerImpl.updateValue(drawLambda);
                rememberedValue8 = drawLambda;
            }

            ComposeLayout.drawCanvas(0, sizedModifier, composerImpl, (UnaryFunction) rememberedValue8);
        } else {
            // Nothing changed and no run was forced, so the composer keeps this group's previous
            // output.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // A null scope means nothing can recompose this group. Otherwise the restarter, built from
        // the same arguments and the caller's original flags, lets the runtime call Content again
        // on its own.
        if (scope != null) {
            WatermarkPreviewRestarter restarter = new WatermarkPreviewRestarter(originalBitmap, originalStatus, customTypeface, onStatusChange, modifier, startRestartGroup);
            ((RecomposeScopeImpl) scope).updateScope(restarter);
        }
    }
}
