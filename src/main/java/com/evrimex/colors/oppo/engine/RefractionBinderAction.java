/*
 * Compose content lambda that draws one text element from a CameraCallbacks object. Mode 0 shows
 * the message of a MessageHolder as it is. Any other mode treats the callbacks as a ResMessage and
 * first resolves its message as a string resource. Both branches skip the body when the composer
 * says it need not run.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.res.StringResources_androidKt;

public final class RefractionBinderAction implements BinaryLambda {
    public final byte mode;
    public final CameraCallbacks callbacks;

    public RefractionBinderAction(CameraCallbacks cameraCallbacks, byte b) {
        this.mode = b;
        this.callbacks = cameraCallbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        CameraCallbacks callbacks = this.callbacks;
        switch (b) {
            case 0: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // changed is false only when the low two bits equal 2, as with flags 2 or 6; flags
                // 3 gives true. Bit 0 goes to shouldExecute as a separate argument.
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, forceFlag)) {
                    boolean key = ComposerKt.isTraceInProgress();
                    // The cast to MessageHolder throws if the callbacks are of another type.
                    TextWidgets.text(((MessageHolder) callbacks).getMessage(), null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    // When execution is skipped, jumps to the end of the group, so the earlier
                    // text is kept.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, forceFlag)) {
                    boolean key = ComposerKt.isTraceInProgress();
                    // The cast to ResMessage throws for other callback types. The resolved string
                    // depends on the composer's current resources.
                    TextWidgets.text(StringResources_androidKt.stringResource(((ResMessage) callbacks).getMessage(), composerImpl, 0), null,
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
