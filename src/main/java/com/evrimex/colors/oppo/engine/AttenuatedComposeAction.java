/*
 * Supplies the body of two nested composable slots, chosen by mode. Mode 0 calls anamorphicBinder
 * with a remembered ColorsSwitchLambda and a remembered copy of this class in mode 1, and both
 * share the same observer and tracker. Any other mode draws an IconButton showing
 * StaticIconContent.CONTENT, and its click runs a remembered ToggleStateAction. Both paths skip
 * their work when the composer reports nothing changed, and both return UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.IconButtonKt;
import kotlin.jvm.functions.Function0;

public final class AttenuatedComposeAction implements BinaryLambda {

    public final byte mode;
    public final ContextCacheObserver observer;
    public final ActionTracker tracker;

    public AttenuatedComposeAction(ContextCacheObserver observer, ActionTracker tracker, byte mode) {
        this.mode = mode;
        this.observer = observer;
        this.tracker = tracker;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final UnitValue unitValue;
        byte mode = this.mode;

        final ContextCacheObserver contextCache;
        final ActionTracker actionTracker;

        unitValue = UnitValue.INSTANCE;

        actionTracker = tracker;
        contextCache = observer;

        switch(mode) {
            case 0 : {

                Composer host =  (Composer) p1;
                int value = (Integer) p2;

                // p2 carries the changed flags. With value 2 the low two bits equal 2 and changed
                // is false, so shouldExecute may let the composer skip to the group end; value 3
                // or 0 gives changed true.
                boolean changed = (value & 3) != 2;

                if (((ComposerImpl) host).shouldExecute(changed, (value & 1))) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // The second slot re-enters this class in mode 1, so the icon button branch
                    // below runs as that slot's content, with the same observer and tracker.
                    androidx.compose.material3.anamorphic.anamorphicBinder(
                            ComposableLambdaKt.rememberComposableLambda(
                                    -767344303, true,
                                    new ColorsSwitchLambda(contextCache, (byte) 4),
                                    (ComposerImpl) host, 54),
                            null,
                            ComposableLambdaKt.rememberComposableLambda(
                                    -340789805, true,
                                    new AttenuatedComposeAction(contextCache, actionTracker, (byte) 1),
                                    (ComposerImpl) host, 54),
                            null,
                            0.0f,
                            null,
                            null,
                            null, (ComposerImpl) host, 390, 506);
                }else {
                    ((ComposerImpl) host).skipToGroupEnd();
                }
            }
            break;
            default : {

                Composer composerHost;
                int p2Int;

                composerHost = (Composer) p1;
                p2Int = (Integer) p2;

                boolean bl1 = (p2Int & 3) != 2;
                ComposerImpl composer1 = (ComposerImpl) composerHost;
                if (composer1.shouldExecute(bl1, p2Int & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // The non-short-circuit | runs both checks every time. This lets the composer
                    // record the current observer and tracker for the next comparison even when
                    // the first check already reports a change.
                    boolean changed = composer1.changedInstance(contextCache) | composer1.changed(actionTracker);
                    Object rememberedObject = composer1.rememberedValue();
                    // Recreate the click action only when its inputs changed or nothing is remembered yet
                    if (changed || rememberedObject == Composer.Companion.getEmpty()) {
                        rememberedObject = new ToggleStateAction(contextCache, actionTracker, (byte) 0);
                        composer1.updateRememberedValue(rememberedObject);
                    }
                    // The remembered ToggleStateAction is cast to Function0 and used as the click
                    // handler, so the same instance is reused across recompositions until an input
                    // changes.
                    IconButtonKt.IconButton((Function0) rememberedObject, null, false, null, null, null,
                            StaticIconContent.CONTENT, composer1, 1572864, 62);
                }else {
                    composer1.skipToGroupEnd();
                }

            } break;
        }



        return unitValue;
    }



}
