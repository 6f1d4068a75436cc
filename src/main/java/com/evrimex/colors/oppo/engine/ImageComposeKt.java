/*
 * Draws a LottieComposition onto a canvas sized to the composition's bounds. When there is no
 * composition or its progress is 0, it draws an empty Box instead. Alignment is always center, and
 * the scale mode becomes Fit when bit 2048 of i3 is set. An ImageDrawState and a Matrix are
 * remembered for the life of the call site, while the state holder is recreated whenever
 * composition changes; all of them go to BitmapDrawLambda. Both branches register a
 * ComposeImageRestart so recomposition calls back with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.layout.ContentScale;
import com.airbnb.lottie.LottieComposition;

public abstract class ImageComposeKt {
    public static final void composeImage(final LottieComposition composition, final Supplier2 tag, Modifier modifier, ScaleMode scaleMode, CompositionHandle composer, final int i, final int i2, final int i3) {
        final Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(382909894);
        androidx.compose.ui.Alignment.Companion.getClass();
        final BiasAlignment currentAlignment = (BiasAlignment) androidx.compose.ui.Alignment.Companion.getCenter();
        final ScaleMode contentScale;
        // Bit 2048 of i3 marks scaleMode as not supplied; for example, i3 = 2048 ignores the
        // passed value and uses Fit.
        if ((i3 & 2048) != 0) {
            ScaleMode.Companion.getClass();
            contentScale = (ScaleMode) ContentScale.Companion.getFit();
        } else {
            contentScale = scaleMode;
        }
        boolean operatorKey = ComposerKt.isTraceInProgress();
        composerImpl.startReplaceGroup(185152185);
        Object drawStateValue = composerImpl.rememberedValue();
        Composer.Companion.getClass();
        Object resultHolder = Composer.Companion.getEmpty();
        // getEmpty is the marker for a slot with nothing stored yet, so the ImageDrawState is
        // created only on the first composition at this position and reused after that.
        if (drawStateValue == resultHolder) {
            drawStateValue = new ImageDrawState();
            composerImpl.updateRememberedValue(drawStateValue);
        }
        ImageDrawState drawState = (ImageDrawState) drawStateValue;
        composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(185152232);
        Object matrixValue = composerImpl.rememberedValue();
        if (matrixValue == resultHolder) {
            matrixValue = new Matrix();
            composerImpl.updateRememberedValue(matrixValue);
        }
        Matrix matrix = (Matrix) matrixValue;
        composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(185152312);
        boolean dChanged = composerImpl.changed(composition);
        Object azValue = composerImpl.rememberedValue();
        // Keyed on composition: a different composition, or the first pass, gets a new holder
        // created with null in place of the previous one.
        if (dChanged || azValue == resultHolder) {
            azValue = StateFactory.create(null);
            composerImpl.updateRememberedValue(azValue);
        }
        ValueSetter valueState = (ValueSetter) azValue;
        composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(185152364);
        // The replace group opened just above must be closed on both paths, which is why each
        // branch calls endReplaceGroup itself.
        if (composition != null && composition.getProgress() != 0.0F) {
            composerImpl.endReplaceGroup();
            Rect rect = composition.getBounds();
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The modifier takes the bounds' width and height, so a 200 by 100 bounds gives a 200
            // by 100 area that contentScale and the centered alignment then map into.
            ComposeGraphicsUtils.canvas(0, SizeModifiers.size(modifier, rect.width(), rect.height()), composerImpl, new BitmapDrawLambda(rect, contentScale, currentAlignment, matrix, drawState, composition, context, tag, valueState));
            ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
            if (endRestartGroup != null) {
                ((RecomposeScopeImpl) endRestartGroup).updateScope(new ComposeImageRestart(composition, tag, modifier, currentAlignment, contentScale, i, i2, i3, (byte) 1));
                return;
            }
        } else {
            androidx.compose.foundation.layout.BoxKt.Box(modifier, composerImpl, 6);
            composerImpl.endReplaceGroup();
            ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
            if (endRestartGroup != null) {
                ((RecomposeScopeImpl) endRestartGroup).updateScope(new ComposeImageRestart(composition, tag, modifier, currentAlignment, contentScale, i, i2, i3, (byte) 0));
            }
        }
    }
}
