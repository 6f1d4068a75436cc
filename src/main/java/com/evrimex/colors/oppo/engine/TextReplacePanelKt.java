/*
 * A Compose row of three surfaces: a circular cancel button of size 40, a pill-shaped label
 * showing the current TextReplaceMode, and a circular confirm button of size 40 whose clickable
 * receives isChecking and whose colour factor is 0.85f or 0.5f depending on that flag. The
 * function follows the restartable-composable pattern: it builds per-parameter change bits, skips
 * its body when nothing changed, and registers a restart action on exit. Both click handlers are
 * remembered IndexedDispatcher objects that pair the consumed hapticView with the caller's
 * callback, rebuilt only when that callback or hapticView changes.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import renrevik.ui.image.textreplace.model.TextReplaceMode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public abstract class TextReplacePanelKt {
	
	public static final void TextReplacePanel(TextReplaceMode mode, boolean isChecking,
			zc0 onCancel, zc0 onConfirm, Modifier modifier, Composer composer, int i) {
		ComposerImpl composerImpl = (ComposerImpl) composer;
		// Every path, whether skipped or not, must reach the matching endRestartGroup below.
		composerImpl.startRestartGroup(-139698082);
		
		// dirty starts from the caller's flags, and each three-bit slot the caller left at zero is
		// filled by asking the composer. For example, when (i & 6) == 0 and mode differs from the
		// last pass, the mode slot gets 4; otherwise it gets 2.
		int dirty = i;
		if ((i & 6) == 0) {
			// mode is compared by ordinal, so only a different enum constant counts as a change.
			dirty |= composerImpl.changed(mode.ordinal()) ? 4 : 2;
		}
		
		if ((i & 48) == 0) {
			dirty |= composerImpl.changed(isChecking) ? 32 : 16;
		}
		
		if ((i & 384) == 0) {
			// Callbacks are compared by instance, so a new lambda object counts as a change even
			// if it behaves the same.
			dirty |= composerImpl.changedInstance(onCancel) ? 256 : 128;
		}
		
		if ((i & 3072) == 0) {
			dirty |= composerImpl.changedInstance(onConfirm) ? 2048 : 1024;
		}
		// Sets bits 13 and 14 for the modifier slot. Under mask 9363 only bit 13 is kept, and it
		// always matches the expected 9362, so the modifier never prevents skipping.
		dirty |= 24576;
		
		// The body is skipped only when each of the four parameter slots holds its "same" bit and
		// bit 0 is clear. For example, if only isChecking changed, dirty holds 32 instead of 16,
		// the masked value lacks 16, and the body runs.
		if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
			float horizontalPadding = 16;
			float verticalPadding = 10;
			
			Modifier.Companion companion = Modifier.Companion;
			
			yc4 ignored = refractionProcessor.anamorphic;
			// hapticView is read from a composition local and is a key for both remembered click
			// handlers below.
			zp0 hapticView = (zp0) composerImpl.consume(resampleFactor.anamorphicCodec);
			
			int policyFlags = 54;
			Modifier filled = androidx.compose.foundation.layout.anamorphic.anamorphicMapper(
					androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
							1.0f), androidx.compose.foundation.layout.anamorphic.anamorphicArray);
			// The row fills the width and then gets 16 horizontal and 10 vertical padding, and its
			// children are centred vertically through the measure policy.
			Modifier padded = LayoutPaddings.padding(filled, horizontalPadding,
					verticalPadding);
			
			BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
			
			RowMeasurePolicy rowPolicy = z46.anamorphic(demodulateTracker.anamorphicChannel,
					vertical, composerImpl, policyFlags);
			Integer keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
			tr4 locals = composerImpl.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(
					composerImpl, padded);
			zc0 nodeFactory = refractionIndex.anamorphicArray;
			// Emits the row's layout node inline: a node is created only while inserting,
			// otherwise the existing node is reused. The gq6 calls then write the measure policy,
			// composition locals, key hash and modifier into it, and endNode below must close it.
			composerImpl.startReusableNode();
			if (composerImpl.getInserting()) {
				composerImpl.createNode(nodeFactory);
			} else {
				composerImpl.useNode();
			}
			
			gq6.anamorphicKernel(composerImpl, refractionIndex.anamorphicCell, rowPolicy);
			gq6.anamorphicKernel(composerImpl, refractionIndex.anamorphicBuffer, locals);
			gq6.anamorphicKernel(composerImpl, refractionIndex.anamorphicChannel, keyHash);
			gq6.anamorphicHolder(composerImpl, refractionIndex.anamorphicCodec);
			gq6.anamorphicKernel(composerImpl, refractionIndex.anamorphicBlock, materialized);
			
			
			Modifier cancelSize = LayoutSizes.size(
					companion, 40);
			// This circle shape is shared by the cancel clip, both button surfaces and the confirm
			// clip, while the mode label uses a 50-percent rounded shape.
			RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.getCircleShape();
			
			Modifier cancelClipped = transmittanceNode.anamorphicCell(cancelSize, roundedCornerShape);
			// (dirty & 896) == 256 holds when onCancel's slot reads "different". Together with the
			// hapticView check, it decides whether the remembered handler is rebuilt.
			boolean cancelChanged = (dirty & 896) == 256 | composerImpl.changedInstance(hapticView);
			
			Object cancelClick = composerImpl.rememberedValue();
			oz0 empty = refractionNode.anamorphicArray;
			// On first composition the remembered slot holds the value compared here as empty, so
			// a handler is always created then.
			if (cancelChanged || cancelClick == empty) {
				
				Object dispatcherLambda1 = new IndexedDispatcher(hapticView, onCancel, (byte) 21);
				composerImpl.updateRememberedValue(dispatcherLambda1);
				cancelClick = dispatcherLambda1;
			}
			
			Modifier cancelModifier = FoundationModifiers.clickable(cancelClipped,
					false, null, null, (zc0) cancelClick, 15);
			
			int surfaceFlags = 12804096;
			long cancelColor = parabolicSynthesizer.anamorphicBinder(0.85f,
					n50.anamorphicPatch(composerImpl).anamorphicQuantizer);
			
			var cancelBorder = ct3.anamorphic(0.5f,
					n50.anamorphicPatch(composerImpl).anamorphicPatch);
			
			var cancelContent = TextColors.cancelContent;
			
			
			// Cancel surface with the circle shape, a colour derived from the theme with 0.85f, a
			// 0.5f border, and the static TextColors.cancelContent as its body.
			zh7.anamorphic(cancelModifier, roundedCornerShape, cancelColor, 0L, 0.0f,
					0.0f, cancelBorder, cancelContent, composerImpl, surfaceFlags, 8);
			
			RoundedCornerShape pillShape = RoundedCornerShapeKt.RoundedCornerShape(
					50);
			long modeColor = parabolicSynthesizer.anamorphicBinder(0.85f,
					n50.anamorphicPatch(composerImpl).anamorphicQuantizer);
			
			var modeBorder = ct3.anamorphic(0.5f,
					n50.anamorphicPatch(composerImpl).anamorphicPatch);
			ColorsSwitchLambda modeLabel = new ColorsSwitchLambda(mode, (byte) 14);
			// The mode pill gets no modifier, and its content is built each pass from a
			// ColorsSwitchLambda holding the current mode.
			zh7.anamorphic(null, pillShape, modeColor, 0L, 0.0f, 0.0f,
					modeBorder, ra0.anamorphicPixel(-150314840, modeLabel, composerImpl),
					composerImpl, surfaceFlags, 9);
			
			
			Modifier confirmSize = LayoutSizes.size(
					companion, 40);
			Modifier confirmClipped = transmittanceNode.anamorphicCell(confirmSize, roundedCornerShape);
			// (dirty & 7168) == 2048 is the "different" test for onConfirm's slot, mirroring the
			// cancel handler.
			boolean confirmChanged = (dirty & 7168) == 2048 | composerImpl.changedInstance(hapticView);
			Object confirmClick = composerImpl.rememberedValue();
			if (confirmChanged || confirmClick == empty) {
				Object dispatcherLambda = new IndexedDispatcher(hapticView, onConfirm, (byte) 22);
				composerImpl.updateRememberedValue(dispatcherLambda);
				confirmClick = dispatcherLambda;
			}
			// Unlike cancel, which passes false with mask 15, confirm passes isChecking with mask
			// 14.
			Modifier confirmModifier = FoundationModifiers.clickable(confirmClipped,
					isChecking, null, null, (zc0) confirmClick, 14);
			
			long confirmColor;
			// Each branch gets its own replace group so the slot table stays consistent when
			// isChecking flips. The branches differ only in the colour factor.
			if (isChecking) {
				composerImpl.startReplaceGroup(71586790);
				confirmColor = parabolicSynthesizer.anamorphicBinder(0.85f,
						n50.anamorphicPatch(composerImpl).anamorphicQuantizer);
				composerImpl.endReplaceGroup();
			} else {
				composerImpl.startReplaceGroup(71689927);
				confirmColor = parabolicSynthesizer.anamorphicBinder(0.5f,
						n50.anamorphicPatch(composerImpl).anamorphicQuantizer);
				composerImpl.endReplaceGroup();
			}
			
			
			var confirmBorder = ct3.anamorphic(0.5f,
					n50.anamorphicPatch(composerImpl).anamorphicPatch);
			DenoiseLambda confirmLabel = new DenoiseLambda((byte) 24, isChecking);
			zh7.anamorphic(confirmModifier, roundedCornerShape, confirmColor, 0L, 0.0f,
					0.0f, confirmBorder, ra0.anamorphicPixel(-1187431417, confirmLabel, composerImpl),
					composerImpl, 12804096, 8);
			
			
			// Closes the row node opened by startReusableNode; all three surfaces are its
			// children.
			composerImpl.endNode();
			// After a full pass, the restart action receives Modifier.Companion in place of the
			// caller's modifier.
			modifier = companion;
		} else {
			// When nothing changed, the composer keeps this group's previous output.
			composerImpl.skipToGroupEnd();
		}
		
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		// endRestartGroup returns null when no recomposition scope is needed. Otherwise an
		// EngineAction holding the arguments and the original flags i is installed as the scope's
		// update block.
		if (scope != null) {
			EngineAction restart = new EngineAction(mode, isChecking, onCancel, onConfirm, modifier, i, (byte) 6);
			((RecomposeScopeImpl) scope).updateScope(restart);
		}
		
	}
}
