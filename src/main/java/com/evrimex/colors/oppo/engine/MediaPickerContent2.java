/*
 * Renders the media picker as a Compose function written against the raw Composer API. It records
 * which arguments changed in a dirty bitmask. When the body runs, it remembers a paging recorder
 * and an error state across recompositions, gets the MediaPickerViewModel from the current
 * ViewModelStoreOwner, and emits a full-size box layout node. That node holds the gallery panel
 * plus an error overlay shown only while the error state holds a value. At the end, the restart
 * scope is given a lambda that calls this function again with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;

import com.evrimex.colors.R;

import renrevik.feature.image.basic.mediapicker.MediaPickerViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;

public abstract class MediaPickerContent2 {

	/**
	 * changed carries the caller's per-argument bits in three-bit slots after the low bit.
	 * defaultsChanged flags arguments the caller left out: 8 for maxCount and 16 for pageSize.
	 */
	public static final void Content(Supplier2 events, UnaryFunction onMediaPicked,
									 Modifier modifier, int maxCount, int pageSize,
									 MediaFilter mediaFilter, Composer composer,
									 int changed, int defaultsChanged) {
		events.getClass();
		onMediaPicked.getClass();
		Composer composerImpl = (Composer) composer;
		composerImpl.startRestartGroup(-183756350);
		int dirty;
		// When the caller left the events slot undetermined, the composer is asked: 4 marks it
		// changed and 2 unchanged. The same pattern repeats for each later slot, shifted by three
		// bits.
		if ((changed & 6) == 0) {
			dirty = (composerImpl.changed(events) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}

		if ((changed & 48) == 0) {
			dirty |= composerImpl.changed(onMediaPicked) ? 32 : 16;
		}

		int maxCountDefault = defaultsChanged & 8;
		if (maxCountDefault != 0) {
			// A defaulted argument sets both bits of its slot (3072 for maxCount, 24576 for
			// pageSize) instead of being compared by the composer.
			dirty |= 3072;
		} else if ((changed & 3072) == 0) {
			dirty |= composerImpl.changed(maxCount) ? 2048 : 1024;
		}

		int pageSizeDefault = defaultsChanged & 16;
		if (pageSizeDefault != 0) {
			dirty |= 24576;
		} else if ((changed & 24576) == 0) {
			dirty |= composerImpl.changed(pageSize) ? 16384 : 8192;
		}

		// The media filter is always taken as its default.
		int dirtyAll = dirty | 196608;
		MediaFilter filter;
		// The first argument is false only when each checked slot reads exactly unchanged, which
		// is the pattern 74898 within mask 74899; bit 0 goes in separately so the composer can
		// still force the body to run.
		if (composerImpl.shouldExecute((dirtyAll & 74899) != 74898, dirtyAll & 1)) {

			// Defaults apply only in the branch that runs: one pick and pages of 10.
			if (maxCountDefault != 0) {
				maxCount = 1;
			}

			if (pageSizeDefault != 0) {
				pageSize = 10;
			}

			ProcessorToken token = ProcessorKey.INSTANCE;

			// rememberedValue returns the EMPTY marker only on first composition, so the recorder
			// is built once with the pageSize of that moment; later pageSize changes do not
			// rebuild it.
			Object remembered = composerImpl.rememberedValue();
			Composer.Companion.getClass();
			Object empty = ComposeContextDefaults.EMPTY;
			if (remembered == empty) {
				remembered = new PagingRecorder(pageSize);
				composerImpl.updateRememberedValue(remembered);
			}

			PagingRecorder recorder = (PagingRecorder) remembered;

			Context context = (Context) composerImpl.consume(ContextLocals.LOCAL_CONTEXT);
			HapticFeedback hapticView = (HapticFeedback) composerImpl.consume(CompositionLocalsKt.getLocalHapticFeedback());
			String maxCountError = StringResources_androidKt.stringResource(R.string.image_basic_picker_error_max_count, composerImpl, 0);

			// The second remembered slot must be read in the same order on every composition. It
			// holds a mutable state that starts at null, and a non-null value shows the error
			// overlay.
			Object errorState = composerImpl.rememberedValue();
			if (errorState == empty) {
				errorState = StateFactory2.mutableStateOf(null);
				composerImpl.updateRememberedValue(errorState);
			}
			ValueSetter anySource4FirstError = (ValueSetter) errorState;

			// Fails when composition provides no ViewModelStoreOwner.
			StoreOwner storeOwner = StoreOwnerLocals.current(composerImpl);
			if (storeOwner == null) {
				ErrorHelpers.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
				return;
			}
			ViewModelProvider.Factory factory = ViewModelFactories.defaultFactory(IntentLauncher.storeOf(storeOwner), composerImpl);
			CreationExtras extras = IntentLauncher.extrasOf(storeOwner);

			// The view model is scoped to storeOwner, so composables under the same owner share
			// one MediaPickerViewModel instance.
			MediaPickerViewModel viewModel = (MediaPickerViewModel) IconTheme.viewModel(BlackWhiteIcons.FACTORY.kotlinClass(MediaPickerViewModel.class), storeOwner, null, factory, extras, composerImpl);
			Modifier baseModifier = Modifier.Companion;
			Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
			Modifier boxModifier = baseModifier.then(fillElement);

			Alignment.Companion.getClass();
			// The box aligns children to the top start, and false means minimum constraints are
			// not passed down to them.
			MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
			int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
			CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
			UiNodeKind.Companion.getClass();
			Supplier2 nodeFactory = UiNodeSetters.CONSTRUCTOR;
			// Emits the layout node that hosts the picker content.
			composerImpl.startReusableNode();
			// On first composition a node is created from the factory; otherwise the existing node
			// is reused and only updated.
			if (composerImpl.getInserting()) {
				composerImpl.createNode(nodeFactory);
			} else {
				composerImpl.useNode();
			}

			// These setters apply to the node opened above, so they must run between
			// startReusableNode and endNode.
			ComposeUtils.set(composerImpl, UiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
			ComposeUtils.set(composerImpl, UiNodeSetters.SET_LOCALS, localMap);
			Integer boxedKeyHash = keyHash;
			ComposeUtils.set(composerImpl, UiNodeSetters.SET_KEY_HASH, boxedKeyHash);
			ComposeUtils.update(composerImpl, UiNodeSetters.UPDATE);
			ComposeUtils.set(composerImpl, UiNodeSetters.SET_MODIFIER, materialized);
			Modifier contentModifier = modifier.then(fillElement);
			// This value, not the mediaFilter argument, goes to the gallery and later to the
			// restart lambda.
			filter = MediaFilter.ImageOnly;
			MediaPickerContent mediaPickerContent = new MediaPickerContent(filter, events, onMediaPicked, recorder, viewModel, hapticView, context, maxCountError, anySource4FirstError, maxCount);
			// The gallery content lambda is remembered under a fixed key and receives the
			// recorder, view model, haptics, context and max-count message it needs to handle
			// picks.
			ElementsGalleryPanels.show(filter, viewModel, contentModifier, ComposableLambdas.remember(-530110550, mediaPickerContent, composerImpl), composerImpl, MediaPickerViewModel.$stable << 3 | 3078);
			// The overlay shows only while the error state holds a non-null pair, and its content
			// receives that same state.
			ImageConfigHolder.showIf((AnyPair) anySource4FirstError.getValue() != null, baseModifier.then(fillElement), null, ComposableLambdas.remember(-1017156538, new MediaPickerErrorContent(anySource4FirstError, recorder, hapticView, context, maxCountError, onMediaPicked, viewModel), composerImpl), composerImpl, 3120, 4);
			composerImpl.endNode();
		} else {
			// When nothing changed, the body is skipped and the passed filter is kept for the
			// restart lambda.
			composerImpl.skipToGroupEnd();
			filter = mediaFilter;
		}

		// The scope may be null; when it is present, it stores a lambda that calls Content again
		// with these arguments when the group must recompose.
		ScopeUpdateScope scope = composerImpl.endRestartGroup();
		if (scope != null) {
			CanvasBlockLambda block = new CanvasBlockLambda(events, onMediaPicked, modifier, maxCount, pageSize, filter, changed, defaultsChanged);
			((RecomposeScopeImpl) scope).updateScope(block);
		}

	}
}
