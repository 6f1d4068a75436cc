/*
 * Shows the screen for an image that cannot be processed, as two Compose restartable functions.
 * imageRejectedScreen resolves a view model and a reason, and keeps the chosen image Uri in
 * remembered state that starts as null. Depending on the view model's review requirement, it then
 * either passes that Uri, the reason and a state-setting callback to imageRejectedContent, or
 * shows the Uri directly. Each function computes change bits so Compose can skip it, and each
 * registers its arguments so it can be rerun.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.aigc.viewmodel.ImageAigcViewModel;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class ImageAigcScreenKt {
    /**
     * 图片不适宜处理时的页面
     */
    public static final void imageRejectedScreen(final Supplier2 supplier2, ImageAigcViewModel imageAigcViewModel, final String reason, final androidx.compose.runtime.internal.ComposableLambda ComposableLambdaImpl, Composer state, final int $dirty) {
        final String str;
        final ImageAigcViewModel imageAigcViewModel2;
        // getClass() is a null check: a null supplier2 throws NullPointerException before any
        // group opens.
        supplier2.getClass();
        final ComposerImpl composer = (ComposerImpl) state;
        composer.startRestartGroup(442406405);
        // Adds supplier2's change bit, 4 when changed and 2 when not, plus 400; shouldExecute
        // skips the body only when masking with 1171 yields 1170.
        int $changed = $dirty | (composer.changed(supplier2) ? 4 : 2) | 400;
        if (composer.shouldExecute(($changed & 1171) != 1170, $changed & 1)) {
            composer.startDefaults();
            // When bit 0 of $dirty is clear or the defaults are invalid, the passed view model and
            // reason are replaced by one resolved from the current ViewModelStoreOwner and by the
            // fixed message.
            if (($dirty & 1) == 0 || composer.getDefaultsInvalid()) {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                if (owner == null) {
                    ErrorReporter.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = DataStoreFactory.createFactory(EngineUtils3.factorySource(owner), composer);
                SphericalFactor extras = EngineUtils3.extrasOf(owner);
                imageAigcViewModel2 = (ImageAigcViewModel) ComposeUtils2.obtainViewModel(Reflection.getOrCreateKotlinClass(ImageAigcViewModel.class), owner, null, factory, extras, composer);
                str = "图片不适宜进行处理，请重新选择图片。";
                // -113 is the complement of 112, the view model's slot, so the caller's bits for
                // it are cleared once the value is resolved here.
                $changed &= -113;
            } else {
                composer.skipToGroupEnd();
                $changed &= -113;
                imageAigcViewModel2 = imageAigcViewModel;
                str = reason;
            }
            composer.endDefaults();
            StringKey localNull = RefractionProcessor.DEFAULT;
            // The first composition returns the empty sentinel, so a state holding null is created
            // and stored; later compositions get the same state back, so the chosen Uri survives
            // recomposition.
            Object selected$iv = composer.rememberedValue();
            Composer.Companion.getClass();
            Object getEmpty = Composer.Companion.getEmpty();
            Object selected$iv3 = selected$iv;
            if (selected$iv3 == getEmpty) {
                Object obj = StateFactory.stateOf(null);
                composer.updateRememberedValue(obj);
                selected$iv3 = obj;
            }
            ValueSetter bitmapPath$delegate = (ValueSetter) selected$iv3;
            if (imageAigcViewModel2.getRequiresPoliticalReview()) {
                composer.startReplaceGroup(-1525086445);
                Uri selectedImageUri$iv = (Uri) bitmapPath$delegate.getValue();
                Object selected$iv2 = composer.rememberedValue();
                Object selected$iv4 = selected$iv2;
                if (selected$iv4 == getEmpty) {
                    Object obj2 = new StateSetterFunction(bitmapPath$delegate, (byte) 1);
                    composer.updateRememberedValue(obj2);
                    selected$iv4 = obj2;
                }
                // Shifting by 3 and masking with 112 moves supplier2's bits from this function's
                // first slot to the callee's second. A changed supplier2 gives 4, which becomes
                // 32, and the callee's mask 48 treats that as already known. 28032 fills the slots
                // under 384, 3072 and 24576, so the callee skips composer.changed for the reason,
                // the callback and the lambda.
                imageRejectedContent(selectedImageUri$iv, supplier2, str, (UnaryFunction) selected$iv4, ComposableLambdaImpl, composer, (($changed << 3) & 112) | 28032);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1524811289);
                // Without review, the Uri is shown at full size with a remembered lambda that
                // captures supplier2, the content lambda and the state.
                FadeThroughComposables.show((Uri) bitmapPath$delegate.getValue(), Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), null, ComposableLambdaKt.rememberComposableLambda(1178631533, true, new TransmittanceEstimator(supplier2, ComposableLambdaImpl, bitmapPath$delegate, (byte) 4), composer, 54), composer, 3120, 4);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            imageAigcViewModel2 = imageAigcViewModel;
            str = reason;
        }
        // A restart scope, when present, captures the arguments with the original $dirty so the
        // function can be rerun with them.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ((RecomposeScopeImpl) endRestartGroup).updateScope(new BinarizeTarget(supplier2, imageAigcViewModel2, str, ComposableLambdaImpl, $dirty));
        }
    }

    /**
     * 所选图片与原因的展示
     */
    public static final void imageRejectedContent(final Uri uri, final Supplier2 supplier2, final String reason, final UnaryFunction unaryFunction, final androidx.compose.runtime.internal.ComposableLambda ComposableLambdaImpl, Composer state, final int $dirty) {
        int $dirty2;
        final ComposerImpl composer = (ComposerImpl) state;
        composer.startRestartGroup(1101363007);
        // A parameter's slot is filled only when the caller left it zero: composer.changed sets
        // the slot's higher bit (4, 32, 256, 2048, 16384) when the value differs, and the lower
        // bit otherwise.
        if (($dirty & 6) == 0) {
            $dirty2 = (composer.changed(uri) ? 4 : 2) | $dirty;
        } else {
            $dirty2 = $dirty;
        }
        if (($dirty & 48) == 0) {
            $dirty2 |= composer.changed(supplier2) ? 32 : 16;
        }
        int $dirty3 = $dirty2;
        if (($dirty & 384) == 0) {
            $dirty3 |= composer.changed(reason) ? 256 : 128;
        }
        if (($dirty & 3072) == 0) {
            $dirty3 |= composer.changed(unaryFunction) ? 2048 : 1024;
        }
        if (($dirty & 24576) == 0) {
            $dirty3 |= composer.changed(ComposableLambdaImpl) ? 16384 : 8192;
        }
        if (composer.shouldExecute(($dirty3 & 9363) != 9362, $dirty3 & 1)) {
            StringKey localNull = RefractionProcessor.DEFAULT;
            // ($dirty3 & 14) forwards the Uri's change bits to show, together with the fixed flags
            // 3120.
            FadeThroughComposables.show(uri, Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), null, ComposableLambdaKt.rememberComposableLambda(678446075, true, new DiffractionChannel(supplier2, unaryFunction, ComposableLambdaImpl, reason, (byte) 4), composer, 54), composer, ($dirty3 & 14) | 3120, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ((RecomposeScopeImpl) endRestartGroup).updateScope(new DenoiseTable(uri, supplier2, reason, unaryFunction, ComposableLambdaImpl, $dirty));
        }
    }
}
