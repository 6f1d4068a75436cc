/*
 * Adapts a two-argument callback to a single event consumer. The type byte fixed at construction
 * picks one of twenty-one branches, and each branch casts the two arguments to the types it
 * expects, then either sends one event or composes one body. Event branches wrap the arguments, in
 * the order received, into an image-editor, relight, LUT, popout-grid or text-replace event and
 * call consumer once. Composer branches take a Composer and a change mask, and either skip their
 * group or remember a supplier bound to consumer in the current slot and hand it, with a
 * branch-specific icon, to Memoizer. Arguments of the wrong type for the chosen branch throw
 * ClassCastException, and a null boxed number throws NullPointerException when it is unboxed.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import renrevik.ui.image.colors.lut.presentation.mvi.LutColoringUiEvent;
import renrevik.ui.image.editor.core.model.ImageEditorUserAction;
import renrevik.ui.image.popoutgrid.model.ImagePopoutGridEvent;
import renrevik.ui.image.relight.model.RelightEvent;
import renrevik.ui.image.textreplace.model.TextReplaceEvent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposerImpl;

/**
 * Turns a two-argument call into a single call on consumer, or into composed content for the
 * composer types. Every branch returns UnitValue.UNIT, so the return value never carries a result.
 */
public final class ConsumerActionInvoker implements BinaryLambda {
    /**
     * Types 2, 8 to 12 and 19 expect a Composer and a change mask, and every other type expects
     * event data.
     */
    public final byte type;
    /**
     * The event branches pass each event they build to this consumer. In the composer branches it
     * is instead captured by the remembered supplier and compared through changed, so a different
     * consumer replaces that supplier on the next pass.
     */
    public final UnaryFunction consumer;

    /**
     * The type is fixed for the object's life, so one instance always takes the same branch of
     * invoke.
     */
    public ConsumerActionInvoker(UnaryFunction consumer, byte type) {
        // Nothing is checked here, so a null consumer is stored and would throw
        // NullPointerException only when an event branch calls it.
        this.type = type;
        this.consumer = consumer;
    }

