/*
 * Builds an EXIF photo-frame editing screen in Jetpack Compose. ExifFrameContent resolves an
 * ExifFrameViewModel from the current ViewModelStoreOwner and lays out a preview area, a
 * horizontal style strip and five EXIF tiles. Over these it places a top bar, then the dialogs and
 * overlays, each driven by remembered flags or by model values. Each tile's click action is built
 * from the model and a shared editingField state, and whenever that state holds a field,
 * ExifEditDialog is shown with a confirm callback back to the model. LivePreview renders the
 * framed picture from the model's bitmap, style and EXIF strings. Every function computes
 * per-argument change bits, skips its body when nothing changed, emits layout nodes and registers
 * a restart lambda that holds its own arguments.
 */
package renrevik.ui.image.frame.ui.exif;

import android.net.Uri;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import com.evrimex.colors.oppo.engine.LayoutPaddings;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.anamorphicGrid;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.SolidColor;

import com.evrimex.colors.oppo.engine.AlignmentLambda;
import com.evrimex.colors.oppo.engine.AnimatedOverlay;
import com.evrimex.colors.oppo.engine.ApertureField;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import com.evrimex.colors.oppo.engine.BatchDialogContent;
import com.evrimex.colors.oppo.engine.BlendSwitch;
import com.evrimex.colors.oppo.engine.BorderModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import com.evrimex.colors.oppo.engine.ButtonIcons;
import com.evrimex.colors.oppo.engine.CanvasPathHelpers;
import com.evrimex.colors.oppo.engine.ChannelSenderKt;
import androidx.compose.ui.draw.ClipKt;
import com.evrimex.colors.oppo.engine.ColorCurveKt;
import com.evrimex.colors.oppo.engine.ColorUtils;
import com.evrimex.colors.oppo.engine.ComposableLambdas;
import com.evrimex.colors.oppo.engine.ComposeErrors;
import com.evrimex.colors.oppo.engine.ComposeUtils;
import com.evrimex.colors.oppo.engine.ComposeUtils2;
import com.evrimex.colors.oppo.engine.ComposerSlots;
import com.evrimex.colors.oppo.engine.ComposerSupport;
import com.evrimex.colors.oppo.engine.ContentPadding;
import com.evrimex.colors.oppo.engine.DataStoreFactory;
import com.evrimex.colors.oppo.engine.EditDialogContent;
import androidx.compose.foundation.text.input.TextFieldState;
import com.evrimex.colors.oppo.engine.Effects;
import com.evrimex.colors.oppo.engine.EmptySlot;
import com.evrimex.colors.oppo.engine.ExifCallback;
import com.evrimex.colors.oppo.engine.ExifField;
import com.evrimex.colors.oppo.engine.ExifPacket;
import com.evrimex.colors.oppo.engine.ExifScreenRestart;
import com.evrimex.colors.oppo.engine.ExifTileRestart;
import com.evrimex.colors.oppo.engine.CreationExtras;
import com.evrimex.colors.oppo.engine.FieldDecoration;
import com.evrimex.colors.oppo.engine.FieldEditAction;
import com.evrimex.colors.oppo.engine.FloatAnimations;
import com.evrimex.colors.oppo.engine.FocalField;
import androidx.compose.ui.platform.CompositionLocalsKt;
import com.evrimex.colors.oppo.engine.HapticView;
import com.evrimex.colors.oppo.engine.IconButtons;
import com.evrimex.colors.oppo.engine.InputFieldRestart;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import com.evrimex.colors.oppo.engine.IsoField;
import com.evrimex.colors.oppo.engine.KeyFactory;
import com.evrimex.colors.oppo.engine.LivePreviewRestart;
import com.evrimex.colors.oppo.engine.LocalViewModelStore;
import com.evrimex.colors.oppo.engine.MakeModelField;
import com.evrimex.colors.oppo.engine.ModelAction;
import com.evrimex.colors.oppo.engine.MultiArgLambda;
import kotlin.jvm.functions.Function0;
import com.evrimex.colors.oppo.engine.NoArgCallback;
import com.evrimex.colors.oppo.engine.OneArgCallback;
import com.evrimex.colors.oppo.engine.OptionsSheet;
import com.evrimex.colors.oppo.engine.OverlayContent;
import com.evrimex.colors.oppo.engine.OwnerDefaults;
import com.evrimex.colors.oppo.engine.PanelColors;
import com.evrimex.colors.oppo.engine.PersistentEffects;
import com.evrimex.colors.oppo.engine.PressStates;
import com.evrimex.colors.oppo.engine.PreviewCrossfadeContent;
import com.evrimex.colors.oppo.engine.PreviewKeyFunction;
import com.evrimex.colors.oppo.engine.PreviewRenderTask;
import com.evrimex.colors.oppo.engine.PreviewState;
import com.evrimex.colors.oppo.engine.ProcessingOverlay;
import com.evrimex.colors.oppo.engine.ProcessingState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import com.evrimex.colors.oppo.engine.RestartUpdater;
import androidx.compose.foundation.layout.RowKt;
import com.evrimex.colors.oppo.engine.RowWeightScope;
import com.evrimex.colors.oppo.engine.SavedResultDialog;
import com.evrimex.colors.oppo.engine.ScaleModifiers;
import com.evrimex.colors.oppo.engine.ScopedModelTask;
import com.evrimex.colors.oppo.engine.ShutterField;
import com.evrimex.colors.oppo.engine.SpacingSpec;
import com.evrimex.colors.oppo.engine.StateFactory2;
import com.evrimex.colors.oppo.engine.StateToggle;
import com.evrimex.colors.oppo.engine.TextChangeTask;
import com.evrimex.colors.oppo.engine.TextComposables;
import com.evrimex.colors.oppo.engine.TextOverflowSpec;
import com.evrimex.colors.oppo.engine.TextStyleSpec;
import com.evrimex.colors.oppo.engine.TextSyncTask;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import com.evrimex.colors.oppo.engine.TwoArgCallback;
import androidx.compose.ui.node.ComposeUiNode;
import com.evrimex.colors.oppo.engine.UiNodeOps;
import com.evrimex.colors.oppo.engine.UriSupplier;
import com.evrimex.colors.oppo.engine.ValueSetter;
import androidx.compose.runtime.ComposerKt;
import com.evrimex.colors.oppo.engine.ViewModelFactory;

import java.util.Locale;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.IconButtonKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import com.evrimex.colors.oppo.engine.AnimationSpecFactory;
import androidx.compose.material3.MaterialTheme;
import com.evrimex.colors.oppo.engine.ColorSchemeRoles;
import com.evrimex.colors.oppo.engine.LayoutSizes;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.animation.AnimatedContentKt;
import com.evrimex.colors.oppo.engine.FoundationModifiers;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import com.evrimex.colors.oppo.engine.RoundedShapes;
import kotlin.jvm.functions.Function2;

/**
 * Groups static composable functions only; none of them reads or writes instance state, so callers
 * invoke them without creating an instance.
 */
public abstract class ExifFrameComposables {

