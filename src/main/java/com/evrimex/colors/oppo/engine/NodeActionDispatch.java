/*
 * Groups many unrelated two-argument callbacks in one class, picking one branch by the kind byte
 * fixed at construction. Kinds 0 to 9 take a LayoutNode and a value, find the node's View through
 * the viewinterop anamorphicBlock helper, and set that value on it as density, lifecycle owner,
 * saved-state owner, layout direction, a reset, update or release block, or a modifier. Kinds 10
 * to 12 return a constant, compare two visibility stages, or pass a StringBuilder and a modifier
 * element to CombinedModifier.anamorphic. Kinds 13 and above take a Composer and an Integer of
 * change flags. They either compose content, often a ButtonRow, or skip their group. Most branches
 * return the shared UnitValue.
 */
package com.evrimex.colors.oppo.engine;

import android.view.View;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.ComposerKt;

public final class NodeActionDispatch implements BinaryLambda {
    /**
     * Values outside 0 to 28 fall into the default branch, which behaves like the empty composable
     * kinds.
     */
    public final byte kind;

    public NodeActionDispatch(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        // result stays null unless a branch assigns it; only the layout-direction branch uses it,
        // and it returns null when the direction ordinal is not 0 or 1.
        Object result = null;
        // Starting layoutDir at 0 lets ordinal 0 reach setLayoutDirection without any assignment.
        int layoutDir = 0;
        UnitValue unit = UnitValue.anamorphic;
        switch (kind) {
            case 0:
                // In kinds 0 to 9 the casts throw ClassCastException when the arguments have the
                // wrong types, before any property on the View is touched.
                LayoutNode layoutNode = (LayoutNode) first;
                Density density = (Density) second;
                // Each node branch looks up the View again through the same helper and sets
                // exactly one property on it.
                androidx.compose.ui.viewinterop.anamorphic.anamorphicBlock(layoutNode).setDensity(density);
                return unit;
            case 1:
                LayoutNode layoutNode2 = (LayoutNode) first;
                LifecycleOwner lifecycleHost = (LifecycleOwner) second;
                androidx.compose.ui.viewinterop.anamorphic.anamorphicBlock(layoutNode2).setLifecycleOwner(lifecycleHost);
                return unit;
            case 2:
                LayoutNode layoutNode3 = (LayoutNode) first;
                SavedStateOwner savedStateOwner = (SavedStateOwner) second;
                androidx.compose.ui.viewinterop.anamorphic.anamorphicBlock(layoutNode3).setSavedStateRegistryOwner(savedStateOwner);
                return unit;
            case 3:
                LayoutNode layoutNode4 = (LayoutNode) first;
                DirectionKind direction = (DirectionKind) second;
                View view = androidx.compose.ui.viewinterop.anamorphic.anamorphicBlock(layoutNode4);
                int ordinal = direction.ordinal();
                // Ordinal 0 maps to a left-to-right view, 1 to right-to-left.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // For an ordinal other than 0 or 1, gradientArray.anamorphicBlock is
                        // called and null is returned instead of the UnitValue, and the view's
                        // direction is not changed.
                        gradientArray.anamorphicBlock();
                        return result;
                    }
                    layoutDir = 1;
                }
                view.setLayoutDirection(layoutDir);
                result = unit;
                return result;
            case 4:
                LayoutNode layoutNode5 = (LayoutNode) first;
                // Kind 4 sets the reset block, kinds 5 and 7 both set the update block, and kinds
                // 6 and 8 both set the release block, so each of those pairs has the same effect
                // on the view.
                UnaryFunction unaryFunction = (UnaryFunction) second;
                androidx.compose.ui.viewinterop.anamorphic.anamorphicBlock(layoutNode5).setResetBlock(unaryFunction);
                return unit;
            case 5:
                LayoutNode layoutNode6 = (LayoutNode) first;
                UnaryFunction unaryFunction2 = (UnaryFunction) second;
                androidx.compose.ui.viewinterop.anamorphic.anamorphicBlock(layoutNode6).setUpdateBlock(unaryFunction2);
                return unit;
            case 6:
                LayoutNode layoutNode7 = (LayoutNode) first;
                UnaryFunction unaryFunction3 = (UnaryFunction) second;
                androidx.compose.ui.viewinterop.anamorphic.anamorphicBlock(layoutNode7).setReleaseBlock(unaryFunction3);
                return unit;
            case 7:
                LayoutNode layoutNode8 = (LayoutNode) first;
                UnaryFunction unaryFunction4 = (UnaryFunction) second;
                androidx.compose.ui.viewinterop.anamorphic.anamorphicBlock(layoutNode8).setUpdateBlock(unaryFunction4);
                return unit;
            case 8:
                LayoutNode layoutNode9 = (LayoutNode) first;
                UnaryFunction unaryFunction5 = (UnaryFunction) second;
                androidx.compose.ui.viewinterop.anamorphic.anamorphicBlock(layoutNode9).setReleaseBlock(unaryFunction5);
                return unit;
            case 9:
                LayoutNode layoutNode10 = (LayoutNode) first;
                Modifier modifier = (Modifier) second;
                androidx.compose.ui.viewinterop.anamorphic.anamorphicBlock(layoutNode10).setModifier(modifier);
                return unit;
            case 10:
                // Both sizes are only cast, not read, so whatever they hold, kind 10 returns the
                // constant convoluteEstimator.anamorphic.
                PackedSize size = (PackedSize) first;
                PackedSize size2 = (PackedSize) second;
                return convoluteEstimator.anamorphic;
            case 11:
                VisibilityStage stage = (VisibilityStage) first;
                VisibilityStage stage2 = (VisibilityStage) second;
                // Enum values are compared by identity, so this is true only when both stages are
                // PostExit; for example PostExit with PostExit gives true, and PostExit with any
                // other stage gives false.
                if (stage == stage2 && stage2 == VisibilityStage.PostExit) {
                    return true;
                }
                return false;
            case 12:
                // Kind 12 returns whatever CombinedModifier.anamorphic gives for the StringBuilder
                // and element, and the casts fix the argument types.
                return CombinedModifier.anamorphic((StringBuilder) first, (Modifier.Element) second);
            case 13:
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                // active is false only when the two low bits of the flags equal 2, and bit 0 is
                // passed separately to shouldExecute; for example flags 2 give active false with
                // bit 0 clear, while flags 3 give active true with bit 0 set.
                boolean active = (intValue & 3) != 2;
                Composer composer2 = (Composer) composer;
                // When shouldExecute returns false, the group is passed over with skipToGroupEnd
                // and nothing is emitted; every composable kind below uses this same test.
                if (composer2.shouldExecute(active, intValue & 1)) {
                    // After reading the trace flag this body emits nothing; kinds 15, 24 to 28 and
                    // the default branch have the same body.
                    boolean marker = ComposerKt.isTraceInProgress();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer3 = (Composer) first;
                int intValue2 = ((Integer) second).intValue();
                boolean active2 = (intValue2 & 3) != 2;
                Composer composer4 = (Composer) composer3;
                // Kind 14 draws the ProfileIcons graphic with its label text and a 24 size
                // modifier, passing the int pair 3504 and 0 where kinds 16, 17, 18 and 23 pass
                // 3120 and 4.
                if (composer4.shouldExecute(active2, intValue2 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    VectorGraphic icon = ProfileIcons.anamorphicEngine();
                    parabolicSynthesizer.Companion.getClass();
                    // The value -4294967296L is passed as it stands here and in kinds 16, 17, 18
                    // and 23, while kinds 21 and 22 pass 0L in the same position.
                    ButtonRow.anamorphic(icon, "My Profile",
                            LayoutSizes.size(Modifier.Companion, 24.0F),
                            -4294967296L, composer4, 3504, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer5 = (Composer) first;
                int intValue3 = ((Integer) second).intValue();
                boolean active3 = (intValue3 & 3) != 2;
                Composer composer6 = (Composer) composer5;
                if (composer6.shouldExecute(active3, intValue3 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer7 = (Composer) first;
                int intValue4 = ((Integer) second).intValue();
                boolean active4 = (intValue4 & 3) != 2;
                Composer composer8 = (Composer) composer7;
                if (composer8.shouldExecute(active4, intValue4 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Kinds 16 and 21 draw the same BitmapConverter.anamorphicPatch graphic but
                    // pass different long and int arguments to ButtonRow.
                    VectorGraphic icon = BitmapConverter.anamorphicPatch();
                    parabolicSynthesizer.Companion.getClass();
                    ButtonRow.anamorphic(icon, null, null, -4294967296L, composer8, 3120, 4);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer9 = (Composer) first;
                int intValue5 = ((Integer) second).intValue();
                boolean active5 = (intValue5 & 3) != 2;
                Composer composer10 = (Composer) composer9;
                if (composer10.shouldExecute(active5, intValue5 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // The history icon is built once and cached.
                    VectorGraphic historyIcon = HistoryIconCache.anamorphicBinder;
                    // A null field means the icon has not been built in this process yet, so the
                    // builder block below runs on the first call only.
                    if (historyIcon == null) {
                        VectorGraphicBuilder builder = new VectorGraphicBuilder("Filled.History", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        VectorDefaults.anamorphicBinder();
                        parabolicSynthesizer.Companion.getClass();
                        SolidColor color = new SolidColor(-72057594037927936L, null);
                        LineCapStyle.Companion.getClass();
                        // The path commands below run in order on one PathCommands object, and
                        // their numbers are used as written; reordering or dropping a call changes
                        // the drawn shape.
                        PathCommands path = PathFactory.anamorphicCollector(LineJoinStyle.Companion, 13.0F, 3.0F);
                        path.anamorphicCell(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                        path.anamorphicDetector(1.0F, 12.0F);
                        path.anamorphicEngine(3.89F, 3.89F);
                        path.anamorphicEngine(0.07F, 0.14F);
                        path.anamorphicDetector(9.0F, 12.0F);
                        path.anamorphicDetector(6.0F, 12.0F);
                        path.anamorphicCell(0.0F, -3.87F, 3.13F, -7.0F, 7.0F, -7.0F);
                        path.anamorphicFrame(7.0F, 3.13F, 7.0F, 7.0F);
                        path.anamorphicFrame(-3.13F, 7.0F, -7.0F, 7.0F);
                        path.anamorphicCell(-1.93F, 0.0F, -3.68F, -0.79F, -4.94F, -2.06F);
                        path.anamorphicEngine(-1.42F, 1.42F);
                        path.anamorphicBuffer(8.27F, 19.99F, 10.51F, 21.0F, 13.0F, 21.0F);
                        path.anamorphicCell(4.97F, 0.0F, 9.0F, -4.03F, 9.0F, -9.0F);
                        path.anamorphicFrame(-4.03F, -9.0F, -9.0F, -9.0F);
                        path.anamorphicBlock();
                        path.anamorphicEstimator(12.0F, 8.0F);
                        path.anamorphicKernel(5.0F);
                        path.anamorphicEngine(4.28F, 2.54F);
                        path.anamorphicEngine(0.72F, -1.21F);
                        path.anamorphicEngine(-3.5F, -2.08F);
                        fourierCell.anamorphicOperator(path, 13.5F, 8.0F, 12.0F, 8.0F);
                        // The finished path goes into the builder together with the solid color
                        // before anamorphicArray builds the graphic, so every path command must
                        // come before this call.
                        VectorGraphicBuilder.anamorphic(builder, path.anamorphic, 0, color, null, 1.0F, 0, 2, 1.0F, 14336);
                        historyIcon = builder.anamorphicArray();
                        // After this assignment the field is no longer null, so later calls skip
                        // straight to drawing the cached graphic.
                        HistoryIconCache.anamorphicBinder = historyIcon;
                    }
                    parabolicSynthesizer.Companion.getClass();
                    // The label is a fixed string written with Unicode escapes, and the other
                    // arguments match those of kinds 16, 18 and 23.
                    ButtonRow.anamorphic(historyIcon, "\u7248\u672c", null, -4294967296L, composer10, 3120, 4);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer11 = (Composer) first;
                int intValue6 = ((Integer) second).intValue();
                boolean active6 = (intValue6 & 3) != 2;
                Composer composer12 = (Composer) composer11;
                if (composer12.shouldExecute(active6, intValue6 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Kind 18 draws the chromaChannel.anamorphicKernel graphic with no label or
                    // modifier, using the same argument pattern as kinds 16 and 23.
                    VectorGraphic icon = chromaChannel.anamorphicKernel();
                    parabolicSynthesizer.Companion.getClass();
                    ButtonRow.anamorphic(icon, null, null, -4294967296L, composer12, 3120, 4);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composer13 = (Composer) first;
                int intValue7 = ((Integer) second).intValue();
                boolean active7 = (intValue7 & 3) != 2;
                Composer composer14 = (Composer) composer13;
                if (composer14.shouldExecute(active7, intValue7 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Kind 19 composes SectionContent with flags 0 and kind 20 composes
                    // ScreenContent with flags 6; neither draws a ButtonRow.
                    SectionContent.anamorphicArray(composer14, 0);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composer15 = (Composer) first;
                int intValue8 = ((Integer) second).intValue();
                boolean active8 = (intValue8 & 3) != 2;
                Composer composer16 = (Composer) composer15;
                if (composer16.shouldExecute(active8, intValue8 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    ScreenContent.anamorphic(composer16, 6);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 21:
                Composer composer17 = (Composer) first;
                int intValue9 = ((Integer) second).intValue();
                boolean active9 = (intValue9 & 3) != 2;
                Composer composer18 = (Composer) composer17;
                if (composer18.shouldExecute(active9, intValue9 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Kinds 21 and 22 pass 0L where the other icon buttons pass -4294967296L, and
                    // use the int pair 48 and 12 instead of 3120 and 4 or 3504 and 0.
                    ButtonRow.anamorphic(BitmapConverter.anamorphicPatch(), null, null, 0L, composer18, 48, 12);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 22:
                Composer composer19 = (Composer) first;
                int intValue10 = ((Integer) second).intValue();
                boolean active10 = (intValue10 & 3) != 2;
                Composer composer20 = (Composer) composer19;
                if (composer20.shouldExecute(active10, intValue10 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Kind 22 is the only button apart from kind 14 that passes a label, here with
                    // no modifier.
                    ButtonRow.anamorphic(CameraIcons.anamorphicArray(), "Camera", null, 0L, composer20, 48, 12);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 23:
                Composer composer21 = (Composer) first;
                int intValue11 = ((Integer) second).intValue();
                boolean active11 = (intValue11 & 3) != 2;
                Composer composer22 = (Composer) composer21;
                if (composer22.shouldExecute(active11, intValue11 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                    // Kind 23 draws the BitmapConverter.anamorphicPoint graphic with the same
                    // argument pattern as kinds 16 and 18.
                    VectorGraphic icon = BitmapConverter.anamorphicPoint();
                    parabolicSynthesizer.Companion.getClass();
                    ButtonRow.anamorphic(icon, null, null, -4294967296L, composer22, 3120, 4);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 24:
                Composer composer23 = (Composer) first;
                int intValue12 = ((Integer) second).intValue();
                boolean active12 = (intValue12 & 3) != 2;
                Composer composer24 = (Composer) composer23;
                if (composer24.shouldExecute(active12, intValue12 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 25:
                Composer composer25 = (Composer) first;
                int intValue13 = ((Integer) second).intValue();
                boolean active13 = (intValue13 & 3) != 2;
                Composer composer26 = (Composer) composer25;
                if (composer26.shouldExecute(active13, intValue13 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 26:
                Composer composer27 = (Composer) first;
                int intValue14 = ((Integer) second).intValue();
                boolean active14 = (intValue14 & 3) != 2;
                Composer composer28 = (Composer) composer27;
                if (composer28.shouldExecute(active14, intValue14 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            case 27:
                Composer composer29 = (Composer) first;
                int intValue15 = ((Integer) second).intValue();
                boolean active15 = (intValue15 & 3) != 2;
                Composer composer30 = (Composer) composer29;
                if (composer30.shouldExecute(active15, intValue15 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
            case 28:
                Composer composer31 = (Composer) first;
                int intValue16 = ((Integer) second).intValue();
                boolean active16 = (intValue16 & 3) != 2;
                Composer composer32 = (Composer) composer31;
                if (composer32.shouldExecute(active16, intValue16 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                } else {
                    composer32.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer33 = (Composer) first;
                int intValue17 = ((Integer) second).intValue();
                boolean active17 = (intValue17 & 3) != 2;
                Composer composer34 = (Composer) composer33;
                if (composer34.shouldExecute(active17, intValue17 & 1)) {
                    boolean marker = ComposerKt.isTraceInProgress();
                } else {
                    composer34.skipToGroupEnd();
                }
                return unit;
        }
    }
}
