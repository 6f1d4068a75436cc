/*
 * Renders one of several small, fixed pieces of Jetpack Compose UI, chosen by a byte set at
 * construction: text labels, icons, and a few column, box or row containers holding such content.
 * Each call to invoke takes a Composer and an Integer of change flags. It uses them to either emit
 * its content or skip to the end of the current group, and in every branch it returns the shared
 * object cg8.anamorphic. Several icons are built as vector paths the first time their static cache
 * field is null. They are then stored there, so later executions, from this or any other instance,
 * reuse the stored vector instead of rebuilding the path.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;

/**
 * The branch is fixed by opcode, so a given instance renders the same piece of UI on every call to
 * invoke, in the two-argument form pd0 requires.
 */
public final class BinaryLambda implements pd0 {
    /**
     * Selects the branch of invoke. Values 0 to 28 each have their own case. Any other byte value,
     * negatives included, falls to the default branch, which draws the same icon as case 26.
     */
    public final byte opcode;

    /**
     * Stores the selector without any range check, so an out-of-range byte is not rejected here
     * and simply reaches the default branch on each call.
     */
    public BinaryLambda(byte b) {
        this.opcode = b;
    }

    /**
     * Entry point for every branch. obj must be a Composer that is in fact a ComposerImpl, and
     * obj2 must be an Integer of change flags, otherwise a cast throws ClassCastException. A null
     * obj2 throws NullPointerException when it is unboxed. The returned object is the same
     * whichever branch runs and whether or not it skipped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.opcode;
        // The single result handed back by every case, including the delegated case 27, so a
        // caller learns nothing from it about which branch ran or whether it drew.
        cg8 unitValue = cg8.anamorphic;
        // Starts false and is set to true only by the flag test of the one case that runs. All
        // cases share this variable because exactly one case executes per call.
        boolean z = false;
        // Every case follows the same protocol: test the low flag bits, ask shouldExecute, then
        // either emit content or call skipToGroupEnd. The cases differ only in what they emit. A
        // new case should keep this shape so that skipping still works the same way as in the
        // existing branches.
        switch (b) {
            case 0:
                Composer compositionScope = (Composer) obj;
                // Unboxes the flags. A value that is not an Integer fails at the cast, and only
                // the low bits are inspected below.
                int intValue = (Integer) obj2;
                // Only the two lowest bits matter: z becomes true unless they equal binary 10. For
                // flags 2 or 6, 2 & 3 and 6 & 3 are both 2, so z stays false and the composer may
                // skip. For flags 0, 1 or 3, z is true and reports to shouldExecute that the body
                // has reason to run.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                // The concrete ComposerImpl type is needed because shouldExecute, skipToGroupEnd
                // and, in some cases, the node calls are invoked on it directly.
                ComposerImpl composerImpl = (ComposerImpl) compositionScope;
                // The second argument is just bit 0 of the flags. Together with z it lets
                // ComposerImpl decide whether this group must execute now or can keep what an
                // earlier execution emitted.
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    yc4 marker = refractionProcessor.anamorphic;
                    // Emits the fixed label 仅显示差异 with every optional argument left null, zero or
                    // false, followed by this composer. The last three integers are passed as they
                    // stand. Cases that supply extra arguments, such as 3, 11 and 20, pass
                    // different integers in those positions.
                    du7.anamorphicBinder("仅显示差异", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    // On the skip path nothing new is emitted, and the content from the last
                    // execution of this group stays in place.
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            case 1:
                Composer compositionScope2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if ((intValue2 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) compositionScope2;
                if (composerImpl2.shouldExecute(z, intValue2 & 1)) {
                    yc4 marker2 = refractionProcessor.anamorphic;
                    // Static cache for the Filled.FilterList vector. While it is null the vector
                    // is built below; once it is set, every later execution of this case reuses
                    // the stored object.
                    gm1 effectSettings = jf9.anamorphicModifier;
                    if (effectSettings == null) {
                        // Creates the vector builder with the name Filled.FilterList and four
                        // 24.0f dimensions. The trailing false and 96 are fixed arguments shared
                        // with the other builders except where noted.
                        em1 imageVectorBuilder = new em1("Filled.FilterList", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        up6.anamorphicBinder();
                        parabolicSynthesizer.Companion.getClass();
                        // The path fill is a fixed packed color long. It is not read from the
                        // theme, so it is the same on every build.
                        SolidColor fillColor = new SolidColor(-72057594037927936L, null);
                        ib7.Companion.getClass();
                        // A helper starts the path and returns the qb0 builder. The calls that
                        // follow append segments in order, in coordinates inside the 24-unit space
                        // given to the builder, so reordering them changes the drawn shape.
                        qb0 pathBuilder = jacobianCodec.anamorphicBuffer(lb7.Companion, 10.0f, 18.0f, 4.0f, -2.0f);
                        jacobianCodec.anamorphicPacket(pathBuilder, -4.0f, 2.0f, 3.0f, 6.0f);
                        pathBuilder.anamorphicKernel(2.0f);
                        pathBuilder.anamorphicCollector(18.0f);
                        pathBuilder.anamorphicDetector(21.0f, 6.0f);
                        y1.anamorphicLookup(pathBuilder, 3.0f, 6.0f, 6.0f, 13.0f);
                        jacobianCodec.anamorphicOffset(pathBuilder, 12.0f, -2.0f, 6.0f, 11.0f);
                        pathBuilder.anamorphicKernel(2.0f);
                        // Last path call before the accumulated segment list,
                        // pathBuilder.anamorphic, is handed to em1.
                        pathBuilder.anamorphicBlock();
                        // Adds the finished segment list with the fill color and fixed numeric
                        // styling values to the vector builder.
                        em1.anamorphic(imageVectorBuilder, pathBuilder.anamorphic, 0, fillColor, null, 1.0f, 0, 2, 1.0f, 14336);
                        // Builds the vector and stores it in jf9.anamorphicModifier. The null
                        // check above then fails on later executions and the path is not rebuilt.
                        effectSettings = imageVectorBuilder.anamorphicArray();
                        jf9.anamorphicModifier = effectSettings;
                    }
                    // Draws the cached vector with no description and an 18-unit size modifier.
                    // This call passes 432 and 8, while the icon calls here that pass no modifier
                    // all pass 48 as their first flag integer.
                    m11.anamorphic(effectSettings, null, LayoutSizes.size(Modifier.Companion, 18), 0L, composerImpl2, 432, 8);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unitValue;
            case 2:
                Composer compositionScope3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if ((intValue3 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl3 = (ComposerImpl) compositionScope3;
                if (composerImpl3.shouldExecute(z, intValue3 & 1)) {
                    yc4 marker3 = refractionProcessor.anamorphic;
                    // The vector comes from sobelOffset.anamorphicBuffer() rather than a cache in
                    // this class. Case 8 draws the same source without size, description or color.
                    gm1 imageVector = sobelOffset.anamorphicBuffer();
                    Modifier sizeModifier = LayoutSizes.size(Modifier.Companion, 16);
                    // Reads the current theme object through the composition local kd3.anamorphic,
                    // so the value follows whatever an enclosing provider supplies at this point
                    // in the tree.
                    id3 themeValues = (id3) composerImpl3.consume(kd3.anamorphic);
                    // The fourth argument is computed from 0.6f and the theme's
                    // anamorphic.anamorphicKernel value, so it changes with the theme. The
                    // description is 编辑 and the size is 16 units.
                    m11.anamorphic(imageVector, "编辑", sizeModifier, parabolicSynthesizer.anamorphicBinder(0.6f, themeValues.anamorphic.anamorphicKernel), composerImpl3, 432, 0);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unitValue;
            case 3:
                Composer compositionScope4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                if ((intValue4 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl4 = (ComposerImpl) compositionScope4;
                if (composerImpl4.shouldExecute(z, intValue4 & 1)) {
                    yc4 marker4 = refractionProcessor.anamorphic;
                    // The text style is read from the theme's anamorphicArray group on every
                    // execution rather than being cached.
                    bx7 textStyleSpec = ((id3) composerImpl4.consume(kd3.anamorphic)).anamorphicArray.anamorphicCodec;
                    pa0.Companion.getClass();
                    // Label 清除全部元数据 gets pa0.attenuateGrid in the sixth argument slot and the
                    // style read above. Its flag integers differ from those of plain labels such
                    // as case 0.
                    du7.anamorphicBinder("清除全部元数据", null, 0L, 0L, null, pa0.attenuateGrid, null, 0L, null, null, 0L, 0, false, 0, 0, textStyleSpec, composerImpl4, 1572870, 0, 131006);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unitValue;
            case 4:
                Composer compositionScope5 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                if ((intValue5 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl5 = (ComposerImpl) compositionScope5;
                if (composerImpl5.shouldExecute(z, intValue5 & 1)) {
                    yc4 marker5 = refractionProcessor.anamorphic;
                    // The key is held in a local because it is read twice: once for the text style
                    // and once for the text color.
                    oc themeKey = kd3.anamorphic;
                    bx7 textStyleSpec2 = ((id3) composerImpl5.consume(themeKey)).anamorphicArray.anamorphicEngine;
                    // A long explanatory paragraph whose color is the same theme field case 2 uses
                    // for its icon, and whose style is the theme's anamorphicEngine entry.
                    du7.anamorphicBinder("此操作将移除图片的全部 EXIF 信息（包括 GPS 位置、相机参数等），保存后的图片将不含任何元数据。此操作不可撤销。", null, ((id3) composerImpl5.consume(themeKey)).anamorphic.anamorphicKernel, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyleSpec2, composerImpl5, 6, 0, 131066);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unitValue;
            case 5:
                Composer compositionScope6 = (Composer) obj;
                int intValue6 = (Integer) obj2;
                if ((intValue6 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl6 = (ComposerImpl) compositionScope6;
                if (composerImpl6.shouldExecute(z, intValue6 & 1)) {
                    yc4 marker6 = refractionProcessor.anamorphic;
                    // A separate static cache, jz9.anamorphic, holds the Filled.BookmarkBorder
                    // vector. It is built only while this field is null.
                    gm1 effectSettings2 = jz9.anamorphic;
                    if (effectSettings2 == null) {
                        em1 imageVectorBuilder2 = new em1("Filled.BookmarkBorder", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        up6.anamorphicBinder();
                        parabolicSynthesizer.Companion.getClass();
                        SolidColor fillColor2 = new SolidColor(-72057594037927936L, null);
                        ib7.Companion.getClass();
                        // This path is started through xq4.anamorphicDetector instead of the
                        // helper used in case 1. The following calls, including the six-argument
                        // anamorphicCell ones, extend it in order.
                        qb0 bookmarkPathBuilder = xq4.anamorphicDetector(lb7.Companion, 17.0f, 3.0f, 7.0f, 3.0f);
                        bookmarkPathBuilder.anamorphicCell(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        bookmarkPathBuilder.anamorphicDetector(5.0f, 21.0f);
                        bookmarkPathBuilder.anamorphicEngine(7.0f, -3.0f);
                        bookmarkPathBuilder.anamorphicEngine(7.0f, 3.0f);
                        bookmarkPathBuilder.anamorphicDetector(19.0f, 5.0f);
                        bookmarkPathBuilder.anamorphicCell(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        xq4.anamorphicOperator(bookmarkPathBuilder, 17.0f, 18.0f, -5.0f, -2.18f);
                        bookmarkPathBuilder.anamorphicDetector(7.0f, 18.0f);
                        jacobianCodec.anamorphicPatch(bookmarkPathBuilder, 7.0f, 5.0f, 10.0f, 13.0f);
                        em1.anamorphic(imageVectorBuilder2, bookmarkPathBuilder.anamorphic, 0, fillColor2, null, 1.0f, 0, 2, 1.0f, 14336);
                        effectSettings2 = imageVectorBuilder2.anamorphicArray();
                        // Stored so that later executions skip the path construction above.
                        jz9.anamorphic = effectSettings2;
                    }
                    // Drawn with the description 模板, a null modifier and a 0L color argument.
                    m11.anamorphic(effectSettings2, "模板", null, 0L, composerImpl6, 48, 12);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unitValue;
            case 6:
                Composer compositionScope7 = (Composer) obj;
                int intValue7 = (Integer) obj2;
                if ((intValue7 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl7 = (ComposerImpl) compositionScope7;
                if (composerImpl7.shouldExecute(z, intValue7 & 1)) {
                    yc4 marker7 = refractionProcessor.anamorphic;
                    // Plain label 模板名称, with the same argument pattern and flag integers as case
                    // 0.
                    du7.anamorphicBinder("模板名称", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl7, 6, 0, 262142);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unitValue;
            case 7:
                Composer compositionScope8 = (Composer) obj;
                int intValue8 = (Integer) obj2;
                if ((intValue8 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl8 = (ComposerImpl) compositionScope8;
                if (composerImpl8.shouldExecute(z, intValue8 & 1)) {
                    yc4 marker8 = refractionProcessor.anamorphic;
                    // The vector comes from n5a.anamorphicBlock(). Here only the description 删除模板
                    // and the theme's anamorphic.anamorphicModifier value are supplied.
                    gm1 deleteIcon = n5a.anamorphicBlock();
                    id3 themeValues2 = (id3) composerImpl8.consume(kd3.anamorphic);
                    m11.anamorphic(deleteIcon, "删除模板", null, themeValues2.anamorphic.anamorphicModifier, composerImpl8, 48, 4);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return unitValue;
            case 8:
                Composer compositionScope9 = (Composer) obj;
                int intValue9 = (Integer) obj2;
                if ((intValue9 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl9 = (ComposerImpl) compositionScope9;
                if (composerImpl9.shouldExecute(z, intValue9 & 1)) {
                    yc4 marker9 = refractionProcessor.anamorphic;
                    // Same vector source as case 2, but with a null description, a null modifier,
                    // a 0L color and the flag pair 48, 12 instead of 432, 0.
                    m11.anamorphic(sobelOffset.anamorphicBuffer(), null, null, 0L, composerImpl9, 48, 12);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return unitValue;
            case 9:
                Composer compositionScope10 = (Composer) obj;
                int intValue10 = (Integer) obj2;
                if ((intValue10 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl10 = (ComposerImpl) compositionScope10;
                if (composerImpl10.shouldExecute(z, intValue10 & 1)) {
                    yc4 marker10 = refractionProcessor.anamorphic;
                    // The third static cache in this switch, rx9.anamorphic, holds the
                    // Filled.LayersClear vector.
                    gm1 effectSettings3 = rx9.anamorphic;
                    if (effectSettings3 == null) {
                        em1 imageVectorBuilder3 = new em1("Filled.LayersClear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        up6.anamorphicBinder();
                        parabolicSynthesizer.Companion.getClass();
                        SolidColor fillColor3 = new SolidColor(-72057594037927936L, null);
                        ib7.Companion.getClass();
                        // The longest path in the switch. Its many short segment calls trace the
                        // shape, and fourierCell.anamorphicOperator is the last call before the
                        // list is added to the builder.
                        qb0 pathBuilder2 = jacobianCodec.anamorphicMapper(lb7.Companion, 19.81f, 14.99f, 1.19f, -0.92f);
                        pathBuilder2.anamorphicEngine(-1.43f, -1.43f);
                        jacobianCodec.anamorphicPipeline(pathBuilder2, -1.19f, 0.92f, 1.43f, 1.43f);
                        pathBuilder2.anamorphicEstimator(19.36f, 10.27f);
                        pathBuilder2.anamorphicDetector(21.0f, 9.0f);
                        pathBuilder2.anamorphicEngine(-9.0f, -7.0f);
                        pathBuilder2.anamorphicEngine(-2.91f, 2.27f);
                        jacobianCodec.anamorphicPipeline(pathBuilder2, 7.87f, 7.88f, 2.4f, -1.88f);
                        pathBuilder2.anamorphicEstimator(3.27f, 1.0f);
                        pathBuilder2.anamorphicDetector(2.0f, 2.27f);
                        pathBuilder2.anamorphicEngine(4.22f, 4.22f);
                        pathBuilder2.anamorphicDetector(3.0f, 9.0f);
                        pathBuilder2.anamorphicEngine(1.63f, 1.27f);
                        pathBuilder2.anamorphicDetector(12.0f, 16.0f);
                        pathBuilder2.anamorphicEngine(2.1f, -1.63f);
                        pathBuilder2.anamorphicEngine(1.43f, 1.43f);
                        pathBuilder2.anamorphicDetector(12.0f, 18.54f);
                        pathBuilder2.anamorphicEngine(-7.37f, -5.73f);
                        pathBuilder2.anamorphicDetector(3.0f, 14.07f);
                        pathBuilder2.anamorphicEngine(9.0f, 7.0f);
                        pathBuilder2.anamorphicEngine(4.95f, -3.85f);
                        pathBuilder2.anamorphicDetector(20.73f, 21.0f);
                        fourierCell.anamorphicOperator(pathBuilder2, 22.0f, 19.73f, 3.27f, 1.0f);
                        em1.anamorphic(imageVectorBuilder3, pathBuilder2.anamorphic, 0, fillColor3, null, 1.0f, 0, 2, 1.0f, 14336);
                        effectSettings3 = imageVectorBuilder3.anamorphicArray();
                        // Cached so the long path above is built at most while the field is still
                        // null.
                        rx9.anamorphic = effectSettings3;
                    }
                    m11.anamorphic(effectSettings3, null, null, 0L, composerImpl10, 48, 12);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return unitValue;
            case 10:
                Composer compositionScope11 = (Composer) obj;
                int intValue11 = (Integer) obj2;
                if ((intValue11 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl11 = (ComposerImpl) compositionScope11;
                if (composerImpl11.shouldExecute(z, intValue11 & 1)) {
                    yc4 marker11 = refractionProcessor.anamorphic;
                    gm1 effectSettings4 = p3a.anamorphic;
                    if (effectSettings4 == null) {
                        // This is the only builder in the file whose eighth argument is true, in
                        // line with the AutoMirrored prefix of its name. The builders in cases 1,
                        // 5, 9 and buildFilledSelectAll pass false there.
                        em1 imageVectorBuilder4 = new em1("AutoMirrored.Filled.CompareArrows", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        up6.anamorphicBinder();
                        parabolicSynthesizer.Companion.getClass();
                        SolidColor fillColor4 = new SolidColor(-72057594037927936L, null);
                        ib7.Companion.getClass();
                        lb7.Companion.getClass();
                        // Creates the path builder directly instead of through a helper.
                        // buildFilledSelectAll does the same.
                        qb0 pathBuilder3 = new qb0((byte) 2);
                        pathBuilder3.anamorphicEstimator(9.01f, 14.0f);
                        pathBuilder3.anamorphicCodec(2.0f);
                        pathBuilder3.anamorphicKernel(2.0f);
                        jacobianCodec.anamorphicOffset(pathBuilder3, 7.01f, 3.0f, 13.0f, 15.0f);
                        pathBuilder3.anamorphicEngine(-3.99f, -4.0f);
                        pathBuilder3.anamorphicIndex(14.0f);
                        pathBuilder3.anamorphicBlock();
                        pathBuilder3.anamorphicEstimator(14.99f, 13.0f);
                        pathBuilder3.anamorphicKernel(-3.0f);
                        pathBuilder3.anamorphicCodec(22.0f);
                        pathBuilder3.anamorphicIndex(8.0f);
                        pathBuilder3.anamorphicCollector(-7.01f);
                        pathBuilder3.anamorphicIndex(5.0f);
                        fourierCell.anamorphicOperator(pathBuilder3, 11.0f, 9.0f, 14.99f, 13.0f);
                        em1.anamorphic(imageVectorBuilder4, pathBuilder3.anamorphic, 0, fillColor4, null, 1.0f, 0, 2, 1.0f, 14336);
                        effectSettings4 = imageVectorBuilder4.anamorphicArray();
                        // Cached in p3a.anamorphic for reuse by later executions.
                        p3a.anamorphic = effectSettings4;
                    }
                    // Drawn with a null description, a null modifier and a 0L color, like cases 8
                    // and 9.
                    m11.anamorphic(effectSettings4, null, null, 0L, composerImpl11, 48, 12);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return unitValue;
            case 11:
                Composer compositionScope12 = (Composer) obj;
                int intValue12 = (Integer) obj2;
                if ((intValue12 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl12 = (ComposerImpl) compositionScope12;
                if (composerImpl12.shouldExecute(z, intValue12 & 1)) {
                    yc4 marker12 = refractionProcessor.anamorphic;
                    pa0.Companion.getClass();
                    // Font weight for the title 我的. The label also receives ux7.anamorphic() in
                    // the eighth slot and the theme's anamorphicChannel text style, and it passes
                    // its own flag integers.
                    pa0 fontWeight = pa0.attenuateHolder;
                    bx7 textStyleSpec3 = ((id3) composerImpl12.consume(kd3.anamorphic)).anamorphicArray.anamorphicChannel;
                    vx7.Companion.getClass();
                    du7.anamorphicBinder("我的", null, 0L, 0L, null, fontWeight, null, ux7.anamorphic(), null, null, 0L, 0, false, 0, 0, textStyleSpec3, composerImpl12, 102236166, 0, 130750);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return unitValue;
            case 12:
                Composer compositionScope13 = (Composer) obj;
                int intValue13 = (Integer) obj2;
                if ((intValue13 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl13 = (ComposerImpl) compositionScope13;
                if (composerImpl13.shouldExecute(z, intValue13 & 1)) {
                    yc4 marker13 = refractionProcessor.anamorphic;
                    // The vector comes from yt9.anamorphicArray(), with the theme's
                    // anamorphic.anamorphic value in the fourth argument. Case 16 draws the same
                    // vector at 26 units inside a centered box.
                    m11.anamorphic(yt9.anamorphicArray(), null, null, ((id3) composerImpl13.consume(kd3.anamorphic)).anamorphic.anamorphic, composerImpl13, 48, 4);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return unitValue;
            case 13:
                Composer compositionScope14 = (Composer) obj;
                int intValue14 = (Integer) obj2;
                if ((intValue14 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl14 = (ComposerImpl) compositionScope14;
                if (composerImpl14.shouldExecute(z, intValue14 & 1)) {
                    yc4 marker14 = refractionProcessor.anamorphic;
                    // Plain label 权益保护提醒, with the same argument pattern as case 0.
                    du7.anamorphicBinder("权益保护提醒", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl14, 6, 0, 262142);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return unitValue;
            case 14:
                Composer compositionScope15 = (Composer) obj;
                int intValue15 = (Integer) obj2;
                if ((intValue15 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl15 = (ComposerImpl) compositionScope15;
                if (composerImpl15.shouldExecute(z, intValue15 & 1)) {
                    yc4 marker15 = refractionProcessor.anamorphic;
                    Modifier.Companion companion = Modifier.Companion;
                    Alignment.Companion.getClass();
                    // Builds a column measure policy from demodulateTracker.anamorphicBinder and
                    // start horizontal alignment. The cast holds because the Compose start
                    // alignment is a BiasAlignment.Horizontal.
                    ColumnMeasurePolicy columnPolicy = quantizeOperator.anamorphic(demodulateTracker.anamorphicBinder, (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl15, 0);
                    // Folds the composer's long composite key into an int with Long.hashCode,
                    // which XORs the upper and lower 32 bits. For example, key 0x100000002 gives 1
                    // ^ 2 = 3. The result is written onto the node below.
                    int hashCode = Long.hashCode(composerImpl15.getCompositeKeyHashCode());
                    // Captures the composition locals in effect at this point so they can be
                    // written onto the node.
                    tr4 compositionLocals = composerImpl15.getCurrentCompositionLocalMap();
                    // Resolves any composed parts of the plain Modifier.Companion against this
                    // composer before the modifier is set on the node.
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl15, companion);
                    refractionKernel.Companion.getClass();
                    // Node factory, used only when the composer is inserting new content.
                    zc0 supplier2 = refractionIndex.anamorphicArray;
                    // Opens the node group. It is matched by endNode after the children, and the
                    // property writes below must happen between the two calls.
                    composerImpl15.startReusableNode();
                    // Create the layout node while inserting, otherwise reuse the existing one
                    if (composerImpl15.getInserting()) {
                        composerImpl15.createNode(supplier2);
                    } else {
                        composerImpl15.useNode();
                    }
                    // Writes the measure policy, composition locals, key hash and modifier onto
                    // the current node through the keys in refractionIndex. These writes come
                    // after createNode or useNode because they target the node just opened or
                    // reused.
                    gq6.anamorphicKernel(composerImpl15, refractionIndex.anamorphicCell, columnPolicy);
                    gq6.anamorphicKernel(composerImpl15, refractionIndex.anamorphicBuffer, compositionLocals);
                    gq6.anamorphicKernel(composerImpl15, refractionIndex.anamorphicChannel, Integer.valueOf(hashCode));
                    // Called with only the composer and a key, placed between the hash write and
                    // the modifier write, unlike the value-carrying calls around it.
                    gq6.anamorphicHolder(composerImpl15, refractionIndex.anamorphicCodec);
                    gq6.anamorphicKernel(composerImpl15, refractionIndex.anamorphicBlock, materializedModifier);
                    // Children of the column, top to bottom: the binding advice text, a 12-unit
                    // spacer, then the hint text in the theme's anamorphicEstimator style and
                    // anamorphicKernel color.
                    du7.anamorphicBinder("为了防止您的VIP权益丢失，建议您立即绑定账号。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl15, 6, 0, 262142);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion, 12), composerImpl15, 0);
                    oc themeKey2 = kd3.anamorphic;
                    bx7 textStyleSpec4 = ((id3) composerImpl15.consume(themeKey2)).anamorphicArray.anamorphicEstimator;
                    du7.anamorphicBinder("提示：注册或登录即视为绑定。", null, ((id3) composerImpl15.consume(themeKey2)).anamorphic.anamorphicKernel, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyleSpec4, composerImpl15, 6, 0, 131066);
                    // Closes the node opened by startReusableNode. Compose expects this pairing,
                    // so the children above must stay between the two calls.
                    composerImpl15.endNode();
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return unitValue;
            case 15:
                Composer compositionScope16 = (Composer) obj;
                int intValue16 = (Integer) obj2;
                if ((intValue16 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl16 = (ComposerImpl) compositionScope16;
                if (composerImpl16.shouldExecute(z, intValue16 & 1)) {
                    yc4 marker16 = refractionProcessor.anamorphic;
                    // Icon from h82.anamorphicPatch() with the description back. Case 22 uses
                    // h82.anamorphicPoint() with Back, and case 26 and the default branch draw
                    // anamorphicPatch without a description.
                    m11.anamorphic(h82.anamorphicPatch(), "back", null, 0L, composerImpl16, 48, 12);
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                return unitValue;
            case 16:
                Composer compositionScope17 = (Composer) obj;
                int intValue17 = (Integer) obj2;
                if ((intValue17 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl17 = (ComposerImpl) compositionScope17;
                if (composerImpl17.shouldExecute(z, intValue17 & 1)) {
                    yc4 marker17 = refractionProcessor.anamorphic;
                    Alignment.Companion.getClass();
                    // Center alignment for the box. The cast holds because the Compose center
                    // alignment is a BiasAlignment.
                    BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getCenter();
                    Modifier.Companion companion5 = Modifier.Companion;
                    // Gets a box measure policy for this alignment with propagateMinConstraints
                    // false. Compose may hand back a shared cached instance for common alignments.
                    zd3 boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int hashCode2 = Long.hashCode(composerImpl17.getCompositeKeyHashCode());
                    tr4 compositionLocals2 = composerImpl17.getCurrentCompositionLocalMap();
                    Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composerImpl17, companion5);
                    refractionKernel.Companion.getClass();
                    zc0 supplier22 = refractionIndex.anamorphicArray;
                    composerImpl17.startReusableNode();
                    // The same insert-or-reuse step as case 14: a new node is created only while
                    // inserting, otherwise the existing node is reused.
                    if (composerImpl17.getInserting()) {
                        composerImpl17.createNode(supplier22);
                    } else {
                        composerImpl17.useNode();
                    }
                    gq6.anamorphicKernel(composerImpl17, refractionIndex.anamorphicCell, boxPolicy);
                    gq6.anamorphicKernel(composerImpl17, refractionIndex.anamorphicBuffer, compositionLocals2);
                    gq6.anamorphicKernel(composerImpl17, refractionIndex.anamorphicChannel, Integer.valueOf(hashCode2));
                    gq6.anamorphicHolder(composerImpl17, refractionIndex.anamorphicCodec);
                    gq6.anamorphicKernel(composerImpl17, refractionIndex.anamorphicBlock, materializedModifier2);
                    // The only child: the yt9 vector at 26 units, with the theme's
                    // anamorphic.anamorphicArray value, positioned by the centered box policy.
                    m11.anamorphic(yt9.anamorphicArray(), null, LayoutSizes.size(companion5, 26), ((id3) composerImpl17.consume(kd3.anamorphic)).anamorphic.anamorphicArray, composerImpl17, 432, 0);
                    composerImpl17.endNode();
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                return unitValue;
            case 17:
                Composer compositionScope18 = (Composer) obj;
                int intValue18 = (Integer) obj2;
                if ((intValue18 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl18 = (ComposerImpl) compositionScope18;
                if (composerImpl18.shouldExecute(z, intValue18 & 1)) {
                    yc4 marker18 = refractionProcessor.anamorphic;
                    Alignment.Companion.getClass();
                    BiasAlignment alignment2 = (BiasAlignment) Alignment.Companion.getCenter();
                    Modifier.Companion companion6 = Modifier.Companion;
                    // Same box setup as case 16. Only the child drawn inside differs.
                    zd3 boxPolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(alignment2, false);
                    int hashCode3 = Long.hashCode(composerImpl18.getCompositeKeyHashCode());
                    tr4 compositionLocals3 = composerImpl18.getCurrentCompositionLocalMap();
                    Modifier materializedModifier3 = ComposedModifierKt.materializeModifier(composerImpl18, companion6);
                    refractionKernel.Companion.getClass();
                    zc0 supplier23 = refractionIndex.anamorphicArray;
                    composerImpl18.startReusableNode();
                    if (composerImpl18.getInserting()) {
                        composerImpl18.createNode(supplier23);
                    } else {
                        composerImpl18.useNode();
                    }
                    gq6.anamorphicKernel(composerImpl18, refractionIndex.anamorphicCell, boxPolicy2);
                    gq6.anamorphicKernel(composerImpl18, refractionIndex.anamorphicBuffer, compositionLocals3);
                    gq6.anamorphicKernel(composerImpl18, refractionIndex.anamorphicChannel, Integer.valueOf(hashCode3));
                    gq6.anamorphicHolder(composerImpl18, refractionIndex.anamorphicCodec);
                    gq6.anamorphicKernel(composerImpl18, refractionIndex.anamorphicBlock, materializedModifier3);
                    gm1 iconVector = fh9.anamorphicArray();
                    // Theme value read on every execution and passed as the icon's long argument.
                    // It is the same field case 12 uses.
                    long iconColor = ((id3) composerImpl18.consume(kd3.anamorphic)).anamorphic.anamorphic;
                    // Draws the fh9 vector at 24 units inside the box, with no description.
                    m11.anamorphic(iconVector, null, LayoutSizes.size(companion6, 24), iconColor, composerImpl18, 432, 0);
                    composerImpl18.endNode();
                } else {
                    composerImpl18.skipToGroupEnd();
                }
                return unitValue;
            case 18:
                Composer compositionScope19 = (Composer) obj;
                int intValue19 = (Integer) obj2;
                if ((intValue19 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl19 = (ComposerImpl) compositionScope19;
                if (composerImpl19.shouldExecute(z, intValue19 & 1)) {
                    yc4 marker19 = refractionProcessor.anamorphic;
                    // Delegates entirely to fourierFilter.anamorphic_2 with null and zero
                    // arguments. Case 25 makes the identical call inside a row.
                    fourierFilter.anamorphic_2.anamorphic(null, 0.0f, 0.0f, null, 0L, composerImpl19, 196608, 31);
                } else {
                    composerImpl19.skipToGroupEnd();
                }
                return unitValue;
            case 19:
                Composer compositionScope20 = (Composer) obj;
                int intValue20 = (Integer) obj2;
                if ((intValue20 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl20 = (ComposerImpl) compositionScope20;
                if (composerImpl20.shouldExecute(z, intValue20 & 1)) {
                    // When executing, this branch emits nothing. It still follows the skip
                    // protocol, so composing it renders empty content.
                    yc4 marker20 = refractionProcessor.anamorphic;
                } else {
                    composerImpl20.skipToGroupEnd();
                }
                return unitValue;
            case 20:
                Composer compositionScope21 = (Composer) obj;
                int intValue21 = (Integer) obj2;
                if ((intValue21 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl21 = (ComposerImpl) compositionScope21;
                if (composerImpl21.shouldExecute(z, intValue21 & 1)) {
                    yc4 marker21 = refractionProcessor.anamorphic;
                    pa0.Companion.getClass();
                    // Label 更改卡槽素材 with pa0.attenuateGrid as its weight, like case 3, but with no
                    // text style. Its last flag integer is therefore 262078 rather than case 3's
                    // value.
                    du7.anamorphicBinder("更改卡槽素材", null, 0L, 0L, null, pa0.attenuateGrid, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl21, 1572870, 0, 262078);
                } else {
                    composerImpl21.skipToGroupEnd();
                }
                return unitValue;
            case 21:
                Composer compositionScope22 = (Composer) obj;
                int intValue22 = (Integer) obj2;
                if ((intValue22 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl22 = (ComposerImpl) compositionScope22;
                if (composerImpl22.shouldExecute(z, intValue22 & 1)) {
                    yc4 marker22 = refractionProcessor.anamorphic;
                    // An explanatory sentence with every optional argument at its default null or
                    // zero value.
                    du7.anamorphicBinder("您可以重新为该分轨更换图片，或微调当前图片的裁切画面。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl22, 6, 0, 262142);
                } else {
                    composerImpl22.skipToGroupEnd();
                }
                return unitValue;
            case 22:
                Composer compositionScope23 = (Composer) obj;
                int intValue23 = (Integer) obj2;
                if ((intValue23 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl23 = (ComposerImpl) compositionScope23;
                if (composerImpl23.shouldExecute(z, intValue23 & 1)) {
                    yc4 marker23 = refractionProcessor.anamorphic;
                    // Back icon from h82.anamorphicPoint() with the description Back. This is a
                    // different vector source from case 15's anamorphicPatch().
                    m11.anamorphic(h82.anamorphicPoint(), "Back", null, 0L, composerImpl23, 48, 12);
                } else {
                    composerImpl23.skipToGroupEnd();
                }
                return unitValue;
            case 23:
                Composer compositionScope24 = (Composer) obj;
                int intValue24 = (Integer) obj2;
                if ((intValue24 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl24 = (ComposerImpl) compositionScope24;
                if (composerImpl24.shouldExecute(z, intValue24 & 1)) {
                    yc4 marker24 = refractionProcessor.anamorphic;
                    // The label 宽度 and case 24's 高度 share case 0's argument pattern, so they
                    // differ only in their text.
                    du7.anamorphicBinder("宽度", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl24, 6, 0, 262142);
                } else {
                    composerImpl24.skipToGroupEnd();
                }
                return unitValue;
            case 24:
                Composer compositionScope25 = (Composer) obj;
                int intValue25 = (Integer) obj2;
                if ((intValue25 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl25 = (ComposerImpl) compositionScope25;
                if (composerImpl25.shouldExecute(z, intValue25 & 1)) {
                    yc4 marker25 = refractionProcessor.anamorphic;
                    du7.anamorphicBinder("高度", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl25, 6, 0, 262142);
                } else {
                    composerImpl25.skipToGroupEnd();
                }
                return unitValue;
            case 25:
                Composer compositionScope26 = (Composer) obj;
                int intValue26 = (Integer) obj2;
                if ((intValue26 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl26 = (ComposerImpl) compositionScope26;
                if (composerImpl26.shouldExecute(z, intValue26 & 1)) {
                    yc4 marker26 = refractionProcessor.anamorphic;
                    // The row spans the full available width, as the fraction 1.0f requests.
                    Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    id3 themeValues3 = (id3) composerImpl26.consume(kd3.anamorphic);
                    // The background uses the theme's anamorphicGrid value and the shape
                    // ro5.anamorphic. It is chained before materializeModifier, so the node
                    // receives both modifiers.
                    Modifier backgroundModifier = FoundationModifiers.background(fillModifier, themeValues3.anamorphic.anamorphicGrid, ro5.anamorphic);
                    Alignment.Companion.getClass();
                    // Row measure policy from demodulateTracker.anamorphicBuffer with top vertical
                    // alignment. This call passes 6 as its last argument, where the column in case
                    // 14 passes 0.
                    RowMeasurePolicy rowPolicy = z46.anamorphic(demodulateTracker.anamorphicBuffer, (BiasAlignment.Vertical) Alignment.Companion.getTop(), composerImpl26, 6);
                    int hashCode4 = Long.hashCode(composerImpl26.getCompositeKeyHashCode());
                    tr4 compositionLocals4 = composerImpl26.getCurrentCompositionLocalMap();
                    Modifier materializedModifier4 = ComposedModifierKt.materializeModifier(composerImpl26, backgroundModifier);
                    refractionKernel.Companion.getClass();
                    zc0 supplier24 = refractionIndex.anamorphicArray;
                    composerImpl26.startReusableNode();
                    if (composerImpl26.getInserting()) {
                        composerImpl26.createNode(supplier24);
                    } else {
                        composerImpl26.useNode();
                    }
                    gq6.anamorphicKernel(composerImpl26, refractionIndex.anamorphicCell, rowPolicy);
                    gq6.anamorphicKernel(composerImpl26, refractionIndex.anamorphicBuffer, compositionLocals4);
                    gq6.anamorphicKernel(composerImpl26, refractionIndex.anamorphicChannel, Integer.valueOf(hashCode4));
                    gq6.anamorphicHolder(composerImpl26, refractionIndex.anamorphicCodec);
                    gq6.anamorphicKernel(composerImpl26, refractionIndex.anamorphicBlock, materializedModifier4);
                    // Single child of the row, the same fourierFilter.anamorphic_2 content that
                    // case 18 emits on its own.
                    fourierFilter.anamorphic_2.anamorphic(null, 0.0f, 0.0f, null, 0L, composerImpl26, 196608, 31);
                    // Ends the row node. Like cases 14, 16 and 17, the property writes and the
                    // child sit between startReusableNode and this call.
                    composerImpl26.endNode();
                } else {
                    composerImpl26.skipToGroupEnd();
                }
                return unitValue;
            case 26:
                Composer compositionScope27 = (Composer) obj;
                int intValue27 = (Integer) obj2;
                if ((intValue27 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl27 = (ComposerImpl) compositionScope27;
                if (composerImpl27.shouldExecute(z, intValue27 & 1)) {
                    yc4 marker27 = refractionProcessor.anamorphic;
                    // Produces exactly the same output as the default branch.
                    m11.anamorphic(h82.anamorphicPatch(), null, null, 0L, composerImpl27, 48, 12);
                } else {
                    composerImpl27.skipToGroupEnd();
                }
                return unitValue;
            case 27:
                // The only case handled in a helper method. The helper repeats the skip protocol
                // itself and returns the same result object.
                return buildFilledSelectAll(obj, obj2);
            case 28:
                Composer compositionScope28 = (Composer) obj;
                int intValue28 = (Integer) obj2;
                if ((intValue28 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl28 = (ComposerImpl) compositionScope28;
                if (composerImpl28.shouldExecute(z, intValue28 & 1)) {
                    yc4 marker28 = refractionProcessor.anamorphic;
                    // The vector comes from chromaChannel.anamorphicKernel(), with the
                    // description, modifier and color left empty.
                    m11.anamorphic(chromaChannel.anamorphicKernel(), null, null, 0L, composerImpl28, 48, 12);
                } else {
                    composerImpl28.skipToGroupEnd();
                }
                return unitValue;
            // Handles every opcode outside 0 to 28, for example 29 or -1, and draws the
            // h82.anamorphicPatch() icon exactly as case 26 does.
            default:
                Composer compositionScope29 = (Composer) obj;
                int intValue29 = (Integer) obj2;
                if ((intValue29 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl29 = (ComposerImpl) compositionScope29;
                if (composerImpl29.shouldExecute(z, intValue29 & 1)) {
                    yc4 marker29 = refractionProcessor.anamorphic;
                    m11.anamorphic(h82.anamorphicPatch(), null, null, 0L, composerImpl29, 48, 12);
                } else {
                    composerImpl29.skipToGroupEnd();
                }
                return unitValue;
        }
    }

    /**
     * Body of case 27: it builds and caches the Filled.SelectAll vector, then draws it. It takes
     * the same Composer and Integer flags as invoke and returns cg8.anamorphic on both the skip
     * and the draw paths.
     */
    private final Object buildFilledSelectAll(Object scopeObj, Object resultObj) {
        Composer compositionScope = (Composer) scopeObj;
        int intValue = (Integer) resultObj;
        ComposerImpl composerImpl = (ComposerImpl) compositionScope;
        // The same flag test as the switch cases, written as one expression. Flags 2 or 6 give
        // false for the first argument. When shouldExecute returns false, the group is skipped and
        // the method returns before touching the cache.
        if (!composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composerImpl.skipToGroupEnd();
            return cg8.anamorphic;
        }
        yc4 marker = refractionProcessor.anamorphic;
        // A static cache, x5a.anamorphic, holds this vector. The path below runs only while the
        // field is null.
        gm1 effectSettings = x5a.anamorphic;
        if (effectSettings == null) {
            em1 imageVectorBuilder = new em1("Filled.SelectAll", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            up6.anamorphicBinder();
            parabolicSynthesizer.Companion.getClass();
            SolidColor fillColor = new SolidColor(-72057594037927936L, null);
            ib7.Companion.getClass();
            lb7.Companion.getClass();
            // Creates the path builder directly, as case 10 does.
            qb0 pathBuilder = new qb0((byte) 2);
            // The calls up to fourierCell.anamorphicOperator append segments in order, several
            // sub-paths separated by anamorphicBlock calls. The helpers from jacobianCodec, xq4
            // and y1 take the same builder as their first argument and add to it, so the sequence
            // as a whole defines the icon.
            pathBuilder.anamorphicEstimator(3.0f, 5.0f);
            pathBuilder.anamorphicCollector(2.0f);
            pathBuilder.anamorphicDetector(5.0f, 3.0f);
            pathBuilder.anamorphicCell(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
            pathBuilder.anamorphicBlock();
            pathBuilder.anamorphicEstimator(3.0f, 13.0f);
            pathBuilder.anamorphicCollector(2.0f);
            pathBuilder.anamorphicKernel(-2.0f);
            jacobianCodec.anamorphicHolder(pathBuilder, 3.0f, 11.0f, 2.0f);
            jacobianCodec.anamorphicOperator(pathBuilder, 7.0f, 21.0f, 2.0f, -2.0f);
            jacobianCodec.anamorphicHolder(pathBuilder, 7.0f, 19.0f, 2.0f);
            pathBuilder.anamorphicEstimator(3.0f, 9.0f);
            pathBuilder.anamorphicCollector(2.0f);
            pathBuilder.anamorphicDetector(5.0f, 7.0f);
            jacobianCodec.anamorphicHolder(pathBuilder, 3.0f, 7.0f, 2.0f);
            jacobianCodec.anamorphicOperator(pathBuilder, 13.0f, 3.0f, -2.0f, 2.0f);
            jacobianCodec.anamorphicModifier(pathBuilder, 2.0f, 13.0f, 3.0f);
            pathBuilder.anamorphicEstimator(19.0f, 3.0f);
            pathBuilder.anamorphicKernel(2.0f);
            pathBuilder.anamorphicCollector(2.0f);
            pathBuilder.anamorphicCell(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
            pathBuilder.anamorphicBlock();
            pathBuilder.anamorphicEstimator(5.0f, 21.0f);
            pathBuilder.anamorphicKernel(-2.0f);
            pathBuilder.anamorphicDetector(3.0f, 19.0f);
            pathBuilder.anamorphicCell(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
            pathBuilder.anamorphicBlock();
            pathBuilder.anamorphicEstimator(3.0f, 17.0f);
            pathBuilder.anamorphicCollector(2.0f);
            pathBuilder.anamorphicKernel(-2.0f);
            jacobianCodec.anamorphicHolder(pathBuilder, 3.0f, 15.0f, 2.0f);
            pathBuilder.anamorphicEstimator(9.0f, 3.0f);
            xq4.anamorphicPixel(pathBuilder, 7.0f, 3.0f, 2.0f, 2.0f);
            y1.anamorphicLookup(pathBuilder, 9.0f, 3.0f, 11.0f, 21.0f);
            pathBuilder.anamorphicCollector(2.0f);
            pathBuilder.anamorphicKernel(-2.0f);
            pathBuilder.anamorphicCollector(-2.0f);
            pathBuilder.anamorphicKernel(2.0f);
            pathBuilder.anamorphicBlock();
            jacobianCodec.anamorphicOperator(pathBuilder, 19.0f, 13.0f, 2.0f, -2.0f);
            jacobianCodec.anamorphicPacket(pathBuilder, -2.0f, 2.0f, 19.0f, 21.0f);
            pathBuilder.anamorphicCell(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
            jacobianCodec.anamorphicPacket(pathBuilder, -2.0f, 2.0f, 19.0f, 9.0f);
            jacobianCodec.anamorphicIndex(pathBuilder, 2.0f, 21.0f, 7.0f, -2.0f);
            pathBuilder.anamorphicKernel(2.0f);
            pathBuilder.anamorphicBlock();
            pathBuilder.anamorphicEstimator(19.0f, 17.0f);
            pathBuilder.anamorphicCollector(2.0f);
            pathBuilder.anamorphicKernel(-2.0f);
            pathBuilder.anamorphicCollector(-2.0f);
            pathBuilder.anamorphicKernel(2.0f);
            pathBuilder.anamorphicBlock();
            jacobianCodec.anamorphicOperator(pathBuilder, 15.0f, 21.0f, 2.0f, -2.0f);
            jacobianCodec.anamorphicPacket(pathBuilder, -2.0f, 2.0f, 15.0f, 5.0f);
            jacobianCodec.anamorphicIndex(pathBuilder, 2.0f, 17.0f, 3.0f, -2.0f);
            pathBuilder.anamorphicKernel(2.0f);
            pathBuilder.anamorphicBlock();
            pathBuilder.anamorphicEstimator(7.0f, 17.0f);
            pathBuilder.anamorphicCollector(10.0f);
            pathBuilder.anamorphicDetector(17.0f, 7.0f);
            jacobianCodec.anamorphicHolder(pathBuilder, 7.0f, 7.0f, 10.0f);
            jacobianCodec.anamorphicOperator(pathBuilder, 9.0f, 9.0f, 6.0f, 6.0f);
            // Last path call before the segment list is added to the vector builder.
            fourierCell.anamorphicOperator(pathBuilder, 9.0f, 15.0f, 9.0f, 9.0f);
            em1.anamorphic(imageVectorBuilder, pathBuilder.anamorphic, 0, fillColor, null, 1.0f, 0, 2, 1.0f, 14336);
            effectSettings = imageVectorBuilder.anamorphicArray();
            // Stores the built vector so later executions skip straight to the drawing call.
            x5a.anamorphic = effectSettings;
        }
        // Draws the vector with no description, modifier or color, using the same flag pair 48, 12
        // as cases 8, 9 and 10.
        m11.anamorphic(effectSettings, null, null, 0L, composerImpl, 48, 12);
        return cg8.anamorphic;
    }
}