    // Crossfading live preview of the framed photo; re-rendered whenever a preview input changes.
    public static final void LivePreview(ExifFrameViewModel model, Composer operator, int i) {
        Composer composer = (Composer) operator;
        // The integer passed to startRestartGroup is this function's fixed group key, which lets
        // the slot table match this call's remembered slots on later recompositions; each function
        // uses a different key.
        composer.startRestartGroup(-1558497065);
        int dirty;
        // Bit 0 of i is the force flag and bits 1–3 describe model. If the caller left bits 1–2 at
        // 0, the state is computed here: by equality when the 8 flag is clear and by instance
        // identity when it is set. The result is 4 for changed and 2 for unchanged, so an
        // unchanged model gives dirty = i | 2.
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        int notForced = 0;
        // The body is skipped only when bits 0–1 read exactly 2, meaning model reported unchanged
        // and the force bit is clear. A changed model (4) or a forced pass (bit 0) runs it.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            // previewState holds the rendered PreviewState. It starts at null until the render
            // task writes it and is remembered without keys, so it survives recomposition and
            // resets only when LivePreview leaves composition.
            Object stateRemembered = composer.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (stateRemembered == empty) {
                stateRemembered = StateFactory2.create(null);
                composer.updateRememberedValue(stateRemembered);
            }
            State previewState = (ValueSetter) stateRemembered;
            // These eight values are the effect keys: the source bitmap, the frame style and the
            // six EXIF strings (make, model, focal length, aperture, shutter, ISO). A picture
            // input left out of this array takes no part in the keys.
            Object[] keys = {model.getPreviewOriginalBitmap(), model.getFrameStyle(), model.getCameraMake(),
                    model.getCameraModel(), model.getFocalLength(), model.getAperture(), model.getShutter(),
                    model.getIso()};
            // The render task is rebuilt only when model itself changes: either its slot reads 4,
            // or the 8 flag is set and the instance differs. It is then rebuilt with the same
            // previewState, so results keep landing in one state object.
            int modelChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(model) ? 1
                    : notForced;
            Object renderTask = composer.rememberedValue();
            if (modelChanged != 0 || renderTask == empty) {
                renderTask = new PreviewRenderTask(model, previewState, null, (byte) 21);
                composer.updateRememberedValue(renderTask);
            }
            // Launches the task against the key array. The task was built with previewState, which
            // is how its output reaches the AnimatedContent below.
            Effects.launchWithKeys(keys, (TwoArgCallback) renderTask, composer);
            PreviewState value = (PreviewState) previewState.getValue();
            // The content-key function is remembered once with no keys. AnimatedContent uses it to
            // decide whether a new PreviewState is new content to crossfade to or the same content
            // updated in place.
            Object keyRemembered = composer.rememberedValue();
            if (keyRemembered == empty) {
                keyRemembered = new PreviewKeyFunction((byte) 18);
                composer.updateRememberedValue(keyRemembered);
            }
            OneArgCallback contentKey = (OneArgCallback) keyRemembered;
            Alignment.Companion.getClass();
            // Centres the content in the enclosing box. The content lambda is remembered under a
            // fixed key and receives the model; the label string only names the transition for
            // tooling.
            AnimatedContentKt.AnimatedContent(value, null, contentKey, (BiasAlignment) Alignment.Companion.getCenter(),
                    "Live Wysiwyg Preview Transition", null,
                    ComposableLambdas.remember(423835164, new PreviewCrossfadeContent(model, (byte) 2), composer),
                    composer, 1600896, 34);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup gives null when nothing inside read observable state. Otherwise the
        // LivePreviewRestart registered here re-invokes the function with the same model and flags
        // when that state changes.
        RestartUpdater updater = composer.endRestartGroup();
        if (updater != null) {
            LivePreviewRestart restart = new LivePreviewRestart(model, i, (byte) 2);
            ((RecomposeScopeImpl) updater).updateScope(restart);
        }
    }

