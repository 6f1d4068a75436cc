/*
 * Shows a dialog for picking a mask type, and draws the pressable card used for one choice.
 * anamorphic builds a list of eight MaskOption entries once and remembers it. Each entry pairs a
 * MaskTypeEvent singleton with a title, a description and an icon. The list goes, together with
 * the dismiss and select callbacks, into binarizeTarget, which is the dialog's content lambda.
 * Most icons are built from vector path commands the first time they are needed and kept in static
 * fields on their holder classes. anamorphicArray draws one card that shrinks and tints while
 * pressed and runs its click through a remembered binarizeTracker.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.ArrayList;
import java.util.List;

import renrevik.ui.image.colors.core.model.state.MaskTypeEvent;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerKt;

/**
 * Holds only static composable functions, so it is never instantiated for its state.
 */
public abstract class binarizeTransform {
    /**
     * Opens the mask-type dialog. Of the callbacks, only onSelect is tested for change in dirty.
     * After the group ends, binarizeTensor captures the same callbacks, the resolved modifier and
     * changed, so the function can be re-invoked when its scope is invalidated.
     */
    public static final void anamorphic(int changed, Modifier modifier, Composer operator, Supplier2 onDismiss, UnaryFunction onSelect) {
        ComposerImpl composer = (ComposerImpl) operator;
        composer.startRestartGroup(-301835261);
        // Compose encodes parameters as bit pairs: 32 marks onSelect as a new instance and 16 as
        // the same one. The constant 0x180 is OR'ed in unconditionally, so that slot never reports
        // a change from this call.
        int dirty = changed | (composer.changedInstance(onSelect) ? 32 : 16) | 0x180;
        Modifier resolvedModifier;
        // The body runs unless the masked bits equal 146, meaning no tracked input changed and bit
        // 0 (forced recompose) is clear. For example, dirty = 16 | 0x180 | 2 gives 146 and skips,
        // while an onSelect change (32) makes it run.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean trace = ComposerKt.isTraceInProgress();
            // refractionNode.anamorphicArray is the sentinel an empty slot returns, so the list
            // below is built only on first composition at this call site.
            Object options = composer.rememberedValue();
            // Builds the mask option list once and remembers it in the composition
            if (options == refractionNode.anamorphicArray) {
                MaskTypeEvent.GenerateProspect prospect = MaskTypeEvent.GenerateProspect.INSTANCE;
                ImageVector subjectIcon = PermIdentityIcon.anamorphicArray;
                // A null check and the static write at the end of the block share
                // PermIdentityIcon's field, so the path is built at most once until that field is
                // cleared.
                if (subjectIcon == null) {
                    ImageVector.Builder builder = VectorIconBuilder.create("Filled.PermIdentity", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    VectorPathDefaults.anamorphicBinder();
                    SolidColor fill = new SolidColor(-72057594037927936L, null);
                    VectorPathBuilder path = new VectorPathBuilder((byte) 2);
                    path.anamorphicEstimator(12.0F, 5.9F);
                    path.anamorphicCell(1.16F, 0.0F, 2.1F, 0.94F, 2.1F, 2.1F);
                    path.anamorphicFrame(-0.94F, 2.1F, -2.1F, 2.1F);
                    path.anamorphicFilter(9.9F, 9.16F, 9.9F, 8.0F);
                    path.anamorphicFrame(0.94F, -2.1F, 2.1F, -2.1F);
                    // The relative move is added straight to the node list the path builder
                    // appends to, which keeps it in order between the preceding and following
                    // commands.
                    PathNode.RelativeMoveTo moveTo = new PathNode.RelativeMoveTo(0.0F, 9.0F);
                    ArrayList pathNodes = path.anamorphic;
                    pathNodes.add(moveTo);
                    path.anamorphicCell(2.97F, 0.0F, 6.1F, 1.46F, 6.1F, 2.1F);
                    path.anamorphicKernel(1.1F);
                    path.anamorphicDetector(5.9F, 18.1F);
                    path.anamorphicDetector(5.9F, 17.0F);
                    path.anamorphicCell(0.0F, -0.64F, 3.13F, -2.1F, 6.1F, -2.1F);
                    path.anamorphicEstimator(12.0F, 4.0F);
                    path.anamorphicBuffer(9.79F, 4.0F, 8.0F, 5.79F, 8.0F, 8.0F);
                    path.anamorphicFrame(1.79F, 4.0F, 4.0F, 4.0F);
                    path.anamorphicFrame(4.0F, -1.79F, 4.0F, -4.0F);
                    path.anamorphicFrame(-1.79F, -4.0F, -4.0F, -4.0F);
                    path.anamorphicBlock();
                    path.anamorphicEstimator(12.0F, 13.0F);
                    path.anamorphicCell(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
                    path.anamorphicKernel(3.0F);
                    path.anamorphicCollector(16.0F);
                    path.anamorphicKernel(-3.0F);
                    path.anamorphicCell(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
                    path.anamorphicBlock();
                    // Attaches the collected nodes with the solid fill to the builder;
                    // anamorphicArray() then yields the finished ImageVector.
                    VectorIconBuilder.anamorphic(builder, pathNodes, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                    subjectIcon = builder.anamorphicArray();
                    PermIdentityIcon.anamorphicArray = subjectIcon;
                }
                // The constructor takes the event sent on selection, the title, a short
                // description and the icon.
                MaskOption subjectOption = new MaskOption(prospect, "选择主体", "快速分离前景主体", subjectIcon);
                MaskTypeEvent.GenerateBackground background = MaskTypeEvent.GenerateBackground.INSTANCE;
                ImageVector backgroundIcon = PermContactCalendarIcon.anamorphicArray;
                if (backgroundIcon == null) {
                    ImageVector.Builder builder = VectorIconBuilder.create("Filled.PermContactCalendar", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    VectorPathDefaults.anamorphicBinder();
                    SolidColor fill = new SolidColor(-72057594037927936L, null);
                    VectorPathBuilder path = new VectorPathBuilder((byte) 2);
                    path.anamorphicEstimator(19.0F, 3.0F);
                    path.anamorphicCollector(-1.0F);
                    path.anamorphicDetector(18.0F, 1.0F);
                    path.anamorphicCollector(-2.0F);
                    path.anamorphicKernel(2.0F);
                    path.anamorphicDetector(8.0F, 3.0F);
                    path.anamorphicDetector(8.0F, 1.0F);
                    path.anamorphicDetector(6.0F, 1.0F);
                    path.anamorphicKernel(2.0F);
                    path.anamorphicDetector(5.0F, 3.0F);
                    path.anamorphicCell(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.anamorphicKernel(14.0F);
                    path.anamorphicCell(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                    path.anamorphicCollector(14.0F);
                    path.anamorphicCell(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.anamorphicDetector(21.0F, 5.0F);
                    path.anamorphicCell(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.anamorphicBlock();
                    path.anamorphicEstimator(12.0F, 6.0F);
                    path.anamorphicCell(1.66F, 0.0F, 3.0F, 1.34F, 3.0F, 3.0F);
                    path.anamorphicFrame(-1.34F, 3.0F, -3.0F, 3.0F);
                    path.anamorphicFrame(-3.0F, -1.34F, -3.0F, -3.0F);
                    path.anamorphicFrame(1.34F, -3.0F, 3.0F, -3.0F);
                    fourierCell.anamorphicPixel(path, 18.0F, 18.0F, 6.0F, 18.0F);
                    path.anamorphicKernel(-1.0F);
                    path.anamorphicCell(0.0F, -2.0F, 4.0F, -3.1F, 6.0F, -3.1F);
                    path.anamorphicFrame(6.0F, 1.1F, 6.0F, 3.1F);
                    path.anamorphicKernel(1.0F);
                    path.anamorphicBlock();
                    VectorIconBuilder.anamorphic(builder, path.anamorphic, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                    backgroundIcon = builder.anamorphicArray();
                    PermContactCalendarIcon.anamorphicArray = backgroundIcon;
                }
                MaskOption backgroundOption = new MaskOption(background, "选择背景", "提取前景以外环境", backgroundIcon);
                MaskTypeEvent.GenerateSky sky = MaskTypeEvent.GenerateSky.INSTANCE;
                // This icon, like the brush, color range and luminance icons, comes from a helper
                // call instead of the inline build-and-cache blocks used above.
                ImageVector skyIcon = SkyIcon.anamorphic();
                MaskOption skyOption = new MaskOption(sky, "选择天空", "自动识别天空区域", skyIcon);
                MaskTypeEvent.GradientLinear linear = MaskTypeEvent.GradientLinear.INSTANCE;
                ImageVector linearIcon = VerticalAlignTopIcon.anamorphicBinder;
                if (linearIcon == null) {
                    ImageVector.Builder builder = VectorIconBuilder.create("Filled.VerticalAlignTop", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    VectorPathDefaults.anamorphicBinder();
                    SolidColor fill = new SolidColor(-72057594037927936L, null);
                    VectorPathBuilder path = jacobianCodec.anamorphicBuffer(LineJoinStyle.Companion, 8.0F, 11.0F, 3.0F, 10.0F);
                    path.anamorphicCollector(2.0F);
                    path.anamorphicIndex(11.0F);
                    path.anamorphicCollector(3.0F);
                    jacobianCodec.anamorphicPipeline(path, -4.0F, -4.0F, -4.0F, 4.0F);
                    path.anamorphicEstimator(4.0F, 3.0F);
                    path.anamorphicKernel(2.0F);
                    path.anamorphicCollector(16.0F);
                    path.anamorphicIndex(3.0F);
                    path.anamorphicCodec(4.0F);
                    path.anamorphicBlock();
                    VectorIconBuilder.anamorphic(builder, path.anamorphic, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                    linearIcon = builder.anamorphicArray();
                    VerticalAlignTopIcon.anamorphicBinder = linearIcon;
                }
                MaskOption linearOption = new MaskOption(linear, "线性渐变", "单向平滑线性过渡", linearIcon);
                MaskTypeEvent.GradientRadial radial = MaskTypeEvent.GradientRadial.INSTANCE;
                ImageVector radialIcon = AlbumIcon.anamorphic;
                if (radialIcon == null) {
                    ImageVector.Builder builder = VectorIconBuilder.create("Filled.Album", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    VectorPathDefaults.anamorphicBinder();
                    SolidColor fill = new SolidColor(-72057594037927936L, null);
                    VectorPathBuilder path = PathStarter.anamorphicCollector(LineJoinStyle.Companion, 12.0F, 2.0F);
                    path.anamorphicBuffer(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                    path.anamorphicFrame(4.48F, 10.0F, 10.0F, 10.0F);
                    path.anamorphicFrame(10.0F, -4.48F, 10.0F, -10.0F);
                    path.anamorphicFilter(17.52F, 2.0F, 12.0F, 2.0F);
                    path.anamorphicBlock();
                    path.anamorphicEstimator(12.0F, 16.5F);
                    path.anamorphicCell(-2.49F, 0.0F, -4.5F, -2.01F, -4.5F, -4.5F);
                    path.anamorphicFilter(9.51F, 7.5F, 12.0F, 7.5F);
                    path.anamorphicFrame(4.5F, 2.01F, 4.5F, 4.5F);
                    path.anamorphicFrame(-2.01F, 4.5F, -4.5F, 4.5F);
                    path.anamorphicBlock();
                    path.anamorphicEstimator(12.0F, 11.0F);
                    path.anamorphicCell(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                    path.anamorphicFrame(0.45F, 1.0F, 1.0F, 1.0F);
                    path.anamorphicFrame(1.0F, -0.45F, 1.0F, -1.0F);
                    path.anamorphicFrame(-0.45F, -1.0F, -1.0F, -1.0F);
                    path.anamorphicBlock();
                    VectorIconBuilder.anamorphic(builder, path.anamorphic, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
                    radialIcon = builder.anamorphicArray();
                    AlbumIcon.anamorphic = radialIcon;
                }
                // Array positions fix the display order: subject, background, sky, linear, then
                // radial, brush, color range and luminance. Slots 4 to 7 are filled only after
                // their options are created below, so all eight are set before the array is
                // converted.
                MaskOption[] optionArray = new MaskOption[8];
                optionArray[0] = subjectOption;
                optionArray[1] = backgroundOption;
                optionArray[2] = skyOption;
                optionArray[3] = linearOption;
                MaskOption radialOption = new MaskOption(radial, "径向渐变", "中心辐射椭圆过渡", radialIcon);
                MaskTypeEvent.SegmentationDrawMask drawMask = MaskTypeEvent.SegmentationDrawMask.INSTANCE;
                ImageVector brushIcon = sobelOffset.anamorphicBuffer();
                MaskOption brushOption = new MaskOption(drawMask, "画笔", "自由涂抹绘制选区", brushIcon);
                MaskTypeEvent.GenerateColorRange colorRange = MaskTypeEvent.GenerateColorRange.INSTANCE;
                ImageVector colorRangeIcon = ComposeGraphicsUtils.anamorphicHolder();
                MaskOption colorRangeOption = new MaskOption(colorRange, "色彩范围", "拾取特定目标色系", colorRangeIcon);
                MaskTypeEvent.GenerateLuminance luminance = MaskTypeEvent.GenerateLuminance.INSTANCE;
                ImageVector luminanceIcon = FormatIcons.anamorphicFrame();
                MaskOption luminanceOption = new MaskOption(luminance, "亮度范围", "基于明暗阶调分离", luminanceIcon);
                optionArray[4] = radialOption;
                optionArray[5] = brushOption;
                optionArray[6] = colorRangeOption;
                optionArray[7] = luminanceOption;
                // The resulting list is stored in the slot table. Later compositions take the
                // branch above with it and skip all icon and option building.
                options = equalizeCollector.anamorphicScalar(optionArray);
                composer.updateRememberedValue(options);
            }
            List optionList = (List) options;
            // onDismiss is handed to the dialog as its dismiss callback. The content is a
            // remembered composable lambda capturing Modifier.Companion, the option list and both
            // callbacks.
            AndroidDialog_androidKt.Dialog(onDismiss, new TransformOptions(3, false, false),
                    ComposableLambdaKt.rememberComposableLambda(-1956008052, true, new binarizeTarget(companion, optionList, onDismiss, onSelect, (byte) 0), composer, 54), composer,
                    438, 0);
            // This value is what the restart lambda passes back as the modifier argument on the
            // next invocation.
            resolvedModifier = companion;
        } else {
            // Skipping leaves the previously emitted dialog and the remembered list as they were.
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup yields null when no restart scope is needed. Otherwise the scope is told
        // to rebuild through binarizeTensor.
        if (scope != null) {
            binarizeTensor tensor = new binarizeTensor(onDismiss, onSelect, resolvedModifier, changed, (byte) 0);
            ((androidx.compose.runtime.RecomposeScopeImpl) scope).updateScope(tensor);
        }
    }

    /**
     * Draws one mask option as a rounded card. option, onClick and modifier each set a changed or
     * unchanged bit in dirty, and ToolPanelLambda restarts it with the same arguments.
     */
    public static final void anamorphicArray(MaskOption option, Supplier2 onClick, Modifier modifier, Composer operator, int changed) {
        ComposerImpl composer = (ComposerImpl) operator;
        composer.startRestartGroup(-1919600296);
        int dirty = changed | (composer.changed(option) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean trace = ComposerKt.isTraceInProgress();
            Object remembered = composer.rememberedValue();
            EmptySentinel empty = refractionNode.anamorphicArray;
            // Each card remembers its own interaction source, created by
            // fourierCell.anamorphicCodec on first composition. The pressed state is read from it,
            // so scale and colour follow the touch on this card only.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == empty ? fourierCell.anamorphicCodec(composer) : remembered);
            State pressed = FormatIcons.anamorphicChannel(interactionSource, composer, 6);
            // Shrinks the card slightly while it is pressed
            convoluteBinder scale = convoluteBuffer.anamorphicArray(((Boolean) pressed.getValue()).booleanValue() ? 0.96F
                    : 1.0F, SpringSpecs.anamorphicScalar(0.5F, 200.0F, null, 4), "MaskCompactCardScale", null, composer, 3120, 20);
            // feedback comes from a composition local and is captured by the click action. A new
            // provided value therefore forces a new action below.
            ProvidedLocal feedback = (ProvidedLocal) composer.consume(resampleFactor.anamorphicCodec);
            RoundedCornerShape shape = RoundedShapes.rounded(14.0F);
            long containerColor;
            // The two branches use distinct replace-group keys, so switching between pressed and
            // idle swaps groups cleanly. Both branches derive the colour from the same theme
            // field, with a factor of 0.75 when pressed and 0.35 when idle.
            if ((Boolean) pressed.getValue()) {
                composer.startReplaceGroup(677783446);
                containerColor = parabolicSynthesizer.anamorphicBinder(0.75F,
                        ThemeColors.anamorphicPatch(composer).anamorphicIndex);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(677872726);
                containerColor = parabolicSynthesizer.anamorphicBinder(0.35F,
                        ThemeColors.anamorphicPatch(composer).anamorphicIndex);
                composer.endReplaceGroup();
            }
            fourierChannel border = ComposeGraphicsUtils.anamorphic(0.6F,
                    parabolicSynthesizer.anamorphicBinder(0.25F, ThemeColors.anamorphicPatch(composer).anamorphicPatch));
            // The animated scale is read each composition and applied equally on both axes.
            float floatValue = ((Number) scale.getValue()).floatValue();
            Modifier scaledModifier = transmittanceNode.anamorphicCell(ScaleModifiers.anamorphicTexture(modifier, floatValue,
                    floatValue), RoundedShapes.rounded(14.0F));
            // (dirty & 0x70) == 32 holds when onClick was flagged as a new instance. That, or a
            // changed feedback, replaces the stored binarizeTracker; otherwise the remembered one
            // is reused, so the clickable modifier keeps the same lambda.
            boolean changedInputs = (dirty & 0x70) == 32 | composer.changedInstance(feedback);
            Object clickAction = composer.rememberedValue();
            if (changedInputs || clickAction == empty) {
                clickAction = new binarizeTracker(feedback, onClick, (byte) 0);
                composer.updateRememberedValue(clickAction);
            }
            // The scaled modifier is made clickable with the card's interaction source, which is
            // what drives the pressed state read above. The content lambda anamorphicPatch gets
            // the option to render.
            ShapedBoxes.anamorphic(FoundationModifiers.clickable(scaledModifier, interactionSource, null, false, null,
                    (Supplier2) clickAction, 28), shape, containerColor, 0L, 0.0F, 0.0F, border,
                    ComposableLambdaKt.rememberComposableLambda(-900269133, true, new anamorphicPatch(option, (byte) 1), composer, 54), composer, 12582912, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // The restart lambda receives the original changed flags and the same option, callback and
        // modifier.
        if (scope != null) {
            ToolPanelLambda restart = new ToolPanelLambda(option, onClick, modifier, changed, (byte) 1);
            ((androidx.compose.runtime.RecomposeScopeImpl) scope).updateScope(restart);
        }
    }
}
