package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

public abstract class ComposeCard {
    /**
     * Shows an icon and label card, then stores a block that can call it again with the same
     * arguments.
     */
    public static final void render(String name, gm1 imageVector, boolean enabled, Supplier2 tint, boolean selected, refractionOperator operator, int changed, int flag) {
        name.getClass();
        imageVector.getClass();
        tint.getClass();
        ug0 composer = (ug0) operator;
        composer.attenuateBlock(-679502957);
        int dirty = changed;
        // Each argument has a 3-bit slot in changed and dirty, at masks 6, 48, 384, 3072 and
        // 24576. A slot is filled only when the caller left it zero.
        if ((changed & 6) == 0) {
            dirty |= composer.anamorphicCell(name) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.anamorphicCell(imageVector) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.anamorphicChannel(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.anamorphicCodec(tint) ? 2048 : 1024;
        }
        // Bit 16 of flag marks the selected slot as given and forces selected to true further
        // down.
        if ((flag & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.anamorphicChannel(selected) ? 16384 : 8192;
        }
        // 9362 has the lower bit of each of the five slots set. The test fails only when every
        // slot holds exactly that and bit 0 is clear.
        if (composer.anamorphicTracker(dirty & 1, (9363 & dirty) != 9362)) {
            if ((flag & 16) != 0) {
                selected = true;
            }
            StringKey enabledBarrier = ProcessorRegistry.key;
            long textColor;
            if (enabled) {
                composer.attenuateArray(-891528653);
                ThemeValues themeValues = (ThemeValues) composer.anamorphicDetector(ThemeKey.key);
                textColor = themeValues.colorScheme.contentColor;
                composer.anamorphicHolder(false);
            } else {
                composer.attenuateArray(-891464018);
                composer.anamorphicHolder(false);
                parabolicSynthesizer.Companion.getClass();
                // A disabled card uses color 0L.
                textColor = 0L;
            }
            Modifier modifier = Modifier.Companion_2;
            Modifier paddingSpec = PaddingHelper.padding(modifier, androidx.compose.foundation.shape.anamorphicBinder.anamorphicBinder(8.0F));
            Modifier chipModifier = androidx.compose.foundation.anamorphicArray.anamorphicArray(paddingSpec, textColor, ShapeHolder.shape);
            // Only a selected card gets the modifier built with tint. Otherwise the plain modifier
            // is used.
            Modifier clickable = selected ? androidx.compose.foundation.anamorphicCell.anamorphicArray(modifier, false, null, null, tint, 15) : modifier;
            Modifier combined = androidx.compose.foundation.layout.anamorphic.anamorphicGrid(chipModifier.then(clickable), 12.0F, 8.0F);
            BiasAlignment.Horizontal horizontal = androidx.compose.ui.anamorphicArray.anamorphicFrame;
            Spacing spacing = new Spacing(4.0F, true, new DbCodecSelector((byte) 25));
            ColumnMeasurePolicy fairs = ColumnPolicies.columnPolicy(spacing, horizontal, composer, 54);
            int sCompoundKeyHash$iv = Long.hashCode(composer.anamorphicTexture);
            ArrangementState pstack$iv = composer.anamorphicEstimator();
            Modifier appendTo$iv = androidx.compose.ui.anamorphicCell.anamorphicBinder(combined, composer);
            Supplier2 factory$iv = ComposeKeys.updateKey;
            composer.attenuateCell();
            if (composer.anamorphicTensor) {
                composer.anamorphicEngine(factory$iv);
            } else {
                composer.attenuateGrid();
            }
            gq6.anamorphicKernel(composer, ComposeKeys.measurePolicy, fairs);
            gq6.anamorphicKernel(composer, ComposeKeys.arrangement, pstack$iv);
            Integer valueOf = sCompoundKeyHash$iv;
            gq6.anamorphicKernel(composer, ComposeKeys.compoundHash, valueOf);
            gq6.anamorphicHolder(composer, ComposeKeys.slotsKey);
            gq6.anamorphicKernel(composer, ComposeKeys.modifier, appendTo$iv);
            long onPrimary;
            if (selected) {
                composer.attenuateArray(-647850496);
                onPrimary = ((parabolicSynthesizer) composer.anamorphicDetector(saturationTexture.anamorphic)).anamorphic;
                composer.anamorphicHolder(false);
            } else {
                composer.attenuateArray(-647787070);
                onPrimary = parabolicSynthesizer.anamorphicBinder(0.38F, ((ThemeValues) composer.anamorphicDetector(ThemeKey.key)).colorScheme.onSurface);
                composer.anamorphicHolder(false);
            }
            // >> 3 & 14 moves the imageVector slot down to bits 1-2, and << 3 & 112 moves the name
            // slot up to bits 4-5. This matches icon's argument order.
            ButtonRow.icon(imageVector, name, null, onPrimary, composer, dirty >> 3 & 14 | dirty << 3 & 112, 4);
            long mediaId = SizeFactory.sp(12);
            du7.anamorphicBinder(name, null, onPrimary, mediaId, null, enabled ? pa0.attenuateGrid : pa0.attenuateFactor, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, dirty & 14 | 24576, 0, 262058);
            composer.anamorphicHolder(true);
        } else {
            composer.anamorphicVector();
        }
        lc6 endRestartGroup = composer.anamorphicMapper();
        if (endRestartGroup != null) {
            // The stored block gets the original changed and flag values, not dirty.
            CollectorLambda block = new CollectorLambda(name, imageVector, enabled, tint, selected, changed, flag);
            ((pn5) endRestartGroup).anamorphicBlock = block;
        }
    }
}