    /**
     * Screen entry point. uri identifies the photo, and onBack is wired to both the back button
     * and the saved-result dialog. The modifier and model parameters are replaced by defaults on a
     * normal pass, as the defaults block below shows.
     */
    public static final void ExifFrameContent(Uri uri, Function0 onBack, Modifier modifier, ExifFrameViewModel model,
            Composer operator, int i) {
        Composer composer = (Composer) operator;
        composer.startRestartGroup(-1772638593);
        int dirty;
        if ((i & 6) == 0) {
            // Each argument owns three bits of dirty above the force bit: uri bits 1–3, onBack
            // 4–6, modifier 7–9 and model 10–12. uri and onBack are compared by instance.
            dirty = (composer.changedInstance(uri) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        // The modifier slot is always preset to 0b011 (static), since it gets a default below. If
        // the caller gave no state for model (bits 10–11 clear), the model slot is also preset to
        // 0b001 (same).
        int dirtyWithDefaults = (i & 0xc00) == 0 ? dirty | 0x580 : dirty | 0x180;
        Modifier modifierOut;
        ExifFrameViewModel modelOut;
        // 0x493 selects the force bit plus the low bit of each of the four slots. 1170 (0x492)
        // means all four read "same" and nothing is forced, which is the only case that skips the
        // body.
        if (composer.shouldExecute((dirtyWithDefaults & 0x493) != 1170, dirtyWithDefaults & 1)) {
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            int dirtyFinal;
            ExifFrameViewModel viewModel;
            // When bit 0 of i is set and the recorded defaults are still valid, the defaults group
            // is skipped and the modifier and model passed in are used as given.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = model;
                // The model slot is cleared because the model in use may not be the parameter, so
                // its incoming change bits no longer describe it. The other branch clears it the
                // same way.
                dirtyFinal = dirtyWithDefaults & ~0x1c00;
                modifierOut = modifier;
            } else {
                // On this path the defaults are computed: the modifier becomes the empty Modifier
                // and the model comes from the store owner. Any modifier or model the caller
                // passed is not used here.
                modifierOut = Modifier.Companion;
                // The extras initializer captures uri. The labelled block keeps the cached one
                // only when uri is unchanged by instance and a cached value exists; otherwise it
                // builds and stores a new UriSupplier.
                boolean uriChanged = composer.changedInstance(uri);
                Object initializer = composer.rememberedValue();
                cache: {
                    if (!uriChanged) {
                        Composer.Companion.getClass();
                        if (initializer != empty) {
                            break cache;
                        }
                    }
                    initializer = new UriSupplier(uri, (byte) 4);
                    composer.updateRememberedValue(initializer);
                }
                OneArgCallback extrasInitializer = (OneArgCallback) initializer;
                androidx.lifecycle.ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                // With no ViewModelStoreOwner in the composition there is nowhere to hold the
                // model, so an illegal-state error is raised with this message and the function
                // returns.
                if (owner == null) {
                    ComposeErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The owner's default factory and extras are combined with the uri initializer, so
                // the model created below can read the uri from its creation extras.
                ViewModelFactory factory = DataStoreFactory.resolveFactory(OwnerDefaults.defaultFactory(owner), composer);
                CreationExtras extras = ChannelSenderKt.withInitializer(OwnerDefaults.defaultExtras(owner), extrasInitializer);
                viewModel = (ExifFrameViewModel) ComposeUtils2.viewModel(
                        Reflection.getOrCreateKotlinClass(ExifFrameViewModel.class), owner, null, factory, extras,
                        composer);
                dirtyFinal = dirtyWithDefaults & ~0x1c00;
            }
            composer.endDefaults();
            boolean key = ComposerKt.isTraceInProgress();
            // The remembers from here on must keep their order. Each rememberedValue call reads
            // the next slot of the group, so inserting, removing or conditionally skipping one
            // would hand the others the wrong objects.
            Object scopeRemembered = composer.rememberedValue();
            Composer.Companion.getClass();
            if (scopeRemembered == empty) {
                scopeRemembered = Effects.rememberScope(composer);
                composer.updateRememberedValue(scopeRemembered);
            }
            // packet comes from Effects.rememberScope and is handed to both the options-sheet task
            // and the overlay content.
            ExifPacket packet = (ExifPacket) scopeRemembered;
            // Five keyless UI states follow: overlay visibility, options-sheet visibility, the
            // field being edited (null while no editor is open), style-dialog visibility and an
            // overlay option flag. They start at false or null and reset only if this screen
            // leaves composition.
            Object overlayRemembered = composer.rememberedValue();
            if (overlayRemembered == empty) {
                overlayRemembered = StateFactory2.create(Boolean.FALSE);
                composer.updateRememberedValue(overlayRemembered);
            }
            State overlayVisible = (ValueSetter) overlayRemembered;
            Object optionsRemembered = composer.rememberedValue();
            if (optionsRemembered == empty) {
                optionsRemembered = StateFactory2.create(Boolean.FALSE);
                composer.updateRememberedValue(optionsRemembered);
            }
            ValueSetter optionsVisible = (ValueSetter) optionsRemembered;
            Object fieldRemembered = composer.rememberedValue();
            if (fieldRemembered == empty) {
                fieldRemembered = StateFactory2.create(null);
                composer.updateRememberedValue(fieldRemembered);
            }
            ValueSetter editingField = (ValueSetter) fieldRemembered;
            Object styleRemembered = composer.rememberedValue();
            if (styleRemembered == empty) {
                styleRemembered = StateFactory2.create(Boolean.FALSE);
                composer.updateRememberedValue(styleRemembered);
            }
            ValueSetter styleDialogVisible = (ValueSetter) styleRemembered;
            Object optionRemembered = composer.rememberedValue();
            if (optionRemembered == empty) {
                optionRemembered = StateFactory2.create(Boolean.FALSE);
                composer.updateRememberedValue(optionRemembered);
            }
            ValueSetter overlayOption = (ValueSetter) optionRemembered;
            // fillMax is reused for the root box, the main column and the animated overlay at the
            // end.
            Modifier fillMax = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The root modifier chain applies the caller's modifier (empty on the default path)
            // first, then full size, then the theme background over a rectangle.
            Modifier backgroundModifier = FoundationModifiers.background(modifierOut.then(fillMax),
                    ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composer, 6)),
                    RectangleShapeKt.getRectangleShape());
            Alignment.Companion.getClass();
            BiasAlignment center = (BiasAlignment) Alignment.Companion.getCenter();
            // The root box centres its content. It holds the main column and, later, the top bar,
            // which is aligned to the top centre and so overlaps the column.
            MeasurePolicy rootPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int rootKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            PersistentEffects rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            ComposeUiNode.Companion.getClass();
            NoArgCallback nodeFactory = UiNodeOps.nodeFactory;
            // Every layout node below is emitted the same way: create or reuse the node, then apply its properties.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            // The root node gets its key hash through update and verify directly. The nested nodes
            // below do the same through applyKeyHash with the same setter and check.
            ComposeUtils.update(composer, setMeasurePolicy, rootPolicy);
            Function2 setLocals = UiNodeOps.setLocals;
            ComposeUtils.update(composer, setLocals, rootLocals);
            Integer rootKeyHashValue = rootKeyHash;
            Function2 setKeyHash = UiNodeOps.setKeyHash;
            ComposeUtils.update(composer, setKeyHash, rootKeyHashValue);
            KeyFactory keyCheck = UiNodeOps.keyCheck;
            ComposeUtils.verify(composer, keyCheck);
            Function2 setModifier = UiNodeOps.setModifier;
            ComposeUtils.update(composer, setModifier, rootModifier);
            Modifier.Companion companion = Modifier.Companion;
            Modifier columnBase = companion.then(fillMax);
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy columnPolicy = ColorCurveKt.columnPolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment,
                    composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            PersistentEffects columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnBase);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.update(composer, setMeasurePolicy, columnPolicy);
            ComposeUtils.update(composer, setLocals, columnLocals);
            ComposerSupport.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, keyCheck);
            ComposeUtils.update(composer, setModifier, columnModifier);
            // The preview box has weight 1 with fill, so it takes all column height left after the
            // bottom panel is measured. It is padded by 16 and 8.
            Modifier previewPadding = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion.then(new LayoutWeightElement(1.0F,
                    true)), 1.0F), 16.0F, 8.0F);
            // The size callback is rebuilt when either the model or the uri instance changes, so a
            // reported size always pairs the current model with the current uri.
            boolean previewChanged = composer.changedInstance(viewModel) | composer.changedInstance(uri);
            Object previewCallback = composer.rememberedValue();
            if (previewChanged || previewCallback == empty) {
                previewCallback = new ExifCallback(viewModel, uri, (byte) 14);
                composer.updateRememberedValue(previewCallback);
            }
            Modifier previewBase = OnRemeasuredModifierKt.onSizeChanged(previewPadding,
                    (OneArgCallback) previewCallback);
            MeasurePolicy previewPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int previewKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            PersistentEffects previewLocals = composer.getCurrentCompositionLocalMap();
            Modifier previewModifier = ComposedModifierKt.materializeModifier(composer, previewBase);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.update(composer, setMeasurePolicy, previewPolicy);
            ComposeUtils.update(composer, setLocals, previewLocals);
            ComposerSupport.applyKeyHash(previewKeyHash, composer, setKeyHash, composer, keyCheck);
            ComposeUtils.update(composer, setModifier, previewModifier);
            // LivePreview is composed only once an original bitmap exists. The empty else group
            // has its own key, so switching between the two cases discards the preview's
            // remembered state instead of reusing it.
            if (viewModel.getPreviewOriginalBitmap() != null) {
                composer.startReplaceGroup(-1541976521);
                LivePreview(viewModel, composer, ExifFrameViewModel.$stable);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1541901563);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // haptic is read from the composition local and captured by the style strip's item
            // content. That content is rebuilt when either the model or the haptic instance
            // changes.
            HapticFeedback haptic = (HapticFeedback) composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            // The bottom panel spans the full width with 4 of padding above and below, and
            // arranges its children centred vertically.
            Modifier panelBase = androidx.compose.foundation.layout.anamorphic.anamorphicMapper(LayoutPaddings.padding(anamorphicGrid.anamorphicLookup(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                    1.0F)), 0.0F, 4.0F, 0.0F, 4.0F, 5), androidx.compose.foundation.layout.anamorphic.anamorphicBinder);
            ColumnMeasurePolicy panelPolicy = ColorCurveKt.columnPolicy(Arrangement.INSTANCE.getCenter(),
                    horizontalAlignment, composer, 6);
            int panelKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            PersistentEffects panelLocals = composer.getCurrentCompositionLocalMap();
            Modifier panelModifier = ComposedModifierKt.materializeModifier(composer, panelBase);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.update(composer, setMeasurePolicy, panelPolicy);
            ComposeUtils.update(composer, setLocals, panelLocals);
            ComposerSupport.applyKeyHash(panelKeyHash, composer, setKeyHash, composer, keyCheck);
            ComposeUtils.update(composer, setModifier, panelModifier);
            Modifier styleRowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            // Strip items are spaced 5 apart and centred vertically. The items come from the
            // ExifCallback content built below, not from a fixed list.
            SpacingSpec styleRowSpacing = new SpacingSpec(5.0F, true, new AlignmentLambda((byte) 25));
            PaddingValues styleRowPadding = LayoutPaddings.paddingValues(2, 16.0F);
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            boolean styleRowChanged = composer.changedInstance(viewModel) | composer.changedInstance(haptic);
            Object styleRowContent = composer.rememberedValue();
            if (styleRowChanged || styleRowContent == empty) {
                styleRowContent = new ExifCallback(viewModel, haptic, (byte) 15);
                composer.updateRememberedValue(styleRowContent);
            }
            BlendSwitch.lazyRow(styleRowModifier, null, styleRowPadding, styleRowSpacing, verticalAlignment, null,
                    false, null, null, (OneArgCallback) styleRowContent, composer, 221574, 0, 970);
            // The tile column spans the width with 16 of side padding and stacks its two rows 5
            // apart.
            Modifier tilesBase = LayoutPaddings.padding(CanvasPathHelpers.spacedFillWidth(companion,
                    5.0F, composer, companion, 1.0F), 16.0F, 0.0F, 2);
            ColumnMeasurePolicy tilesPolicy = ColorCurveKt.columnPolicy(new SpacingSpec(5.0F, true,
                    new AlignmentLambda((byte) 25)), horizontalAlignment, composer, 6);
            boolean tilesKey = ComposerKt.isTraceInProgress();
            int tilesKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            PersistentEffects tilesLocals = composer.getCurrentCompositionLocalMap();
            Modifier tilesModifier = ComposedModifierKt.materializeModifier(composer, tilesBase);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.update(composer, setMeasurePolicy, tilesPolicy);
            ComposeUtils.update(composer, setLocals, tilesLocals);
            ComposerSupport.applyKeyHash(tilesKeyHash, composer, setKeyHash, composer, keyCheck);
            ComposeUtils.update(composer, setModifier, tilesModifier);
            RowMeasurePolicy firstRowPolicy = RowKt.rowMeasurePolicy(new SpacingSpec(5.0F, true,
                    new AlignmentLambda((byte) 25)), verticalAlignment, composer, 54);
            int firstRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            PersistentEffects firstRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier firstRowModifier = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.update(composer, setMeasurePolicy, firstRowPolicy);
            ComposeUtils.update(composer, setLocals, firstRowLocals);
            ComposerSupport.applyKeyHash(firstRowKeyHash, composer, setKeyHash, composer, keyCheck);
            ComposeUtils.update(composer, setModifier, firstRowModifier);
            // Joins make and model with one space, then uppercases with Locale.ROOT so the result
            // does not depend on the device language. For example, "Fujifilm" and "X-T5" become
            // "FUJIFILM X-T5", two empty strings give a single space, and a null part would show
            // as "NULL".
            String cameraText = (viewModel.getCameraMake() + " " + viewModel.getCameraModel()).toUpperCase(Locale.ROOT);
            cameraText.getClass();
            RowWeightScope rowScope = RowWeightScope.INSTANCE;
            // The row splits its width left after spacing in the ratio 0.64 to 0.36. On a 300-wide
            // row, 295 remains after the 5 gap, giving the camera tile about 188.8 and the focal
            // tile about 106.2.
            Modifier cameraModifier = rowScope.weight(0.64F, companion, true);
            boolean cameraChanged = composer.changedInstance(viewModel);
            Object cameraClick = composer.rememberedValue();
            if (cameraChanged || cameraClick == empty) {
                // The click action is rebuilt only when the model instance changes. editingField
                // is the same remembered object on every pass, so it never forces a rebuild.
                cameraClick = new FieldEditAction(viewModel, editingField, (byte) 0);
                composer.updateRememberedValue(cameraClick);
            }
            // The flags 54 (0b110110) put 0b011 (static) in both label slots, bits 1–3 and 4–6.
            // ExifTile therefore compares only value, modifier and onClick.
            ExifTile("CAMERA", "\u673a\u8eab", cameraText, cameraModifier, (NoArgCallback) cameraClick, composer, 54);
            String focalLength = viewModel.getFocalLength();
            Modifier focalModifier = rowScope.weight(0.36F, companion, true);
            boolean focalChanged = composer.changedInstance(viewModel);
            Object focalClick = composer.rememberedValue();
            if (focalChanged || focalClick == empty) {
                focalClick = new FieldEditAction(viewModel, editingField, (byte) 1);
                composer.updateRememberedValue(focalClick);
            }
            ExifTile("FOCAL", "\u7126\u8ddd", focalLength, focalModifier, (NoArgCallback) focalClick, composer, 54);
            composer.endNode();
            RowMeasurePolicy secondRowPolicy = RowKt.rowMeasurePolicy(new SpacingSpec(5.0F, true,
                    new AlignmentLambda((byte) 25)), verticalAlignment, composer, 54);
            boolean secondRowKey = ComposerKt.isTraceInProgress();
            int secondRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            PersistentEffects secondRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier secondRowModifier = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.update(composer, setMeasurePolicy, secondRowPolicy);
            ComposeUtils.update(composer, setLocals, secondRowLocals);
            ComposerSupport.applyKeyHash(secondRowKeyHash, composer, setKeyHash, composer, keyCheck);
            ComposeUtils.update(composer, setModifier, secondRowModifier);
            String aperture = viewModel.getAperture();
            // Aperture, shutter and ISO each take weight 1. On a 300-wide row, two 5 gaps leave
            // 290, so each tile gets about 96.7.
            Modifier apertureModifier = rowScope.weight(1.0F, companion, true);
            boolean apertureChanged = composer.changedInstance(viewModel);
            Object apertureClick = composer.rememberedValue();
            if (apertureChanged || apertureClick == empty) {
                apertureClick = new FieldEditAction(viewModel, editingField, (byte) 2);
                composer.updateRememberedValue(apertureClick);
            }
            ExifTile("APERTURE", "\u5149\u5708", aperture, apertureModifier, (NoArgCallback) apertureClick, composer,
                    54);
            String shutter = viewModel.getShutter();
            Modifier shutterModifier = rowScope.weight(1.0F, companion, true);
            boolean shutterChanged = composer.changedInstance(viewModel);
            Object shutterClick = composer.rememberedValue();
            if (shutterChanged || shutterClick == empty) {
                shutterClick = new FieldEditAction(viewModel, editingField, (byte) 3);
                composer.updateRememberedValue(shutterClick);
            }
            ExifTile("SHUTTER", "\u5feb\u95e8", shutter, shutterModifier, (NoArgCallback) shutterClick, composer, 54);
            String iso = viewModel.getIso();
            Modifier isoModifier = rowScope.weight(1.0F, companion, true);
            boolean isoChanged = composer.changedInstance(viewModel);
            Object isoClick = composer.rememberedValue();
            if (isoChanged || isoClick == empty) {
                isoClick = new FieldEditAction(viewModel, editingField, (byte) 4);
                composer.updateRememberedValue(isoClick);
            }
            ExifTile("ISO", "\u611f\u5149", iso, isoModifier, (NoArgCallback) isoClick, composer, 54);
            // These four closes end, in order, the second row, the tile column, the bottom panel
            // and the main column. The bar that follows is therefore a direct child of the root
            // box.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.endNode();
            Modifier barBase = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            BiasAlignment bottomAlignment = (BiasAlignment) Alignment.Companion.getTopCenter();
            // BoxScope align places the bar at the top centre of the root box, so it sits above
            // the preview rather than in the column flow. The bar is padded by 16 and 8.
            Modifier barPadding = LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(barBase,
                    bottomAlignment), androidx.compose.foundation.layout.anamorphic.anamorphicArray), 16.0F, 8.0F);
            // SpaceBetween pushes the back button to the start and the two-button action group to
            // the end.
            RowMeasurePolicy barPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), verticalAlignment,
                    composer, 54);
            boolean barKey = ComposerKt.isTraceInProgress();
            int barKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            PersistentEffects barLocals = composer.getCurrentCompositionLocalMap();
            Modifier barModifier = ComposedModifierKt.materializeModifier(composer, barPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.update(composer, setMeasurePolicy, barPolicy);
            ComposeUtils.update(composer, setLocals, barLocals);
            ComposerSupport.applyKeyHash(barKeyHash, composer, setKeyHash, composer, keyCheck);
            ComposeUtils.update(composer, setModifier, barModifier);
            Modifier backSize = LayoutSizes.size(companion, 42.0F);
            ColorUtils.Companion.getClass();
            // All three buttons share a 42-size circle filled with the same constant colour at 45%
            // alpha, and are clipped to that circle.
            long buttonBackground = ColorUtils.withAlpha(0.45F, -72057594037927936L);
            RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
            // dirtyFinal >> 3 & 0xe moves onBack's bits 4–6 into bits 1–3, the slot of
            // IconButton's first argument. This lets the button skip when onBack is unchanged.
            IconButtonKt.IconButton(onBack,
                    ClipKt.clip(FoundationModifiers.background(backSize,
                    buttonBackground, circle), circle), false, null, null, null, ButtonIcons.backIcon, composer,
                    dirtyFinal >> 3 & 0xe | 0x180000, 60);
            RowMeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(new SpacingSpec(12.0F, true,
                    new AlignmentLambda((byte) 25)), verticalAlignment, composer, 54);
            boolean actionsKey = ComposerKt.isTraceInProgress();
            int actionsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            PersistentEffects actionsLocals = composer.getCurrentCompositionLocalMap();
            Modifier actionsModifier = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.update(composer, setMeasurePolicy, actionsPolicy);
            ComposeUtils.update(composer, setLocals, actionsLocals);
            ComposerSupport.applyKeyHash(actionsKeyHash, composer, setKeyHash, composer, keyCheck);
            ComposeUtils.update(composer, setModifier, actionsModifier);
            // Both toggles are remembered without keys because the states they wrap are themselves
            // remembered for the life of the screen.
            Object styleToggle = composer.rememberedValue();
            if (styleToggle == empty) {
                styleToggle = new StateToggle(styleDialogVisible, (byte) 6);
                composer.updateRememberedValue(styleToggle);
            }
            IconButtonKt.IconButton((NoArgCallback) styleToggle,
                    ClipKt.clip(FoundationModifiers.background(LayoutSizes.size(companion,
                    42.0F), ColorUtils.withAlpha(0.45F, -72057594037927936L), circle),
                    circle), false, null, null, null, ButtonIcons.styleIcon, composer, 1572870, 60);
            Object optionsToggle = composer.rememberedValue();
            if (optionsToggle == empty) {
                optionsToggle = new StateToggle(optionsVisible, (byte) 7);
                composer.updateRememberedValue(optionsToggle);
            }
            IconButtonKt.IconButton((NoArgCallback) optionsToggle,
                    ClipKt.clip(FoundationModifiers.background(LayoutSizes.size(companion,
                    42.0F), ColorUtils.withAlpha(0.45F, -72057594037927936L), circle),
                    circle), false, null, null, null, ButtonIcons.optionsIcon, composer, 1572870, 60);
            // These closes end the action row, the top bar and the root box. The dialogs and
            // overlays below are emitted after the root box, outside its layout.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            // A non-null editingField opens the editor for that field. The empty group under a
            // different key keeps an open editor's remembered text states from carrying over to
            // the next time it opens.
            ExifField field = (ExifField) editingField.getValue();
            if (field == null) {
                composer.startReplaceGroup(-2041563420);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2041563419);
                Object dismissEdit = composer.rememberedValue();
                if (dismissEdit == empty) {
                    dismissEdit = new StateToggle(editingField, (byte) 9);
                    composer.updateRememberedValue(dismissEdit);
                }
                NoArgCallback onDismissEdit = (NoArgCallback) dismissEdit;
                boolean confirmChanged = composer.changedInstance(viewModel);
                Object confirmEdit = composer.rememberedValue();
                if (confirmChanged || confirmEdit == empty) {
                    // The confirm action is built from both the model and editingField, so a
                    // confirmed edit reaches the model and can also clear the field. It is rebuilt
                    // only on a new model instance.
                    confirmEdit = new ExifCallback(viewModel, editingField, (byte) 16);
                    composer.updateRememberedValue(confirmEdit);
                }
                // 48 sets onDismiss's slot (bits 4–6) to 0b011, static, since it is a keyless
                // remembered toggle. Only field and onConfirm are compared.
                ExifEditDialog(field, onDismissEdit, (OneArgCallback) confirmEdit, composer, 48);
                composer.endReplaceGroup();
            }
            if ((Boolean) optionsVisible.getValue()) {
                composer.startReplaceGroup(-2040785319);
                Object dismissOptions = composer.rememberedValue();
                if (dismissOptions == empty) {
                    dismissOptions = new StateToggle(optionsVisible, (byte) 10);
                    composer.updateRememberedValue(dismissOptions);
                }
                NoArgCallback onDismissOptions = (NoArgCallback) dismissOptions;
                boolean optionsChanged = composer.changedInstance(packet) | composer.changedInstance(viewModel);
                Object optionsAction = composer.rememberedValue();
                if (optionsChanged || optionsAction == empty) {
                    // The options action pairs packet with the model and is rebuilt if either
                    // instance changes.
                    optionsAction = new ScopedModelTask(packet, viewModel, (byte) 22);
                    composer.updateRememberedValue(optionsAction);
                }
                OptionsSheet.show(onDismissOptions, (TwoArgCallback) optionsAction, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2040498941);
                composer.endReplaceGroup();
            }
            if ((Boolean) styleDialogVisible.getValue()) {
                composer.startReplaceGroup(-2040302308);
                Object dismissStyle = composer.rememberedValue();
                if (dismissStyle == empty) {
                    dismissStyle = new StateToggle(styleDialogVisible, (byte) 11);
                    composer.updateRememberedValue(dismissStyle);
                }
                // The style dialog's content receives overlayOption, styleDialogVisible and
                // overlayVisible. A choice made there can close the dialog and switch on the
                // overlay shown at the end.
                AndroidDialog_androidKt.Dialog((NoArgCallback) dismissStyle, null,
                        ComposableLambdas.remember(1555581174, new MultiArgLambda(overlayOption, styleDialogVisible,
                        overlayVisible, (byte) 12), composer), composer, 390, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2035221501);
                composer.endReplaceGroup();
            }
            // The processing overlay is called on every pass with the model's current
            // ProcessingState, so whether anything appears depends on that state and not on a flag
            // here.
            ProcessingState processing = viewModel.getProcessing();
            boolean processingChanged = composer.changedInstance(viewModel);
            Object processingAction = composer.rememberedValue();
            if (processingChanged || processingAction == empty) {
                processingAction = new ModelAction(viewModel, (byte) 2);
                composer.updateRememberedValue(processingAction);
            }
            ProcessingOverlay.show(processing, (NoArgCallback) processingAction, composer, 0);
            // The batch-complete dialog shows while the model reports completion. Its dismiss
            // action is a model action rebuilt on a new model instance.
            if (viewModel.getBatchComplete()) {
                composer.startReplaceGroup(-2034988474);
                boolean batchChanged = composer.changedInstance(viewModel);
                Object dismissBatch = composer.rememberedValue();
                if (batchChanged || dismissBatch == empty) {
                    dismissBatch = new ModelAction(viewModel, (byte) 3);
                    composer.updateRememberedValue(dismissBatch);
                }
                AndroidDialog_androidKt.Dialog((NoArgCallback) dismissBatch, null,
                        ComposableLambdas.remember(-1617106923, new BatchDialogContent(viewModel, (byte) 14), composer),
                        composer, 384, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2033023229);
                composer.endReplaceGroup();
            }
            Uri frameSavedUri = viewModel.getFrameSavedUri();
            if (frameSavedUri == null) {
                composer.startReplaceGroup(-2032990928);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2032990927);
                boolean savedChanged = composer.changedInstance(viewModel);
                Object dismissSaved = composer.rememberedValue();
                if (savedChanged || dismissSaved == empty) {
                    dismissSaved = new ModelAction(viewModel, (byte) 0);
                    composer.updateRememberedValue(dismissSaved);
                }
                // dirtyFinal << 3 & 0x380 moves onBack's bits 4–6 into bits 7–9, the slot of the
                // dialog's third argument, where onBack is passed.
                SavedResultDialog.show(frameSavedUri, (NoArgCallback) dismissSaved, onBack, composer,
                        dirtyFinal << 3 & 0x380);
                composer.endReplaceGroup();
            }
            // modelOut and modifierOut feed the restart lambda, so a restart passes back the
            // resolved model rather than the original parameter.
            modelOut = viewModel;
            // The overlay is emitted last and fills the whole size. Its visibility comes from
            // overlayVisible, and its content gets the model, packet and both overlay states.
            AnimatedOverlay.show((Boolean) overlayVisible.getValue(), companion.then(fillMax), null,
                    ComposableLambdas.remember(-235922871, new OverlayContent(viewModel, packet, overlayVisible,
                    overlayOption, (byte) 4), composer),
                    composer, 3120, 4);
        } else {
            composer.skipToGroupEnd();
            modifierOut = modifier;
            modelOut = model;
        }
        // The registered ExifScreenRestart re-invokes the screen with the same uri, onBack and
        // flags plus the resolved modifier and model.
        RestartUpdater updater = composer.endRestartGroup();
        if (updater != null) {
            ExifScreenRestart restart = new ExifScreenRestart(uri, onBack, modifierOut, modelOut, i, (byte) 10);
            ((RecomposeScopeImpl) updater).updateScope(restart);
        }
    }

    // Labelled text input that keeps its editable state in sync with the external value.
    public static final void ExifInputField(String value, OneArgCallback onValueChange, String placeholder, String title,
            String subtitle, Composer operator, int i) {
        // Each getClass call is a null check: a null argument throws NullPointerException before
        // any composition work starts.
        value.getClass();
        onValueChange.getClass();
        placeholder.getClass();
        title.getClass();
        subtitle.getClass();
        Composer composer = (Composer) operator;
        composer.startRestartGroup(-1938460008);
        // value (bits 1–3) and placeholder (bits 7–9) are always compared by equality. title and
        // subtitle are compared only if the caller left their slots unset, and onValueChange's
        // slot is taken from i as given.
        int dirty = (composer.changed(value) ? 4 : 2) | i | (composer.changed(placeholder) ? 256 : 128);
        if ((i & 0xc00) == 0) {
            dirty |= composer.changed(title) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composer.changed(subtitle) ? 16384 : 8192;
        }
        boolean notForced = false;
        // 0x2493 covers the force bit and the "same" bit of five slots. The body is skipped only
        // when all five read same.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            SpacingSpec columnSpacing = new SpacingSpec(6.0F, true, new AlignmentLambda((byte) 25));
            Modifier.Companion companion = Modifier.Companion;
            Alignment.Companion.getClass();
            ColumnMeasurePolicy columnPolicy = ColorCurveKt.columnPolicy(columnSpacing, (BiasAlignment.Horizontal) Alignment.Companion.getStart(),
                    composer, 6);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            PersistentEffects columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion.getClass();
            NoArgCallback nodeFactory = UiNodeOps.nodeFactory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            ComposeUtils.update(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = UiNodeOps.setLocals;
            ComposeUtils.update(composer, setLocals, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            Function2 setKeyHash = UiNodeOps.setKeyHash;
            ComposeUtils.update(composer, setKeyHash, columnKeyHashValue);
            KeyFactory keyCheck = UiNodeOps.keyCheck;
            ComposeUtils.verify(composer, keyCheck);
            Function2 setModifier = UiNodeOps.setModifier;
            ComposeUtils.update(composer, setModifier, columnModifier);
            // The title and subtitle sit in a row 4 apart, aligned to their bottom edges.
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getBottom();
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacingSpec(4.0F, true,
                    new AlignmentLambda((byte) 25)), verticalAlignment, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            PersistentEffects rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.update(composer, setMeasurePolicy, rowPolicy);
            ComposeUtils.update(composer, setLocals, rowLocals);
            ComposerSupport.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, keyCheck);
            ComposeUtils.update(composer, setModifier, rowModifier);
            MaterialTheme themeKey = MaterialTheme.INSTANCE;
            long titleColor = ColorSchemeRoles.onSurface(themeKey.getColorScheme(composer, 6));
            long titleSize = TextUnitKt.getSp(10);
            FontWeight.Companion.getClass();
            // Title is 10sp semibold with 1sp letter spacing in onSurface. dirty >> 9 & 0xe moves
            // title's bits 10–12 into the text call's first slot.
            TextComposables.text(title, null, titleColor, titleSize, null, FontWeight.Companion.getSemiBold(), null,
                    TextUnitKt.getSp(1), null, null, 0L, 0, false, 0, 0, null, composer, dirty >> 9 & 0xe | 0x6186000, 0,
                    261802);
            // Subtitle is 8sp normal at half the onSurface alpha. dirty >> 12 & 0xe moves
            // subtitle's bits 13–15 into the text call's first slot.
            long subtitleColor = ColorUtils.withAlpha(0.5F,
                    ColorSchemeRoles.onSurface(themeKey.getColorScheme(composer, 6)));
            long subtitleSize = TextUnitKt.getSp(8);
            FontWeight normal = FontWeight.Companion.getNormal();
            TextComposables.text(subtitle, null, subtitleColor, subtitleSize, null, normal, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, dirty >> 12 & 0xe | 0x186000, 0, 262058);
            composer.endNode();
            int valueDirty = dirty & 0xe;
            // The editable state is remembered from value. currentText is read from a snapshot so
            // the first effect below is keyed on what the field currently shows.
            TextFieldState textState = ComposeUtils2.rememberTextState(value, composer);
            CharSequence currentText = textState.snapshot().text;
            // The change task is rebuilt when the text state, the callback instance, or value (its
            // slot reading 4) changes, so it never holds a stale callback or value.
            boolean changeForced = composer.changed(textState) | composer.changedInstance(onValueChange) | valueDirty == 4;
            Object changeTask = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            cacheChange: {
                if (!changeForced) {
                    Composer.Companion.getClass();
                    if (changeTask != empty) {
                        break cacheChange;
                    }
                }
                changeTask = new TextChangeTask(textState, value, onValueChange, null, (byte) 12);
                composer.updateRememberedValue(changeTask);
            }
            // Keyed on the field's current text, so it runs again each time the shown text
            // changes. It is the only task that holds onValueChange.
            Effects.launchWithKey(composer, (TwoArgCallback) changeTask, currentText);
            // The sync task depends only on the text state and value, so a new callback alone does
            // not rebuild it.
            boolean syncForced = composer.changed(textState) | (valueDirty == 4 ? true : notForced);
            Object syncTask = composer.rememberedValue();
            cacheSync: {
                if (!syncForced) {
                    Composer.Companion.getClass();
                    if (syncTask != empty) {
                        break cacheSync;
                    }
                }
                syncTask = new TextSyncTask(textState, value, null, (byte) 19);
                composer.updateRememberedValue(syncTask);
            }
            // Keyed on the external value, so it runs when the caller's value changes and receives
            // the text state to act on.
            Effects.launchWithKey(composer, (TwoArgCallback) syncTask, value);
            // Input text is 14sp normal in onBackground. The cursor uses the primary colour as a
            // solid brush.
            TextStyle textStyle = TextStyleSpec.of(ColorSchemeRoles.onBackground(themeKey.getColorScheme(composer, 6)),
                    TextUnitKt.getSp(14), normal, null, null, 0L, 0L, null, null, 0, 0, 0L, 16777208);
            SolidColor cursorBrush = new SolidColor(ColorSchemeRoles.primary(themeKey.getColorScheme(composer, 6)), null);
            // The input fills the width and draws from textState. Its decoration gets value,
            // placeholder and onValueChange, so the placeholder logic sees the external value.
            androidx.compose.foundation.text.anamorphicBlock.anamorphicArray(textState,
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), false, textStyle, null, null, null, null,
                    cursorBrush, new FieldDecoration(value, placeholder, onValueChange), null, composer, 48, 0, 22492);
            // Closes the outer column; the row was already closed after the subtitle.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RestartUpdater updater = composer.endRestartGroup();
        if (updater != null) {
            InputFieldRestart restart = new InputFieldRestart(value, onValueChange, placeholder, title, subtitle, i);
            ((RecomposeScopeImpl) updater).updateScope(restart);
        }
    }

    // Dialog for editing one EXIF field; its text states start from the field being edited.
    public static final void ExifEditDialog(ExifField field, NoArgCallback onDismiss, OneArgCallback onConfirm,
            Composer operator, int i) {
        // onDismiss and onConfirm are null-checked; field is not, and a null field reaches the
        // error branch below because every instanceof test fails.
        onDismiss.getClass();
        onConfirm.getClass();
        Composer composer = (Composer) operator;
        composer.startRestartGroup(-640297004);
        // field (bits 1–3) and onConfirm (bits 7–9) are compared here. onDismiss's slot comes from
        // i, and 0x93 / 146 test those three slots plus the force bit.
        int dirty = (composer.changed(field) ? 4 : 2) | i | (composer.changedInstance(onConfirm) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            Object makeRemembered = composer.rememberedValue();
            Composer.Companion.getClass();
            String selected = "";
            MakeModelField modelSource = null;
            Object empty = Composer.Companion.getEmpty();
            // The make state starts from the field's make only for a MakeModelField, and from ""
            // otherwise or when make is null. It has no key, so a different field arriving while
            // this call stays composed keeps the old text.
            if (makeRemembered == empty) {
                MakeModelField makeSource;
                if (field instanceof MakeModelField) {
                    makeSource = (MakeModelField) field;
                } else {
                    makeSource = null;
                }
                String make;
                if (makeSource == null || (make = makeSource.make) == null) {
                    make = "";
                }
                makeRemembered = StateFactory2.create(make);
                composer.updateRememberedValue(makeRemembered);
            }
            ValueSetter makeState = (ValueSetter) makeRemembered;
            Object modelRemembered = composer.rememberedValue();
            // The model state is seeded the same way from the MakeModelField's model.
            if (modelRemembered == empty) {
                if (field instanceof MakeModelField) {
                    modelSource = (MakeModelField) field;
                }
                String cameraModel;
                if (modelSource == null || (cameraModel = modelSource.model) == null) {
                    cameraModel = "";
                }
                modelRemembered = StateFactory2.create(cameraModel);
                composer.updateRememberedValue(modelRemembered);
            }
            ValueSetter modelState = (ValueSetter) modelRemembered;
            Object valueRemembered = composer.rememberedValue();
            // The single value state is seeded from whichever of the four single-value field types
            // is given. For a MakeModelField it stays "".
            if (valueRemembered == empty) {
                if (field instanceof FocalField) {
                    selected = ((FocalField) field).value;
                } else if (field instanceof ApertureField) {
                    selected = ((ApertureField) field).value;
                } else if (field instanceof ShutterField) {
                    selected = ((ShutterField) field).value;
                } else if (field instanceof IsoField) {
                    selected = ((IsoField) field).value;
                } else if (!(field instanceof MakeModelField)) {
                    // Any other field type, including null, reports a missing when-branch and
                    // returns.
                    ComposeErrors.noWhenBranch();
                    return;
                }
                valueRemembered = StateFactory2.create(selected);
                composer.updateRememberedValue(valueRemembered);
            }
            ValueSetter valueState = (ValueSetter) valueRemembered;
            // The dialog's dismiss request calls onDismiss. The content receives the field, all
            // three states and both callbacks, so confirming can read the edited text from those
            // states.
            AndroidDialog_androidKt.Dialog(onDismiss, null,
                    ComposableLambdas.remember(-380045973, new EditDialogContent(field, makeState, modelState,
                    valueState, onDismiss, onConfirm, (byte) 0), composer), composer, 390, 2);
        } else {
            composer.skipToGroupEnd();
        }
        RestartUpdater updater = composer.endRestartGroup();
        if (updater != null) {
            // The restart lambda carries the same field, callbacks and flags.
            MultiArgLambda restart = new MultiArgLambda(field, onDismiss, onConfirm, i, (byte) 11);
            ((RecomposeScopeImpl) updater).updateScope(restart);
        }
    }

    // Clickable EXIF tile that shrinks slightly while pressed.
    public static final void ExifTile(String label, String localizedLabel, String value, Modifier modifier,
            NoArgCallback onClick, Composer operator, int i) {
        // value and onClick are null-checked; the two labels and modifier are not.
        value.getClass();
        onClick.getClass();
        Composer composer = (Composer) operator;
        composer.startRestartGroup(-709547650);
        // value sits in bits 7–9, modifier in 10–12 and onClick in 13–15. The label slots 1–3 and
        // 4–6 come only from i, where the screen passes 0b011 (static).
        int dirty = i | (composer.changed(value) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            boolean key = ComposerKt.isTraceInProgress();
            Object interactionRemembered = composer.rememberedValue();
            Composer.Companion.getClass();
            // A new interaction source is created when no remembered one exists; otherwise the
            // remembered one is reused.
            MutableInteractionSource interaction = (MutableInteractionSource) (interactionRemembered == Composer.Companion.getEmpty()
                    ? ComposerSupport.newInteractionTracker(composer) : interactionRemembered);
            // The pressed state of that interaction source drives the animated scale: 0.96 while
            // pressed, 1.0 otherwise, animated between the two.
            float scale = ((Number) FloatAnimations.animate(((Boolean) PressStates.collectPressed(interaction,
                    composer, 6).getValue()).booleanValue() ? 0.96F : 1.0F, null, "tile_scale", null, composer, 3072,
                    22).getValue()).floatValue();
            // Scale is applied before the 8-radius clip, so the rounded shape shrinks together
            // with the tile.
            Modifier clipped = ClipKt.clip(ScaleModifiers.scale(modifier, scale, scale),
                    RoundedShapes.rounded(8.0F));
            MaterialTheme themeKey = MaterialTheme.INSTANCE;
            // The chain runs background (surfaceVariant at 65% alpha), then a 0.5 border (outline
            // at 25% alpha), then clickable with the shared interaction source, then padding 10
            // and 6. Because padding comes after clickable, the padded area is part of the touch
            // target, and presses feed the scale above.
            Modifier tileBase = LayoutPaddings.padding(FoundationModifiers.clickable(AnimationSpecFactory.border(FoundationModifiers.background(clipped,
                    ColorUtils.withAlpha(0.65F,
                    ColorSchemeRoles.surfaceVariant(themeKey.getColorScheme(composer, 6))), RectangleShapeKt.getRectangleShape()), 0.5F,
                    ColorUtils.withAlpha(0.25F,
                    ColorSchemeRoles.outline(themeKey.getColorScheme(composer, 6))),
                    RoundedShapes.rounded(8.0F)), interaction, null, false,
                    null, onClick, 28), 10.0F, 6.0F);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy columnPolicy = ColorCurveKt.columnPolicy(Arrangement.INSTANCE.getTop(),
                    horizontalAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            PersistentEffects columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, tileBase);
            ComposeUiNode.Companion.getClass();
            NoArgCallback nodeFactory = UiNodeOps.nodeFactory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            ComposeUtils.update(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = UiNodeOps.setLocals;
            ComposeUtils.update(composer, setLocals, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            Function2 setKeyHash = UiNodeOps.setKeyHash;
            ComposeUtils.update(composer, setKeyHash, columnKeyHashValue);
            KeyFactory keyCheck = UiNodeOps.keyCheck;
            ComposeUtils.verify(composer, keyCheck);
            Function2 setModifier = UiNodeOps.setModifier;
            ComposeUtils.update(composer, setModifier, columnModifier);
            // Label and localized label share a row 3 apart, aligned to their bottom edges.
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getBottom();
            SpacingSpec labelSpacing = new SpacingSpec(3.0F, true, new AlignmentLambda((byte) 25));
            Modifier.Companion companion = Modifier.Companion;
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(labelSpacing, verticalAlignment, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            PersistentEffects rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.update(composer, setMeasurePolicy, rowPolicy);
            ComposeUtils.update(composer, setLocals, rowLocals);
            ComposerSupport.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, keyCheck);
            ComposeUtils.update(composer, setModifier, rowModifier);
            long labelColor = ColorSchemeRoles.onSurface(themeKey.getColorScheme(composer, 6));
            long labelSize = TextUnitKt.getSp(8);
            long labelSpacingSize = TextUnitKt.getSp(1);
            FontWeight.Companion.getClass();
            FontWeight bold = FontWeight.Companion.getBold();
            TextOverflowSpec.Companion.getClass();
            // The label is 8sp bold with 1sp letter spacing in onSurface.
            TextComposables.text(label, null, labelColor, labelSize, null, bold, null,
                    labelSpacingSize, null, null, 0L, 2, false, 1, 0, null, composer, 102260742, 24960, 241322);
            // The localized label is 6.5sp normal at half the onSurface alpha.
            TextComposables.text(localizedLabel, null,
                    ColorUtils.withAlpha(0.5F,
                    ColorSchemeRoles.onSurface(themeKey.getColorScheme(composer, 6))), TextUnitKt.getSp(6.5),
                    null, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 1597446, 24960,
                    241578);
            CanvasPathHelpers.endWithSpacer(composer, true, companion, 2.0F, composer);
            // The value is 13.5sp medium in primary. dirty >> 6 & 0xe moves value's bits 7–9 into
            // the text call's first slot.
            TextComposables.text(value, null, ColorSchemeRoles.primary(themeKey.getColorScheme(composer, 6)),
                    TextUnitKt.getSp(13.5), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, composer, dirty >> 6 & 0xe | 0x186000, 24960, 241578);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RestartUpdater updater = composer.endRestartGroup();
        if (updater != null) {
            // The restart lambda re-invokes the tile with its own labels, value, modifier, click
            // action and flags.
            ExifTileRestart restart = new ExifTileRestart(label, localizedLabel, value, modifier, onClick, i);
            ((RecomposeScopeImpl) updater).updateScope(restart);
        }
    }
}
