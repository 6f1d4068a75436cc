/*
 * Compose content lambda with two variants, chosen by the constructor's argument order. Each
 * invocation takes the composer and change flags, skips its group when no work is needed, and
 * remembers a click action that is rebuilt only when the callback changes. Variant 0 then draws an
 * image card for the bitmap, and the other variant draws a preset item.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposerKt;

public final class ImageRenderLambda2 implements Function3 {
	public final byte variant;
	public final Bitmap bitmap;
	public final String key;
	public final UnaryFunction callback;

	/**
	 * Bitmap first selects variant 1, which renders a preset item.
	 */
	public ImageRenderLambda2(Bitmap bitmap, String key, UnaryFunction callback) {
		this.variant = (byte) 1;
		this.bitmap = bitmap;
		this.key = key;
		this.callback = callback;
	}

	/**
	 * Key first selects variant 0, which renders an image card.
	 */
	public ImageRenderLambda2(String key, Bitmap bitmap, UnaryFunction callback) {
		this.variant = (byte) 0;
		this.bitmap = bitmap;
		this.key = key;
		this.callback = callback;
	}

	@Override
	public final Object invoke(Object scope, Object changed, Object from) {

		Object emptySlot = Composer.Companion.getEmpty();
		UnitValue unitValue = UnitValue.INSTANCE;
		switch (this.variant) {
			case 0: {
				Composer composer = (Composer) changed;
				int flags = (Integer) from;

				// When shouldExecute returns false, the group's previous content is kept through
				// skipToGroupEnd.
				if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
					boolean stringKey = ComposerKt.isTraceInProgress();
					String name = this.key;
					boolean present = true;
					// A null or empty key counts as absent; the negated value reaches
					// renderImageCard, so an empty key passes true.
					if (name == null || name.length() == 0) {
						present = false;
					}
					boolean callbackChanged = composer.changed(this.callback);
					Object action = composer.rememberedValue();
					// The action is rebuilt when the callback differs from the last composition or
					// nothing is remembered yet; otherwise the same action object is reused.
					if (callbackChanged || action == emptySlot) {
						action = new ValueNodeLambda(this.callback, (byte) 0);
						composer.updateRememberedValue(action);
					}

					LutCardLayouts.renderImageCard(0, this.bitmap, null, composer, (Action) action, !present);
				} else {
					composer.skipToGroupEnd();
				}
				return unitValue;
			}
			default: {
				Composer composer = (Composer) changed;
				int flags = (Integer) from;
				if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
					boolean stringKey = ComposerKt.isTraceInProgress();
					String name = this.key;
					// True only for the exact key "ORIGINAL"; a null key gives false.
					boolean original = Intrinsics.areEqual(name, "ORIGINAL");
					boolean callbackChanged = composer.changed(this.callback);
					Object action = composer.rememberedValue();
					if (callbackChanged || action == emptySlot) {
						action = new ObjectFieldBaseLambda(this.callback, (byte) 6);
						composer.updateRememberedValue(action);
					}
					PresetScreens.renderPresetItem(this.bitmap, original, (Action) action, composer, 54);
				} else {
					composer.skipToGroupEnd();
				}
				return unitValue;
			}
		}
	}
}
