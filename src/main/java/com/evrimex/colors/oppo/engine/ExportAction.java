package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.colors.core.model.lut.LutExportFormat;

/**
 * Kind 0 wraps an export callback; kind 1 is a Compose content lambda. The two constructors differ
 * only in argument order, which decides the kind.
 */
public final class ExportAction implements BinaryLambda {
    public final byte kind;
    public final ValueSetter flag;
    public final BinaryLambda action;

    public ExportAction(BinaryLambda exportToGalleryCallback, ValueSetter canTriggerIntPickerState) {
        this.kind = 0;
        this.action = exportToGalleryCallback;
        this.flag = canTriggerIntPickerState;
    }

    public ExportAction(ValueSetter isSharedAccessActiveState, BinaryLambda onSharedAccessToggle) {
        this.kind = 1;
        this.flag = isSharedAccessActiveState;
        this.action = onSharedAccessToggle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        UnitValue unitValue = UnitValue.instance;
        BinaryLambda binaryLambda = this.action;
        ValueSetter flag = this.flag;
        switch (kind) {
            case 0:
                String selectedCamera = (String) obj;
                LutExportFormat lutExportFormat = (LutExportFormat) obj2;
                selectedCamera.getClass();
                lutExportFormat.getClass();
                // The flag is cleared before the callback runs, so the callback already sees
                // false.
                flag.setValue(Boolean.FALSE);
                binaryLambda.invoke(selectedCamera, lutExportFormat);
                return unitValue;
            default:
                ComposerScope item = (ComposerScope) obj;
                int num = (Integer) obj2;
                // Bit tests on the packed int passed to shouldApply: 2 gives false and 0, and 3
                // gives true and 1.
                boolean model = (num & 3) != 2;
                int dev = num & 1;
                ComposerImpl composerImpl = (ComposerImpl) item;

                if (composerImpl.shouldApply(dev, model)) {
                    StringKey cameraFoundResId = ComposerKeys.stringKey;
                    Modifier.Companion pixelCenter = Modifier.Companion_2;
                    Object normalizedX = composerImpl.rememberedValue();
                    ComposerScope.Companion.getClass();

                    // The ValueSetter3 is created only on the first pass and stored. Later passes
                    // reuse the same instance, so the modifier gets the same lambda every time.
                    if (normalizedX == EmptyMarkers.emptyValue) {
                        normalizedX = new ValueSetter3(flag, (byte) 13);
                        composerImpl.updateValue(normalizedX);
                    }
                    Modifier sizedModifier = androidx.compose.ui.layout.anamorphicArray.anamorphicBlock(
                            pixelCenter,
                            (UnaryFunction) normalizedX
                    );
                    androidx.compose.ui.anamorphicBinder.Companion visibilityAlpha = androidx.compose.ui.anamorphicBinder.Companion;
                    visibilityAlpha.getClass();
                    IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(
                            androidx.compose.ui.anamorphicArray.anamorphicArray,
                            false
                    );
                    int groupKey = Long.hashCode(composerImpl.groupKey);
                    ChannelResampler anchor = composerImpl.anchor();
                    Modifier composedModifier = androidx.compose.ui.anamorphicCell.anamorphicBinder(
                            sizedModifier,
                            composerImpl
                    );
                    ComposerKernel.Companion colorMask = ComposerKernel.Companion;
                    colorMask.getClass();
                    Supplier2 nodeWrapper = SlotKeys.supplierKey;
                    composerImpl.startReplaceGroup();
                    boolean faceBounds = composerImpl.inserting;
                    // While inserting, the node factory is recorded; otherwise the replace group
                    // is closed straight away.
                    if (faceBounds) {
                        composerImpl.recordSideEffect(nodeWrapper);
                    } else {
                        composerImpl.endReplaceGroup();
                    }
                    ComposeUtils.updateSlot(composerImpl, SlotKeys.cellKey, measurePolicy);
                    ComposeUtils.updateSlot(composerImpl, SlotKeys.bufferKey, anchor);
                    Integer inverseMatrix = groupKey;
                    ComposeUtils.updateSlot(composerImpl, SlotKeys.channelKey, inverseMatrix);
                    ComposeUtils.markSlot(composerImpl, SlotKeys.codecKey);
                    ComposeUtils.updateSlot(composerImpl, SlotKeys.blockKey, composedModifier);
                    // Content runs only after all the slots above are written.
                    binaryLambda.invoke((ComposerImpl) item, 0);
                    composerImpl.setInserting(true);
                } else {
                    // When shouldApply is false, the group is skipped and the callback does not
                    // run.
                    composerImpl.skipCurrentGroup();
                }
                return unitValue;
        }
    }
}