    /**
     * Each (Float) or (Integer) cast expects exactly that box: a Double or a Long throws
     * ClassCastException, and a null throws NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object a, Object b) {
        // The type selects which event or composable content this callback produces.
        switch (this.type) {
            // The first Float goes first into BrushDrawStart and the second goes second, so
            // (12.5f, 40f) gives BrushDrawStart(12.5f, 40f).
            case 0:
                float startX = (Float) a;
                float startY = (Float) b;
                this.consumer.invoke(new ImageEditorUserAction.BrushDrawStart(startX, startY));
                return UnitValue.UNIT;

            // This is the same conversion as type 0, but the point is sent as BrushDrawMove.
            case 1:
                float moveX = (Float) a;
                float moveY = (Float) b;
                this.consumer.invoke(new ImageEditorUserAction.BrushDrawMove(moveX, moveY));
                return UnitValue.UNIT;

            case 2:
                Composer headerComposer = (Composer) a;
                // The mask's higher bits are ignored below, so flags 6 acts like 2 (false,
                // recompose 0) and flags 7 acts like 3 (true, recompose 1).
                int flags = (Integer) b;
                // The skip flag is false only when the low two bits are exactly 2. For example,
                // flags 2 gives false, while 0, 1 and 3 all give true. Bit 0 is passed on
                // separately as the recompose flag.
                boolean shouldSkip = (flags & 3) != 2;
                // For example, flags 5 gives 1 and flags 4 gives 0 as the second argument of
                // shouldExecute.
                int shouldRecompose = flags & 1;
                // The cast throws ClassCastException for any Composer that is not a ComposerImpl,
                // and it does so before any slot is read.
                ComposerImpl composer = (ComposerImpl) headerComposer;
                // When checkTracker returns false, nothing is emitted and the group is skipped to
                // its end. The memoized content below therefore runs only on the true path.
                boolean condition = composer.shouldExecute(shouldSkip, shouldRecompose);
                if (condition) {
                    boolean key = ComposerKt.isTraceInProgress();

                    // The consumer is copied to a local so that the same reference is both
                    // compared by changed and captured by a new supplier.
                    UnaryFunction consumer = this.consumer;
                    // Both changedCell and rememberedValue are called on every pass through this
                    // branch, before either result is tested.
                    boolean changed = composer.changed(consumer);
                    Object cached = composer.rememberedValue();
                    // Create a new callback only when the consumer changed or nothing was remembered yet.
                    if (changed || cached == Composer.Companion.getEmpty()) {
                        // The new supplier captures the current consumer, so the events it
                        // produces reach that consumer until a changed consumer replaces it.
                        ActionSupplier detailFactory = new ActionSupplier(consumer, (byte) 3);
                        // Storing the new supplier with recordWriteAt lets a later pass get it
                        // back from rememberedValue. No new supplier is built while the consumer
                        // is unchanged.
                        composer.recordWriteAt(detailFactory);
                        // cached is reassigned so that this very pass uses the fresh supplier,
                        // rather than waiting for the next pass to read it from the slot.
                        cached = detailFactory;
                    }

                    // The remembered value is cast to Supplier2 with no check. A remembered value
                    // of another type would throw ClassCastException here.
                    Memoizer.memoize((Supplier2) cached,
                            null,
                            false,
                            RoundedShapes.rounded(24.0F),
                            null,
                            null,
                            null,
                            null,
                            HeaderIcons.icon,
                            composer,
                            805306368,
                            502);

                    return UnitValue.UNIT;
                } else {
                    // This runs when shouldExecute returns false. No slot is read or written, so
                    // the supplier remembered on an earlier pass stays in place.
                    composer.skipToGroupEnd();
                    return UnitValue.UNIT;
                }

            case 3:
                // The cast lets null through, and the getClass call below then rejects it. Any
                // argument that is not a format fails the cast first, so a String throws
                // ClassCastException.
                Bitmap.CompressFormat format2 = (Bitmap.CompressFormat) a;
                int quality2 = (Integer) b;
                // getClass is called only to throw NullPointerException on a null format before
                // the event is built. The quality is passed through with no range check.
                format2.getClass();
                this.consumer.invoke(new ImagePopoutGridEvent.ExecuteExport(format2, quality2));
                return UnitValue.UNIT;

            // Both Floats go into ToneColorUpdate in the order received, with no clamping.
            case 4:
                float value1 = (Float) a;
                float value2 = (Float) b;
                this.consumer.invoke(new ToneColorUpdate(value1, value2));
                return UnitValue.UNIT;

            case 5:
                // The strings reach RenameCustomLut in the order received, so ("Warm", "Warm 2")
                // becomes RenameCustomLut("Warm", "Warm 2").
                String oldName = (String) a;
                String newName = (String) b;
                // Both names are null-checked the same way before the rename event is sent.
                oldName.getClass();
                newName.getClass();
                this.consumer.invoke(new LutColoringUiEvent.RenameCustomLut(oldName, newName));
                return UnitValue.UNIT;

            case 6:
                // Types 6 and 7 send the same ExecuteSaveImage event, with the format and quality
                // as given.
                Bitmap.CompressFormat exportFormat = (Bitmap.CompressFormat) a;
                int exportQuality = (Integer) b;
                exportFormat.getClass();
                this.consumer.invoke(new LutColoringUiEvent.ExecuteSaveImage(exportFormat, exportQuality));
                return UnitValue.UNIT;

            case 7:
                Bitmap.CompressFormat saveFormat = (Bitmap.CompressFormat) a;
                int saveQuality = (Integer) b;
                saveFormat.getClass();
                this.consumer.invoke(new LutColoringUiEvent.ExecuteSaveImage(saveFormat, saveQuality));
                return UnitValue.UNIT;

            // This follows the same skip, remember and emit sequence as type 2, but the remembered
            // object is a LutEventDispatcher. The body goes through memoizeBlock, whose call takes
            // ten arguments to memoize's twelve and has no shape.
            case 8:
                Composer portionComposer = (Composer) a;
                int portionFlags = (Integer) b;
                // The mask is handled exactly as in type 2, and every composer branch works it out
                // the same way, so a mask that skips one branch skips them all.
                boolean shouldSkipPortion = (portionFlags & 3) != 2;
                int shouldRecomposePortion = portionFlags & 1;
                ComposerImpl portionComposerImpl = (ComposerImpl) portionComposer;
                boolean conditionPortion = portionComposerImpl.shouldExecute(shouldSkipPortion, shouldRecomposePortion);
                if (conditionPortion) {
                    boolean portionKey = ComposerKt.isTraceInProgress();

                    UnaryFunction portionConsumer = this.consumer;
                    boolean portionChanged = portionComposerImpl.changed(portionConsumer);
                    Object portionCached = portionComposerImpl.rememberedValue();
                    if (portionChanged || portionCached == Composer.Companion.getEmpty()) {
                        // Types 8 to 11 differ only in the dispatcher byte and the icon. Type 10
                        // uses 27 and type 11 uses 26, so the bytes do not follow the type order.
                        LutEventDispatcher portionDetailFactory = new LutEventDispatcher(portionConsumer, (byte) 24);
                        portionComposerImpl.recordWriteAt(portionDetailFactory);
                        portionCached = portionDetailFactory;
                    }

                    // This passes FilterIcons.firstIcon, and types 9, 10 and 11 pass the second,
                    // third and fourth icon in that order.
                    Memoizer.memoizeBlock((Supplier2) portionCached,
                            null,
                            false,
                            null,
                            null,
                            null,
                            FilterIcons.firstIcon,
                            portionComposerImpl,
                            805306368,
                            510);

                    return UnitValue.UNIT;
                } else {
                    portionComposerImpl.skipToGroupEnd();
                    return UnitValue.UNIT;
                }

            case 9:
                Composer headerComposer2 = (Composer) a;
                int flags2 = (Integer) b;
                boolean shouldSkip2 = (flags2 & 3) != 2;
                int shouldRecompose2 = flags2 & 1;
                ComposerImpl composer2 = (ComposerImpl) headerComposer2;
                boolean condition2 = composer2.shouldExecute(shouldSkip2, shouldRecompose2);
                if (condition2) {
                    boolean key2 = ComposerKt.isTraceInProgress();

                    UnaryFunction consumer2 = this.consumer;
                    boolean changed2 = composer2.changed(consumer2);
                    Object cached2 = composer2.rememberedValue();
                    if (changed2 || cached2 == Composer.Companion.getEmpty()) {
                        LutEventDispatcher detailFactory2 = new LutEventDispatcher(consumer2, (byte) 25);
                        composer2.recordWriteAt(detailFactory2);
                        cached2 = detailFactory2;
                    }

                    Memoizer.memoizeBlock((Supplier2) cached2,
                            null,
                            false,
                            null,
                            null,
                            null,
                            FilterIcons.secondIcon,
                            composer2,
                            805306368,
                            510);

                    return UnitValue.UNIT;
                } else {
                    composer2.skipToGroupEnd();
                    return UnitValue.UNIT;
                }

            case 10:
                Composer headerComposer3 = (Composer) a;
                int flags3 = (Integer) b;
                boolean shouldSkip3 = (flags3 & 3) != 2;
                int shouldRecompose3 = flags3 & 1;
                ComposerImpl composer3 = (ComposerImpl) headerComposer3;
                boolean condition3 = composer3.shouldExecute(shouldSkip3, shouldRecompose3);
                if (condition3) {
                    boolean key3 = ComposerKt.isTraceInProgress();

                    UnaryFunction consumer3 = this.consumer;
                    boolean changed3 = composer3.changed(consumer3);
                    Object cached3 = composer3.rememberedValue();
                    if (changed3 || cached3 == Composer.Companion.getEmpty()) {
                        LutEventDispatcher detailFactory3 = new LutEventDispatcher(consumer3, (byte) 27);
                        composer3.recordWriteAt(detailFactory3);
                        cached3 = detailFactory3;
                    }

                    Memoizer.memoizeBlock((Supplier2) cached3,
                            null,
                            false,
                            null,
                            null,
                            null,
                            FilterIcons.thirdIcon,
                            composer3,
                            805306368,
                            510);

                    return UnitValue.UNIT;
                } else {
                    composer3.skipToGroupEnd();
                    return UnitValue.UNIT;
                }

            case 11:
                Composer headerComposer4 = (Composer) a;
                int flags4 = (Integer) b;
                boolean shouldSkip4 = (flags4 & 3) != 2;
                int shouldRecompose4 = flags4 & 1;
                ComposerImpl composer4 = (ComposerImpl) headerComposer4;
                boolean condition4 = composer4.shouldExecute(shouldSkip4, shouldRecompose4);
                if (condition4) {
                    boolean key4 = ComposerKt.isTraceInProgress();

                    UnaryFunction consumer4 = this.consumer;
                    boolean changed4 = composer4.changed(consumer4);
                    Object cached4 = composer4.rememberedValue();
                    if (changed4 || cached4 == Composer.Companion.getEmpty()) {
                        LutEventDispatcher detailFactory4 = new LutEventDispatcher(consumer4, (byte) 26);
                        composer4.recordWriteAt(detailFactory4);
                        cached4 = detailFactory4;
                    }

                    Memoizer.memoizeBlock((Supplier2) cached4,
                            null,
                            false,
                            null,
                            null,
                            null,
                            FilterIcons.fourthIcon,
                            composer4,
                            805306368,
                            510);

                    return UnitValue.UNIT;
                } else {
                    composer4.skipToGroupEnd();
                    return UnitValue.UNIT;
                }

            // The composer sequence runs once more, remembering a ProcessCallbackDispatch and
            // showing PropertyKeys.icon through memoize.
            case 12:
                Composer managerComposer = (Composer) a;
                int flags5 = (Integer) b;
                boolean shouldSkip5 = (flags5 & 3) != 2;
                int shouldRecompose5 = flags5 & 1;
                ComposerImpl composer5 = (ComposerImpl) managerComposer;
                boolean condition5 = composer5.shouldExecute(shouldSkip5, shouldRecompose5);
                if (condition5) {
                    boolean key5 = ComposerKt.isTraceInProgress();

                    UnaryFunction consumer5 = this.consumer;
                    boolean changed5 = composer5.changed(consumer5);
                    Object cached5 = composer5.rememberedValue();
                    if (changed5 || cached5 == Composer.Companion.getEmpty()) {
                        ProcessCallbackDispatch detailFactory5 = new ProcessCallbackDispatch(consumer5, (byte) 8);
                        composer5.recordWriteAt(detailFactory5);
                        cached5 = detailFactory5;
                    }

                    // Unlike type 2, the shape position gets null, and the last argument is 510
                    // where type 2 passes 502.
                    Memoizer.memoize((Supplier2) cached5,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            PropertyKeys.icon,
                            composer5,
                            805306368,
                            510);

                    return UnitValue.UNIT;
                } else {
                    composer5.skipToGroupEnd();
                    return UnitValue.UNIT;
                }

            // Two Integers pass unchanged, first then second, into SegmenterBackgroundSonPick.
            case 13:
                int srcW3 = (Integer) a;
                int dstW3 = (Integer) b;
                this.consumer.invoke(new ImageEditorUserAction.SegmenterBackgroundSonPick(srcW3, dstW3));
                return UnitValue.UNIT;

            case 14:
                // The index comes first and the filter second, so a swapped pair fails the Integer
                // cast with ClassCastException.
                int blurIndex = (Integer) a;
                ImageFilter filter = (ImageFilter) b;
                // Null-checks the filter before the event is built. The index is passed without
                // any bounds check.
                filter.getClass();
                this.consumer.invoke(new ImageEditorUserAction.FilterPick(blurIndex, filter));
                return UnitValue.UNIT;

            // The point is sent as UpdateLightPosition2D with both Floats as received, unscaled.
            case 15:
                float lightX = (Float) a;
                float lightY = (Float) b;
                this.consumer.invoke(new RelightEvent.UpdateLightPosition2D(lightX, lightY));
                return UnitValue.UNIT;

            // Types 16 and 17 are the segmenter counterparts of types 0 and 1: this type builds
            // SegmenterDrawStart, and type 17 builds SegmenterDrawMove from the same Float pair.
            case 16:
                float startX2 = (Float) a;
                float startY2 = (Float) b;
                this.consumer.invoke(new ImageEditorUserAction.SegmenterDrawStart(startX2, startY2));
                return UnitValue.UNIT;

            case 17:
                float moveX2 = (Float) a;
                float moveY2 = (Float) b;
                this.consumer.invoke(new ImageEditorUserAction.SegmenterDrawMove(moveX2, moveY2));
                return UnitValue.UNIT;

            // Types 13 and 18 send the same SegmenterBackgroundSonPick event, with both integers
            // unchanged.
            case 18:
                int srcW2 = (Integer) a;
                int dstW2 = (Integer) b;
                this.consumer.invoke(new ImageEditorUserAction.SegmenterBackgroundSonPick(srcW2, dstW2));
                return UnitValue.UNIT;

            // The composer sequence for a row remembers a RecomposeScopeFactory and shows
            // RowIcons.icon, with the same memoize arguments as type 12.
            case 19:
                Composer rowComposer = (Composer) a;
                int rowFlags = (Integer) b;
                boolean shouldSkipRow = (rowFlags & 3) != 2;
                int shouldRecomposeRow = rowFlags & 1;
                ComposerImpl rowComposerImpl = (ComposerImpl) rowComposer;
                boolean conditionRow = rowComposerImpl.shouldExecute(shouldSkipRow, shouldRecomposeRow);
                if (conditionRow) {
                    boolean rowKey = ComposerKt.isTraceInProgress();

                    UnaryFunction rowConsumer = this.consumer;
                    // changed compares the consumer by equality with the value this slot saw on
                    // the previous pass, so a consumer equal to the last one keeps the remembered
                    // factory.
                    boolean rowChanged = rowComposerImpl.changed(rowConsumer);
                    Object rowCached = rowComposerImpl.rememberedValue();
                    if (rowChanged || rowCached == Composer.Companion.getEmpty()) {
                        RecomposeScopeFactory rowDetailFactory = new RecomposeScopeFactory(rowConsumer, (byte) 17);
                        rowComposerImpl.recordWriteAt(rowDetailFactory);
                        rowCached = rowDetailFactory;
                    }

                    Memoizer.memoize((Supplier2) rowCached,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            RowIcons.icon,
                            rowComposerImpl,
                            805306368,
                            510);

                    return UnitValue.UNIT;
                } else {
                    rowComposerImpl.skipToGroupEnd();
                    return UnitValue.UNIT;
                }

            case 20:
                // A null offset passes the cast but throws NullPointerException when packedValue
                // is read below.
                Offset rotationOffset = (Offset) a;
                float rotationAngle = (Float) b;
                // The offset goes into the event as its packed long value, not as separate x and
                // y.
                this.consumer.invoke(new TextReplaceEvent.Transform(rotationOffset.packedValue, rotationAngle, null));
                return UnitValue.UNIT;

            // Every type outside 0 to 20, including negative bytes, lands here. The arguments are
            // then read as a text-layer index and a TextAlignment.
            default:
                // The index is unboxed first, so a null index throws before the alignment is cast.
                // A null alignment passes its cast and fails only when value is read.
                int layerIndex = (Integer) a;
                TextAlignment textAlignment = (TextAlignment) b;
                this.consumer.invoke(new TextReplaceEvent.SetTextLayerTextAlign(layerIndex, textAlignment.value, null));
                return UnitValue.UNIT;
        }
    }
}
