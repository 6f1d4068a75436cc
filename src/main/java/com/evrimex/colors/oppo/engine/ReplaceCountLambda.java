/*
 * Compose lambda with two variants, chosen by the constructor used. Variant 0 calls
 * WaveletTextLayers.render again with the stored modifier and with the stored count used as change
 * flags. Variant 1 builds a full-width row node that holds a counter text, "current length"
 * against "limit", read from a text-input state. The counter switches from the muted color to the
 * highlight color once the length reaches the limit.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposerKt;

public final class ReplaceCountLambda implements BinaryLambda {
	public final byte variant;
	/**
	 * Limit for variant 1 and change flags for variant 0; the byte cast keeps only the low 8 bits,
	 * so a limit of 200 would read back as -56.
	 */
	public final byte count;
	public final Object target;

	public ReplaceCountLambda(int count, ValueSetter target) {
		this.variant = (byte) 1;
		this.count = (byte) count;
		this.target = target;
	}

	public ReplaceCountLambda(Modifier modifier, int i) {
		this.variant = (byte) 0;
		this.target = modifier;
		this.count = (byte) i;
	}

	@Override
	public final Object invoke(Object arg1, Object arg2) {
		switch (this.variant) {
			case 0: {
				Modifier modifier = (Modifier) this.target;
				Composer composer = (Composer) arg1;
				WaveletTextLayers.render(modifier, composer, ComposeFlags.updateChanged(this.count | 1));
				return UnitValue.INSTANCE;
			}
			default: {
				ValueHolder4 state = (ValueSetter) this.target;
				Composer composer = (Composer) arg1;
				int flags = (Integer) arg2;
				// When there is no work to do, the row is skipped and its earlier content is kept.
				if (composer.shouldExecute((flags & 3) != 2, 1 & flags)) {
					boolean stringKey = ComposerKt.isTraceInProgress();
					Modifier modifier2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
					BiasAlignment.Vertical vertical = (BiasAlignment.Vertical) Alignment.Companion.getTop();
					RowMeasurePolicy rowMeasurePolicy = RowPolicyFactory.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composer, 6);
					int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
					CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
					Modifier combinedModifier = ComposedModifierKt.materializeModifier(composer, modifier2);
					Action nodeFactory = NodeOps.FACTORY;
					// Opens the row node, which is created when inserting and reused otherwise;
					// the endNode call at the end must close it.
					composer.startReusableNode();
					if (composer.getInserting()) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					// Sets the measure policy, locals, key hash and modifier on the node before
					// its child text is emitted.
					NodeUpdater.update(composer, NodeOps.SET_MEASURE_POLICY, rowMeasurePolicy);
					NodeUpdater.update(composer, NodeOps.SET_LOCALS, compositionLocalMap);
					NodeUpdater.update(composer, NodeOps.SET_KEY_HASH, Integer.valueOf(hashCode));
					NodeUpdater.run(composer, NodeOps.UPDATE_HASH);
					NodeUpdater.update(composer, NodeOps.SET_MODIFIER, combinedModifier);
					// Format arguments are the current text length, then the limit; for example 5
					// and 20.
					String countText = IconTheme.formatString(com.evrimex.colors.R.string.image_text_replace_dialog_count, new Object[]{Integer.valueOf(((TextInputState) state.getValue()).annotated.text.length()), Integer.valueOf(this.count)}, composer);
					ThemeKey key = ThemeLocals.LOCAL;
					TextStyle textStyle = ((ThemeValues) composer.consume(key)).typography.bodyStyle;
					long textColor;
					// The color switches once the text reaches the limit.
					if (((TextInputState) state.getValue()).annotated.text.length() >= this.count) {
						// Each branch opens a replace group with its own key, so switching
						// branches replaces that group instead of reusing its slots; with a limit
						// of 20, a length of 19 is muted and 20 is highlighted.
						composer.startReplaceGroup(-1736833683);
						textColor = ((ThemeValues) composer.consume(key)).colors.highlight;
						composer.endReplaceGroup();
					} else {
						composer.startReplaceGroup(-1736725493);
						textColor = ((ThemeValues) composer.consume(key)).colors.muted;
						composer.endReplaceGroup();
					}
					TextComposables.text(countText, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
					// Closes the node opened by startReusableNode.
					composer.endNode();
				} else {
					composer.skipToGroupEnd();
				}
				return UnitValue.INSTANCE;
			}
		}
	}
}
