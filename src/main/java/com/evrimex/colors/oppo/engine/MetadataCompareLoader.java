/*
 * A coroutine body in two variants over one view model and a pair of image URIs. Variant 0 only
 * hands the URIs to loadComparison. Variant 1 does the work itself: it sets the UI state to
 * loading, reads EXIF data from both images and builds one section of label/left/right rows per
 * tag group, flagging groups that differ. It then publishes the sections with both file names.
 * Each change to _uiState goes through a compare-and-set loop, and any Exception is logged and
 * ends in a non-loading state.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

import renrevik.ui.image.tools.metadata.compare.MetadataCompareViewModel;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

public final class MetadataCompareLoader extends ArityContinuation implements BinaryLambda {
    /**
     * 0 delegates to loadComparison; any other value runs the inline loading path in
     * invokeSuspend.
     */
    public final byte variant;
    public final MetadataCompareViewModel viewModel;
    public final Uri leftUri;
    public final Uri rightUri;

    public MetadataCompareLoader(MetadataCompareViewModel model, Uri leftUri, Uri rightUri, Continuation completion, byte variant) {
        super(2, completion);
        this.variant = variant;
        this.viewModel = model;
        this.leftUri = leftUri;
        this.rightUri = rightUri;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Returns a fresh instance with the same view model, URIs and variant, bound to the new
        // completion; the scope argument is not stored.
        switch (this.variant) {
            case 0:
                return new MetadataCompareLoader(this.viewModel, this.leftUri, this.rightUri, completion, (byte) 0);
            default:
                return new MetadataCompareLoader(this.viewModel, this.leftUri, this.rightUri, completion, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a new instance for the given scope and continuation and runs it at once with a
        // Unit result, returning Unit whatever the body returned.
        switch (this.variant) {
            case 0:
                ((MetadataCompareLoader) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                ((MetadataCompareLoader) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure, before any state is
                // touched.
                ResultKt.throwOnFailure(result);
                this.viewModel.loadComparison(this.leftUri, this.rightUri);
                return UnitValue.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                try {
                    // Mark the state as loading
                    AtomicStateSource state = (AtomicStateSource) this.viewModel._uiState;
                    Object readableValue;
                    // Retries until no other writer changed the state between the read and the
                    // set, so concurrent updates are not lost.
                    do {
                        readableValue = state.getValue();
                    } while (!state.compareAndSet(readableValue, CompareUiState.copyWith((CompareUiState) readableValue, null, null, null, false, true, 15)));
                    // Names are resolved before any stream is opened, so a failing name lookup
                    // also lands in the catch below.
                    final String leftName = this.viewModel.resolveFileName(this.leftUri);
                    final String rightName = this.viewModel.resolveFileName(this.rightUri);
                    ExifInterface leftExif = null;
                    // openInputStream can return null; leftExif then stays null and every left
                    // value becomes "".
                    InputStream stream = this.viewModel.context.getContentResolver().openInputStream(this.leftUri);
                    if (stream != null) {
                        try {
                            leftExif = new ExifInterface(stream);
                        } catch (Throwable t) {
                            StreamCloser.closeFinally(stream, t);
                            throw t;
                        }
                        // On success the stream is closed right after the ExifInterface has read
                        // it.
                        stream.close();
                    }
                    ExifInterface rightExif = null;
                    InputStream stream2 = this.viewModel.context.getContentResolver().openInputStream(this.rightUri);
                    if (stream2 != null) {
                        try {
                            rightExif = new ExifInterface(stream2);
                        } catch (Throwable t) {
                            StreamCloser.closeFinally(stream2, t);
                            throw t;
                        }
                        stream2.close();
                    }
                    // Sections follow the order of MetadataTagGroup.entries, one per group.
                    final GroupEntries groups = MetadataTagGroup.entries;
                    // collectionSizeOrDefault presizes the list from the group count, falling back
                    // to 10 when groups is not a Collection.
                    final ArrayList sections = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));
                    final EntriesIterator groupIterator = new EntriesIterator(groups);
                    while (groupIterator.hasNext()) {
                        final MetadataTagGroup group = (MetadataTagGroup) groupIterator.next();
                        final Iterable tags = group.tags;
                        final ArrayList<MetadataRow> list = new ArrayList<MetadataRow>(CollectionsKt.collectionSizeOrDefault(tags, 10));
                        final Iterator tagItem = tags.iterator();
                        while (tagItem.hasNext()) {
                            final MetadataTagDef tagDef = (MetadataTagDef) tagItem.next();
                            final String label = tagDef.label;
                            final String exifTag = tagDef.exifTag;
                            final String s = (leftExif != null) ? leftExif.getAttribute(exifTag) : null;
                            final String s2 = (rightExif != null) ? rightExif.getAttribute(exifTag) : null;
                            // A tag absent on one side becomes "", so left "1/100" against a
                            // missing right gives the row (label, "1/100", "") and marks its group
                            // as differing.
                            list.add(new MetadataRow(label, (s != null) ? s : "", (s2 != null) ? s2 : ""));
                        }
                        final String title = group.title;
                        // A group differs when any of its rows has unequal values
                        boolean b = false;
                        // An empty group keeps b false, so it never counts as differing.
                        if (!list.isEmpty()) {
                            for (MetadataRow row : list) {
                                if (!row.leftValue.equals(row.rightValue)) {
                                    b = true;
                                    break;
                                }
                            }
                        }
                        sections.add(new MetadataSection(title, list, b));
                    }
                    AtomicStateSource resultState = (AtomicStateSource) this.viewModel._uiState;
                    Object readableValue2;
                    do {
                        readableValue2 = resultState.getValue();
                    } while (!resultState.compareAndSet(readableValue2, CompareUiState.copyWith((CompareUiState) readableValue2, sections, leftName, rightName, false, false, 8)));
                }
                catch (Exception ex) {
                    // Only Exception is caught; an Error thrown above leaves this method and
                    // leaves the state as it was.
                    TaggedLogger.logError(this.viewModel.logger, null, new ErrorMessageSupplier(ex, (byte) 4), 1);
                    AtomicStateSource errorState = (AtomicStateSource) this.viewModel._uiState;
                    Object readableValue3;
                    do {
                        readableValue3 = errorState.getValue();
                    } while (!errorState.compareAndSet(readableValue3, CompareUiState.copyWith((CompareUiState) readableValue3, null, null, null, false, false, 15)));
                }
                return UnitValue.INSTANCE;
        }
    }
}
