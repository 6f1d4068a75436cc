/*
 * Composable functions for the metadata editor: a two-button row, an image info card and the full
 * editor screen. Each follows the restart-group protocol. It opens a group, builds a dirty mask
 * from the changed flags, then either emits UI or skips to the group end. Finally it registers a
 * lambda that re-invokes it with the same arguments. The editor screen resolves a
 * MetadataEditorViewModel keyed by the URI string and collects its UI state and templates. Three
 * remembered mutable states, the item being edited and two dialog flags, decide which dialogs are
 * composed after the scaffold.
 */
package renrevik.ui.image.tools.metadata;

import android.net.Uri;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;

import com.evrimex.colors.oppo.engine.ArgumentDispatcher;
import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.MetadataDialogs;
import com.evrimex.colors.oppo.engine.ViewModelFactory;
import com.evrimex.colors.oppo.engine.LocalViewModelStore;
import com.evrimex.colors.oppo.engine.CameraCallbacks;
import com.evrimex.colors.oppo.engine.ViewBinderAction;
import com.evrimex.colors.oppo.engine.UriFunction;
import com.evrimex.colors.oppo.engine.SpacedArrangement;
import com.evrimex.colors.oppo.engine.ButtonRowRecomposer;
import com.evrimex.colors.oppo.engine.ValueAssignmentTask;
import com.evrimex.colors.oppo.engine.ButtonSurface;
import com.evrimex.colors.oppo.engine.ActionInvoker;
import com.evrimex.colors.oppo.engine.ComposeScreens;
import com.evrimex.colors.oppo.engine.EditorContentLambda;
import com.evrimex.colors.oppo.engine.ValueHolder4;
import com.evrimex.colors.oppo.engine.gq6;
import com.evrimex.colors.oppo.engine.ErrorHelpers;
import com.evrimex.colors.oppo.engine.ButtonComposables;
import com.evrimex.colors.oppo.engine.BackIcons;
import com.evrimex.colors.oppo.engine.CollectorSink;
import com.evrimex.colors.oppo.engine.ThemeValues;
import com.evrimex.colors.oppo.engine.ir5;
import androidx.lifecycle.ViewModelStoreOwner;
import com.evrimex.colors.oppo.engine.ActionDispatcher6;
import com.evrimex.colors.oppo.engine.Preconditions;
import com.evrimex.colors.oppo.engine.MapCopyFactor;
import com.evrimex.colors.oppo.engine.ThemeKey;
import com.evrimex.colors.oppo.engine.AnnotationFactory;
import com.evrimex.colors.oppo.engine.ViewModelFunctionReference;
import com.evrimex.colors.oppo.engine.MetadataItem;
import androidx.compose.runtime.ScopeUpdateScope;
import com.evrimex.colors.oppo.engine.ByteBox;
import com.evrimex.colors.oppo.engine.PageLambda;
import androidx.compose.runtime.RecomposeScopeImpl;
import com.evrimex.colors.oppo.engine.BlackWhiteIcons;
import com.evrimex.colors.oppo.engine.ButtonRowContents;
import com.evrimex.colors.oppo.engine.UiNodeSetters;
import com.evrimex.colors.oppo.engine.SlotSentinels;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.ImageDocument;
import kotlin.reflect.KFunction;
import com.evrimex.colors.oppo.engine.ClickHandler;
import com.evrimex.colors.oppo.engine.IntentLauncher;
import androidx.compose.runtime.CompositionLocalMap;
import com.evrimex.colors.oppo.engine.ProgressLabelSource;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.ResultScreensKt;
import com.evrimex.colors.oppo.engine.Launcher;
import com.evrimex.colors.oppo.engine.ActionSheetContent;
import com.evrimex.colors.oppo.engine.LoaderComposables;
import com.evrimex.colors.oppo.engine.ViewModelCallbackAdapter;
import com.evrimex.colors.oppo.engine.RowPolicyFactory;
import com.evrimex.colors.oppo.engine.Action;
import com.evrimex.colors.oppo.engine.ErrorReporter4;
import com.evrimex.colors.oppo.engine.ShapedBoxes;
import com.evrimex.colors.oppo.engine.StateFactory;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.BiasAlignment;
import com.evrimex.colors.oppo.engine.RoundedShapes;
import com.evrimex.colors.oppo.engine.ViewModels;

