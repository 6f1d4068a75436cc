/*
 * Serves as a two-argument callback whose behaviour is fixed by the constructor used. Kind 0
 * handles an export request: it sets the shared flag to false and then forwards the camera name
 * and LUT export format to the wrapped action. Kind 1 is a composable body that emits one layout
 * node with a top-start box measure policy and a position-tracking modifier, then composes the
 * wrapped action as its content. Both return the UnitValue singleton.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.colors.core.model.lut.LutExportFormat;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

public final class ExportAction implements BinaryLambda {
    public final byte kind;
    /**
     * In kind 0 the flag is reset before each export; in kind 1 it is captured by the remembered
     * position callback.
     */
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
        UnitValue unitValue = UnitValue.INSTANCE;
        BinaryLambda binaryLambda = this.action;
        ValueSetter flag = this.flag;
        switch (kind) {
            case 0:
                String selectedCamera = (String) obj;
                LutExportFormat lutExportFormat = (LutExportFormat) obj2;
                // Both getClass() calls reject null arguments with a NullPointerException before
                // any state changes.
                selectedCamera.getClass();
                lutExportFormat.getClass();
                // The flag is cleared before the callback runs, so the callback already sees it as
                // false.
                flag.setValue(Boolean.FALSE);
                binaryLambda.invoke(selectedCamera, lutExportFormat);
                return unitValue;
            default:
                Composer item = (Composer) obj;
                int num = (Integer) obj2;
                // The low bits of the Compose change flags decide whether this group may be
                // skipped: for num = 2, model is false and dev is 0. When shouldExecute returns
                // false, the whole body is skipped through skipToGroupEnd.
                boolean model = (num & 3) != 2;
                int dev = num & 1;
                ComposerImpl composerImpl = (ComposerImpl) item;

                if (composerImpl.shouldExecute(model, dev)) {
                    boolean cameraFoundResId = ComposerKt.isTraceInProgress();
                    Modifier.Companion pixelCenter = Modifier.Companion;
                    Object normalizedX = composerImpl.rememberedValue();
                    Composer.Companion.getClass();

                    // rememberedValue returns the empty marker only on the first composition of
                    // this slot, so the callback wrapping flag is built once and stored; later
                    // passes reuse the same instance for the modifier.
                    if (normalizedX == EmptyMarkers.emptyValue) {
                        normalizedX = new ValueSetter3(flag, (byte) 13);
                        composerImpl.updateValue(normalizedX);
                    }
                    Modifier sizedModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(
                            pixelCenter,
                            (UnaryFunction) normalizedX
                    );
                    Alignment.Companion visibilityAlpha = Alignment.Companion;
                    visibilityAlpha.getClass();
                    IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                            (BiasAlignment) Alignment.Companion.getTopStart(),
                            false
                    );
                    // The 64-bit composite key hash is folded to an int so it can be set on the
                    // node.
                    int groupKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap anchor = composerImpl.getCurrentCompositionLocalMap();
                    Modifier composedModifier = ComposedModifierKt.materializeModifier(
                            composerImpl,
                            sizedModifier
                    );
                    ComposerKernel.Companion colorMask = ComposerKernel.Companion;
                    colorMask.getClass();
                    Function0 nodeWrapper = ComposeUiNode.Companion.getConstructor();
                    // A node constructor is recorded only while inserting. The slot updates below
                    // then set the measure policy, composition locals, key hash and modifier, and
                    // they precede the content call and endNode, so the child is composed inside
                    // this configured node.
                    composerImpl.startReplaceGroup();
                    boolean faceBounds = composerImpl.getInserting();
                    if (faceBounds) {
                        composerImpl.recordSideEffect(nodeWrapper);
                    } else {
                        composerImpl.endReplaceGroup();
                    }
                    ComposeUtils.updateSlot(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeUtils.updateSlot(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), anchor);
                    Integer inverseMatrix = groupKey;
                    ComposeUtils.updateSlot(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), inverseMatrix);
                    ComposeUtils.markSlot(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUtils.updateSlot(composerImpl, ComposeUiNode.Companion.getSetModifier(), composedModifier);
                    // Content is invoked with change flags 0.
                    binaryLambda.invoke((ComposerImpl) item, 0);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
