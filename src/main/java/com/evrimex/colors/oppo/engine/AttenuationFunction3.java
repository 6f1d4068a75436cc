/*
 * Implements a two-argument composable body whose branch depends on the codec byte. Codec 0 builds
 * a codec-1 instance of itself over the same ContentSource. It wraps that instance in a remembered
 * composable lambda and hands it to ScreenHost.render. Every other codec passes the source's
 * content and the default modifier to AlertDialogHost.show. Each branch reads the composer and an
 * Integer flags value from its arguments, and skips to the group end when shouldRecompose reports
 * no work.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class AttenuationFunction3 implements Function2 {
    public final byte codec;
    public final ContentSource collector;

    public AttenuationFunction3(ContentSource collector, byte b) {
        this.codec = b;
        this.collector = collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.codec;
        Unit unit = VoidResult.INSTANCE;
        ContentSource source = this.collector;
        switch (b) {
            case 0: {
                ComposeScope operator = (ComposeScope) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits equal to 2 mean nothing changed: flags 2 gives changed=false,
                // while flags 3 or 0 give true. Bit 0 is passed to shouldRecompose separately.
                boolean changed = (intValue & 3) != 2;
                ComposeScopeImpl composerImpl = (ComposeScopeImpl) operator;
                if (composerImpl.shouldRecompose(intValue & 1, changed)) {
                    boolean processorKey2 = ComposerKt.isTraceInProgress();
                    // codec 1 renders the nested content
                    ScreenHost.render(ComposableLambdaKt.rememberComposableLambda(-241536773, true, new AttenuationFunction3(source, (byte) 1), composerImpl, 54), composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Any codec other than 0 lands here, including the 1 built in the branch above.
            default: {
                UiModifier modifier = AnimationSpecFactory.defaultModifier;
                ComposeScope operator2 = (ComposeScope) obj;
                int intValue2 = ((Integer) obj2).intValue();
                boolean changed2 = (intValue2 & 3) != 2;
                ComposeScopeImpl composerImpl2 = (ComposeScopeImpl) operator2;
                if (composerImpl2.shouldRecompose(intValue2 & 1, changed2)) {
                    boolean processorKey22 = ComposerKt.isTraceInProgress();
                    AlertDialogHost.show(source.content, modifier, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
