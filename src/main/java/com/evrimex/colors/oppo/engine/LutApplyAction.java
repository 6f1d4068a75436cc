/*
 * A two-argument Compose callback that draws a LUT preview for one LutItem. Kind 0 calls
 * FilmPresetComposablesKt.LutPreviewContent and kind 1 calls LutCardLayouts.LutPreviewCard, each
 * with the same bitmap, modifier, dismiss and confirm callbacks, item and downloading flag. The
 * two constructors differ only in the order of the modifier and onConfirm parameters and in the
 * kind they set. The first invoke argument must be the Composer, the second is ignored, and both
 * branches return the cg8.anamorphic unit.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.colors.core.model.lut.LutItem;
import androidx.compose.runtime.Composer;

public final class LutApplyAction implements pd0 {
	public final byte kind;
	public final LutItem lutItem;
	public final zc0 onDismiss;
	public final Modifier modifier;
	public final zc0 onConfirm;
	public final boolean isDownloading;
	public final Bitmap lutPreview;

	/**
	 * Builds kind 1, the card layout; the trailing int is not stored.
	 */
	public LutApplyAction(LutItem LutItem, zc0 onDismiss, Modifier modifier, zc0 onConfirm, boolean downloading,
			Bitmap bitmap, int i) {
		this.kind = (byte) 1;
		this.lutItem = LutItem;
		this.onDismiss = onDismiss;
		this.modifier = modifier;
		this.onConfirm = onConfirm;
		this.isDownloading = downloading;
		this.lutPreview = bitmap;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		byte mode = this.kind;
		cg8 unit = cg8.anamorphic;
		Bitmap bitmap = this.lutPreview;
		boolean downloading = this.isDownloading;
		zc0 confirm = this.onConfirm;
		Modifier modifier = this.modifier;
		zc0 dismiss = this.onDismiss;
		LutItem LutItem = this.lutItem;
		switch (mode) {
			case 0:
				Composer composer = (Composer) obj;
				// Both branches derive their flags from the constant 1 and use nothing from the
				// second invoke argument.
				int flags = x70.anamorphicScalar(1);
				FilmPresetComposablesKt.LutPreviewContent(flags, bitmap, modifier, composer, dismiss, confirm, LutItem, downloading);
				return unit;
			default:
				Composer composer2 = (Composer) obj;
				int flags2 = x70.anamorphicScalar(1);
				LutCardLayouts.LutPreviewCard(flags2, bitmap, modifier, composer2, dismiss, confirm, LutItem, downloading);
				return unit;
		}
	}

	/**
	 * Builds kind 0. onConfirm comes before modifier here, the reverse of the kind-1 overload, so
	 * swapping the two at a call site would not compile only if the argument types differ.
	 */
	public LutApplyAction(LutItem LutItem, zc0 onDismiss, zc0 onConfirm, Modifier modifier, boolean downloading,
			Bitmap bitmap, int i) {
		this.kind = (byte) 0;
		this.lutItem = LutItem;
		this.onDismiss = onDismiss;
		this.onConfirm = onConfirm;
		this.modifier = modifier;
		this.isDownloading = downloading;
		this.lutPreview = bitmap;
	}
}
