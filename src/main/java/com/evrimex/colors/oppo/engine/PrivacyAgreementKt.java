/*
 * Draws a privacy agreement card in Compose: annotated text with two clickable link spans, shown
 * in a full-width rounded surface with a border whose content PrivacyContent builds. It follows
 * the restart-group protocol. It folds argument-change bits into flags, skips when shouldExecute
 * says so, and keeps a packet state and per-link click handlers across recompositions. It then
 * registers PrivacyAgreementBlock with the same arguments for restarts.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.material3.MaterialTheme;

public abstract class PrivacyAgreementKt {
    public static final void PrivacyAgreement(int changed, Modifier modifier, Composer composer, zc0 supplier, bd0 unaryFunction) {
        Modifier companion;
        // A null function argument throws NullPointerException here, before any group is started.
        unaryFunction.getClass();
        supplier.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1193905585);
        // Bits 4 and 2 record whether unaryFunction's instance changed, 32 and 16 do the same for
        // supplier, and 0x180 is always added. Example: with changed 0 and a new unaryFunction,
        // flags & 14 equals 4, which later forces both click handlers to be rebuilt.
        int flags = changed | (impl.changedInstance(unaryFunction) ? 4 : 2) | (impl.changedInstance(supplier) ? 32 : 16) | 0x180;
        // The first argument is false only when bits 2, 16 and 128 are set and bit 1 is clear.
        // Example: 0x192 & 0x93 = 146, meaning both instances are unchanged.
        if (impl.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            companion = Modifier.Companion;
            yc4 ignored = refractionProcessor.anamorphic;
            Context router = (Context) impl.consume(chromaCodec.anamorphicArray);
            // Created once through mf.anamorphicDetector; the empty sentinel marks the first
            // composition.
            Object state = impl.rememberedValue();
            Composer.Companion.getClass();
            oz0 empty = refractionNode.anamorphicArray;
            if (state == empty) {
                state = mf.anamorphicDetector(impl);
                impl.updateRememberedValue(state);
            }
            spectralPacket packetState = (spectralPacket) state;
            long contentColor = ((parabolicSynthesizer) impl.consume(saturationTexture.anamorphic)).anamorphic;
            long lightColor = ((ThemeValues) impl.consume(SelectionComposableKt.Key)).scheme.light;
            long darkColor = ((ThemeValues) impl.consume(SelectionComposableKt.Key)).scheme.dark;
            no7.Companion.getClass();
            pa0.Companion.getClass();
            // The link color falls back to the dark color when its contrast with the content color is too low
            qu7 linkStyles = new qu7(new SpanStyle(Ratios.ratio(fw1.anamorphicTarget(lightColor), fw1.anamorphicTarget(contentColor)) < 1.5d ? darkColor : lightColor, 0L, pa0.attenuateGrid, null, null, null, null, 0L, null, null, null, 0L, no7.anamorphicBinder, null, null, null, 61434, null), (SpanStyle) null, (SpanStyle) null, (SpanStyle) null);
            impl.startReplaceGroup(587028771);
            androidx.compose.ui.text.anamorphic builder = new androidx.compose.ui.text.anamorphic();
            builder.anamorphicArray("\u8bf7\u60a8\u5148\u9605\u8bfb\u5e76\u4e86\u89e3\u4ee5\u4e0b\u6761\u6b3e\uff1a\n");
            // Each link handler is rebuilt only when unaryFunction changed or nothing is
            // remembered yet; the byte selects which link it serves.
            boolean userLinkChanged = (flags & 14) == 4;
            Object state2 = impl.rememberedValue();
            if (userLinkChanged || state2 == empty) {
                state2 = new LinkClickHandler(unaryFunction, (byte) 0);
                impl.updateRememberedValue(state2);
            }
            int index = builder.anamorphicBlock(new LinkAnnotation.Clickable("\u7528\u6237\u534f\u8bae", linkStyles, (sv2) state2));
            // The finally always hands the pushed index back to anamorphicBinder, pairing it with
            // anamorphicBlock even if the append throws.
            try {
                builder.anamorphicArray("\u7528\u6237\u534f\u8bae");
            } finally {
                builder.anamorphicBinder(index);
            }
            builder.anamorphicArray("\u548c");
            boolean privacyLinkChanged = (flags & 14) == 4;
            Object state3 = impl.rememberedValue();
            if (privacyLinkChanged || state3 == empty) {
                state3 = new LinkClickHandler(unaryFunction, (byte) 1);
                impl.updateRememberedValue(state3);
            }
            int index2 = builder.anamorphicBlock(new LinkAnnotation.Clickable("\u9690\u79c1\u653f\u7b56", linkStyles, (sv2) state3));
            try {
                builder.anamorphicArray("\u9690\u79c1\u653f\u7b56");
            } finally {
                builder.anamorphicBinder(index2);
            }
            builder.anamorphicArray("\uff0c\u6211\u4eec\u5c06\u4e25\u683c\u6309\u7167\u4e0a\u8ff0\u534f\u8bae\u4e3a\u60a8\u63d0\u4f9b\u670d\u52a1\uff0c\u4fdd\u62a4\u60a8\u7684\u4fe1\u606f\u5b89\u5168\uff0c\u70b9\u51fb\u201c\u540c\u610f\u201d\u5373\u8868\u793a\u60a8\u5df2\u9605\u8bfb\u5e76\u540c\u610f\u5168\u90e8\u6761\u6b3e\uff0c\u53ef\u4ee5\u7ee7\u7eed\u4f7f\u7528\u6211\u4eec\u7684\u4ea7\u54c1\u548c\u670d\u52a1\u3002");
            cylindricalScalar annotated = builder.anamorphicCell();
            impl.endReplaceGroup();
            Modifier padded = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 24.0f, 0.0f, 2);
            RoundedCornerShape shape = RoundedShapes.rounded(28.0f);
            logarithmFilter colors = dilationCell.anamorphicBlock(((ThemeValues) impl.consume(SelectionComposableKt.Key)).scheme.container, 0L, impl, 24576, 14);
            fourierChannel border = ct3.anamorphic(1.0f, parabolicSynthesizer.anamorphicBinder(0.35f, ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(impl, 6))));
            // The card content captures the built text, the context, the remembered packet state
            // and supplier.
            logarithmMatrix.anamorphic(padded, shape, colors, dilationCell.anamorphicBuffer(8.0f), border, ra0.anamorphicPixel(-1852200961, new PrivacyContent(annotated, router, packetState, supplier, (byte) 1), impl), impl, 196608, 0);
        } else {
            impl.skipToGroupEnd();
            // A skipped pass keeps the caller's modifier for the restart lambda.
            companion = modifier;
        }
        ScopeUpdateScope lc = impl.endRestartGroup();
        if (lc != null) {
            ((RecomposeScopeImpl) lc).updateScope(new PrivacyAgreementBlock(unaryFunction, supplier, companion, changed, (byte) 6));
        }
    }
}
