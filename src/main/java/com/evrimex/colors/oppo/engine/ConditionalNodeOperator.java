/*
 * A Compose function of three arguments (a value, the composer and its changed-flags int) whose
 * byte id picks one of two bodies, both using the stored navAction. Id 0 reads the value as a
 * FrameResource and composes its content, and every other id ignores the value and renders the
 * single-picker screen. Each body asks the composer whether to run, otherwise skips to the group
 * end, and the call always returns the unit instance.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ConditionalNodeOperator implements Function3 {
    public final byte id;
    public final Function0 navAction;

    @Override
    public final Object invoke(Object state, Object itemViewType, Object itemId) {
        UnitValue unit = UnitValue.INSTANCE;
        byte kind = this.id;
        int flags;
        ComposerImpl impl;
        switch(kind) {
            case 0: {
                FrameResource wrapper = (FrameResource)state;
                Composer composer = (Composer)itemViewType;
                flags = (Integer)itemId;
                // With bits 2 and 4 both clear the argument's state is unknown, so the composer
                // compares it: bit 8 picks changedInstance over changed, and the answer adds 4
                // (changed) or 2 (same).
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? ((ComposerImpl)composer).changed(wrapper)
                            : ((ComposerImpl)composer).changedInstance(wrapper)) ? 4 : 2;
                }

                // False only when flags & 19 equals 18, e.g. flags 18 after an unchanged argument,
                // which leaves shouldExecute free to skip.
                boolean condition = !((flags & 19) == 18);
                impl = (ComposerImpl)composer;
                if (impl.shouldExecute(condition, flags & 1)) {
                    StringKey comp = KeyRegistry.KEY;
                    ImageFrameComposables.compose(wrapper.content, this.navAction, null, null, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            }
            default: {
                ExifFrame grid = (ExifFrame)state;
                Composer composer = (Composer)itemViewType;
                flags = (Integer)itemId;
                // No argument is checked here, so only bits 16 and 1 matter: flags 16 makes
                // condition false, flags 17 makes it true.
                boolean condition = !((flags & 17) == 16);
                impl = (ComposerImpl)composer;
                if (impl.shouldExecute(condition, flags & 1)) {
                    StringKey comp = KeyRegistry.KEY;
                    Function0 action = this.navAction;
                    SinglePickerScreen.render(null, false, action,
                            ComposableLambdaKt.rememberComposableLambda(-33666192, true, new NavActionBlock(action, (byte)14), impl, 54),
                            impl, 3072, 3);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            }
        }

        return unit;
    }

    public ConditionalNodeOperator(Function0 navAction, byte id) {
        this.id = id;
        this.navAction = navAction;
    }
}
