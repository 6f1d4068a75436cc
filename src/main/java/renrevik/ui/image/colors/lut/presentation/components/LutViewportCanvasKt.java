/*
 * Hosts a viewport backed by a GLSurfaceView for a LUT engine and a source bitmap, and links
 * Compose state to the engine through keyed effects. Three float states start from f, f2 and f3,
 * and effects update them when those inputs change. A pending holder, a surface-view holder and a
 * boolean flag are shared by the effects, the pointer handler, the dispose action and the box
 * content. Separate effects react to the bitmap, to str and j, and to the engine parameters f4,
 * z3, f5, f6, f7 and z2; each one restarts when its keys change.
 */
package renrevik.ui.image.colors.lut.presentation.components;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.evrimex.colors.oppo.engine.BitmapBackdrop;
import com.evrimex.colors.oppo.engine.DensityAction;
import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.LutComposableState;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.ContinuationTask;
import com.evrimex.colors.oppo.engine.ImageTaskCoroutine2;
import com.evrimex.colors.oppo.engine.ApplyEngineParamsTask;
import com.evrimex.colors.oppo.engine.BoxLayout;
import com.evrimex.colors.oppo.engine.Effects;
import com.evrimex.colors.oppo.engine.FloatProperty2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.evrimex.colors.oppo.engine.BinaryLambda;
import com.evrimex.colors.oppo.engine.StatePairFunction;
import androidx.compose.runtime.ScopeUpdateScope;
import com.evrimex.colors.oppo.engine.GestureHandler;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.ShapeHolder;
import com.evrimex.colors.oppo.engine.AttributeSetCoroutine;
import com.evrimex.colors.oppo.engine.ScopeHandle;
import com.evrimex.colors.oppo.engine.ModifierClips;
import com.evrimex.colors.oppo.engine.CanvasPathHelpers;
import com.evrimex.colors.oppo.engine.StringKey;
import com.evrimex.colors.oppo.engine.StateFactory;

import renrevik.ui.image.colors.lut.domain.engine.ILutEngine;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.MaterialTheme;
import com.evrimex.colors.oppo.engine.ColorSchemeRoles;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.BiasAlignment;
import com.evrimex.colors.oppo.engine.FoundationModifiers;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposerKt;

