package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

public final class DrawFunction implements GestureHandler {
    public final byte kind;
    public final int tokenizer;
    public final Object name;

    public DrawFunction(int size, IntegerValueSource state) {
        this.kind = 1;
        this.name = state;
        this.tokenizer = size;
    }

    public DrawFunction(Object name, int tokenizer, byte kind) {
        this.kind = kind;
        this.name = name;
        this.tokenizer = tokenizer;
    }

    @Override
    public final Object invoke(Object composer, Object a1, Object a2) {
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                int[] pixelData = (int[]) name;
                int x = (Integer) composer;
                int y = (Integer) a1;
                // clamped value becomes the alpha byte over a white pixel
                int alpha = (int) (mathUtils.clamp((Float) a2, 0.0F, 1.0F) * 255.0F) << 24;
                pixelData[y * tokenizer + x] = alpha | 0xffffff;
                return unit;
            }
            case 1: {
                int sampled = tokenizer;
                IntegerValueSource state = (IntegerValueSource) name;
                ModifierFactory2 colorBinder = (ModifierFactory2) composer;
                UiComposer composer2 = (UiComposer) a1;
                int flags = (Integer) a2;
                if ((flags & 6) == 0) {
                    boolean cellChanged = (flags & 8) == 0
                            ? ((UiComposerImpl) composer2).isChanged(colorBinder)
                            : ((UiComposerImpl) composer2).isInstanceChanged(colorBinder);
                    flags |= cellChanged ? 4 : 2;
                }

                boolean changed = (flags & 0x13) != 18;
                UiComposerImpl composerImpl = (UiComposerImpl) composer2;
                if (composerImpl.shouldExecute(flags & 1, changed)) {
                    GroupMarker marker = GroupMarkers.DEFAULT;
                    MutableIntegerState intState = (MutableIntegerState) state;
                    if (intState.getIntValue() < sampled) {
                        composerImpl.startGroup(2008267528);
                        Modifier element = colorBinder.create(Modifier.Companion, intState.getIntValue(), true);
                        long selectionColor = ((ThemeValues) composerImpl.readLocal(SelectionComposableKt.LOCAL_THEME_VALUES)).palette.color;
                        RoundedPanelComposables.INSTANCE.render(element, 0.0F, selectionColor, composerImpl, 3072, 2);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(2008677875);
                        composerImpl.endGroup(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                NodeTransform method = (NodeTransform) name;
                Float x2 = (Float) composer;
                Float y2 = (Float) a1;
                ColorValue color = (ColorValue) a2;
                method.transform(this.tokenizer, x2, y2, color, Boolean.FALSE);
                return unit;
            }
        }
    }
}