public abstract class MetadataScreens {
    /**
     * Emits a full-width row with 12-unit spacing holding two buttons of equal weight. The first
     * button calls onFirstClick and is enabled only when count is positive. The second button
     * calls onSecondClick, is enabled by the enabled flag, and its content is built from that
     * flag.
     */
    public static final void editorButtonRow(boolean enabled, int count, Action onFirstClick, Action onSecondClick, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-116719772);
        // Bit mask of the parameters that changed since the last composition
        int dirty = changed | (composerImpl.changed(enabled) ? 4 : 2) | (composerImpl.changed(count) ? 32 : 16)
                | (composerImpl.changedInstance(onSecondClick) ? 2048 : 1024) | 24576;
        // This holds whichever modifier the recompose lambda will receive: Modifier.Companion
        // after the body runs, or the caller's argument after a skip.
        Modifier rowModifier;
        // The body runs when the masked bits differ from 9362, the pattern for every checked
        // parameter reported unchanged. Otherwise shouldExecute decides from the force bit, dirty
        // & 1.
        if (composerImpl.shouldExecute(((dirty & 9363) != 9362), dirty & 1)) {
            rowModifier = Modifier.Companion;
            boolean dKey = ComposerKt.isTraceInProgress();
            float weight = 1.0F;
            Modifier m = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(rowModifier, 1.0F);
            SpacedArrangement arrangement = new SpacedArrangement(12.0F, true, new ErrorReporter4((byte) 25));
            // Children are aligned to the top of the row, and the arrangement above places 12
            // units between the two buttons.
            RowMeasurePolicy measurePolicy = RowPolicyFactory.rowMeasurePolicy(arrangement, (BiasAlignment.Vertical) Alignment.Companion.getTop(), composerImpl, 6);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, m);
            Action constructor = UiNodeSetters.CONSTRUCTOR;
            // A layout node is created only while inserting and reused on later compositions. The
            // setters that follow then apply the measure policy, locals, key hash, update hook and
            // modifier to whichever node is current.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            gq6.anamorphicKernel(composerImpl, UiNodeSetters.SET_MEASURE_POLICY, measurePolicy);
            gq6.anamorphicKernel(composerImpl, UiNodeSetters.SET_LOCALS, locals);
            gq6.anamorphicKernel(composerImpl, UiNodeSetters.SET_KEY_HASH, compositeKeyHash);
            gq6.anamorphicHolder(composerImpl, UiNodeSetters.NODE_UPDATE);
            gq6.anamorphicKernel(composerImpl, UiNodeSetters.SET_MODIFIER, materialized);
            // A count of zero or below disables the first button.
            boolean b = count > 0;
            // The weight is the constant 1.0, so this requirement check cannot fail. Both buttons
            // split the remaining width equally.
            if (Float.compare(weight, 0.0F) <= 0) {
                Preconditions.requirementFailed("invalid weight; must be greater than zero");
            }
            // The weight is clamped to Float.MAX_VALUE before building each LayoutWeightElement;
            // with weight 1.0 the value passes through unchanged.
            float maxWeight = Float.MAX_VALUE;
            ButtonComposables.button(onFirstClick, rowModifier.then(new LayoutWeightElement((weight > maxWeight ? maxWeight : weight), true)), b, RoundedShapes.rounded(12.0F), null, null, null, ButtonRowContents.LEADING, composerImpl, 805306374, 496);
            if (Float.compare(weight, 0.0F) <= 0) {
                Preconditions.requirementFailed("invalid weight; must be greater than zero");
            }
            // The flags remap this row's dirty bits into the button's parameter slots. enabled's
            // bits 1-3 shift left by 6 into 896, and onSecondClick's bits 10-12 shift right by 9
            // into 14. For example, onSecondClick reported changed sets 2048, and 2048 >> 9 = 4
            // lands in the button's first slot.
            ButtonComposables.button(onSecondClick, rowModifier.then(new LayoutWeightElement((weight > maxWeight ? maxWeight : weight), true)), enabled, RoundedShapes.rounded(12.0F), null, null, null, ComposableLambdaKt.rememberComposableLambda(-1733290223, true, new ActionSheetContent((byte) 1, enabled), composerImpl, 54), composerImpl, ((dirty << 6) & 896) | ((dirty >> 9) & 14 | 805306368), 496);
            composerImpl.endNode();
        } else {
            // When skipping, nothing is emitted and the previous node stays in place.
            composerImpl.skipToGroupEnd();
            rowModifier = modifier;
        }
        // A null scope means nothing in this group can invalidate it. Otherwise the recomposer
        // re-invokes this function with the original changed flags.
        ScopeUpdateScope invalid = composerImpl.endRestartGroup();
        if (invalid != null) {
            ButtonRowRecomposer recomposer = new ButtonRowRecomposer(enabled, count, onFirstClick, onSecondClick, rowModifier, changed);
            ((RecomposeScopeImpl) invalid).updateScope(recomposer);
        }
    }

    /**
     * Shows a full-width surface with 16-unit rounded corners and the theme's card colour. Its
     * content lambda is built from uri and document. The caller's modifier is only forwarded to
     * the recompose lambda when the body is skipped.
     */
    public static final void imageInfoCard(Uri uri, ImageDocument document, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-894113030);
        // The modifier's slot is set to the fixed value 384 instead of being compared, so only uri
        // and document decide whether the body runs.
        int dirty = changed | (composerImpl.changedInstance(uri) ? 4 : 2) | (composerImpl.changed(document) ? 32 : 16) | 384;
        Modifier cardModifier;
        if (composerImpl.shouldExecute(((dirty & 147) != 146), dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean dKey = ComposerKt.isTraceInProgress();
            ShapedBoxes.surface(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F),
                    RoundedShapes.rounded(16.0F),
                    ((ThemeValues) composerImpl.consume(ThemeKey.CURRENT)).colors.cardColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.rememberComposableLambda(-121620395, true, new ProgressLabelSource(uri, document, (byte) 27), composerImpl, 54),
                    composerImpl, 12582912, 120);
            cardModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            cardModifier = modifier;
        }
        // The PageLambda recreates this call with the same uri, document, modifier and changed
        // flags when the scope is invalidated.
        ScopeUpdateScope invalid = composerImpl.endRestartGroup();
        if (invalid != null) {
            PageLambda pageLambda = new PageLambda(uri, document, cardModifier, changed, (byte) 12);
            ((RecomposeScopeImpl) invalid).updateScope(pageLambda);
        }
    }

    /**
     * Resolves the view model, then lays out a scaffold whose top bar uses onBack and the
     * add-field flag. The content lambda uses the view model, URI, UI state, template-name flag
     * and editing state. After the scaffold it composes, depending on state, an edit-item dialog,
     * a template-name dialog, the loader overlay, a saved-result dialog and a templates dialog.
     */
    public static final void metadataEditorScreen(Uri selectedUri, Action onBack, MetadataEditorViewModel metadataEditorViewModel, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1764312906);
        // The view model's slot is fixed at 128 instead of compared, so only selectedUri and
        // onBack decide whether the body runs.
        int dirty = changed | (composerImpl.changedInstance(selectedUri) ? 4 : 2) | (composerImpl.changedInstance(onBack) ? 32 : 16) | 128;
        MetadataEditorViewModel shownViewModel;
        if (composerImpl.shouldExecute(((dirty & 147) != 146), dirty & 1)) {
            // Default-argument resolution is bracketed by startDefaults and endDefaults so the
            // composer can skip it when defaults are still valid.
            composerImpl.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            MetadataEditorViewModel resolvedViewModel;
            int resolvedDirty;
            // Bit 0 of changed together with valid defaults means the caller's view model is kept
            // as is. The & -897 mask clears bits 7-9, the view model's slot, because -897 is the
            // complement of 896.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedDirty = dirty & -897;
                resolvedViewModel = metadataEditorViewModel;
            } else {
                // The URI string is the store key, so each distinct URI gets its own view model
                // instance from the owner's store.
                String uriString = selectedUri.toString();
                // The initializer is rebuilt when the URI instance changes, so a new view model is
                // created from the current URI and not an earlier one.
                boolean uriChanged = composerImpl.changedInstance(selectedUri);
                Object initializerSlot = composerImpl.rememberedValue();
                if (uriChanged || initializerSlot == empty) {
                    initializerSlot = new UriFunction(selectedUri, (byte) 15);
                    composerImpl.updateRememberedValue(initializerSlot);
                }
                UnaryFunction initializer = (UnaryFunction) initializerSlot;
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, LocalViewModelStoreOwner.$stable);
                // Without a ViewModelStoreOwner no view model can be obtained, and the failure
                // goes through ErrorHelpers.illegalState.
                if (owner == null) {
                    ErrorHelpers.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = Launcher.rememberFactory(IntentLauncher.defaultFactory(owner), composerImpl);
                MapCopyFactor extras = AnnotationFactory.withInitializer(IntentLauncher.defaultExtras(owner), initializer);
                // The lookup combines the class, owner, URI key, remembered factory and extras
                // carrying the initializer built above.
                resolvedViewModel = (MetadataEditorViewModel) ViewModels.get(ir5.anamorphic.anamorphicArray(MetadataEditorViewModel.class), owner, uriString, factory, extras, composerImpl);
                resolvedDirty = dirty & -897;
            }
            composerImpl.endDefaults();
            boolean dKey = ComposerKt.isTraceInProgress();
            // Both flows are collected as state, so a new emission of the UI state or the template
            // list recomposes this screen.
            ValueHolder4 uiState = BackIcons.collectAsState(resolvedViewModel.getUiState(), composerImpl, 0);
            ValueHolder4 availableTemplates = BackIcons.collectAsState(resolvedViewModel.getTemplates(), composerImpl, 0);
            // rememberedValue reads slots by position, so these three remembered states must keep
            // this order in every composition, or each read would return another state's holder.
            Object editingMetadataSlot = composerImpl.rememberedValue();
            if (editingMetadataSlot == empty) {
                // A null item means no edit dialog is shown.
                editingMetadataSlot = StateFactory.mutableState(null);
                composerImpl.updateRememberedValue(editingMetadataSlot);
            }
            ValueSetter editingMetadataState = (ValueSetter) editingMetadataSlot;
            Object templateNameSlot = composerImpl.rememberedValue();
            if (templateNameSlot == empty) {
                // Both dialog flags start false, so the screen opens with neither dialog visible.
                templateNameSlot = StateFactory.mutableState(Boolean.FALSE);
                composerImpl.updateRememberedValue(templateNameSlot);
            }
            ValueSetter templateNameState = (ValueSetter) templateNameSlot;
            Object addFieldSlot = composerImpl.rememberedValue();
            if (addFieldSlot == empty) {
                addFieldSlot = StateFactory.mutableState(Boolean.FALSE);
                composerImpl.updateRememberedValue(addFieldSlot);
            }
            ValueSetter addFieldState = (ValueSetter) addFieldSlot;
            // The resolved view model is stored into shownViewModel inside this call, and every
            // later callback and the recompose lambda use that same instance.
            ButtonSurface.scaffold(Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), ComposableLambdaKt.rememberComposableLambda(-2052457202, true, new ActionInvoker(onBack, addFieldState, (byte) 0), composerImpl, 54), null, null, null, 0, 0L, 0L, null, ComposableLambdaKt.rememberComposableLambda(1348735641, true, new EditorContentLambda(shownViewModel = resolvedViewModel, selectedUri, uiState, templateNameState, editingMetadataState, (byte) 9), composerImpl, 54), composerImpl, 805306422, 508);
            // Every dialog below sits in its own replace group. The shown and hidden branches use
            // distinct keys, such as -1161227358 and -1161227359, so slots from one branch are
            // never read by the other.
            MetadataItem editingItem = (MetadataItem) editingMetadataState.getValue();
            if (editingItem == null) {
                composerImpl.startReplaceGroup(-1161227359);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1161227358);
                // The update callback captures both the view model and the edited item, so it is
                // rebuilt when either changes. Otherwise a stale item would be saved.
                boolean itemChanged = composerImpl.changedInstance(shownViewModel) | composerImpl.changed(editingItem);
                Object updateItemSlot = composerImpl.rememberedValue();
                if (itemChanged || updateItemSlot == empty) {
                    updateItemSlot = new ViewBinderAction(shownViewModel, editingItem, editingMetadataState, (byte) 3);
                    composerImpl.updateRememberedValue(updateItemSlot);
                }
                UnaryFunction updateItem = (UnaryFunction) updateItemSlot;
                Object dismissSlot = composerImpl.rememberedValue();
                // The dismiss handler depends only on the state holder, so it is built once and
                // kept.
                if (dismissSlot == empty) {
                    dismissSlot = new ClickHandler(editingMetadataState, (byte) 27);
                    composerImpl.updateRememberedValue(dismissSlot);
                }
                MetadataDialogs.editItemDialog(editingItem, updateItem, (Action) dismissSlot, composerImpl, 384);
                composerImpl.endReplaceGroup();
            }
            // The confirm callback is rebuilt only when the view model changes. The dismiss
            // handler is built once.
            if ((Boolean) templateNameState.getValue()) {
                composerImpl.startReplaceGroup(-1160911530);
                boolean viewModelChanged = composerImpl.changedInstance(shownViewModel);
                Object confirmSlot = composerImpl.rememberedValue();
                if (viewModelChanged || confirmSlot == empty) {
                    confirmSlot = new CollectorSink(shownViewModel, templateNameState, (byte) 19);
                    composerImpl.updateRememberedValue(confirmSlot);
                }
                Action action = (Action) confirmSlot;
                Object dismissSlot = composerImpl.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new ClickHandler(templateNameState, (byte) 28);
                    composerImpl.updateRememberedValue(dismissSlot);
                }
                MetadataDialogs.templateNameDialog(action, (Action) dismissSlot, composerImpl, 48);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1160694344);
                composerImpl.endReplaceGroup();
            }
            // The loader overlay is composed on every run with the current load state. Its dismiss
            // action is a ByteBox remembered once.
            CameraCallbacks loadState = ((ImageDocument) uiState.getValue()).loadState;
            Object loaderDismissSlot = composerImpl.rememberedValue();
            if (loaderDismissSlot == empty) {
                loaderDismissSlot = new ByteBox((byte) 14);
                composerImpl.updateRememberedValue(loaderDismissSlot);
            }
            LoaderComposables.loaderOverlay(loadState, (Action) loaderDismissSlot, composerImpl, 48);
            // A non-null saved URI shows the result dialog, which gets a function reference to
            // clearSavedUri on the current view model plus onBack.
            Uri savedUri = ((ImageDocument) uiState.getValue()).savedUri;
            if (savedUri == null) {
                composerImpl.startReplaceGroup(-1160546165);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1160546164);
                boolean viewModelChanged = composerImpl.changedInstance(shownViewModel);
                Object clearSavedUriSlot = composerImpl.rememberedValue();
                if (viewModelChanged || clearSavedUriSlot == empty) {
                    clearSavedUriSlot = new ViewModelFunctionReference(0, shownViewModel, MetadataEditorViewModel.class, "clearSavedUri", "clearSavedUri()V", 0, (byte) 11);
                    composerImpl.updateRememberedValue(clearSavedUriSlot);
                }
                // The shift moves onBack's bits 4-6 into bits 7-9, the third slot of
                // savedResultDialog. For example, onBack reported changed sets 32, and 32 << 3 =
                // 256, which lies within 896.
                ResultScreensKt.savedResultDialog(savedUri, (Action) (KFunction) clearSavedUriSlot, onBack, composerImpl, (resolvedDirty << 3) & 896);
                composerImpl.endReplaceGroup();
            }
            // While the add-field flag is true, the templates dialog gets the latest template list
            // and four callbacks. The three that capture the view model are rebuilt when it
            // changes, and the dismiss action is built once.
            if ((Boolean) addFieldState.getValue()) {
                composerImpl.startReplaceGroup(-1160325103);
                List templates = (List) availableTemplates.getValue();
                boolean viewModelChanged = composerImpl.changedInstance(shownViewModel);
                Object selectTemplateSlot = composerImpl.rememberedValue();
                if (viewModelChanged || selectTemplateSlot == empty) {
                    selectTemplateSlot = new ActionDispatcher6(shownViewModel, addFieldState, (byte) 8);
                    composerImpl.updateRememberedValue(selectTemplateSlot);
                }
                UnaryFunction selectTemplate = (UnaryFunction) selectTemplateSlot;
                boolean viewModelChanged1 = composerImpl.changedInstance(shownViewModel);
                Object deleteTemplateSlot = composerImpl.rememberedValue();
                if (viewModelChanged1 || deleteTemplateSlot == empty) {
                    deleteTemplateSlot = new ViewModelCallbackAdapter(1, shownViewModel, MetadataEditorViewModel.class, "deleteTemplate", "deleteTemplate(Ljava/lang/String;)V", 0, (byte) 8);
                    composerImpl.updateRememberedValue(deleteTemplateSlot);
                }
                UnaryFunction deleteTemplate = (UnaryFunction) (KFunction) deleteTemplateSlot;
                boolean viewModelChanged2 = composerImpl.changedInstance(shownViewModel);
                Object templateCallbackSlot = composerImpl.rememberedValue();
                if (viewModelChanged2 || templateCallbackSlot == empty) {
                    templateCallbackSlot = new ArgumentDispatcher(shownViewModel, (byte) 18);
                    composerImpl.updateRememberedValue(templateCallbackSlot);
                }
                UnaryFunction templateCallback = (UnaryFunction) templateCallbackSlot;
                Object dismissSlot = composerImpl.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new ValueAssignmentTask(addFieldState, (byte) 0);
                    composerImpl.updateRememberedValue(dismissSlot);
                }
                ComposeScreens.templatesDialog(templates, selectTemplate, deleteTemplate, templateCallback, (Action) dismissSlot, null, composerImpl, 24576);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1159918600);
                composerImpl.endReplaceGroup();
            }
        } else {
            // On a skip, shownViewModel keeps the caller's instance, so the recompose lambda
            // passes the same view model back.
            composerImpl.skipToGroupEnd();
            shownViewModel = metadataEditorViewModel;
        }
        // The recompose lambda re-invokes the screen with the original changed flags and the view
        // model that was actually shown.
        ScopeUpdateScope invalid = composerImpl.endRestartGroup();
        if (invalid != null) {
            PageLambda updateBlock = new PageLambda(selectedUri, onBack, shownViewModel, changed, (byte) 13);
            ((RecomposeScopeImpl) invalid).updateScope(updateBlock);
        }
    }
}
