package com.evrimex.colors.oppo.engine;

public abstract class StreamRenderer {
    public static final void render(long layerId, UnaryFunction unaryFunction, Supplier2 supplier2, ComposerHandle composer, int changed) {
        unaryFunction.getClass();
        supplier2.getClass();
        SlotComposer slotComposer = (SlotComposer) composer;
        slotComposer.startRestartGroup(1162858181);
        // Bit 4 or 2 records whether layerId changed, and bit 32 or 16 does the same for
        // unaryFunction.
        int dirty = changed | (slotComposer.changedLong(layerId) ? 4 : 2) | (slotComposer.changedInstance(unaryFunction) ? 32 : 16);
        // The body may skip only when dirty masked by 147 equals 146. A changed value of 128 with
        // both arguments unchanged gives 146, so it may skip. A new layerId gives 148, which masks
        // to 144, so the body runs.
        if (slotComposer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            StringKey stageKey = StageKeys.Key;
            Object stageStack = slotComposer.rememberedValue();
            ComposerHandle.Companion.getClass();
            if (stageStack == ComposerSentinels.Empty) {
                // The launch scope is created on first composition and kept across recompositions.
                stageStack = Effects.createPacket(slotComposer);
                slotComposer.updateRememberedValue(stageStack);
            }
            LaunchScope launchScope = (LaunchScope) stageStack;
            ColorState columnContent = LayerBuilder2.remember(Lists.asList(new LayerMode[]{LayerMode.Hidden, LayerMode.Expanded}), slotComposer, 54, 4);
            PanelHost.render(supplier2, null, columnContent, 0.0f, false, null, 0L, 0L, 0L, null, null, null, UnaryFunction11.composableLambda(2025255075, new StageContent(layerId, launchScope, unaryFunction, columnContent, supplier2), slotComposer), slotComposer, 6, 3072, 8186);
        }
        else {
            slotComposer.skipToGroupEnd();
        }
        // With no scope this call cannot restart on its own. Otherwise it is replayed with the
        // same arguments and the original changed value.
        RestartScope restartScope = slotComposer.currentRecomposeScope();
        if (restartScope != null) {
            LayerContent function2 = new LayerContent(layerId, unaryFunction, supplier2, changed);
            ((RecomposeScopeHolder) restartScope).block = function2;
        }
    }
}