public abstract class LutViewportCanvasKt {
    /**
     * Hosts the GL viewport for the engine and bitmap. i2 holds a three-bit change slot per
     * parameter in this order: engine, bitmap, z, z2, f, f2, f3, f4, z3, f5. i17 holds f6, f7,
     * str, j, z4, callback, gestureHandler and modifier in the same way.
     */
    public static final void LutViewportCanvas(ILutEngine iLutEngine, Bitmap bitmap, boolean z, boolean z2, float f, float f2, float f3, float f4, boolean z3, float f5, float f6, float f7, String str, long j, boolean z4, UnaryFunction callback, Function3 gestureHandler, Modifier modifier, Composer uiComposer, int i) {
        int i2;
        int i3;
        int i4;
        int i5;
        int i6;
        int i7;
        int i8;
        int i9;
        int i10;
        Modifier modifier1;
        // engine, callback and gestureHandler must be non-null, because getClass() throws
        // NullPointerException otherwise; bitmap and modifier are not checked here.
        iLutEngine.getClass();
        callback.getClass();
        gestureHandler.getClass();
        Composer composer = (Composer) uiComposer;
        composer.startRestartGroup(185026148);
        // A zero engine slot means the caller passed no change information, so the composer is
        // asked; if the 8 bit is set, an identity check with changedInstance is used, and
        // otherwise changed.
        if ((i & 6) == 0) {
            if ((i & 8) == 0) {
                i10 = composer.changed(iLutEngine) ? 4 : 2;
            } else {
                if (composer.changedInstance(iLutEngine)) {
                    i10 = 4;
                } else {
                    i10 = 2;
                }
            }
            i2 = i | i10;
        } else {
            i2 = i;
        }
        // The remaining first-group parameters follow the same pattern one slot higher each time:
        // 16 for unchanged and 32 for changed in the bitmap slot, up to 268435456 and 536870912
        // for f5.
        if ((i & 48) == 0) {
            if (composer.changedInstance(bitmap)) {
                i2 |= 32;
            } else {
                i2 |= 16;
            }
        }
        if ((i & 384) == 0) {
            if (composer.changed(z)) {
                i2 |= 256;
            } else {
                i2 |= 128;
            }
        }
        if ((i & 3072) == 0) {
            if (composer.changed(z2)) {
                i2 |= 2048;
            } else {
                i2 |= 1024;
            }
        }
        if ((i & 24576) == 0) {
            if (composer.changed(f)) {
                i2 |= 16384;
            } else {
                i2 |= 8192;
            }
        }
        if ((i & 196608) == 0) {
            if (composer.changed(f2)) {
                i2 |= 131072;
            } else {
                i2 |= 65536;
            }
        }
        if ((i & 1572864) == 0) {
            if (composer.changed(f3)) {
                i2 |= 1048576;
            } else {
                i2 |= 524288;
            }
        }
        if ((i & 12582912) == 0) {
            if (composer.changed(f4)) {
                i2 |= 8388608;
            } else {
                i2 |= 4194304;
            }
        }
        if ((i & 100663296) == 0) {
            if (composer.changed(z3)) {
                i2 |= 67108864;
            } else {
                i2 |= 33554432;
            }
        }
        if ((i & 805306368) == 0) {
            if (composer.changed(f5)) {
                i2 |= 536870912;
            } else {
                i2 |= 268435456;
            }
        }
        // The second group ignores the caller's flags and always asks the composer, starting again
        // at slot 0 with 2 for unchanged and 4 for changed.
        if (composer.changed(f6)) {
            i3 = 4;
        } else {
            i3 = 2;
        }
        int i11 = i3 | 0;
        if (composer.changed(f7)) {
            i4 = 32;
        } else {
            i4 = 16;
        }
        int i12 = i11 | i4;
        if (composer.changed(str)) {
            i5 = 256;
        } else {
            i5 = 128;
        }
        int i13 = i12 | i5;
        if (composer.changed(j)) {
            i6 = 2048;
        } else {
            i6 = 1024;
        }
        int i14 = i13 | i6;
        if (composer.changed(z4)) {
            i7 = 16384;
        } else {
            i7 = 8192;
        }
        int i15 = i14 | i7;
        if (composer.changedInstance(callback)) {
            i8 = 131072;
        } else {
            i8 = 65536;
        }
        int i16 = i15 | i8;
        if (composer.changedInstance(gestureHandler)) {
            i9 = 1048576;
        } else {
            i9 = 524288;
        }
        // Slot 7 holds the modifier: 8388608 when it changed, 4194304 when not.
        int i17 = i16 | i9 | (composer.changed(modifier) ? 8388608 : 4194304);
        // The body is skipped only when every slot shows its unchanged value: 306783378 has 2 in
        // all ten slots of i2, and 4793490 has 2 in all eight slots of i17. If only f changed, its
        // slot holds 16384 instead of 8192, so the masked i2 no longer equals 306783378 and the
        // body runs.
        if (composer.shouldExecute((306783379 & i2) != 306783378 || (4793491 & i17) != 4793490, i2 & 1)) {
            modifier1 = modifier;
            boolean stringKey = ComposerKt.isTraceInProgress();
            Object remembered = composer.rememberedValue();
            Composer.Companion.getClass();
            Object dynVar = Composer.Companion.getEmpty();
            // The three float states start from f, f2 and f3; the keyed effects below pass later
            // values of those inputs on to them.
            FloatProperty2 firstFloatState = (FloatProperty2) (remembered == dynVar ? CanvasPathHelpers.rememberFloatState(f, composer) : remembered);
            Object remembered2 = composer.rememberedValue();
            FloatProperty2 secondFloatState = (FloatProperty2) (remembered2 == dynVar ? CanvasPathHelpers.rememberFloatState(f2, composer) : remembered2);
            Object remembered3 = composer.rememberedValue();
            FloatProperty2 thirdFloatState = (FloatProperty2) (remembered3 == dynVar ? CanvasPathHelpers.rememberFloatState(f3, composer) : remembered3);
            Object remembered4 = composer.rememberedValue();
            // One coroutine scope is kept for this call site and handed to the pointer handler.
            if (remembered4 == dynVar) {
                remembered4 = Effects.rememberCoroutineScope(composer);
                composer.updateRememberedValue(remembered4);
            }
            CoroutineScope scope = (CoroutineScope) remembered4;
            Object remembered5 = composer.rememberedValue();
            // Shared holder that starts as null; the three DensityAction effects, the pointer
            // handler and the dispose function all receive it.
            if (remembered5 == dynVar) {
                remembered5 = StateFactory.mutableState(null);
                composer.updateRememberedValue(remembered5);
            }
            ValueSetter pendingState = (ValueSetter) remembered5;
            // 57344 masks the f slot, which equals 16384 only when f was reported changed; in that
            // case the action is rebuilt with the new value, and the effect keyed on f restarts.
            boolean changed = (i2 & 57344) == 16384;
            Object remembered6 = composer.rememberedValue();
            if (changed || remembered6 == dynVar) {
                remembered6 = new DensityAction(firstFloatState, f, pendingState, null, (byte) 1);
                composer.updateRememberedValue(remembered6);
            }
            Effects.launchedEffect(composer, (BinaryLambda) remembered6, Float.valueOf(f));
            // f2 follows the same pattern with mask 458752, and f3 below with mask 3670016, each
            // with its own action kind.
            boolean changed2 = (i2 & 458752) == 131072;
            Object remembered7 = composer.rememberedValue();
            if (changed2 || remembered7 == dynVar) {
                remembered7 = new DensityAction(secondFloatState, f2, pendingState, null, (byte) 2);
                composer.updateRememberedValue(remembered7);
            }
            Effects.launchedEffect(composer, (BinaryLambda) remembered7, Float.valueOf(f2));
            boolean changed3 = (i2 & 3670016) == 1048576;
            Object remembered8 = composer.rememberedValue();
            if (changed3 || remembered8 == dynVar) {
                remembered8 = new DensityAction(thirdFloatState, f3, pendingState, null, (byte) 3);
                composer.updateRememberedValue(remembered8);
            }
            Effects.launchedEffect(composer, (BinaryLambda) remembered8, Float.valueOf(f3));
            Object remembered9 = composer.rememberedValue();
            if (remembered9 == dynVar) {
                remembered9 = StateFactory.mutableState(null);
                composer.updateRememberedValue(remembered9);
            }
            // Holds the GLSurfaceView once one is stored and is null until then; the effects below
            // use its current value as a key.
            ValueSetter surfaceViewState = (ValueSetter) remembered9;
            Object remembered10 = composer.rememberedValue();
            if (remembered10 == dynVar) {
                remembered10 = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(remembered10);
            }
            // Flag that starts false and is shared by the bitmap-keyed effect and the box content.
            ValueSetter booleanState = (ValueSetter) remembered10;
            Object remembered11 = composer.rememberedValue();
            if (remembered11 == dynVar) {
                remembered11 = new AttributeSetCoroutine(booleanState, null, (byte) 4);
                composer.updateRememberedValue(remembered11);
            }
            // Keyed on the bitmap instance, so this effect restarts whenever a different bitmap is
            // passed.
            Effects.launchedEffect(composer, (BinaryLambda) remembered11, bitmap);
            GLSurfaceView value = (GLSurfaceView) surfaceViewState.getValue();
            boolean bitmapChanged = composer.changedInstance(bitmap);
            int i18 = i2 & 14;
            // The engine counts as changed when its slot reads 4, or when the 8 bit is set and a
            // new identity check reports a change; a new bitmap instance also forces a rebuild,
            // and the non-short-circuit | runs both checks.
            boolean z5 = (i18 == 4 || (i2 & 8) != 0 && composer.changedInstance(iLutEngine)) | bitmapChanged;
            Object remembered12 = composer.rememberedValue();
            if (z5 || remembered12 == dynVar) {
                remembered12 = new ImageTaskCoroutine2(bitmap, surfaceViewState, iLutEngine, null, (byte) 0);
                composer.updateRememberedValue(remembered12);
            }
            // Runs again when the bitmap or the current surface view changes, with the lambda
            // built from the bitmap, the surface holder and the engine.
            Effects.launchedEffect2(bitmap, value, (BinaryLambda) remembered12, composer);
            // j is boxed so the long can serve as an effect key.
            Long l = j;
            GLSurfaceView value2 = (GLSurfaceView) surfaceViewState.getValue();
            boolean engineChanged = i18 == 4 || (i2 & 8) != 0 && composer.changedInstance(iLutEngine);
            Object remembered13 = composer.rememberedValue();
            if (engineChanged || remembered13 == dynVar) {
                remembered13 = new ContinuationTask(surfaceViewState, iLutEngine, null, (byte) 20);
                composer.updateRememberedValue(remembered13);
            }
            // Keyed on str, j and the surface view; the lambda itself is rebuilt only for a new
            // engine.
            Effects.launchedEffect3(str, l, value2, (BinaryLambda) remembered13, composer);
            // Seven keys: a change in f4, z3, f5, f6, f7, z2 or the stored view restarts the
            // parameter effect.
            Object[] os = {Float.valueOf(f4), Boolean.valueOf(z3), Float.valueOf(f5), Float.valueOf(f6), Float.valueOf(f7), Boolean.valueOf(z2), (GLSurfaceView) surfaceViewState.getValue()};
            // The lambda is rebuilt when the engine, f4, z3, f5 or z2 slot in i2, or the f6 or f7
            // slot in i17, reports a change, so a restarted effect captures the new values instead
            // of the ones from the key array's previous run.
            boolean paramsChanged = (i18 == 4 || (i2 & 8) != 0 && composer.changedInstance(iLutEngine))
                    | (i2 & 29360128) == 8388608 | (i2 & 234881024) == 67108864
                    | (i2 & 1879048192) == 536870912 | (i17 & 14) == 4 | (i17 & 112) == 32
                    | (i2 & 7168) == 2048;
            Object remembered14 = composer.rememberedValue();
            if (paramsChanged || remembered14 == dynVar) {
                remembered14 = new ApplyEngineParamsTask(iLutEngine, f4, z3, f5, f6, f7, z2, surfaceViewState, null);
                composer.updateRememberedValue(remembered14);
            }
            Effects.launchedEffectKeys(os, (BinaryLambda) remembered14, composer);
            Object remembered15 = composer.rememberedValue();
            if (remembered15 == dynVar) {
                remembered15 = new StatePairFunction(pendingState, surfaceViewState, (byte) 2);
                composer.updateRememberedValue(remembered15);
            }
            UnaryFunction disposeAction = (UnaryFunction) remembered15;
            UnitValue unit = UnitValue.INSTANCE;
            // The unit key never changes, so this effect is set up once, and its dispose action,
            // which holds the pending and surface holders, runs when the viewport leaves
            // composition.
            Effects.disposableEffect(unit, disposeAction, composer);
            // The caller's modifier is extended to fill the available size, clipped to its bounds,
            // then painted with the theme background colour as a rectangle.
            Modifier modifier2 = FoundationModifiers.background(ModifierClips.clipToBounds(modifier1.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f))), ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), ShapeHolder.rectangle);
            // The pointer handler is rebuilt when the callback slot (mask 458752 in i17) or the
            // gestureHandler slot (mask 3670016) reports a change, or when the scope is a
            // different instance.
            boolean gestureChanged = (i17 & 458752) == 131072 | composer.changedInstance(scope) | (i17 & 3670016) == 1048576;
            Object remembered16 = composer.rememberedValue();
            if (gestureChanged || remembered16 == dynVar) {
                remembered16 = new LutViewportCanvasKt$LutViewportCanvas$9$1(firstFloatState, secondFloatState, thirdFloatState, callback, scope, gestureHandler, pendingState);
                composer.updateRememberedValue(remembered16);
            }
            // Keyed on the constant unit value instead of the inputs; the handler passed here
            // carries the float states, callback, scope, gestureHandler and the pending holder.
            Modifier modifier3 = SuspendingPointerInputFilterKt.pointerInput(modifier2, unit, (PointerInputEventHandler) remembered16);
            Alignment.Companion.getClass();
            // Centred box whose content receives the bitmap, z, z4, the three float states, the
            // engine, the flag, the surface holder, z2 and callback.
            BoxLayout.box(modifier3, (BiasAlignment) Alignment.Companion.getCenter(), false, ComposableLambdaKt.rememberComposableLambda(-861833650, true, new BitmapBackdrop(bitmap, z, z4, firstFloatState, secondFloatState, thirdFloatState, iLutEngine, booleanState, surfaceViewState, z2, callback), composer, 54), composer, 3120, 4);
        } else {
            // All slots are unchanged, so the previous output is reused and the caller's modifier
            // is kept for the restarter.
            composer.skipToGroupEnd();
            modifier1 = modifier;
        }
        ScopeUpdateScope lc = composer.endRestartGroup();
        if (lc != null) {
            // The restarter stores every argument and the original flags i, so Compose can run
            // this function again on its own when state it read changes.
            LutComposableState b = new LutComposableState(iLutEngine, bitmap, z, z2, f, f2, f3, f4, z3, f5, f6, f7, str, j, z4, callback, gestureHandler, modifier1, i);
            ((RecomposeScopeImpl) lc).updateScope(b);
        }
    }
}
