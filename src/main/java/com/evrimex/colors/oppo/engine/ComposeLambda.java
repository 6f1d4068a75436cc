/*
 * Bundles four composable or callback bodies behind one Function3, chosen by kind, sharing the
 * boolean flag and a captured target. Kind 0 turns a Modifier into a cached draw modifier. Kinds 1
 * and 2 emit content through the composer and return the unit value. Any other kind forwards a
 * gesture to another Function3. The Supplier2 constructor always builds kind 0, while the other
 * constructor accepts any kind, and its target must match that kind or the casts in invoke throw.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda implements Function3 {
    /**
     * Selects the branch of invoke, and values other than 0, 1 and 2 reach the default gesture
     * branch.
     */
    public final byte kind;
    public final boolean flag;
    /**
     * Captured value whose type depends on kind: Supplier2, IconPainter, String or Function3.
     */
    public final Object target;

    public ComposeLambda(Supplier2 supplier2, boolean z) {
        this.kind = (byte) 0;
        this.target = supplier2;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.UNIT;
        Object obj4 = this.target;
        boolean z = this.flag;
        // kind selects which lambda body runs
        switch (b) {
            case 0:
                Supplier2 supplier2 = (Supplier2) obj4;
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.startReplaceableGroup(-196777734);
                boolean stringKey = ComposerKt.isTraceInProgress();
                long j = ((SelectionColors) composerImpl.consume(DefaultConfigHolder.SIZE)).value;
                // The remembered ShadowSynthesizer is rebuilt when the consumed size, the supplier
                // or the flag changed since the last composition, or when the slot still holds the
                // empty marker; otherwise the stored instance is reused.
                boolean changedSize = composerImpl.changed(j) | composerImpl.changed(supplier2) | composerImpl.changed(z);
                Object rememberedValue = composerImpl.nextSlot();
                if (changedSize || rememberedValue == SlotDefaults.EMPTY) {
                    rememberedValue = new ShadowSynthesizer(j, supplier2, z);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Modifier drawModifier = DrawModifierKt.drawWithCache(modifier, (UnaryFunction) rememberedValue);
                // Closing the group before returning keeps the start and end calls paired for the
                // composer.
                composerImpl.endReplaceableGroup();
                return drawModifier;
            case 1:
                IconPainter iconPainter = (IconPainter) obj4;
                ModifierFactory modifierFactory = (ModifierFactory) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                modifierFactory.getClass();
                // Bits 0 and 4 of the changed flags decide this value: 16 gives false, while 0, 1
                // or 17 give true. Both values go to shouldExecute, and when it declines,
                // skipToGroupEnd keeps the previous output.
                boolean z2 = (intValue & 17) != 16;
                int i = intValue & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(z2, i)) {
                    boolean stringKey2 = ComposerKt.isTraceInProgress();
                    // Each branch opens its own replaceable group with a distinct key, so their
                    // composition state is not mixed when the flag flips.
                    if (z) {
                        composerImpl2.startReplaceableGroup(1006646713);
                        // With flag true, an arc sized 16 is drawn from the painter's icon array
                        // with width 2; otherwise the save label text is shown in the primary
                        // colour.
                        ArcDrawer.draw(LayoutSizes.size(Modifier.Companion, 16.0f), iconPainter.iconArray, 2.0f, 0, 0.0f, composerImpl2, 390, 56);
                        composerImpl2.endReplaceableGroup();
                    } else {
                        composerImpl2.startReplaceableGroup(1006870037);
                        String resolve = StringResources_androidKt.stringResource(com.evrimex.colors.R.string.image_body_reshape_btn_save, composerImpl2, 0);
                        long textSize = Codec.color(13);
                        ColorScheme.Companion.getClass();
                        ButtonDefaults.text(resolve, null, 0L, textSize, null, ColorScheme.primary, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl2, 1597440, 0, 262062);
                        composerImpl2.endReplaceableGroup();
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unitValue;
            case 2:
                String str = (String) obj4;
                TextPatch textPatch = (TextPatch) obj;
                Composer composer3 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                textPatch.getClass();
                boolean z3 = (intValue2 & 17) != 16;
                int i2 = intValue2 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute(z3, i2)) {
                    boolean stringKey3 = ComposerKt.isTraceInProgress();
                    // The content fills the available space with 8 of padding and is centred by a
                    // box measure policy.
                    Modifier paddedModifier = LayoutPaddings.padding(Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), 8.0f);
                    Alignment.Companion.getClass();
                    IntrinsicMeasurePolicy intrinsicMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
                    int hashCode = Long.hashCode(composerImpl3.getCompositeKeyHashCode());
                    CompositionLocalMap channelResampler = composerImpl3.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = ComposedModifierKt.materializeModifier(composerImpl3, paddedModifier);
                    NodeFactory.Companion.getClass();
                    Supplier2 nodeConstructor = NodeUpdaters.EMPTY;
                    // The layout node is created only when defaults are invalid; otherwise
                    // defaults are skipped and the slot writes below still run.
                    composerImpl3.startDefaults();
                    if (composerImpl3.defaultsInvalid) {
                        composerImpl3.createNode(nodeConstructor);
                    } else {
                        composerImpl3.skipDefaults();
                    }
                    // Measure policy, composition locals, key hash and materialized modifier are
                    // written into the node so it lays out and resolves locals for this position.
                    ComposeUtils.writeSlot(composerImpl3, NodeUpdaters.POLICY, intrinsicMeasurePolicy);
                    ComposeUtils.writeSlot(composerImpl3, NodeUpdaters.DENSITY, channelResampler);
                    ComposeUtils.writeSlot(composerImpl3, NodeUpdaters.HASH, Integer.valueOf(hashCode));
                    ComposeUtils.writeSlotNoChange(composerImpl3, NodeUpdaters.MODIFIER_MARK);
                    ComposeUtils.writeSlot(composerImpl3, NodeUpdaters.MODIFIER, materializeModifier);
                    ProvidableCompositionLocal themeKey = SelectionComposableKt.THEME;
                    TextStyle textStyleSpec = ((ThemeValues) composerImpl3.consume(themeKey)).values.textStyle;
                    long j2;
                    // The flag picks the large text size and primary colour; otherwise the small
                    // size and secondary colour are used.
                    if (z) {
                        composerImpl3.startReplaceableGroup(1301346724);
                        j2 = ((ThemeValues) composerImpl3.consume(themeKey)).colors.textSizeLarge;
                    } else {
                        composerImpl3.startReplaceableGroup(1301348315);
                        j2 = ((ThemeValues) composerImpl3.consume(themeKey)).colors.textSizeSmall;
                    }
                    composerImpl3.endReplaceableGroup();
                    ColorScheme colorScheme;
                    if (z) {
                        ColorScheme.Companion.getClass();
                        colorScheme = ColorScheme.primary;
                    } else {
                        ColorScheme.Companion.getClass();
                        colorScheme = ColorScheme.secondary;
                    }
                    ButtonDefaults.text(str, null, j2, 0L, null, colorScheme, null, 0L, null, FieldFormatter.format(TextAlignment.Companion, 3), 0L, 0, false, 0, 0, textStyleSpec, composerImpl3, 0, 0, 129978);
                    // Closes the node after the text child has been emitted.
                    composerImpl3.endNode();
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unitValue;
            default:
                Function3 gestureHandler = (Function3) obj4;
                Float f = (Float) obj;
                // These unboxing calls throw if either float argument is null, even when the
                // handler is not called.
                f.floatValue();
                Float f2 = (Float) obj2;
                f2.floatValue();
                Offset offset = (Offset) obj3;
                // The gesture is forwarded only when the flag is true and a handler was supplied;
                // otherwise it is dropped and the unit value returned.
                if (z && gestureHandler != null) {
                    gestureHandler.invoke(f, f2, offset);
                }
                return unitValue;
        }
    }

    /**
     * Takes the branch selector directly, unlike the Supplier2 constructor, which fixes kind to 0.
     */
    public ComposeLambda(byte b, Object obj, boolean z) {
        this.kind = b;
        this.flag = z;
        this.target = obj;
    }
}
