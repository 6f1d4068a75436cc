/*
 * Single-method callback that forwards UI events to a GradientViewModel, with classId choosing the
 * action. Most branches set one view-model value (box size, alpha, angle, center, radius,
 * background, width, height). Three branches fill a lazy list instead: they add one item per
 * gradient type, bitmap option or grid type, each with a key adapter and a GradientCallback. Every
 * branch returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import java.util.List;

import renrevik.ui.image.tools.gradient.GradientViewModel;
import renrevik.ui.image.tools.gradient.model.GradientType;
import kotlin.enums.EnumEntries;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class GradientActionHandler implements UnaryFunction {
    public final byte classId;
    public final GradientViewModel $targetUri;

    public GradientActionHandler(GradientViewModel gradientViewModel, byte b) {
        this.classId = b;
        this.$targetUri = gradientViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.classId;
        UnitValue unitValue = UnitValue.INSTANCE;
        GradientViewModel viewModel = this.$targetUri;
        switch (b) {
            case 0:
                // Passes the raw packed value inside PackedSize, not the wrapper object.
                viewModel.initBoxSize_ozmzZPI(((PackedSize) obj).value);
                return unitValue;
            case 1:
                viewModel.setAlpha((Float) obj);
                return unitValue;
            case 2:
                // Adds one row per GradientType entry. The receiver is later cast to
                // NonlinearPointHolder to call addItems.
                MeasureScope2 LazyColumn = (MeasureScope2) obj;
                LazyColumn.getClass();
                EnumEntries<GradientType> entries = GradientType.getEntries();
                int size = ((EntryCounter) entries).size();
                EntryAdapter entryAdapter = new EntryAdapter(entries, (byte) 2);
                GradientCallback gradientCallback = new GradientCallback(entries, viewModel, (byte) 3);
                // The same LayoutSpec constant and true flag wrap the per-item callback in cases
                // 2, 3 and the default case.
                LayoutSpec lambda = new LayoutSpec(802480018, true, gradientCallback);
                NonlinearPointHolder items = (NonlinearPointHolder) LazyColumn;
                items.addItems(size, null, entryAdapter, lambda);
                return unitValue;
            case 3:
                MeasureScope2 LazyRow = (MeasureScope2) obj;
                LazyRow.getClass();
                BitmapCompanion.Companion.getClass();
                // Builds exactly four options with indices 0 to 3, so the row always holds four
                // items.
                List listOf = CollectionsKt.listOf(new BitmapCompanion[]{new BitmapCompanion(0), new BitmapCompanion(1), new BitmapCompanion(2), new BitmapCompanion(3)});
                int size2 = listOf.size();
                ItemAdapter itemAdapter = new ItemAdapter(listOf, (byte) 23);
                GradientCallback gradientCallback2 = new GradientCallback(listOf, viewModel, (byte) 4);
                LayoutSpec lambda2 = new LayoutSpec(802480018, true, gradientCallback2);
                NonlinearPointHolder items2 = (NonlinearPointHolder) LazyRow;
                items2.addItems(size2, null, itemAdapter, lambda2);
                return unitValue;
            case 4:
                viewModel.setLinearGradientAngle((Float) obj);
                return unitValue;
            case 5:
                // Cases 5 and 6 rebuild the center offset from the current one. The new value goes
                // in the first float slot with flag 2 here, or the second slot with flag 1 in case
                // 6, and 0 fills the other slot.
                viewModel.setCenterFriction_k_4lQ0M(OffsetCopier.copyWithDefaults(2, (Float) obj, 0.0F, viewModel.getCenterFriction_F1C5BW0()));
                return unitValue;
            case 6:
                viewModel.setCenterFriction_k_4lQ0M(OffsetCopier.copyWithDefaults(1, 0.0F, (Float) obj, viewModel.getCenterFriction_F1C5BW0()));
                return unitValue;
            case 7:
                viewModel.setRadiusFriction((Float) obj);
                return unitValue;
            case 8:
                Uri uri = (Uri) obj;
                // A null Uri leaves the current background unchanged.
                if (uri != null) {
                    viewModel.setBackgroundUri(uri);
                }
                return unitValue;
            case 9:
                String value = (String) obj;
                // getClass throws on null text before any parsing.
                value.getClass();
                // Width edits apply only while the image is not bounded. The text is sanitized
                // against getMaxWidth, and if toIntOrNull returns null (for example, the result is
                // empty), the width falls back to 1000.
                if (!viewModel.isImageBounded()) {
                    Integer intOrNull = StringsKt.toIntOrNull(NoiseImageScreensKt.sanitize(viewModel.getMaxWidth(), value));
                    viewModel.updateGradientWidth(intOrNull != null ? intOrNull.intValue() : 1000);
                }
                return unitValue;
            case 10:
                String value2 = (String) obj;
                value2.getClass();
                // Same as case 9, but for height, sanitized against getMaxHeight, and also falling
                // back to 1000.
                if (!viewModel.isImageBounded()) {
                    Integer intOrNull2 = StringsKt.toIntOrNull(NoiseImageScreensKt.sanitize(viewModel.getMaxHeight(), value2));
                    viewModel.updateGradientHeight(intOrNull2 != null ? intOrNull2.intValue() : 1000);
                }
                return unitValue;
            default:
                // Any classId above 10 lands here and adds one row per GridTypeHolder.gridTypes
                // entry.
                MeasureScope2 LazyColumn2 = (MeasureScope2) obj;
                LazyColumn2.getClass();
                EnumEntries enumList = GridTypeHolder.gridTypes;
                int size3 = enumList.size();
                ConsumerInvoker consumerInvoker = new ConsumerInvoker(enumList, (byte) 0);
                GradientCallback gradientCallback3 = new GradientCallback(enumList, viewModel, (byte) 2);
                LayoutSpec lambda3 = new LayoutSpec(802480018, true, gradientCallback3);
                NonlinearPointHolder items3 = (NonlinearPointHolder) LazyColumn2;
                items3.addItems(size3, null, consumerInvoker, lambda3);
                return unitValue;
        }
    }
}
