/*
 * Runs one composable call that records which arguments changed and forwards them to
 * StickerEditorKt.applyEffect with three callbacks swapped for remembered ones: a SwitchMapper
 * kept for the life of the composition, and two wrappers pairing the local haptic feedback with
 * intervalMapper and with pulse. The wrappers are rebuilt only when the haptic instance or their
 * wrapped callback changes. When nothing changed the group is skipped, and the end of the restart
 * group registers a BitmapFilterFunction so the runtime can rerun this with the captured
 * arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.platform.CompositionLocalsKt;
import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public abstract class BitmapEffectComposer {

	public static final void apply(Modifier modifier, Bitmap bitmap, float snapshot, UnaryFunction supply, UnaryFunction intervalMapper, Supplier2 pulse, UnaryFunction convolution, 
		Supplier2 complexity, Supplier2 edgeMap, Composer composer, int changedFlags) {
		int i = changedFlags;
		// getClass throws a NullPointerException on a null reference, so these two lines reject a
		// null intervalMapper or pulse before any composer work starts.
		intervalMapper.getClass();
		pulse.getClass();
		ComposerImpl composerImpl = (ComposerImpl)composer;
		composerImpl.startRestartGroup(-1137298682);
		// Records for each parameter whether it changed since the last composition.
		int dirty = i;
		// Each parameter owns a three-bit field at bit 1 + 3×index; a zero field in the caller's
		// flags means unknown, so it is compared here and set to same (low bit, e.g. 16 for
		// bitmap) or different (high bit, 32).
		if ((i & 6) == 0) {
			dirty |= composerImpl.changed(modifier) ? 4 : 2; 
		}
		if ((i & 48) == 0) {
			dirty |= composerImpl.changedInstance(bitmap) ? 32 : 16; 
		}
		if ((i & 384) == 0) {
			dirty |= composerImpl.changed(snapshot) ? 256 : 128; 
		}
		dirty |= 27648; 
		if ((i & 196608) == 0) {
			dirty |= composerImpl.changedInstance(intervalMapper) ? 131072 : 65536; 
		}
		if ((i & 1572864) == 0) {
			dirty |= composerImpl.changedInstance(pulse) ? 1048576 : 524288; 
		}
		if ((i & 12582912) == 0) {
			dirty |= composerImpl.changedInstance(convolution) ? 8388608 : 4194304; 
		}
		if ((100663296 & changedFlags) == 0) {
			dirty |= composerImpl.changedInstance(complexity) ? 67108864 : 33554432; 
		}
		if ((i & 805306368) == 0) {
			dirty |= composerImpl.changedInstance(edgeMap) ? 536870912 : 268435456; 
		}
		UnaryFunction supplyFunction = supply;
		// 306783378 holds only the same bit of each of the ten fields, so the body runs unless
		// every field reports same and bit 0, which forces execution, is clear.
		if (composerImpl.shouldExecute((dirty & 306783379) != 306783378, dirty & 1)) {
			Object rememberedValue = composerImpl.rememberedValue();
			if (rememberedValue == Composer.Companion.getEmpty()) {
				rememberedValue = new SwitchMapper((byte)1);
				composerImpl.updateRememberedValue(rememberedValue);
			}
			supplyFunction = (UnaryFunction)rememberedValue;
			HapticFeedback hapticView = (HapticFeedback)composerImpl.consume(CompositionLocalsKt.getLocalHapticFeedback());
			// intervalMapper's field is bits 16 to 18, and 131072 there means it was found
			// different.
			boolean intervalMapperChanged = ((dirty & 458752) == 131072);
			boolean hapticViewChanged = composerImpl.changedInstance(hapticView);
			rememberedValue = composerImpl.rememberedValue();
			if (hapticViewChanged || intervalMapperChanged || rememberedValue == Composer.Companion.getEmpty()) {
				rememberedValue = new HapticUnaryFunction(hapticView, intervalMapper, (byte)5);
				composerImpl.updateRememberedValue(rememberedValue);
			}
			UnaryFunction intervalFunction = (UnaryFunction)rememberedValue;
			boolean pulseChanged = ((dirty & 3670016) == 1048576);
			boolean hapticViewChangedAgain = composerImpl.changedInstance(hapticView);
			rememberedValue = composerImpl.rememberedValue();
			if (hapticViewChangedAgain || pulseChanged || rememberedValue == Composer.Companion.getEmpty()) {
				rememberedValue = new IndexedDispatcher(hapticView, pulse, (byte)12);
				composerImpl.updateRememberedValue(rememberedValue);
			}
			// The mask clears bit 0 and the fields of intervalMapper and pulse, because those
			// positions now carry remembered wrappers whose change state was never computed.
			StickerEditorKt.applyEffect(modifier, bitmap, snapshot, supplyFunction, intervalFunction, (Supplier2)rememberedValue, 
				convolution, complexity, edgeMap, composerImpl, dirty & 2143354878);
		} else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
		if (scopeUpdateScope != null) {
			((RecomposeScopeImpl) scopeUpdateScope).updateScope(
				new BitmapFilterFunction(modifier, bitmap, snapshot, supplyFunction, intervalMapper, pulse, convolution, complexity, edgeMap, i, (byte)1));
		}
	}
}
