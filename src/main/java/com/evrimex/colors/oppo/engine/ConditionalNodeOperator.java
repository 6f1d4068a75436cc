package com.evrimex.colors.oppo.engine;

/**
 * Composable body chosen by id. Id 0 composes the frame's content, and every other id renders the
 * picker screen. Unit is always returned.
 */
public final class ConditionalNodeOperator implements GestureHandler {
    public final byte id;
    public final NavBackAction navAction;

    @Override
    public final Object invoke(Object state, Object itemViewType, Object itemId) {
        UnitValue unit = UnitValue.INSTANCE;
        byte kind = this.id;
        int flags;
        UiComposerImpl impl;
        switch(kind) {
            case 0: {
                FrameResource wrapper = (FrameResource)state;
                UiComposer composer = (UiComposer)itemViewType;
                flags = (Integer)itemId;
                // When the bits in mask 6 are clear, the argument's change state is unknown and
                // the composer is asked. The result records 4 for changed and 2 for unchanged, and
                // bit 8 selects the instance comparison.
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? ((UiComposerImpl)composer).changed(wrapper)
                            : ((UiComposerImpl)composer).changedInstance(wrapper)) ? 4 : 2;
                }

                // The body may be skipped only when flags & 19 equals 18, e.g. flags 18 or 22. Bit
                // 1 is passed to shouldExecute separately.
                boolean condition = !((flags & 19) == 18);
                impl = (UiComposerImpl)composer;
                if (impl.shouldExecute(flags & 1, condition)) {
                    StringKey comp = KeyRegistry.KEY;
                    ImageFrameComposables.compose(wrapper.content, this.navAction, null, null, impl, 0);
                } else {
                    // Skipping keeps the composer's group position aligned when the body is not
                    // run.
                    impl.skipToGroupEnd();
                }
                break;
            }
            default: {
                ExifFrame grid = (ExifFrame)state;
                UiComposer composer = (UiComposer)itemViewType;
                flags = (Integer)itemId;
                // No argument comparison is made here, so the body may be skipped only when flags
                // & 17 equals 16.
                boolean condition = !((flags & 17) == 16);
                impl = (UiComposerImpl)composer;
                if (impl.shouldExecute(flags & 1, condition)) {
                    StringKey comp = KeyRegistry.KEY;
                    NavBackAction action = this.navAction;
                    SinglePickerScreen.render(null, false, action,
                            StateFlowFactory.create(-33666192, new NavActionBlock(action, (byte)14), impl),
                            impl, 3072, 3);
                } else {
                    impl.skipToGroupEnd();
                }
                break;
            }
        }

        return unit;
    }

    public ConditionalNodeOperator(NavBackAction navAction, byte id) {
        this.id = id;
        this.navAction = navAction;
    }
}
