/*
 * Composes one of five screen branches, chosen by the kind byte fixed at construction. Kinds 0 and
 * 3 call ColorSection.show and EditorPanel.panel. Kinds 1 and 2 call
 * SinglePickerScreen.singlePicker around a remembered inner lambda. Any other kind calls
 * ImageLayersScreenKt.imageLayersScreen. Every branch reads the changed flags, asks the composer
 * whether to compose, and otherwise skips to the group end. navBack is handed to every screen, and
 * only kind 1 reads the scope argument, as an EditorConfig.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaDispatcher implements Function3 {
    public final byte kind;
    public final Function0 navBack;

    public ComposeLambdaDispatcher(Function0 navBack, byte kind) {
        this.kind = kind;
        this.navBack = navBack;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Function0 action;
        switch (this.kind) {
            case 0: {
                int flags = (Integer) changed;
                AppComposerImpl ug = (AppComposerImpl) composer;
                // The second argument is false only when the masked flags equal 16: flags 16 gives
                // false, while flags 0 or 17 give true.
                if (ug.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    boolean key = ComposerKt.isTraceInProgress();
                    ColorSection.show(this.navBack, ug, 0);
                } else {
                    ug.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                EditorConfig config = (EditorConfig) scope;
                int flags = (Integer) changed;
                // When neither bit 1 nor bit 2 is set, config is compared here. Bit 3 selects
                // instance comparison over hasChanged, and the result adds 4 if config changed or
                // 2 if not. For example, flags 0 with a changed config becomes 4.
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? ((AppComposerImpl) composer).hasChanged(config)
                            : ((AppComposerImpl) composer).hasChangedInstance(config)) ? 4 : 2;
                }
                AppComposerImpl ug = (AppComposerImpl) composer;
                // The mask 19 also covers bit 1, so the unchanged marker counts here. Flags 18
                // (config unchanged) make the second argument false; flags 20 (config changed)
                // give 16 after masking and make it true.
                if (ug.shouldCompose(flags & 1, (flags & 19) != 18)) {
                    boolean key = ComposerKt.isTraceInProgress();
                    action = this.navBack;
                    // rememberComposableLambda keeps the composable lambda for this call site
                    // across recompositions; it wraps an EditorLambda carrying config and navBack.
                    SinglePickerScreen.singlePicker(null, false, action,
                            ComposableLambdaKt.rememberComposableLambda(-386832097, true, new EditorLambda(config, action, (byte) 14), ug, 54), ug, 3072, 3);
                } else {
                    ug.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                int flags = (Integer) changed;
                AppComposerImpl ug = (AppComposerImpl) composer;
                if (ug.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    boolean key = ComposerKt.isTraceInProgress();
                    action = this.navBack;
                    // Same layout as kind 1 but without a scope value, so the inner
                    // ImageEditorLambda carries only navBack.
                    SinglePickerScreen.singlePicker(null, false, action,
                            ComposableLambdaKt.rememberComposableLambda(119116352, true, new ImageEditorLambda(action, (byte) 0), ug, 54), ug, 3072, 3);
                } else {
                    ug.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                int flags = (Integer) changed;
                AppComposerImpl ug = (AppComposerImpl) composer;
                if (ug.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    boolean key = ComposerKt.isTraceInProgress();
                    EditorPanel.panel(this.navBack, null, ug, 0);
                } else {
                    ug.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Every kind other than 0 to 3 lands here.
            default: {
                int flags = (Integer) changed;
                AppComposerImpl ug = (AppComposerImpl) composer;
                if (ug.shouldCompose(flags & 1, (flags & 17) != 16)) {
                    boolean key = ComposerKt.isTraceInProgress();
                    ImageLayersScreenKt.imageLayersScreen(this.navBack, null, ug, 0);
                } else {
                    ug.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
